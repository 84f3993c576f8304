package com.talmevan.android.view.dialog;

import android.app.Activity;

/**
 * Bottom dialog that shows an agreement web page with an agree check box and a confirm button
 * (layout_web_policy; see InsureDocDialog, whose behaviour it has). onConfirm runs on confirm;
 * when the dialog closes without a confirm, onCancel runs before onClosed.
 */
public class PolicyWebDialog extends InsureDocDialog {

    public PolicyWebDialog(Activity activity, String title, String url, boolean cancelable, PolicyCallback callback) {
        super(activity, title, url, cancelable, new CancelOnClose(callback));
    }

    @Override
    public PolicyWebDialog create() {
        super.create();
        return this;
    }

    public interface PolicyCallback extends InsureDocDialog.PolicyCallback {
    }

    /**
     * Passes every call on, and reports a close that came without a confirm as a cancel.
     */
    private static final class CancelOnClose implements InsureDocDialog.PolicyCallback {
        private final PolicyCallback callback;
        private boolean confirmed = false;

        CancelOnClose(PolicyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onConfirm() {
            confirmed = true;
            if (callback != null) {
                callback.onConfirm();
            }
        }

        @Override
        public void onCancel() {
            if (callback != null) {
                callback.onCancel();
            }
        }

        @Override
        public void onClosed(long openTime, long closeTime, int clickCount) {
            if (callback == null) {
                return;
            }
            if (!confirmed) {
                callback.onCancel();
            }
            callback.onClosed(openTime, closeTime, clickCount);
        }
    }
}
