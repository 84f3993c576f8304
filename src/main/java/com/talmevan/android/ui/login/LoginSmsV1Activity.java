/*
 * Runs the OTP step of phone login. It shows the number from the launch intent, asks the account
 * layer for a code, fills the code field from an SMS Retriever broadcast, and submits the code to
 * log in. Requests go through AccountController's async methods. The inner LoginEventHandler
 * receives result events, dismisses the loading indicator shown before each request, and starts
 * the next step. Whether a code may be requested again depends on a countdown manager taken from
 * the application singleton: its stored phone and running flag decide this. After verification a
 * survey dialog appears, and the user then goes to password setup or to the limit or main screen.
 */
package com.talmevan.android.ui.login;

import app.bridge.ActionCallback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivityLoginSmsBinding2;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.service.SmsReceiver;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CountDownListener;
import com.talmevan.android.util.CountDownManager;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.OtpMethodDialog;

import java.util.Objects;

import app.loan.model.ResultWithMessage;
import app.loan.model.TextStatusResult;
import app.loan.model.CountedStatusResult;
import app.loan.model.TextResult;
import app.loan.model.DetailTextResult;
import app.loan.model.MessageTextResult;

/**
 * Implements SmsReceiver.SmsListener so the receiver created in registerSmsRetriever can hand
 * retrieved messages to onCodeReceived.
 */
public class LoginSmsV1Activity extends BaseV2Activity<ActivityLoginSmsBinding2> implements SmsReceiver.SmsListener {

    /**
     * Registered at the start of initView and unregistered in onDestroy, so events are only
     * handled while this screen exists.
     */
    private LoginEventHandler busListener;
    /**
     * Shared countdown manager from the application singleton; it is not owned by this screen, so
     * its timer and stored phone can still be running when a new instance opens.
     */
    private CountDownManager loginHelper;
    /**
     * Kept in a field so onDestroy can drop it together with the manager's listener.
     */
    private CountDownListener countdownCallback;

    private SmsReceiver smsReceiver;
    /**
     * The defaults of 0 and 1 match the defaults used when initView reads the extras.
     */
    private int pageIndex = 0;
    private int whiteUserType = 1;

