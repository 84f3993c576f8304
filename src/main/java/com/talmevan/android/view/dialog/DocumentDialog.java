package com.talmevan.android.view.dialog;

import android.app.Activity;

/**
 * Shows an insurance document page (its address) in the bottom web dialog; agree reports true to
 * the listener.
 */
public class DocumentDialog extends BottomWebDialog {

    public DocumentDialog(Activity activity, int type, String documentUrl, boolean cancelable, OnAgreeListener listener) {
        super(activity, type, documentUrl, cancelable, listener);
    }

    @Override
    public DocumentDialog create() {
        super.create();
        return this;
    }
}
