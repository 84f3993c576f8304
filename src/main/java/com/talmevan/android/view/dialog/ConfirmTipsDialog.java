/*
 * Shows a centered tip dialog that can only be closed by its OK button. build() inflates the
 * layout, wires the button and creates the dialog, and must run before show or isShowing. Pressing
 * OK calls the listener's onConfirm and then dismisses.
 */
package com.talmevan.android.view.dialog;

import android.annotation.SuppressLint;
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
import android.widget.Button;

import com.talmevan.android.R2;

public class ConfirmTipsDialog {
    private Activity activity;
    private Dialog tipsDialog;
    private Button okButton;
    /**
     * Given at construction; the OK button acts only when it is non-null.
     */
    private OnConfirmListener clickDismissListener;
    private Display display;
    public ConfirmTipsDialog(Activity context, OnConfirmListener clickDismissTemp) {
        this.activity = context;
        this.clickDismissListener = clickDismissTemp;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled","NewApi"})
    private void initOkButton(View view) {
        okButton = view.findViewById(R2.IdRes2.btn_ok_tips_dialog);
        okButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback and the dismissal both depend on a listener. With a null listener,
                // pressing OK leaves the dialog open.
                if (clickDismissListener != null) {
                    clickDismissListener.onConfirm();
                    dismiss();
                }
            }
        });
    }

    public ConfirmTipsDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_tips_dialog, null);
        Point outSize = new Point();
        display.getSize(outSize);
        // A minimum width equal to the display width makes the content span the screen.
        view.setMinimumWidth(outSize.x);
        initOkButton(view);
        tipsDialog = new Dialog(activity, R2.StyleRes2.ActionSheetDialogSweetStyle);
        tipsDialog.setContentView(view);
        // Not cancelable by back press or outside touch, so OK is the only way out.
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = tipsDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        // Skips dismissal once the activity is destroyed.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    public boolean isShowing(){
        // Dereferences tipsDialog, so it requires build() first.
        return tipsDialog.isShowing();
    }

    public void show() {
        // Does nothing for a destroyed or finishing activity, or when already showing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        tipsDialog.show();
    }


    public interface OnConfirmListener {
        void onConfirm();
    }
}
