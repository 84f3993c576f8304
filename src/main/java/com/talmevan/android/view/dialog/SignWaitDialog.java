/*
 * Centred waiting dialog with an optional tips text and a close icon. build() creates it as
 * cancelable, but bindViews then turns both cancel flags off, so it ends only through the close
 * icon or close(). close() dismisses it and notifies the SignWaitCallback.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public class SignWaitDialog {
    private Dialog dialog;

    private ImageView closeView;

    private DecodeTextView tipsView;

    private Display display;

    private Activity activity;

    private String tips;

    private SignWaitCallback callback;

    /**
     * 签约等待弹出框
     *
     * @param tips     提示
     */
    public SignWaitDialog(Activity activity, String tips) {
        this.activity = activity;
        this.tips = tips;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        closeView = (ImageView) view.findViewById(R2.IdRes2.iv_close_sign_agreement_waiting);
        tipsView = (DecodeTextView) view.findViewById(R2.IdRes2.tv_tips_sign_agreement_waiting);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Null or empty tips leave the layout's own text in place.
        if (!TextUtils.isEmpty(tips))
            tipsView.setText(tips);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    public SignWaitDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R2.LayoutRes2.layout_sign_agreement_waiting, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);

        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        // Overridden by bindViews, which runs next and sets both cancel flags to false.
        dialog.setCancelable(true);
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
     * Acts only while the activity is not finishing and the dialog is showing, so a repeat call
     * does nothing and onClosed fires once per visible period.
     */
    public void close() {
        if (activity != null && !activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (callback != null) {
                callback.onClosed();
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCallback(SignWaitCallback callback) {
        this.callback = callback;
    }

    public interface SignWaitCallback {
        void onClosed();
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }
}
