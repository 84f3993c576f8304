/*
 * Shows a centered dialog with the risk-tip title and text read from the cache, at least as wide
 * as the screen. It closes through its confirm button, the back key or an outside tap. build()
 * must run before show or isShowing, because it creates the dialog they use.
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
import android.widget.Button;
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.bean.account.HomeRiskTipInfo;
import com.talmevan.android.util.CacheKeys;

public class WarnNoticeDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    private Button btnConfirm;
    private TextView titleView, tipsView;

    public WarnNoticeDialog(Activity context) {
        this.activity = context;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void initViews(View view) {
        // Read when build() runs, not when the dialog is shown; the result is used without a null
        // check, so a cached tip must exist before build().
        HomeRiskTipInfo info = CacheKeys.getRiskTipInfo();
        btnConfirm = view.findViewById(R.id.btnConfirmWarnNotice);
        titleView = view.findViewById(R.id.tvTitleWarnNotice);
        tipsView = view.findViewById(R.id.tvTipsWarnNotice);
        titleView.setText(info.getTitle());
        tipsView.setText(info.getText());

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        // Adds closing by outside tap on top of the cancelable flag that build() has already set.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Each call creates a new Dialog and replaces the field, so a dialog from an earlier build can
     * no longer be reached by dismiss or show.
     */
    public WarnNoticeDialog build() {

        // 获取Dialog布局
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_warn_notice, null);

        // 调整dialog背景大小
        Point point = new Point();
        display.getSize(point);

        // The minimum width is the full display width in pixels, so the content spans the screen.
        view.setMinimumWidth(point.x);
        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);

        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);

        initViews(view);
        return this;

    }

    public void dismiss() {
        // A finishing activity still holds its window, so a showing dialog is dismissed before it
        // goes away; once the activity is destroyed, its windows are gone.
        if (activity == null || activity.isDestroyed()) {
            return;
        } else if (dialog != null && dialog.isShowing()) {

            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Needs build() to have run first, since the dialog field is only assigned there.
        return dialog.isShowing();
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        } else if (!isShowing()) {
            dialog.show();
            

        }
    }

}
