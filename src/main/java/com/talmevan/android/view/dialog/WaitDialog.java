/*
 * Centred wait dialog with no interactive views, which the caller shows and hides. build()
 * inflates the layout and creates a dialog that back press and outside taps cannot close, then
 * bindViews sets the same flags again and a dismiss listener. build() must run before show or
 * isShowing, which use the dialog without a null check.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talmevan.android.R2;

public class WaitDialog {

    private Dialog dialog;

    private Display display;

    private Activity activity;

    public WaitDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    public WaitDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R2.LayoutRes2.layout_lender_wait_dialog, null);
        Point point = new Point();
        display.getSize(point);
        // Minimum width equals the display width, for example 1080 pixels on a 1080-pixel-wide
        // screen.
        view.setMinimumWidth(point.x);

        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        bindViews(view);

        return this;
    }

    /**
     * Guarded, so it does nothing before build or when the dialog is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Skipped while the activity is finishing or the dialog is already visible.
     */
    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }
}
