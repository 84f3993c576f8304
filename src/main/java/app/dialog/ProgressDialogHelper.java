/*
 * Shows a non-cancelable progress dialog over an activity and keeps one reference to it, so a
 * later call can dismiss or reuse it. Each new dialog replaces the stored one.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zaldato.face.R;

public class ProgressDialogHelper {

    private Dialog dialog;

    /**
     * Returns true for a null, finishing or destroyed activity, and callers skip all dialog work
     * in those cases.
     */
    private boolean isActivityUnusable(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        } else if (activity.isDestroyed()) {
            return true;
        }
        return false;
    }


    public Dialog showLoadingDialog(Activity act, int msgResId) {
        if (isActivityUnusable(act)) {
            return null;
        }

        LayoutInflater mInflater = LayoutInflater.from(act);
        View dialogContent = mInflater.inflate(R.layout.dialog_progress, null);

        Dialog dialog = new Dialog(act, R.style.ui_NoticeWindowStyle);
        dialog.setContentView(dialogContent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            // The activity is checked again right before show, and any exception from show is
            // caught, so the dialog is still stored and returned even if it never appeared.
            if (!isActivityUnusable(act)) {
                dialog.show();
            }
        } catch (Exception e) {
        }
        // Dismisses any earlier dialog before replacing the reference.
        dismissLoadingDialog();
        // The old dialog is dismissed just before this assignment; assigning first would make that
        // dismiss close the new dialog instead.
        this.dialog = dialog;
        return dialog;
    }


    public void dismissLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Dialog getOrShowLoadingDialog(Activity act) {
        // A stored dialog is reused only while it is still showing; otherwise a fresh one is
        // built.
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }
        return showLoadingDialog(act, 0);
    }
}
