/*
 * SMS code login screen. initView reads the extras, wires the code field, the resend link and the
 * submit button, and attaches a listener to the application-wide countdown manager. initData2 then
 * registers an SMS Retriever receiver and calls queryVCodeTypeAsync for the login scene. The inner
 * SmsEventHandler handles results. onSmsCodeReceived passes the returned method to requestCode,
 * which sends a code. onCodeSent shows which channel was used. onCheckResult fetches user info
 * after a login. onUserUpdate and onVerifyResult then lead through the survey dialog to
 * finishLogin. The countdown manager is shared and keyed by phone number, so both send paths skip
 * sending while its timer still runs for this number.
 */
package com.talmevan.android.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.talmevan.android.R;
import com.talmevan.android.TALMEVAN;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.databinding.ActivityLoginSmsBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.service.SmsReceiver;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CountDownListener;
import com.talmevan.android.util.CountDownManager;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.VerCodeConfigurable;
import com.talmevan.android.view.dialog.OtpMethodDialog;

import java.util.Objects;

import app.loan.model.CountedStatusResult;
import app.loan.model.MessageTextResult;
import app.loan.model.ResultWithMessage;
import app.loan.model.TextResult;
import app.loan.model.TextStatusResult;

/**
 * Implements SmsListener so the receiver registered in registerSmsRetriever delivers its callbacks
 * here.
 */
public class LoginSmsActivity extends BaseV2Activity<ActivityLoginSmsBinding> implements SmsReceiver.SmsListener {
    private String phoneNumber = "";
    private int pageIndex = 0;
    private int isWhiteUser = 1;
    private boolean isLimit = false;

    private SmsEventHandler eventHandler;
    private SmsReceiver smsReceiver;
    /**
     * Taken from the application singleton, so it outlives this activity and keeps the phone
     * number whose countdown is running.
     */
    private CountDownManager countdownTimer;
    private CountDownListener countdownListener;

