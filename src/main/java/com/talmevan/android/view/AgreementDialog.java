package com.talmevan.android.view;

import android.app.Activity;

import com.talmevan.android.view.dialog.InsureDocDialog;

/**
 * The user agreement shown before login: a web page with an agree check box and a confirm button
 * (the app's policy web dialog). onAgree runs on confirm; closing without agreeing runs onCancel.
 */
public class AgreementDialog {

    private final InsureDocDialog dialog;

    public AgreementDialog(Activity activity, String title, String url, boolean cancelable, AgreementListener listener) {
        this.dialog = new InsureDocDialog(activity, title, url, cancelable, new InsureDocDialog.PolicyCallback() {
            private boolean agreed = false;

            @Override
            public void onConfirm() {
                agreed = true;
                if (listener != null) {
                    listener.onAgree();
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onClosed(long openTime, long closeTime, int clickCount) {
                if (!agreed && listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Builds the dialog; call before show.
     */
    public AgreementDialog init() {
        dialog.create();
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface AgreementListener {
        void onAgree();

        void onCancel();
    }
}