    /**
     * Runs after a successful reset event. It re-binds the countdown to the current number and
     * restarts it; with an empty number nothing happens.
     */
    private void clearLoginState() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            loginHelper.cancelTimer();
            loginHelper.setPhone(phoneNumber);
            resetOtpState();
            ToastUtils2.showToast("");
        }
    }

    /**
     * Omits the is_password_set extra, so initView reads false and a verified login goes on to
     * password setup. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and finishes
     * the screens above it.
     */
    public static Intent createIntent(Context context,
                                      String phone,
                                      int pageIndex,
                                      int isWhiteUser,
                                      boolean isLimit) {
        Intent intent = new Intent(context, LoginSmsV1Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user_number", phone);
        intent.putExtra("page_index",pageIndex);
        intent.putExtra("is_white_user",isWhiteUser);
        intent.putExtra("is_limit",isLimit);
        return intent;
    }

    /**
     * Same extras as createIntent plus is_password_set; passing true sends a verified login
     * straight to finishWithResult instead of password setup.
     */
    public static Intent createIntentWithPassword(Context context,
                                                   String phone,
                                                   int pageIndex,
                                                   int isWhiteUser,
                                                   boolean isLimit,
                                                   boolean isPasswordSet) {
        Intent intent = new Intent(context, LoginSmsV1Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user_number", phone);
        intent.putExtra("page_index",pageIndex);
        intent.putExtra("is_white_user",isWhiteUser);
        intent.putExtra("is_limit",isLimit);
        intent.putExtra("is_password_set",isPasswordSet);
        return intent;
    }
    private String phoneNumber = "";
    private boolean isPasswordSet = false;
    /**
     * The survey dialog gates navigation: nothing below runs until its callback fires, and the
     * account state is reset before either route is taken.
     */
    private void navigateAfterVerify() {
        super.showSurveyDialog(new ActionCallback() {
            @Override
            public void onAction() {
                incrementDepth();
                EventController.INSTANCE.reportEvent(EventController.privacyClickedEvent);
                AccountController.getInstance().resetState();
                // Users without a password are sent to SetPasswordV2Activity with the same page,
                // white-user and limit values; this screen then finishes so back does not return
                // to OTP entry.
                if (!isPasswordSet) {
                    EventController.INSTANCE.reportEvent(EventController.registerEvent);
                    startActivity(SetPasswordV2Activity.createIntent(LoginSmsV1Activity.this, phoneNumber, pageIndex, whiteUserType, isLimit,false));
                    finish();
                } else {
                    finishWithResult();
                }
            }
        });

    }

    private boolean isLimit = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_sms_v1;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        busListener = new LoginEventHandler(this);
        busListener.register();


        Intent intent = getIntent();
        // getStringExtra yields null when the extra is absent; the later TextUtils.isEmpty checks
        // treat null as empty, so no request is sent for it.
        phoneNumber = intent.getStringExtra("user_number");
        pageIndex = intent.getIntExtra("page_index", 0);
        whiteUserType = intent.getIntExtra("is_white_user", 1);
        isLimit = intent.getBooleanExtra("is_limit", false);
        isPasswordSet = intent.getBooleanExtra("is_password_set", false);
        binding.viewToolbar.tvTitle.setText("");
        binding.tvMobileLoginSms.setText(phoneNumber);
        // 根据配置显示/隐藏免责声明
        boolean isNewRegPage = AppPreferences.getInstance().isNewRegPage();
        binding.layoutComplianceNoticeLoginSms.setVisibility(isNewRegPage ? View.VISIBLE : View.GONE);
        binding.viewToolbar.ivBack.setOnClickListener(this::onBackClick);
        // Sets the hint's tag to false before the click listener below reads it, so the Boolean
        // cast in that listener never sees a null tag.
        setResendHint(false);

        binding.tvPasswordLogin.setOnClickListener(this::onCloseClick);

        binding.etCodeLoginSms.setOnTextChangeListener(this::onCodeTextChanged);

        binding.btnTimeLoginSms.setOnClickListener(this::onTextCodeClick);

        binding.tvVoiceLoginSms.setOnClickListener(this::onVoiceCodeClick);
        binding.tvSmsWaLogin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        incrementDepth();
                        // The tag holds the flag written by setResendHint: false while the
                        // countdown runs, true after it finishes. Only then does a tap open the
                        // method dialog.
                        Boolean tagToSend = (Boolean) binding.tvSmsWaLogin.getTag();
                        if (tagToSend) {
                            openMethodDialog();
                        }
                    }
                }
        );
        binding.btnLoginSms.setOnClickListener(this::onSubmitClick);
        AppUiUtils.showServiceFloatingView(this);
        updateSubmitButton();
        // The countdown listener set below replaces whatever listener the shared manager held, so
        // ticks now drive this screen's resend button.
        this.loginHelper = TALMEVAN.getInstance().getAppManager();
        countdownCallback = new CountDownListener() {
            @Override
            public void onFinish() {
                binding.btnTimeLoginSms.setOnFinish();
                setResendHint(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Receives the remaining milliseconds, which the resend button uses to display its
                // countdown.
                binding.btnTimeLoginSms.setInterval(millisUntilFinished);
            }
        };
        loginHelper.setListener(countdownCallback);

    }

    @Override
    protected void initData2() {
        super.initData2();
        // The retriever receiver is registered before the first code request is made.
        registerSmsRetriever();
        sendSmsCode();
    }


    private boolean updateSubmitButton() {
        // Enabling depends only on the phone length, not on the typed code: a 10-character number
        // enables the button, while 8 or 13 characters disable it.
        boolean enabled = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 9 && phoneNumber.length() <= 12;
        binding.btnLoginSms.setEnabled(enabled);
        return enabled;
    }

    /**
     * With isLimit set, the limit screen opens. Otherwise MainActivity is started only if it is
     * not already open, and every other activity except the listed names is finished. RESULT_OK is
     * returned in both cases.
     */
    private void finishWithResult() {
        if(isLimit){
            AppConstants.openLimitActivity(this);
        }
        else {
            if (!ActivityStack.isActivityOpen(MainActivity.class)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * First request on entry: unless a countdown for this number is running or the account is
     * restricted, it shows loading and asks which code type to use. onCodeTypeEvent then passes
     * the returned type to requestCode.
     */
    private void sendSmsCode() {
        // A countdown for this number is still running, so no new code is requested
        if (Objects.equals(loginHelper.getPhone(), phoneNumber) && loginHelper.isRunning()) {
            return;
        }
        // A restricted account gets the default dialog and no network call.
        if (AccountGuard.isRestricted()) {
            showDefaultDialog();
            return;
        }
        showLoading();
        AccountController.getInstance().fetchVCodeTypeAsync(phoneNumber, "login");
    }

    /**
     * Same countdown guard as sendSmsCode but without the restriction check, and it queries the
     * code type through a different AccountController method.
     */
    private void sendWhatsAppCode() {
        if (Objects.equals(loginHelper.getPhone(), phoneNumber) && loginHelper.isRunning()) {
            return;
        }
        showLoading();
        AccountController.getInstance().queryVCodeTypeAsync(phoneNumber, "login");
    }

    /**
     * Shared sender for TEXT, VOICE and dialog-chosen types. The countdown guard and the
     * disabled-button check stop repeat sends while waiting; only VOICE shows a toast when
     * blocked.
     */
    private void requestCode(String type) {
        if (Objects.equals(loginHelper.getPhone(), phoneNumber) && loginHelper.isRunning()) {
            return;
        }
        if(!binding.btnTimeLoginSms.isEnabled()){
            if(type.equals("VOICE"))
                ToastUtils2.showToast("");
            return;
        }
        if (AccountGuard.isRestricted()) {
            showDefaultDialog();
            return;
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            // The old timer is cancelled and the phone stored before sending, but the new
            // countdown starts only when onSendCodeEvent reports success through resetOtpState.
            loginHelper.cancelTimer();
            loginHelper.setPhone(phoneNumber);
            showLoading();
            AccountController.getInstance().sendVCodeBySceneAsync(phoneNumber, type, pageIndex, "login");
        }
    }

    /**
     * Greys out and locks the alternative-method hint, then starts the shared countdown; its
     * onFinish unlocks the hint again.
     */
    public void resetOtpState() {
        setResendHint(false);
        startCountdown();
    }

    private void onBackClick(View view) {
        incrementDepth();
        finish();
    }

    private void onCloseClick(View view) {
        incrementDepth();
        finish();
    }

    /**
     * Recomputes the submit button on every edit, although the result depends only on the phone
     * number.
     */
    private void onCodeTextChanged(String code) {
        incrementDepth();
        updateSubmitButton();
    }

    private void onTextCodeClick(View view) {
        incrementDepth();
        requestCode("TEXT");
    }

    private void onVoiceCodeClick(View view) {
        incrementDepth();
        requestCode("VOICE");
    }

    private void onSubmitClick(View view) {
        incrementDepth();
        AppUiUtils.hideKeyboard(binding.btnLoginSms, this);
        // A blank trimmed code shows a toast and stops here, so submitLogin is never reached with
        // an empty code.
        if (TextUtils.isEmpty(binding.etCodeLoginSms.getTrimmedText())) {
            ToastUtils2.showToast("");
            return;
        }
        submitLogin();
    }

    private void submitLogin() {
        // Checked again at submit time, so a restricted account cannot log in even if a code was
        // sent earlier.
        if (AccountGuard.isRestricted()) {
            showDefaultDialog();
            return;
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            EventTrackUtils.logEvent2(this, EventTrackUtils.EVENT_LOGON_SMS);
            showLoading();
            // The result is delivered as an event to LoginEventHandler, which dismisses the
            // loading indicator shown above.
            AccountController.getInstance().loginByVCodeAsync(
                    phoneNumber,
                    binding.etCodeLoginSms.getTrimmedText()
            );
        }
    }

    /**
     * Lets the event handler reach requestCode with the type from a code-type event.
     */
    private void requestCodeWithType(String type) {
        requestCode(type);
    }

    /**
     * Any exception during registration or client start is only printed, so the screen still works
     * with manual entry.
     */
    private void registerSmsRetriever() {
        try {
            smsReceiver = new SmsReceiver();
            smsReceiver.setListener(this);

            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Android 13 and later require an explicit exported flag when registering a receiver
            // at runtime; older versions use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(smsReceiver, filter, RECEIVER_EXPORTED);
            else
                registerReceiver(smsReceiver, filter);

            // Starts listening for the verification SMS; both result listeners are empty, so
            // success and failure are not acted on.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCodeReceived(String message) {
        // Only a six-digit code found in the message is written into the field; the user still has
        // to press submit.
        if (message != null && !TextUtils.isEmpty(message)) {
            String code = StringUtils2.extractSixDigitCode(message);
            if (code != null && !TextUtils.isEmpty(code)) {
                binding.etCodeLoginSms.setText(code);
            }
        }
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onError(String error) {
    }



    /**
     * The colour and the tag change together. Orange with true marks the hint as tappable; grey
     * with false marks it locked.
     */
    private void setResendHint(boolean canOperate) {
        String color = canOperate ? "#FF9667" : "#999999";
        String message = "Tidak menerima OTP? <font color=" + color + ">Coba cara lai ></font>";
        binding.tvSmsWaLogin.setText(Html.fromHtml(message));
        binding.tvSmsWaLogin.setTag(canOperate);
    }

    /**
     * The chosen method key goes straight to requestCode, so it passes the same countdown, button
     * and restriction checks as the other send buttons.
     */
    private void openMethodDialog() {
        OtpMethodDialog dialog = new OtpMethodDialog(this);
        dialog.build();
        dialog.setListener(new OtpMethodDialog.OnMethodSelectedListener() {
            @Override
            public void onSelected(String methodKey) {
                requestCode(methodKey);
            }
        });
        dialog.show();
    }

    /**
     * loginHelper is null after onDestroy, so a late call does nothing.
     */
    private void startCountdown() {
        if (loginHelper != null) {
            loginHelper.startTimer();
        }
    }

    /**
     * Each handler first dismisses loading, then either continues the flow on a zero result or
     * shows the server message.
     */
    private final class LoginEventHandler extends EventSubscriber {
        private LoginSmsV1Activity activity;

        /**
         * On success only the user's basic info is refreshed; nothing on this screen changes.
         */
        public void onSwitchEvent(ResultWithMessage event) {
            activity.dismissLoading();
            if (event.resultCode == 0) {
                AppController.getInstance().fetchUserBasicInfo(true);
            } else {
                ToastUtils2.showToast(event.resultMessage);
            }
        }

        /**
         * A successful prepare triggers a status fetch tagged with 9999, the same value
         * onVerifyEvent checks for.
         */
        public void onOtpPrepared(TextStatusResult event) {
            activity.dismissLoading();
            if (event.status == 0) {
                AppController.getInstance().fetchUserStatusWithLogin(9999, true);
            } else {
                ToastUtils2.showToast(event.text);
            }
        }

        /**
         * Results with any count other than 9999 are ignored, so only the status fetch started
         * from onOtpPrepared can navigate away.
         */
        public void onVerifyEvent(CountedStatusResult event) {
            activity.dismissLoading();
            if (event.count == 9999) {
                if (event.status == 0) {
                    activity.navigateAfterVerify();
                } else {
                    ToastUtils2.showToast(event.text);
                }
            }
        }

        /**
         * The toast is chosen by the type of channel sent; an unlisted type shows no toast but
         * still restarts the countdown.
         */
        public void onSendCodeEvent(TextResult event) {
            activity.dismissLoading();
            if (event.code == 0) {
                switch (event.type) {
                    case "TEXT":
                        ToastUtils2.showToast("");
                        break;
                    case "VOICE":
                        ToastUtils2.showToast("");
                        break;
                    case "WA":
                        ToastUtils2.showToast("");
                        break;
                }
                activity.resetOtpState();
            } else {
                ToastUtils2.showToast(event.message);
            }
        }


        /**
         * A failed reset shows the server message and leaves the timer untouched.
         */
        public void onResetEvent(DetailTextResult event) {
            activity.dismissLoading();
            if (event.code == 0) {
                activity.clearLoginState();
            } else {
                ToastUtils2.showToast(event.msg);
            }
        }

        /**
         * event.extra holds the code type, which becomes the type sent by requestCode.
         */
        public void onCodeTypeEvent(MessageTextResult event) {
            activity.dismissLoading();
            if (event.code == 0) {
                activity.requestCodeWithType(event.extra);
            } else {
                ToastUtils2.showToast(event.message);
            }
        }

        private LoginEventHandler(LoginSmsV1Activity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops the shared manager from calling into this destroyed screen;
        // the timer itself is left running.
        busListener.unregister();
        if (loginHelper != null) {
            loginHelper.clearListener();
            loginHelper = null;
            countdownCallback = null;
        }
        // Unregisters only if registerSmsRetriever managed to create the receiver.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        // Login status is recorded as 1 for logged in and 2 otherwise, together with creation time
        // and interaction depth.
        int isLogin = AppController.getInstance().isLoggedIn() ? 1 : 2;
        BehaviorRecorder.getInstance().recordStepTen(createTime, depth, isLogin);
        super.onDestroy();
    }


}
