package com.talmevan.android.view.dialog;

import android.app.Activity;

/**
 * Full-height bottom dialog with a web page and an agree button
 * (layout_dialog_bottom_supplemental; the behaviour of InsureAgreementDialog). Agree reports true
 * to the listener and closes the dialog; the close button only closes it.
 */
public class BottomWebDialog extends InsureAgreementDialog {

    public BottomWebDialog(Activity activity, int type, String url, boolean cancelable, OnAgreeListener listener) {
        super(activity, type, url, cancelable, listener);
    }

    public BottomWebDialog create() {
        build();
        return this;
    }
}
