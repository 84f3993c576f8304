/*
 * Shows a fixed tip layout in a centered, non-cancelable dialog; its close icon and OK button both
 * just dismiss it. create() inflates the layout, wires both buttons to onClick, builds the Dialog
 * and centers its window. show(), isDialogShowing() and setDismissible() work on that Dialog, so
 * create() must come first. dismiss() drops the Dialog reference, so showing the dialog again
 * needs another create().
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

import com.talmevan.android.R;

public class LoanLowTipsDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    private Display display;
    public LoanLowTipsDialog(Activity activity) {
        init(activity);
    }
    private void init(Activity activity) {
        this.activity = activity;
        display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }
    /**
     * 绑定视图事件
     */
    private void bindListeners(View dialogView) {
        View iv_close_loan_low = dialogView.findViewById(R.id.iv_close_loan_low);
        View btn_ok_loan_low = dialogView.findViewById(R.id.btn_ok_loan_low);
        iv_close_loan_low.setOnClickListener(this);
        btn_ok_loan_low.setOnClickListener(this);
    }
    public LoanLowTipsDialog create() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loan_low_tips, null);
        Point size = new Point();
        display.getSize(size);
        // The minimum width equals the display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen, so the content is at least as wide as the display.
        dialogView.setMinimumWidth(size.x);
        bindListeners(dialogView);
        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(dialogView);
        // Back press and outside taps are both disabled here. setDismissible can turn them on
        // after create().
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
    /**
     *  隐藏
     */
    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
            // Clearing the reference makes a second dismiss() do nothing.
            dialog = null;
        }
    }
    public boolean isDialogShowing() {
        return dialog.isShowing();
    }
    /**
     * 是否可点击空白区域和物理按键关闭对话框
     * @param isCanceledTouchOutside
     */
    public void setDismissible(boolean isCanceledTouchOutside) {
        if (null != dialog) {
            dialog.setCancelable(isCanceledTouchOutside);
            dialog.setCanceledOnTouchOutside(isCanceledTouchOutside);
        }
    }
    public void show() {
        // The finishing check avoids showing on a closing activity, and the showing check makes a
        // repeated call do nothing.
        if (activity != null && !activity.isFinishing() && !isDialogShowing()) {
            dialog.show();
        }
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The two ids differ, so at most one branch runs per tap, and both branches close the
        // dialog the same way.
        if (viewId == R.id.iv_close_loan_low) {
            dismiss();
        }
        if (viewId == R.id.btn_ok_loan_low) {
            dismiss();
        }
    }
}
