/*
 * Shows a centered, cancelable reminder dialog with continue and commit buttons whose actions come
 * from the caller. build() inflates the layout, looks up both buttons, and then wraps the view in
 * a dialog. The listener setters, show() and isShowing() all need build() first, because the
 * buttons and the dialog are assigned only there. Button taps do not dismiss the dialog here; the
 * supplied listeners must call dismiss() if they should.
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
import android.widget.Button;

import com.talmevan.android.R2;

public class UnsubscribeReminderDialog {

    private Activity activity;

    private Display display;

    private Dialog dialog;

    private Button continueButton;

    private Button commitButton;

    public UnsubscribeReminderDialog(Activity activity) {
        this.activity = activity;

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        continueButton = view.findViewById(R2.IdRes2.btn_continue_unsubscribe_reminder_dialog);
        commitButton = view.findViewById(R2.IdRes2.btn_commit_unsubscribe_reminder_dialog);
    }

    public UnsubscribeReminderDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_unsubscribe_reminder_dialog, null);

        Point size = new Point();
        display.getSize(size);
        // Keeps the content at least as wide as the display.
        view.setMinimumWidth(size.x);

        bindViews(view);

        dialog = new Dialog(activity, R2.StyleRes2.ActionSheetDialogSweetStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The back key or an outside touch closes the dialog without running either listener.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = 0;
        window.setAttributes(windowLayoutParams);

        return this;
    }

    public void dismiss() {
        // This is a no-op once the activity is destroyed or while the dialog is not showing.
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCommitListener(View.OnClickListener onClickListener) {
        // Throws NullPointerException if called before build(), since commitButton is still null.
        commitButton.setOnClickListener(onClickListener);
    }

    public void setContinueListener(View.OnClickListener onClickListener) {
        continueButton.setOnClickListener(onClickListener);
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            if (!isShowing()) {
                // Reached only when the activity is not finishing and the dialog is not already
                // visible, so repeated calls do not stack windows.
                dialog.show();
            }
        }
    }
}