    /**
     * Takes the same extras as the password screen, minus the verify-code flag.
     */
    public static Intent createIntent(Context context, String phoneNumber,
                                                 int pageIndex, int isWhiteUser, boolean isLimit) {
        return new Intent(context, LoginSmsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("user_number", phoneNumber)
                .putExtra("page_index",pageIndex)
                .putExtra("is_white_user",isWhiteUser)
                .putExtra("is_limit",isLimit);
    }

    private void initSession(){
        // The callback resets account state and then runs finishLogin. Unlike the password screen,
        // it does not call increaseDepth.
        showSurveyDialog(()->{
            EventController.INSTANCE.reportEvent(EventController.privacyClickedEvent);
            AccountController.getInstance().resetState();
            finishLogin();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // The retriever is started before any code is requested, so it is already listening when a
        // code SMS could arrive.
        registerSmsRetriever();
        requestInitialCode();
    }

    @Override
    protected void initView() {
        eventHandler = new SmsEventHandler(this);
        eventHandler.register();
        phoneNumber = getIntent().getStringExtra("user_number");
        pageIndex = getIntent().getIntExtra("page_index",0);
        isWhiteUser = getIntent().getIntExtra("is_white_user",1);
        isLimit = getIntent().getBooleanExtra("is_limit",false);
        binding.tvMobileLoginSms.setText(phoneNumber);
        binding.viewToolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.tvPasswordLogin.setOnClickListener(this::onCloseClicked);
        // Every edit re-runs updateSubmitState, which looks only at the phone number and never at
        // the code.
        binding.textCodeLoginSms.setOnCodeChangedListener(new VerCodeConfigurable.CodeChangedListener() {
            @Override
            public void onCodeTextChanged(CharSequence codeText, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void onCodeComplete(CharSequence codeText) {
            }
        });
        // The underline flag is OR-ed into the existing paint flags, so the other flags are kept.
        binding.textTimeLoginSms.setPaintFlags(binding.textTimeLoginSms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.textTimeLoginSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMethodDialog();
            }
        });
        binding.btnLoginSms.setOnClickListener(this::onSubmitClicked);

        AppUiUtils.showServiceFloatingView(this);
        updateSubmitState();

        countdownTimer = TALMEVAN.getInstance().getAppManager();
        // onTick pushes the remaining time to the resend view, and onFinish resets it. setListener
        // attaches this listener to the shared manager until onDestroy clears it.
        countdownListener = new CountDownListener() {
            @Override
            public void onTick(long timer) {
                binding.textTimeLoginSms.setInterval(timer);
            }

            @Override
            public void onFinish() {
                binding.textTimeLoginSms.setOnFinish();
            }
        };
        countdownTimer.setListener(countdownListener);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        AppUiUtils.hideKeyboard(binding.btnLoginSms, this);
        String code = binding.textCodeLoginSms.getText().toString();
        // Only an empty code is rejected here; its length is not checked.
        if (TextUtils.isEmpty(code)){
            ToastUtils2.showToast("");
            return;
        }
        submitCode();
    }

    private void submitCode() {
        if (AccountGuard.isActionBlocked()) {
            showDefaultDialog();
            return;
        }
        // An empty number returns before showLoading, so no spinner is left running.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        EventTrackUtils.logEvent2(this, EventTrackUtils.EVENT_LOGON_SMS);
        showLoading();
        String code = binding.textCodeLoginSms.getText().toString();
        AccountController.getInstance().loginByVCodeAsync(phoneNumber, code);
    }

    private void registerSmsRetriever() {
        try {
            smsReceiver = new SmsReceiver();
            smsReceiver.setListener(this);
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // From API 33 (TIRAMISU) a runtime receiver must declare whether it is exported. It is
            // exported because the retrieved-SMS broadcast comes from Google Play services, not
            // from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(smsReceiver, filter, RECEIVER_EXPORTED);
            else
                registerReceiver(smsReceiver, filter);
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showSentHint(String method) {
        // Handles "WA", "TEXT" and "VOICE"; any other value does nothing. WA and TEXT replace the
        // channel label with colored HTML in legacy mode. VOICE only shows a toast and leaves the
        // label as it was.
        switch (method) {
            case "WA":
                ToastUtils2.showToast("");
                String strWA = "<font color=\"#666666\">Kode Verifikasi terkirim ke </font><font color=\"#FF6768\">WhatsApp</font>";
                binding.textCodeTypeLoginSms.setText(HtmlCompat.fromHtml(strWA, HtmlCompat.FROM_HTML_MODE_LEGACY));
                binding.textCodeTypeLoginSms.setVisibility(View.VISIBLE);
                break;
            case "TEXT":
                ToastUtils2.showToast("");
                String strSMS = "<font color=\"#666666\">Kode Verifikasi terkirim ke </font><font color=\"#FF6768\">SMS</font>";
                binding.textCodeTypeLoginSms.setText(HtmlCompat.fromHtml(strSMS, HtmlCompat.FROM_HTML_MODE_LEGACY));
                binding.textCodeTypeLoginSms.setVisibility(View.VISIBLE);
                break;
            case "VOICE":
                ToastUtils2.showToast("");
                break;
        }
    }

    private void showMethodDialog() {
        OtpMethodDialog dialog = new OtpMethodDialog(this);
        dialog.build();
        dialog.setListener(new OtpMethodDialog.OnMethodSelectedListener() {
            @Override
            public void onSelected(String method) {
                // The chosen method goes through requestCode, so the same countdown and block
                // checks apply as for automatic sends.
                LoginSmsActivity that = LoginSmsActivity.this;
                that.requestCode(method);
            }
        });
        dialog.show();
    }

    private void cancelTimer() {
        if (countdownTimer != null) {
            countdownTimer.startTimer();
        }
    }

    private void updateSubmitState() {
        // Example: a 10-digit number enables the button, and an 8-digit or empty number disables
        // it.
        boolean isEnable = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 9 && phoneNumber.length() <= 12;
        binding.btnLoginSms.setEnabled(isEnable);
    }

    private void finishLogin() {
        if (isLimit){
            AppConstants.openLimitActivity(this);
        }else {
            if (!ActivityStack.isActivityOpen(MainActivity.class)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void requestInitialCode() {
        // No new request while the countdown for this number is still running.
        if (Objects.equals(countdownTimer.getPhone(), phoneNumber)
                && countdownTimer.isRunning()) {
            return;
        }
        if (AccountGuard.isActionBlocked()) {
            showDefaultDialog();
            return;
        }
        showLoading();
        AccountController.getInstance().queryVCodeTypeAsync(phoneNumber,"login");
    }

    /**
     * Order of guards: a running countdown for this number returns silently; a disabled resend
     * view returns with a toast for VOICE only; a blocked action shows a dialog; an empty number
     * returns. If the countdown runs for number A while this screen holds B, the first guard
     * passes, the timer is cancelled and rebound to B, and the code is sent.
     */
    private void requestCode(String maodeParam) {
        if (Objects.equals(countdownTimer.getPhone(), phoneNumber)
                && countdownTimer.isRunning()) {
            return;
        }
        if (!binding.textTimeLoginSms.isEnabled()) {
             if (maodeParam.equals("VOICE")){
                ToastUtils2.showToast("");
            }
            return;
        }
        if (!binding.textTimeLoginSms.isEnabled()) {
            if (maodeParam.equals("VOICE")){
                ToastUtils2.showToast("");
            }
            return;
        }
        if (AccountGuard.isActionBlocked()) {
            showDefaultDialog();
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        countdownTimer.cancelTimer();
        // The number is bound before the request, so later guards on this number see the new
        // countdown.
        countdownTimer.setPhone(phoneNumber);
        showLoading();
        AccountController.getInstance().sendVCodeBySceneAsync(phoneNumber,maodeParam,pageIndex,"login");
    }

    private void resendCode(String maode) {
        requestCode(maode);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCodeReceived(String message) {
        // Fills the code field with the code found in the received SMS.
        if (message != null && !TextUtils.isEmpty(message)) {
            String code = StringUtils2.extractSixDigitCode(message);
            if (code != null && !TextUtils.isEmpty(code)) {
                binding.textCodeLoginSms.setText(code);
            }
        }
    }

    /**
     * Called by onCodeSent after a successful send, and delegates to cancelTimer.
     */
    public void stopCountdown(){
        cancelTimer();
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onTimeout() {
    }

    @Override
    protected void onDestroy() {
        eventHandler.unregister();
        if (countdownTimer != null) {
            // Clearing the listener stops the shared manager, which lives on, from calling into
            // this activity's views.
            countdownTimer.clearListener();
            countdownTimer=null;
            countdownListener = null;
        }
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }

    private final class SmsEventHandler extends EventSubscriber {
        private LoginSmsActivity activity;

        private SmsEventHandler(LoginSmsActivity activity) {
            this.activity = activity;
        }

        public void onCodeSent(TextResult event) {
            activity.dismissLoading();
            // The label is shown only for a successful send. A failure makes it INVISIBLE, which
            // keeps its layout space, and shows the server message.
            if (event.code == 0) {
                activity.showSentHint(event.type);
                activity.stopCountdown();
            } else {
                binding.textCodeTypeLoginSms.setVisibility(View.INVISIBLE);
                ToastUtils2.showToast(event.message);
            }
        }

        public void onCheckResult(ResultWithMessage event) {
            activity.dismissLoading();
            if (event.resultCode == 0) {
                // Unlike the password screen, loading is not shown again before this request.
                AppController.getInstance().fetchUserBasicInfo(true);
            } else {
                ToastUtils2.showToast(event.resultMessage);
            }
        }

        public void onVerifyResult(CountedStatusResult event) {
            activity.dismissLoading();
            if (event.count == 9999) {
                if (event.status != 0) {
                    ToastUtils2.showToast(event.text);
                    return;
                }
                activity.initSession();
            }
        }

        public void onUserUpdate(TextStatusResult event) {
            if (event.status == 0) {
                // Only the top screen asks for the status, so a password screen still in the stack
                // does not send a second request.
                if (ActivityStack.getTopActivity() instanceof LoginSmsActivity) {
                    AppController.getInstance().fetchUserStatusWithLogin(9999, true);
                }
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(event.text);
            }
        }

        public void onSmsCodeReceived(MessageTextResult event) {
            activity.dismissLoading();
            if (event.code == 0) {
                // event.extra becomes the method for requestCode, so this path applies the same
                // guards as a manual resend.
                activity.resendCode(event.extra);
            } else {
                ToastUtils2.showToast(event.message);
            }
        }
    }
}
