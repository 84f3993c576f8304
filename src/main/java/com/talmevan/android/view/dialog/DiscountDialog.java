/*
 * Shows a centered, non-cancelable dialog with up to two discount amounts, and hides each row
 * whose amount reads exactly "Rp.0". The caller builds it with an activity, then calls build() to
 * inflate the layout and create the window. Next, setAmounts() fills the rows and attaches the two
 * button listeners, and show() displays it. The close icon is wired internally to dismiss(), which
 * also drops the Dialog, so build() must run again before the same instance can be shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmevan.android.R2;

public class DiscountDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private LinearLayout managerAmountLayout;
    private TextView managerAmountText;
    private LinearLayout nextAmountLayout;
    private TextView nextAmountText;
    private ImageView closeIcon;
    private Button actionButton;
    private Button cancelButton;

    /**
     * These hold the last values passed to setAmounts and are only ever compared literally as
     * strings.
     */
    private String managerAmount;
    private String nextAmount;

    public DiscountDialog(Activity cxt) {
        activity = cxt;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        managerAmountLayout = (LinearLayout) view.findViewById(R2.IdRes2.layout_manager_amount_discount);
        managerAmountText = (TextView) view.findViewById(R2.IdRes2.tv_manager_amount_discount);
        nextAmountLayout = (LinearLayout) view.findViewById(R2.IdRes2.layout_next_amount_discount);
        nextAmountText = (TextView) view.findViewById(R2.IdRes2.tv_next_amount_discount);
        closeIcon = (ImageView) view.findViewById(R2.IdRes2.iv_close_discount);
        actionButton = (Button) view.findViewById(R2.IdRes2.btn_action_discount);
        cancelButton = (Button) view.findViewById(R2.IdRes2.btn_cancel_discount);

        // The close icon is the only control wired here; the action and cancel buttons get their
        // listeners later from setAmounts.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The content view is inflated and bound before the Dialog exists. The minimum width comes
     * from the display size read into point, and the window sits centered with no offset.
     */
    public DiscountDialog build() {
        // 加载布局
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_repay_discount, null);
        // 设置宽度
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);
        bindViews(view);
        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        // Back press and outside taps are both ignored, leaving the close icon and the caller's
        // buttons as the ways out; setCancelable can relax this after build.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 设置弹出框的位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void dismiss() {
        // Does nothing when the activity is destroyed or the dialog is absent or hidden. After a
        // real dismissal the Dialog is nulled, so isShowing and show need a fresh build.
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean flag) {
        if (dialog != null) {
            dialog.setCancelable(flag);
            dialog.setCanceledOnTouchOutside(flag);
        }
    }

    /**
     * Requires build() first, because the buttons and rows come from the inflated view. The match
     * is exact and case-sensitive: "Rp.0" hides a row, while any other value, such as "Rp.10.000",
     * makes it visible with that text.
     */
    public void setAmounts(String managerAmount, String nextAmount, View.OnClickListener actionListener, View.OnClickListener cancelListener) {
        this.managerAmount = managerAmount;
        this.nextAmount = nextAmount;
        actionButton.setOnClickListener(actionListener);
        cancelButton.setOnClickListener(cancelListener);

        if ("Rp.0".equals(this.managerAmount)) {
            managerAmountLayout.setVisibility(View.GONE);
        } else {
            managerAmountLayout.setVisibility(View.VISIBLE);
            managerAmountText.setText(this.managerAmount);
        }

        if ("Rp.0".equals(this.nextAmount)) {
            nextAmountLayout.setVisibility(View.GONE);
        } else {
            nextAmountLayout.setVisibility(View.VISIBLE);
            nextAmountText.setText(this.nextAmount);
        }
    }

    public void show() {
        // Skips showing while the activity is finishing or the dialog is already up; isShowing
        // assumes build() has created the Dialog.
        if (activity != null && !activity.isFinishing() && !isShowing())
            dialog.show();
    }
}
