/*
 * Shows a centered, non-cancelable dialog for a coupon. It displays the coupon value in an amount
 * view and a formatted description, plus a live hours, minutes and seconds countdown built from
 * the coupon's due and request times. create builds the dialog and then calls initViews, which
 * starts the countdown at once, before show is called. When the countdown ends the dialog
 * dismisses itself. The close icon and the apply button only notify the listener and leave closing
 * to the caller through dismiss.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.bean.account.RiskCoupon;

import java.util.concurrent.TimeUnit;

import decoder.StringDecoder;

public class RiskCouponDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private RiskCoupon coupon;
    private RiskCouponListener listener2;

    private CountDownTimer countDownTimer;

    private TextView amountView;
    private TextView hoursView;
    private TextView minutesView;
    private TextView secondsView;
    private Button applyButton;
    private TextView descView;

    public RiskCouponDialog(Activity activity, RiskCoupon coupon) {
        init(activity, coupon);
    }

    /**
     * Only stores references and the display; no views exist until create runs.
     */
    private void init(Activity activity, RiskCoupon coupon) {
        this.activity = activity;
        this.coupon = coupon;

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    private void initViews(View view) {
        view.findViewById(R.id.iv_close_dialog_discount_coupon).setOnClickListener(this);

        amountView = view.findViewById(R.id.tv_amount_risk_coupon_dialog);
        hoursView = view.findViewById(R.id.tv_hours_risk_coupon_dialog);
        minutesView = view.findViewById(R.id.tv_minutes_risk_coupon_dialog);
        secondsView = view.findViewById(R.id.tv_second_risk_coupon_dialog);
        applyButton = view.findViewById(R.id.btn_apply_risk_coupon_dialog);
        descView = view.findViewById(R.id.tv_desc_risk_coupon_dialog);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.onApply(coupon);
                }
            }
        });

        // The decoded pattern is passed to String.format with the coupon value as its only
        // argument.
        final String format = StringDecoder.decode("91oqK80CBlKVOaMgcRWyL8m9b37Mf1M3lBQNBvxTumsSsBYV4VbXDvHSeV732sSEvxED4Rt40+WAWF7krVCebqK3AwiZeka8IY1qre+j8lk2UdU0PULlc8UYiIgYDq+nQKGNHDnTjK7tWkjMFWL0lQ==");

        descView.setText(String.format(format, coupon.getCouponValue()));

        amountView.setText(coupon.getCouponValue());

        Long dueTime = coupon.getDueTime();
        Long requestTime = coupon.getRequestTime();

        // The times are treated as seconds: a due minus request of 3725 gives 3,725,000 ms. Both
        // Long values are unboxed here, so a null time throws NullPointerException. A due time at
        // or before the request time makes the timer finish at once.
        long millis = 1000 * (dueTime - requestTime);

        // Cancels any earlier timer so that a repeated create does not leave two timers writing to
        // the views.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onFinish() {
                // dismiss cancels the timer and closes the dialog only if it is showing.
                dismiss();
            }

            @Override
            public void onTick(long remainingTime) {
                // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds. Hours wrap at 24
                // and days are dropped, so 90,000 seconds left shows 1 hour. The values are not
                // zero-padded, so 5 seconds shows as "5".
                long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60;
                long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60;
                long remainingHours = TimeUnit.MILLISECONDS.toHours(remainingTime) % 24;

                hoursView.setText(String.valueOf(remainingHours));
                minutesView.setText(String.valueOf(remainingMinutes));
                secondsView.setText(String.valueOf(remainingSeconds));
            }
        };
        countDownTimer.start();
    }


    public RiskCouponDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_discount_coupon, null);

        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth((int) (size.x));

        dialog = new Dialog(activity, R.style.dialog_center);

        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // Runs after the Dialog exists, so the countdown starts at create time and the gap before
        // show is already counted.
        initViews(view);

        return this;
    }

    public void dismiss() {
        // The timer is cancelled first, even when the activity is destroyed, so ticks stop
        // updating the views.
        if (countDownTimer != null) countDownTimer.cancel();

        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the reference means create must run again before show or isShowing can
                // be used.
                dialog = null;
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setListener(RiskCouponListener listener) {
        listener2 = listener;
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            if (!isShowing()) {
                dialog.show();
            }
        }
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Only calls onClose; the dialog stays open until the caller dismisses it.
        if (id == R.id.iv_close_dialog_discount_coupon) {
            if (listener2 != null) {
                listener2.onClose();
            }
        }
    }

    public interface RiskCouponListener {
        void onClose();

        void onApply(RiskCoupon coupon);
    }
}
