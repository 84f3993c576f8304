/*
 * Offers a centered, non-cancelable retry prompt with cancel and commit buttons, and the class's
 * own onClick handles both. Callers build(), may set a RetryCommitListener, and then show().
 * Cancel only closes the dialog, while commit closes it and then notifies the listener. dismiss()
 * drops the Dialog, so build() must run again before reuse.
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

public class LivenessRetryDialog implements
        View.OnClickListener {
    private Display display;
    private Dialog dialog;
    private Activity activity;

    private Button cancelButton;
    private Button commitButton;

    private RetryCommitListener commitListener;

    public LivenessRetryDialog(Activity activity) {
        initDisplay(activity);
    }

    /**
     * With no listener set, commit behaves exactly like cancel.
     */
    private void invokeCommit(){
        if(commitListener != null){
            commitListener.onCommit();
        }
    }

    private void initDisplay(Activity activity){
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Both buttons share this instance as their listener, and onClick tells them apart by view id.
     */
    private void bindViews(View view) {
        cancelButton = (Button) view.findViewById(R2.IdRes2.btn_cancel_retry_liveness);
        commitButton = (Button) view.findViewById(R2.IdRes2.btn_commit_retry_liveness);

        bindClickListeners();
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    public LivenessRetryDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_living_retry, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);

        bindViews(view);

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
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
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCommitClickListener(RetryCommitListener listener) {
        this.commitListener = listener;
    }

    /**
     * This only takes effect after build(); before that, or after dismiss() has nulled the Dialog,
     * the call is ignored.
     */
    public void setCancelable(boolean value){
        if(dialog != null){
            dialog.setCancelable(value);
            dialog.setCanceledOnTouchOutside(value);
        }
    }

    public void show() {
        // Exceptions are caught here, so a call made before build() or after dismiss() returns
        // quietly instead of throwing.
        try {
            if (activity != null && !activity.isFinishing() && !isShowing())
                dialog.show();
        } catch (Exception e){

        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R2.IdRes2.btn_cancel_retry_liveness) {
            dismiss();
        } else if (id == R2.IdRes2.btn_commit_retry_liveness) {
            // The dialog is dismissed before the listener runs, so the listener sees it closed and
            // may open a new one.
            dismiss();
            invokeCommit();
        }
    }

    public interface RetryCommitListener {
        void onCommit();
    }
}
