/*
 * Shows a centred, screen-wide confirmation dialog that displays a date string above cancel and
 * commit buttons, whose click handlers the caller supplies. The dialog cannot be cancelled by back
 * or an outside touch, and the buttons get no handler of their own, so it closes only when the
 * caller calls dismiss. createDialog must run before the listener setters, show or isShowing,
 * because it binds the buttons and builds the dialog.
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
import android.widget.TextView;

import com.talmevan.android.R;

public class UnsubscribeRepeatDialog {
    private Activity activity;
    private Display display;
    private String date = "";
    private Button commitButton;
    private Button cancelButton;
    private TextView dateText;

    private Dialog dialog;

    public UnsubscribeRepeatDialog(Activity activity, String date) {
        this.activity = activity;
        this.date = date;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    /**
     * Needs only the inflated view, so createDialog calls it before the Dialog is built; the date
     * text is set as received.
     */
    private void bindViews(View view) {
        dateText = view.findViewById(R.id.tv_date_unsubscribe_repeat_dialog);
        cancelButton = view.findViewById(R.id.btn_cancel_unsubscribe_repeat_dialog);
        commitButton = view.findViewById(R.id.btn_commit_unsubscribe_repeat_dialog);
        dateText.setText(date);
    }

    public UnsubscribeRepeatDialog createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_unsubscribe_repeat_dialog, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x); //设置dialog宽度为屏幕宽度
        bindViews(view);
        dialog = new Dialog(activity, R.style.ActionSheetDialogSweetStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;//设置x坐标
        layoutParams.y = 0;//设置y坐标
        dialogWindow.setAttributes(layoutParams);

        return this;
    }

    /**
     * Does nothing if the activity is destroyed or the dialog was never created or is hidden.
     */
    public void dismiss() {
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Replaces any earlier handler; cancelButton exists only after createDialog.
     */
    public void setCancelListener(View.OnClickListener listener) {
        this.cancelButton.setOnClickListener(listener);
    }

    /**
     * Same rule as setCancelListener; the handler should call dismiss if the dialog is to close.
     */
    public void setCommitListener(View.OnClickListener listener) {
        this.commitButton.setOnClickListener(listener);
    }

    /**
     * Skipped when the activity is finishing or the dialog is already showing.
     */
    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }
}
