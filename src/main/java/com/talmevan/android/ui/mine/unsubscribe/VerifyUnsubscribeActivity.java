/*
 * Lets the signed-in user cancel their account by verifying their phone. initView puts the current
 * user's phone in the mobile field, the countdown button asks AccountController to send a code to
 * that number, and the commit button submits the typed code. Each request shows a loading
 * indicator. The nested event handler dismisses it when a result arrives, then shows a toast,
 * starts the resend timer, opens the reminder dialog or closes the screen. The countdown is an
 * app-wide CountDownManager whose tick and finish callbacks drive the countdown button, and the
 * phone stored on it stops a new send while a timer is still running for that number.
 */
package com.talmevan.android.ui.mine.unsubscribe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talmevan.android.R2;
import com.talmevan.android.TALMEVAN;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.databinding.VerifyUnsubscribeActivityBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.CountDownListener;
import com.talmevan.android.util.CountDownManager;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.UnsubscribeConfirmDialog;
import com.talmevan.android.view.dialog.UnsubscribeReminderDialog;

import java.util.Objects;

import app.loan.model.MessageInfo;
import app.loan.model.MsgCountResult;
import app.loan.model.SimpleErrorResult;

public class VerifyUnsubscribeActivity extends BaseV2Activity<VerifyUnsubscribeActivityBinding> {

    /**
     * Registered in initView and unregistered in onDestroy before super, so the subscription lasts
     * exactly as long as the screen.
     */
    private final VerifyEventHandler eventHandler = new VerifyEventHandler(this);
    /**
     * Shared timer taken from the application object, not created here; it also remembers the
     * phone the last code was sent to.
     */
    private CountDownManager cancelManager;
    private CountDownListener countdownCallback;

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_verify_unsubscribe;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, VerifyUnsubscribeActivity.class);
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Attaches this screen's tick and finish callbacks to the shared timer.
        initCancelManager();
    }

    @Override
    protected void initView() {
        eventHandler.register();
        binding.toolbar.tvTitle.setText("Account Cancellation");
        binding.toolbar.ibBack.setOnClickListener(this::onBackClicked);

        // The phone is read once and captured by the send listener, so editing the mobile field
        // does not change the number that gets sent.
        String phone = AppController.getInstance().getUser().phone;
        binding.mobileEditText.setText(phone);
        binding.codeEditText.setOnTextChangeListener(this::updateSubmitButton);
        binding.countDownButton.setOnClickListener(v -> onSubmitClicked(phone, v));
        binding.commitButton.setOnClickListener(this::onSendCodeClicked);
    }

    @Override
    protected void onDestroy() {
        eventHandler.unregister();
        super.onDestroy();
    }

    /**
     * Static nested class that reaches the screen only through its explicit activity reference.
     * Each result method dismisses loading first and then branches on the result's code field.
     */
    private static final class VerifyEventHandler extends EventSubscriber {
        private final VerifyUnsubscribeActivity activity;

        public VerifyEventHandler(VerifyUnsubscribeActivity activity) {
            this.activity = activity;
        }

        /**
         * Code 0 closes the screen; anything else passes state 3 and shows the error message.
         */
        public void onTokenResult(SimpleErrorResult event) {
            activity.dismissLoading();
            if (event.errorCode == 0) {
                activity.finishScreen();
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(event.errorMessage);
            }
        }

        /**
         * On success the resend countdown starts through onTimerStop.
         */
        public void onVerifyResult(MessageInfo event) {
            activity.dismissLoading();
            if (event.code == 0) {
                ToastUtils2.showToast("");
                activity.onTimerStop();
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(event.data);
            }
        }

        /**
         * Type 0 opens the reminder dialog with the event text, which that dialog later hands on
         * to the confirm dialog.
         */
        public void onSendResult(MsgCountResult event) {
            activity.dismissLoading();
            if (event.type == 0) {
                activity.showRetryDialog(event.text);
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(event.text);
            }
        }
    }

    private void initCancelManager() {
        cancelManager = TALMEVAN.getInstance().getAppManager();
        // Each tick pushes the remaining milliseconds into the countdown button; finish resets it.
        countdownCallback = new CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.countDownButton.setInterval(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                binding.countDownButton.setOnFinish();
            }
        };
        cancelManager.setListener(countdownCallback);
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    private void updateSubmitButton(String text) {
        // Only the length is checked. For example, "1234" and "123456" enable the button, while
        // "123" and "1234567" disable it.
        boolean valid = (text.length() >= 4 && text.length() <= 6);
        binding.commitButton.setEnabled(valid);
    }

    private void onSubmitClicked(String phone, View v) {
        // No new send while the shared timer runs for this same phone; Objects.equals also covers
        // a null stored phone.
        if (Objects.equals(cancelManager.getPhone(), phone) && cancelManager.isRunning()) {
            return;
        }
        if (!binding.countDownButton.isEnabled()) {
            return;
        }
        // A non-empty phone cancels any old timer and is recorded so the check above matches on
        // the next tap; an empty phone is still sent but not recorded.
        if (!TextUtils.isEmpty(phone)) {
            cancelManager.cancelTimer();
            cancelManager.setPhone(phone);
        }
        showLoading();
        AccountController.getInstance().sendVCodeAsync(phone, "TEXT", "destroy");
    }

    private void onSendCodeClicked(View v) {
        String vcode = binding.codeEditText.getTrimmedText();
        // Input of spaces only can pass the length check but is stopped here after trimming.
        if (vcode.isEmpty()) {
            return;
        }
        showLoading();
        AccountController.getInstance().getUnsubscribeMessageAsync(vcode);
    }

    private void finishScreen() {
        this.finish();
    }

    /**
     * Second and final dialog, reached from the reminder dialog's commit button. Continue shows
     * loading and calls cancelUnsubscribeAsync; commit records a login in UserStore and finishes
     * every activity except those named by AppConstants.encodedDefault.
     */
    private void showErrorDialog(String message) {
        UnsubscribeConfirmDialog dialog = new UnsubscribeConfirmDialog(this, message).build();
        dialog.show();
        dialog.setContinueListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showLoading();
                AccountController.getInstance().cancelUnsubscribeAsync();
            }
        });
        dialog.setCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UserStore.getInstance().recordLogin();
                ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
            }
        });
    }

    /**
     * First of the two dialogs; its listeners are attached after show(). Continue calls
     * cancelUnsubscribeAsync as in showErrorDialog, and commit opens showErrorDialog with the same
     * message.
     */
    private void showRetryDialog(String message) {
        UnsubscribeReminderDialog dialog = new UnsubscribeReminderDialog(this).build();
        dialog.show();
        dialog.setContinueListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showLoading();
                AccountController.getInstance().cancelUnsubscribeAsync();
            }
        });
        dialog.setCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showErrorDialog(message);
            }
        });
    }

    /**
     * Called after a successful verify result; it starts the shared timer through stopCountdown,
     * which checks for null because the manager is assigned only in initCancelManager.
     */
    public void onTimerStop() {
        stopCountdown();
    }

    private void stopCountdown() {
        if (cancelManager != null) {
            cancelManager.startTimer();
        }
    }
}
