/*
 * Wraps a plain Dialog showing the rating layout, at least as wide as the screen, centered and not
 * closable by back or outside taps. create() must run before show, isShowing, setRatingListener or
 * resetRating, because it builds the dialog and finds the rating view they use. Button taps reach
 * the RatingActionListener only when one was passed in. Every dismissal reports onRatingCancel to
 * the listener set with setRatingListener.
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

import com.talmevan.android.R;
import com.talmevan.android.view.RatingStatusView;

/**
 * 评分弹窗
 **/
public class RatingDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    private RatingStatusView ratingView;
    private RatingStatusView.RatingListener ratingListener;
    /**
     * Handed to the rating view in initView; only the type constructor changes it from 0.
     */
    private int type = 0;

    public RatingDialog(Activity context) {
        this.activity = context;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Only the two-argument constructor sets this; without it the three buttons get no click
     * handler at all.
     */
    private RatingActionListener callback;

    public RatingDialog(Activity context, RatingActionListener cb) {
        this.activity = context;
        callback = cb;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    public RatingDialog(Activity context, int type) {
        this.activity = context;
        this.type = type;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    private void initView(View view) {
        ratingView = view.findViewById(R.id.rating_status_view);
        ratingView.showRatingView();
        ratingView.setType(type);
        if (callback != null) {
            view.findViewById(R.id.btn_no_rating).setOnClickListener(this);
            view.findViewById(R.id.iv_close_rating).setOnClickListener(this);
            view.findViewById(R.id.btn_ok_rating).setOnClickListener(this);
        }
        setupDismissListener();
    }

    private void setupDismissListener() {
        // Runs on every dismissal, including after a confirm, and uses ratingListener directly, so
        // setRatingListener must have been called before the dialog can close.
        Dialog.OnDismissListener dismissL = new Dialog.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                // 弹窗消失的时候，调取评分取消招回接口
                ratingListener.onRatingCancel();
            }
        };
        dialog.setOnDismissListener(dismissL);
    }

    public RatingDialog create() {
        // 获取Dialog布局
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_rating, null);

        // 调整dialog背景大小
        Point point = new Point();
        // getSize fills in the display size in pixels, and using its width as the minimum makes
        // the content as wide as the screen.
        display.getSize(point);
        view.setMinimumWidth(point.x);

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);

        // 设置当前对话框不可以取消
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);

        initView(view);
        return this;
        
    }

    public void dismiss() {
        // The dialog is left alone once the activity is destroyed, because its window is gone.
        if (activity == null || activity.isDestroyed()) {
            return;
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Keeps the listener for the dismiss callback and also hands it to the rating view; needs
     * create() to have run first.
     */
    public void setRatingListener(RatingStatusView.RatingListener ratingLisener) {
        ratingListener = ratingLisener;
        ratingView.setOnRatingLisener(ratingLisener);
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        } else if (!isShowing()) {
            dialog.show();
            
            
        }
    }

    /**
     * 重设当前评分框及状态
     */
    public void resetRating() {
        ratingView.showConfirmView();
    }

    @Override
    public void onClick(View view) {
        // No and close both call onCancel, and OK calls onConfirm. The callback runs before
        // dismiss, and dismiss then also triggers onRatingCancel through the dismiss listener.
        int vId = view.getId();
        switch (vId) {
            case R.id.btn_no_rating:
            case R.id.iv_close_rating:
                if (callback != null) {
                    callback.onCancel();
                    dismiss();
                }
                break;
            case R.id.btn_ok_rating:
                if (callback != null) {
                    callback.onConfirm();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface RatingActionListener {
        void onConfirm();

        void onCancel();
    }
}
