/*
 * Shows a centered timeout dialog that cannot be cancelled, with exit and restart options. A click
 * runs the matching listener and then dismisses. If that listener is not set, the click does
 * nothing and the dialog stays open.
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
import android.widget.TextView;

import com.talmevan.android.R2;

@SuppressLint("ValidFragment")
public class TimeoutDialog implements View.OnClickListener {

    private OnExitListener exitListener;
    private OnRestartListener restartListener;

    private Activity activity;
    private Dialog dialog;
    private Display display;
    private TextView exitText;
    private TextView restartText;

    public TimeoutDialog(Activity activity) {
        this.activity = activity;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    private void bindListeners() {
        exitText.setOnClickListener(this);
        restartText.setOnClickListener(this);
    }

    private void initViews(View v) {
        exitText = v.findViewById(R2.IdRes2.tv_exit);
        restartText = v.findViewById(R2.IdRes2.tv_re_start);
        bindListeners();
    }

    public TimeoutDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_time_out, null);
        Point point = new Point();
        Display display1 = display;
        display1.getSize(point);
        view.setMinimumWidth(point.x);
        // The Dialog is created before the views are wired here; the order does not matter,
        // because initViews only touches the inflated view.
        dialog = new Dialog(activity, R2.StyleRes2.ActionSheetDialogSweetStyle);
        dialog.setContentView(view);
        // Back press and outside touches are ignored, so the dialog leaves the screen only through
        // one of the two options.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        initViews(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        // Skips dismissing when the activity is destroyed or the dialog is absent or hidden.
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setExitListener(TimeoutDialog.OnExitListener mExitListener) {
        this.exitListener = mExitListener;
    }

    public void setRestartListener(TimeoutDialog.OnRestartListener mRestartListener) {
        this.restartListener = mRestartListener;
    }


    public void show() {
        // Requires build() first; showing is skipped while the activity is finishing or the dialog
        // is already visible.
        if (!activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on the clicked view's id, because one listener serves both text views.
        if (id == R2.IdRes2.tv_exit) {
            setExitListener(exitListener);
            if (exitListener != null) {
                exitListener.onExit();
                // Dismissal happens only after a listener has run, inside the null check.
                dismiss();
            }
        } else if (id == R2.IdRes2.tv_re_start) {
            setRestartListener(restartListener);
            if (restartListener != null) {
                restartListener.onRestart();
                dismiss();
            }
        }
    }

    public interface OnExitListener {
        void onExit();
    }

    public interface OnRestartListener {
        void onRestart();
    }

}
