package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.databinding.SignAgreementBinding;
import com.talmevan.android.util.ToastUtils2;

import app.loan.model.ErrorTextResult;
import app.loan.model.StatusInfo;

/**
 * Signs a loan contract by SMS code (layout_sign_agreement): the user opens the contract page,
 * ticks the agreement, asks for a code (verify/getotp with the order's otp verify type) and
 * confirms it (grantSignAsync with the order number). A successful grant closes the dialog and
 * calls OtpCallback.onSuccess; a failure shows the server's message.
 */
public class OtpDialog {

    private static final long RESEND_MILLIS = 60 * 1000L;

    private final Activity activity;
    private final String orderNo;
    private final String orderPath;
    private final boolean cancelable;
    private final int otpVerifyType;
    private final boolean sendOnShow;
    private final Display display;

    private Dialog dialog;
    private SignAgreementBinding binding;
    private OtpCallback listener;
    private CountDownTimer timer;
    private final OtpEventHandler eventHandler = new OtpEventHandler(this);

    /**
     * @param sendOnShow when true the first code is requested as soon as the dialog shows
     */
    public OtpDialog(Activity activity, String orderNo, String orderPath, boolean cancelable,
                     int otpVerifyType, boolean sendOnShow) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.orderPath = orderPath;
        this.cancelable = cancelable;
        this.otpVerifyType = otpVerifyType;
        this.sendOnShow = sendOnShow;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();
    }

    public OtpDialog create() {
        binding = SignAgreementBinding.inflate(LayoutInflater.from(activity));
        View view = binding.getRoot();
        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth(size.x);

        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.timeButton.setOnClickListener(v -> sendCode());
        binding.confirmButton.setOnClickListener(v -> submit());
        binding.agreementText.setOnClickListener(v -> openContract());
        binding.agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateConfirmButton());
        binding.codeEditText.setOnTextChangeListener(text -> updateConfirmButton());
        binding.tipsText.setText(UserStore.getInstance().getPhone());
        updateConfirmButton();

        dialog = new Dialog(activity, com.talmevan.android.R.style.DialogBottomStyle);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnDismissListener(d -> {
            stopTimer();
            eventHandler.unregister();
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void setListener(OtpCallback listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || isShowing()) {
            return;
        }
        eventHandler.register();
        dialog.show();
        if (sendOnShow) {
            sendCode();
        }
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    private void updateConfirmButton() {
        binding.confirmButton.setEnabled(binding.agreementCheckBox.isChecked()
                && !TextUtils.isEmpty(binding.codeEditText.getText()));
    }

    private void openContract() {
        if (TextUtils.isEmpty(orderPath)) {
            return;
        }
        PolicyWebDialog contractDialog = new PolicyWebDialog(activity, "", orderPath, true,
                new PolicyWebDialog.PolicyCallback() {
                    @Override
                    public void onConfirm() {
                        binding.agreementCheckBox.setChecked(true);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onClosed(long openTime, long closeTime, int clickCount) {
                    }
                });
        contractDialog.create();
        contractDialog.show();
    }

    private void sendCode() {
        binding.timeButton.setEnabled(false);
        startTimer();
        AppController.getInstance().fetchVerificationCode(UserStore.getInstance().getPhone(), otpVerifyType);
    }

    private void submit() {
        String code = binding.codeEditText.getText();
        if (!binding.agreementCheckBox.isChecked() || TextUtils.isEmpty(code)) {
            return;
        }
        binding.confirmButton.setEnabled(false);
        AppController.getInstance().grantSignAsync(code, orderNo);
    }

    private void startTimer() {
        stopTimer();
        timer = new CountDownTimer(RESEND_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timeButton.setInterval(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                binding.timeButton.setOnFinish();
            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (binding != null) {
            binding.timeButton.setOnFinish();
        }
    }

    private void onCodeSent(ErrorTextResult result) {
        if (result.status != 0) {
            stopTimer();
            if (!TextUtils.isEmpty(result.text)) {
                ToastUtils2.showToast(result.text);
            }
        }
    }

    private void onSignGranted(StatusInfo result) {
        if (result.flag == 0) {
            dismiss();
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            updateConfirmButton();
            if (!TextUtils.isEmpty(result.text)) {
                ToastUtils2.showToast(result.text);
            }
        }
    }

    public interface OtpCallback {
        void onSuccess();
    }

    private static final class OtpEventHandler extends EventSubscriber {
        private final OtpDialog owner;

        OtpEventHandler(OtpDialog owner) {
            this.owner = owner;
        }

        public void onEvent(ErrorTextResult event) {
            owner.onCodeSent(event);
        }

        public void onEvent(StatusInfo event) {
            owner.onSignGranted(event);
        }
    }
}
