/*
 * Runs the last step of phone sign-up or password reset: the user enters a verification code and a
 * new password for a phone number passed in the launching intent. initView reads the extras, wires
 * the inputs and attaches a countdown listener to the app-wide CountDownManager. initData2 then
 * registers the SMS Retriever receiver and asks for the code channel. Async results come back
 * through the inner subscriber, which chains each step: the channel leads to sending the code, and
 * submitting leads to success handling and leaving the screen. The shared manager's phone and
 * running state decide whether a new code may be requested.
 */
package com.talmevan.android.ui.login;

import app.bridge.ActionCallback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.talmevan.android.R2;
import com.talmevan.android.TALMEVAN;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.databinding.ActivitySetPasswordBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.service.MyV2Service;
import com.talmevan.android.service.SmsReceiver;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CountDownListener;
import com.talmevan.android.util.CountDownManager;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.VerCodeConfigurable;
import com.talmevan.android.view.dialog.OtpMethodDialog;

import java.util.Objects;

import app.loan.model.CountedStatusResult;
import app.loan.model.DetailedStatusResult;
import app.loan.model.MessageTextResult;
import app.loan.model.TextResult;
import app.loan.model.TextStatusResult;

public class SetPasswordActivity extends BaseV2Activity<ActivitySetPasswordBinding>
        implements SmsReceiver.SmsListener {

    /**
     * Starts empty and is replaced in initView; getStringExtra may return null, which the
     * TextUtils.isEmpty checks treat as empty and Objects.equals compares without throwing.
     */
    private String userNumber = "";
    /**
     * A value of 2 selects the "resetPwd" scene and skips starting the service on success; any
     * other value uses "register".
     */
    private int pageIndex = 0;
    private boolean isLimit = false;
    /**
     * When true, tryLeave shows the survey dialog and waits for its action before leaving.
     */
    private boolean needCheckPrivacy = false;
    private int isWhiteUser = 1;

    private SetPasswordEventHandler eventHandler;
    /**
     * App-wide instance taken in initView, so its phone and timer outlive this screen;
     * requestInitialCode and sendCode use it without a null check and need initView to have run
     * first.
     */
    private CountDownManager loginStateManager;
    private CountDownListener countdownListener;
    private SmsReceiver smsReceiver;

    /**
     * Receives the async results of the account calls and moves the screen to its next step;
     * registered in initView and unregistered in onDestroy.
     */
    private final class SetPasswordEventHandler extends EventSubscriber {
        private SetPasswordActivity activity;

        private SetPasswordEventHandler(SetPasswordActivity activity) {
            this.activity = activity;
        }

        public void onVerifyResult(CountedStatusResult response) {
            activity.dismissLoading();
            // Only responses tagged 9999 are handled, the same value onSmsSent passes to
            // fetchUserStatusWithLogin; others are ignored after the loading indicator is hidden.
            if (response.count == 9999) {
                if (response.status == 0) {
                    activity.tryLeave();
                } else {
                    ToastUtils2.showToast(response.text);
                }
            }
        }

        public void onCodeSendResult(MessageTextResult response) {
            activity.dismissLoading();
            if (response.code == 0) {
                // On success, extra carries the channel type that the code is then sent through.
                activity.sendCodeByType(response.extra);
            } else {
                ToastUtils2.showToast(response.message);
            }
        }

        public void onSendCodeResult(TextResult response) {
            activity.dismissLoading();
            if (response.code == 0) {
                activity.showSentHint(response.type);
                // cancelCountdown ends in startTimer on the shared manager, so a successful send
                // begins the resend cooldown.
                activity.cancelCountdown();
            } else {
                // Hides the channel hint so a stale "sent to" message is not left visible after a
                // failed send.
                binding.textCodeTypeSetPwd.setVisibility(View.INVISIBLE);
                ToastUtils2.showToast(response.message);
            }
        }

        public void onSmsSent(TextStatusResult response) {
            if (response.status == 0) {
                // The loading indicator is left showing on this path; only the failure branch
                // hides it here.
                AppController.getInstance().fetchUserStatusWithLogin(9999, true);
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(response.text);
            }
        }

        public void onSendPasswordResult(DetailedStatusResult response) {
            activity.dismissLoading();
            if (response.code == 0) {
                activity.onSetPasswordSuccess();
            } else {
                ToastUtils2.showCustomToast(activity, response.text);
            }
        }
    }

    private void sendCodeByType(String type) {
        sendCode(type);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCodeTextChanged(String text) {
        updateSubmitButton();
    }

    private void onFocusChanged(boolean focused) {
        if (focused) {
            binding.tvRuleSetPwd.setTextColor(Color.parseColor("#000000"));
        } else {
            binding.tvRuleSetPwd.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void onSubmitClicked(View view) {
        AppUiUtils.hideKeyboard(binding.btnSetPwd, this);
        String text = binding.textCodeSetPwd.getText().toString();
        // Only the code field is checked here; the password length is checked in submitPassword.
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.showToast("");
            return;
        }
        submitPassword();
    }

    private void onSetPasswordSuccess() {
        // Page 2 is the password reset flow
        if (pageIndex != 2) {
            // A failure to start the service is ignored so the event report and user info fetch
            // still run.
            try {
                startService(new Intent(this, MyV2Service.class));
            } catch (Exception ignored) {
            }
        }
        EventController.INSTANCE.reportEvent(EventController.registerEvent);
        showLoading();
        // Loading stays visible while the user info is fetched.
        AppController.getInstance().fetchUserBasicInfo(true);
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_set_password;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // The receiver is set up before the first code request, so a code sent by that request can
        // be caught.
        startSmsRetriever2();
        requestInitialCode();
    }

    private void startSmsRetriever2() {
        try {
            smsReceiver = new SmsReceiver();
            smsReceiver.setListener(this);

            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Registered before startSmsRetriever is called so the retrieved-SMS broadcast has a
            // receiver when it arrives.
            registerReceiver(smsReceiver, filter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);
            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {

                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                }
            });
        } catch (Exception e) {
            // Any setup failure is only printed; the code request in initData2 still runs and the
            // user can type the code.
            e.printStackTrace();
        }
    }

    private void requestInitialCode() {
        // Skips the request when the countdown is already running for this same number, so
        // reopening the screen during a cooldown does not send a new code; a different number or
        // an idle timer sends one.
        if (!Objects.equals(loginStateManager.getPhone(), userNumber) || !loginStateManager.isRunning()) {
            showLoading();
            AccountController.getInstance().queryVCodeTypeAsync(userNumber, "login");
        }
    }

    private void showSentHint(String type) {
        // Expects a non-null type, since a switch on a null String throws; unknown values change
        // nothing.
        switch (type) {
            case "WA":
                ToastUtils2.showToast("");
                // Shows the channel in a highlighted colour and makes the hint visible; the TEXT
                // case does the same for SMS.
                binding.textCodeTypeSetPwd.setText(HtmlCompat.fromHtml("<font color=\"#666666\">Kode Verifikasi terkirim ke </font><font color=\"#FF6768\">WhatsApp</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                binding.textCodeTypeSetPwd.setVisibility(View.VISIBLE);
                break;
            case "TEXT":
                ToastUtils2.showToast("");
                binding.textCodeTypeSetPwd.setText(HtmlCompat.fromHtml("<font color=\"#666666\">Kode Verifikasi terkirim ke </font><font color=\"#FF6768\">SMS</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                binding.textCodeTypeSetPwd.setVisibility(View.VISIBLE);
                break;
            case "VOICE":
                ToastUtils2.showToast("");
                break;
        }
    }

    public void cancelCountdown() {
        stopCountdown();
    }

    private void sendCode(String type) {
        // Same cooldown guard as requestInitialCode: no resend while the timer runs for this
        // number.
        if (Objects.equals(loginStateManager.getPhone(), userNumber) && loginStateManager.isRunning()) {
            return;
        }
        // The resend text must be enabled; only a VOICE request gets a toast when it is not.
        if (!binding.textTimeSetPwd.isEnabled()) {
            if (type.equals("VOICE")) {
                ToastUtils2.showToast("");
            }
            return;
        }
        // With no number nothing is sent and no loading indicator appears.
        if (!TextUtils.isEmpty(userNumber)) {
            // Any old timer is cancelled and the manager is bound to this number before the
            // request, so the cooldown checks above compare against it.
            loginStateManager.cancelTimer();
            loginStateManager.setPhone(userNumber);
            showLoading();
            // pageIndex is sent as is and also picks the scene name.
            AccountController.getInstance().sendVCodeBySceneAsync(userNumber, type, pageIndex, pageIndex == 2 ? "resetPwd" : "register");
        }
    }

    private void stopCountdown() {
        if (loginStateManager != null) {
            loginStateManager.startTimer();
        }
    }

    private void submitPassword() {
        // A blocked account gets the default dialog and no request is made.
        if (AccountGuard.isBlocked()) {
            showDefaultDialog();
            return;
        }
        if (!TextUtils.isEmpty(userNumber)) {
            String password = binding.etSetPwd.getText();
            // Length must be 6 to 16 inclusive: 5 characters is rejected with a toast and 16 is
            // accepted.
            if (password.length() >= 6 && password.length() <= 16) {
                showLoading();
                AccountController.getInstance().registerWithCodeAsync(userNumber, pageIndex, binding.textCodeSetPwd.getText().toString(), password);
            } else {
                ToastUtils2.showToast("");
            }
        }
    }

    private void showMethodDialog() {
        OtpMethodDialog otpMethodDialog = new OtpMethodDialog(this);
        otpMethodDialog.build();
        // The chosen method goes through sendCode, so the cooldown and enabled checks still apply.
        otpMethodDialog.setListener(new OtpMethodDialog.OnMethodSelectedListener() {
            @Override
            public void onSelected(String method) {
                sendCode(method);
            }
        });
        otpMethodDialog.show();
    }

    @Override
    protected void initView() {
        // Registered first so no result event is missed once requests start.
        eventHandler = new SetPasswordEventHandler(this);
        eventHandler.register();
        AppUiUtils.showServiceFloatingView(this);
        userNumber = getIntent().getStringExtra("user_number");
        // Missing extras fall back to page 0, white user 1 and false for both flags.
        pageIndex = getIntent().getIntExtra("page_index", 0);
        isWhiteUser = getIntent().getIntExtra("is_white_user", 1);
        isLimit = getIntent().getBooleanExtra("is_limit", false);
        needCheckPrivacy = getIntent().getBooleanExtra("is_need_check_privacy", false);
        binding.tvMobileSetPwd.setText(userNumber);
        // Disabled until updateSubmitButton finds all three inputs valid.
        binding.btnSetPwd.setEnabled(false);
        binding.viewToolbar.backButton.setOnClickListener(view -> SetPasswordActivity.this.onBackClicked(view));
        binding.textCodeSetPwd.setOnCodeChangedListener(new VerCodeConfigurable.CodeChangedListener() {
            @Override
            public void onCodeTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateSubmitButton();
            }

            @Override
            public void onCodeComplete(CharSequence charSequence) {
            }
        });
        binding.etSetPwd.setOnTextChangeListener(text -> SetPasswordActivity.this.onCodeTextChanged(text));
        binding.etSetPwd.setOnFocusChangedListener(focused -> SetPasswordActivity.this.onFocusChanged(focused));
        // ORs in the underline flag so the view's other paint flags are kept.
        binding.textTimeSetPwd.setPaintFlags(binding.textTimeSetPwd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.textTimeSetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMethodDialog();
            }
        });
        binding.btnSetPwd.setOnClickListener(view -> SetPasswordActivity.this.onSubmitClicked(view));
        updateSubmitButton();
        loginStateManager = TALMEVAN.getInstance().getAppManager();
        countdownListener = new CountDownListener() {
            @Override
            public void onFinish() {
                binding.textTimeSetPwd.setOnFinish();
            }

            @Override
            public void onTick(long millisLeft) {
                binding.textTimeSetPwd.setInterval(millisLeft);
            }
        };
        // Points the shared manager's ticks at this screen's resend text, so its countdown shows
        // here even if it began earlier.
        loginStateManager.setListener(countdownListener);
    }

    private void updateSubmitButton() {
        String verCode = binding.textCodeSetPwd.getText().toString();
        String password = binding.etSetPwd.getText();
        // Example: a 10-digit number, a 6-digit code and any non-empty password enable the button;
        // a 13-digit number or a 3-digit code disables it.
        boolean enabled = !TextUtils.isEmpty(userNumber)
                && userNumber.length() >= 8 && userNumber.length() <= 12
                && !TextUtils.isEmpty(verCode)
                && verCode.length() >= 4 && verCode.length() <= 6
                && !TextUtils.isEmpty(password);
        binding.btnSetPwd.setEnabled(enabled);
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onCodeReceived(String s) {
        if (s != null && !TextUtils.isEmpty(s)) {
            // The code view is only filled when a six-digit code is found in the message.
            String code = StringUtils2.extractSixDigitCode(s);
            if (code != null && !TextUtils.isEmpty(code)) {
                binding.textCodeSetPwd.setText(code);
            }
        }
    }

    @Override
    public void onTimeout() {

    }

    /**
     * The extra keys must match the ones read in initView.
     */
    public static Intent createIntent(Context context, String phoneNum, int pageIndex, int isWhiteUser, boolean isLimit, boolean needCheckPrivacy) {
        return new Intent(context, SetPasswordActivity.class)
                .addFlags(67108864)
                .putExtra("user_number", phoneNum)
                .putExtra("page_index", pageIndex)
                .putExtra("is_white_user", isWhiteUser)
                .putExtra("is_limit", isLimit)
                .putExtra("is_need_check_privacy", needCheckPrivacy);
    }

    private void finishWithResult() {
        // A limited user goes to the limit screen; otherwise MainActivity is started if not
        // already open and the other activities are closed, except those named by
        // AppConstants.encodedDefault.
        if (isLimit) {
            AppConstants.openLimitActivity(this);
        } else {
            if (!ActivityStack.isActivityOpen(MainActivity.class)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        }
        // RESULT_OK is set before finish so the caller sees the flow completed.
        setResult(RESULT_OK);
        finish();
    }

    private void tryLeave() {
        if (!this.needCheckPrivacy) {
            // The account state is reset on both exit paths before the screen closes.
            AccountController.getInstance().resetState();
            finishWithResult();
            return;
        }
        // Leaving waits for the dialog's action, which also reports the privacy click event.
        super.showSurveyDialog(new ActionCallback() {
            @Override
            public void onAction() {
                EventController.INSTANCE.reportEvent(EventController.privacyClickedEvent);
                AccountController.getInstance().resetState();
                finishWithResult();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber so results arriving after destruction no longer reach this
        // activity.
        eventHandler.unregister();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }
}
