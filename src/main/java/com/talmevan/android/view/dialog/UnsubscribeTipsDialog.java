/*
 * Shows a centered, screen-wide notice whose commit button stays disabled during a 40-second
 * countdown. build inflates the layout, binds the buttons and starts the countdown, and only then
 * creates the cancelable Dialog, so the countdown begins at build time rather than at show.
 * setCommitListener, show and isShowing all depend on build having run. The cancel button, a back
 * press and an outside touch all go through dismissDialog, which also stops the countdown.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.talmevan.android.R;

public class UnsubscribeTipsDialog {

    private Activity activity;
    private Dialog dialog;
    private Button commitButton;
    private Button cancelButton;
    private Display display;
    /**
     * Running countdown; set to null once cancelled, so dismissDialog stops it only once.
     */
    private CountDownTimer cdt;

    public UnsubscribeTipsDialog(Activity activity) {
        this.activity = activity;
        this.display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    private void bindViews(View view) {
        commitButton = (Button) view.findViewById(R.id.btn_commit_unsubscribe_tips_dialog);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel_unsubscribe_tips_dialog);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Started during build, before the dialog itself is created.
        startCountdown();
    }

    private void startCountdown() {
        // Runs for 40000 ms in total with a tick every 1000 ms.
        cdt = new CountDownTimer(40000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                commitButton.setEnabled(false);
                // Integer division truncates, so 12500 ms left shows as 12s.
                commitButton.setText(String.format("Telah pelajari dan memahami informasi terkait(%ss)",
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Only at this point does the commit button become clickable.
                commitButton.setEnabled(true);
                commitButton.setText("Telah pelajari dan memahami informasi terkait");
                this.cancel();
            }
        }.start();
    }

    public UnsubscribeTipsDialog build() {
        // 获取Dialog布局
        View view = LayoutInflater.from(activity).inflate(
                R.layout.layout_unsubscribe_tips_dialog, null);

        // 设置Dialog最小宽度为屏幕宽度
        Point p = new Point();
        display.getSize(p);
        view.setMinimumWidth(p.x);

        bindViews(view);
        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.ActionSheetDialogSweetStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling by back press or outside touch also stops the countdown through
        // dismissDialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface d) {
                dismissDialog();
            }
        });

        // 设置Dialog布局参数
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismissDialog() {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCommitListener(View.OnClickListener commitListener) {
        // commitButton is bound in build, so build must come first; on commit only the given
        // listener runs, and this class does not dismiss the dialog.
        commitButton.setOnClickListener(commitListener);
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }
}
