/*
 * Shows a centered OCR error dialog with a close icon and a retry button. Both are handled by this
 * class's onClick. Each click first dismisses the dialog and then calls the matching listener
 * method, onClose or onRetry. The dialog starts non-cancelable. After build(), setCancelable can
 * allow back presses and outside touches to close it.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talmevan.android.R2;

public class OcrErrorTipsDialog implements View.OnClickListener {
    /**
     * Optional; clicks still dismiss when no listener is set.
     */
    private OcrErrorListener listener;
    private Activity activity;
    private Dialog dialog;
    private Display display;

    public OcrErrorTipsDialog(Activity context) {
        this.activity = context;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindButtons(View layout) {
        layout.findViewById(R2.IdRes2.iv_close_ocr_tips).setOnClickListener(this);
        layout.findViewById(R2.IdRes2.btn_retry_ocr_tips).setOnClickListener(this);
    }

    public OcrErrorTipsDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_ocr_error_tips, null);
        Point outSize = new Point();
        display.getSize(outSize);
        view.setMinimumWidth(outSize.x);
        bindButtons(view);
        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        // Not cancelable by default, so the buttons are the only way to close it unless
        // setCancelable(true) is called afterwards.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clears the reference after dismissal, so build() must run again before show() or
            // isShowing().
            dialog = null;
        }
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Has no effect before build() or after dismiss(), because dialog is null then.
     */
    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setListener(OcrErrorListener listerner) {
        this.listener = listerner;
    }

    public void show() {
        // Skips a finishing or destroyed activity, or a dialog already on screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismisses before notifying, so the listener sees the dialog already closed. Each clicked
        // view has one id, so only one branch runs.
        if (id == R2.IdRes2.iv_close_ocr_tips) {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        }
        if (id == R2.IdRes2.btn_retry_ocr_tips) {
            dismiss();
            if (listener != null) {
                listener.onRetry();
            }
        }
    }

    public interface OcrErrorListener {
        void onRetry();
        void onClose();
    }
}
