/*
 * Verifies the user's phone by SMS before binding a card. initView reads the phone from UserStore,
 * takes the app-wide CountDownManager, and wires the buttons. initData2 requests a code, and a
 * success (TextResult code 0) starts the countdown, whose ticks drive the resend button. Confirm
 * sends the typed code for checking. On success the timer is cancelled, the manager's phone is
 * cleared, the liveness guide opens with type 1, and this screen finishes. The manager's phone and
 * running state outlive this activity, which is why a resend is skipped while a timer for the same
 * phone is still running.
 */
package com.talmevan.android.ui.loan.bank;

import android.text.TextUtils;
import android.view.View;

import com.talmevan.android.TALMEVAN;
import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.databinding.VerBankBinding;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CountDownListener;
import com.talmevan.android.util.CountDownManager;
import com.talmevan.android.util.ToastUtils2;

import java.util.Objects;

import app.loan.model.CodeOnlyResult;
import app.loan.model.TextResult;

public class VerBankActivity extends BaseV2Activity<VerBankBinding> {
    private CountDownListener countdownListener;
    private CountDownManager countDownManager;
    /**
     * Empty until initView loads it. While it is empty, both sending and verifying do nothing.
     */
    private String phoneNumber = "";
    private VerBankEventReceiver eventReceiver = new VerBankEventReceiver(this);

    /**
     * Hides the keyboard, then requires a non-empty trimmed code. When the code is empty it shows
     * a toast and sends nothing. Otherwise it shows loading and starts the async check, which
     * answers through onVerifyEvent.
     */
    private void verifyCode() {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        AppUiUtils.hideKeyboard(binding.btnConfirmVerBank, this);
        String code = binding.etCodeVerBank.getTrimmedText();
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.showToast("");
            return;
        }

        showLoading();
        AccountController.getInstance().checkVCodeAsync(phoneNumber, code);
    }

    /**
     * Skips the request when the shared timer is already running for this phone. For example,
     * reopening the screen mid-countdown sends no second SMS and the running timer keeps going.
     * Otherwise it cancels any old timer and records the phone first. The new timer starts only
     * after the server reports success in onBindEvent.
     */
    private void requestBindCard() {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        if (Objects.equals(countDownManager.getPhone(), phoneNumber) && countDownManager.isRunning()) {
            return;
        }

        countDownManager.cancelTimer();
        countDownManager.setPhone(phoneNumber);
        showLoading();
        AccountController.getInstance().sendSmsCodeAsync(phoneNumber, "TEXT", "reloan", "bindCard");
    }

    private void setupListeners() {
        binding.viewToolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnTimeVerBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestBindCard();
            }
        });
        binding.btnConfirmVerBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyCode();
            }
        });
        // Ticks pass the remaining value to the resend button, and onFinish returns the button to
        // its finished state.
        countdownListener = new CountDownListener() {
            @Override
            public void onFinish() {
                binding.btnTimeVerBank.setOnFinish();
            }

            @Override
            public void onTick(long t) {
                String timerText = "timer = " + t;
                binding.btnTimeVerBank.setInterval(t);
            }
        };
        // The listener goes on the app-wide manager, so onDestroy clears it to stop callbacks into
        // this activity's views.
        countDownManager.setListener(countdownListener);
    }

    /**
     * onDestroy sets the manager to null, so this check skips starting the timer when called after
     * that.
     */
    private void startCountDown() {
        if (countDownManager != null) {
            countDownManager.startTimer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_ver_bank;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        requestBindCard();
    }

    @Override
    protected void initView() {
        this.eventReceiver.register();
        // Shared across screens, so a countdown started earlier may still be running here.
        this.countDownManager = TALMEVAN.getInstance().getAppManager();
        UserStore store = UserStore.getInstance();
        this.phoneNumber = store.getPhone();
        binding.viewToolbar.tvTitle.setText("");
        binding.tvMobileVerBank.setText(this.phoneNumber);
        this.setupListeners();
    }

    @Override
    protected void onDestroy() {
        this.eventReceiver.unregister();
        // Detaches and drops the shared manager and listener before the base teardown.
        if (countDownManager != null) {
            countDownManager.clearListener();
            countDownManager = null;
            countdownListener = null;
        }

        super.onDestroy();
    }

    public static class VerBankEventReceiver extends EventSubscriber {
        private VerBankActivity activity;

        public VerBankEventReceiver(VerBankActivity activity) {
            this.activity = activity;
        }


        /**
         * Dismisses loading. Code 0 means the SMS was sent and starts the countdown; otherwise the
         * message is shown as a toast.
         */
        public void onBindEvent(TextResult event) {
            activity.dismissLoading();
            if (event.code == 0) {
                activity.startCountDown();
            } else {
                ToastUtils2.showToast(event.message);
            }
        }


        /**
         * On code 0 the timer is cancelled and the manager's phone is set to "". That means the
         * guard in requestBindCard no longer matches, and a later visit sends a fresh code. Then
         * the liveness guide opens with type 1 and this activity finishes.
         */
        public void onVerifyEvent(CodeOnlyResult event) {
            this.activity.dismissLoading();
            if (event.code == 0) {
                this.activity.countDownManager.cancelTimer();
                this.activity.countDownManager.setPhone("");
                activity.startActivity(LivingBodyGuideActivity.createIntentWithType(activity, 1));
                activity.finish();
            } else {
                ToastUtils2.showToast(event.msg);
            }
        }
    }
}
