/*
 * Drives a screen where a phone number from the launch intent is paired with a one-time code and a
 * new password, for either registration or a password reset. Code requests and the final
 * submission go asynchronously through the account controller. Their replies arrive on the inner
 * event subscriber, which dismisses loading and calls back into the activity through static
 * relays. A countdown manager held by the application object remembers which number it counts for,
 * and a running countdown for the same number suppresses new code requests. An SMS Retriever
 * receiver can fill the code field, and a successful submission leads through a status reply
 * tagged 9999 to the main or limit screen.
 */
package com.talmevan.android.ui.login;

import app.loan.model.CountedStatusResult;
import app.loan.model.DetailTextResult;
import app.loan.model.DetailedStatusResult;
import app.loan.model.MessageTextResult;
import app.loan.model.TextResult;
import app.loan.model.TextStatusResult;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.talmevan.android.databinding.ActivitySetPasswordV1Binding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.service.SmsReceiver;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CountDownListener;
import com.talmevan.android.util.CountDownManager;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.OtpMethodDialog;

import java.util.Objects;

public class SetPasswordV1Activity extends BaseV2Activity<ActivitySetPasswordV1Binding> implements SmsReceiver.SmsListener {
    /**
     * Null unless registerSmsRetriever created it; onDestroy checks this before unregistering.
     */
    private SmsReceiver smsReceiver;
    /**
     * Read from the launch intent. It becomes null if the extra is missing, which the
     * TextUtils.isEmpty checks tolerate before any length is read.
     */
    private String phoneNumber = "";
    /**
     * A value of 2 selects the resetPwd scene for code requests and the reset title branch; any
     * other value uses register.
     */
    private int pageIndex = 0;
    /**
     * When true, returnToCaller opens the limit screen instead of the main screen.
     */
    private boolean isLimited = false;
    /**
     * Whether the survey dialog runs before leaving. initView overwrites this with true when the
     * extra is absent.
     */
    private boolean needCheckPrivacy = false;
    private int isWhiteUser = 1;
    private PasswordV1Notifier notifier;
    /**
     * Countdown manager obtained from the application object, so it can outlive this screen. It
     * stores the number it last counted for, which the request guards compare with phoneNumber.
     */
    private CountDownManager otpManager;
    /**
     * Held so that it can be detached again; onDestroy clears it from the manager.
     */
    private CountDownListener countdownCallback;

    /**
     * Routes result events to the activity it was built with. Every handler dismisses the loading
     * indicator except the success branch of onSmsStarted, which keeps loading up for the
     * follow-up fetch.
     */
    private final class PasswordV1Notifier extends EventSubscriber {
        private SetPasswordV1Activity activity;
        /**
         * Code 0 continues to onRegisterSuccess, which shows loading again. Any other code shows
         * the event text in a custom toast.
         */
        public void onSendResult(DetailedStatusResult event) {
            activity.dismissLoading();
            switch (event.code) {
                case 0:
                    SetPasswordV1Activity.relayRegisterSuccess(activity);
                    break;
                default:
                    ToastUtils2.showCustomToast(activity, event.text);
                    break;
            }
        }
        /**
         * On status 0, loading stays visible and a user-status fetch tagged 9999 is started;
         * onOtpVerified acts only on results carrying that same tag. Other statuses end loading
         * and show the text.
         */
        public void onSmsStarted(TextStatusResult event) {
            switch (event.status) {
                case 0:
                    AppController.getInstance().fetchUserStatusWithLogin(9999, true);
                    break;
                default:
                    activity.dismissLoading();
                    ToastUtils2.showToast(event.text);
                    break;
            }
        }
        /**
         * Loading is always dismissed, but only results with count 9999 are acted on. Status 0
         * moves to the privacy step and other statuses toast the text; results with any other
         * count do nothing further.
         */
        public void onOtpVerified(CountedStatusResult event) {
            activity.dismissLoading();
            
            switch (event.count) {
                case 9999:
                    switch (event.status) {
                        case 0:
                            SetPasswordV1Activity.relayPrivacyProceed(activity);
                            break;
                        default:
                            ToastUtils2.showToast(event.text);
                            break;
                    }
                    break;
            }
        }
        /**
         * On code 0, the switch on the channel type (TEXT, WA, VOICE) only selects a toast, and an
         * unknown type skips it. In every success case, resetOtpUi then greys the alternative link
         * and starts the countdown.
         */
        public void onOtpResult(TextResult event) {
            activity.dismissLoading();
            switch (event.code) {
                case 0:
                    switch (event.type) {
                        case "TEXT":
                            ToastUtils2.showToast("");
                            break;
                        case "WA":
                            ToastUtils2.showToast("");
                            break;
                        case "VOICE":
                            ToastUtils2.showToast("");
                            break;
                    }
                    activity.resetOtpUi();
                    break;
                default:
                    ToastUtils2.showToast(event.message);
                    break;
            }
        }
        /**
         * Code 0 continues to handleOtpSent, which binds the countdown to this number and starts
         * it. Otherwise the message is toasted.
         */
        public void onPhoneCheck(DetailTextResult event) {
            activity.dismissLoading();
            switch (event.code) {
                case 0:
                    SetPasswordV1Activity.relayOtpSent(activity);
                    break;
                default:
                    ToastUtils2.showToast(event.msg);
                    break;
            }
        }
        /**
         * Code 0 requests a code using event.extra as the channel type, so the request passes
         * through all of requestOtp's guards.
         */
        public void onRequestResult(MessageTextResult event) {
            activity.dismissLoading();
            switch (event.code) {
                case 0:
                    SetPasswordV1Activity.relayRequestOtpByType(activity, event.extra);
                    break;
                default:
                    ToastUtils2.showToast(event.message);
                    break;
            }
        }
        /**
         * Keeps the activity reference used by every handler. initView registers the notifier and
         * onDestroy unregisters it.
         */
        private PasswordV1Notifier(SetPasswordV1Activity view) { this.activity = view; }
    }

    /**
     * Builds the launch intent; its extra keys must match the ones initView reads. CLEAR_TOP
     * finishes any activities above an existing instance of this screen in the task.
     */
    public static Intent createIntent(Context view, String phoneNumber, int pageIndex, int isWhiteUser, boolean isLimit, boolean isNeedCheckPrivacy) {
        return new Intent(view, SetPasswordV1Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("user_number", phoneNumber)
                .putExtra("page_index", pageIndex)
                .putExtra("is_white_user", isWhiteUser)
                .putExtra("is_limit", isLimit)
                .putExtra("is_need_check_privacy", isNeedCheckPrivacy);
    }

    /**
     * Leaves the screen after success. Without the privacy check, it resets the account controller
     * state and returns at once. Otherwise the same reset and return run only from the survey
     * dialog's callback, which also counts an interaction and reports the privacy event.
     */
    private void proceedAfterPrivacyCheck() {
        if (!needCheckPrivacy) {
            AccountController.getInstance().resetState();
            returnToCaller();
        } else
            super.showSurveyDialog(() -> {
                incrementDepth();
                EventController.INSTANCE.reportEvent(EventController.privacyClickedEvent);
                AccountController.getInstance().resetState();
                relayReturnToCaller(this);
            });
    }

    /**
     * Enables submit only when the number has 9 to 12 characters and the password field is
     * non-empty. A 10-digit number with password "abc" enables it, and submitPassword checks the
     * password length later. An 8-digit number keeps it disabled whatever the password.
     */
    private boolean updateSubmitEnabled() {
        ((ActivitySetPasswordV1Binding) binding).etCodeSetPwd.getTrimmedText();
        String newPwd = ((ActivitySetPasswordV1Binding) binding).etSetPwd.getTrimmedText();

        boolean valid =
                !TextUtils.isEmpty(phoneNumber)
                        && phoneNumber.length() >= 9
                        && phoneNumber.length() <= 12
                        && !TextUtils.isEmpty(newPwd);
        ((ActivitySetPasswordV1Binding) binding).btnSetPwd.setEnabled(valid);
        return valid;
    }

    /**
     * With isLimited set, opens the limit screen. Otherwise it starts MainActivity only if it is
     * not already open, so no duplicate is pushed, and trims the stack to the names in
     * AppConstants.encodedDefault. In both cases it returns RESULT_OK and finishes.
     */
    private void returnToCaller() {
        if (isLimited) {
            AppConstants.openLimitActivity(this);
        } else {
            if (!ActivityStack.isActivityOpen(MainActivity.class))
                startActivity(new Intent(this, MainActivity.class));
            ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        }

        setResult(RESULT_OK);
        finish();
    }

    private void requestInitialOtp() {
        String initMobile = phoneNumber;

        // Skips the request when the shared countdown is still running for this same number, for
        // example when the screen reopens during the countdown for the number that just received a
        // code.
        if (Objects.equals(otpManager.getPhone(), initMobile) && otpManager.isRunning()) return;

        // A blocked AccountGuard shows the default dialog instead. Otherwise loading starts and
        // the code type is fetched for the login scene.
        if (AccountGuard.isRequestBlocked()) showDefaultDialog();
        else {
            showLoading();
            AccountController.getInstance().fetchVCodeTypeAsync(phoneNumber, "login");
        }
    }

    private void requestOtpForCurrentPage() {
        if (!Objects.equals(otpManager.getPhone(), phoneNumber) || !otpManager.isRunning()) {
            showLoading();
            AccountController.getInstance().queryVCodeTypeAsync(phoneNumber, pageIndex == 2 ? "resetPwd" : "register");
        }
    }

    /**
     * Sends a code over the given channel type, applying the same countdown guard as
     * requestInitialOtp.
     */
    private void requestOtp(String type) {
        if (Objects.equals(otpManager.getPhone(), phoneNumber) && otpManager.isRunning())
            return;

        // The timer button's enabled state is an extra gate: while it is disabled nothing is sent,
        // and a VOICE request also shows a toast.
        if (!((ActivitySetPasswordV1Binding) binding).btnTimeSetPwd.isEnabled()) {
            if (type.equals("VOICE"))
                ToastUtils2.showToast("");
            return;
        }

        if (AccountGuard.isRequestBlocked()) showDefaultDialog();
        else {
            // An empty or null number sends nothing and shows no loading.
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The countdown is cancelled and rebound to this number before sending, so later
                // guards compare against the new number.
                otpManager.cancelTimer();
                otpManager.setPhone(phoneNumber);
                showLoading();
                // The scene follows pageIndex: 2 gives resetPwd, and 0 or 1 gives register.
                AccountController.getInstance().sendVCodeBySceneAsync(phoneNumber, type, pageIndex, pageIndex == 2 ? "resetPwd" : "register");
            }
        }
    }

    /**
     * Entry point for the type carried by onRequestResult; it applies exactly requestOtp's guards.
     */
    private void requestOtpByType(String type) {
        requestOtp(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password_v1;
    }
    
    @Override
    protected View getTopView() {
        return ((ActivitySetPasswordV1Binding) binding).viewToolbar.getRoot();
    }
    
    /**
     * Registers the SMS receiver before the first request so that an incoming code can be caught.
     * requestInitialOtp dereferences otpManager, which initView assigns, so this relies on
     * initView having run first.
     */
    @Override
    protected void initData2() {
        super.initData2();
        registerSmsRetriever();
        requestInitialOtp();
    }
    
    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; its handlers use this activity's views
        // and fields.
        notifier = new PasswordV1Notifier(this);
        notifier.register();
        AppUiUtils.showServiceFloatingView(this);

        // Defaults when extras are missing: page 0, white flag 1, not limited, privacy check on.
        phoneNumber = getIntent().getStringExtra("user_number");
        pageIndex = getIntent().getIntExtra("page_index", 0);
        isWhiteUser = getIntent().getIntExtra("is_white_user", 1);
        isLimited = getIntent().getBooleanExtra("is_limit", false);
        needCheckPrivacy = getIntent().getBooleanExtra("is_need_check_privacy", true);

        // The compliance notice is visible only when the stored preference marks the new
        // registration page.
        boolean isNewReg = AppPreferences.getInstance().isNewRegPage();
        ((ActivitySetPasswordV1Binding) binding).layoutComplianceNoticeSetPassword.setVisibility(isNewReg ? View.VISIBLE : View.GONE);
        // pageIndex 2 takes the reset-password title branch; every other value takes the register
        // branch.
        if (pageIndex == 2) {
            ((ActivitySetPasswordV1Binding) binding).viewToolbar.titleView.setText("");
            ((ActivitySetPasswordV1Binding) binding).tvTitleSetPwd.setText("");
        } else {
            ((ActivitySetPasswordV1Binding) binding).viewToolbar.titleView.setText("");
            ((ActivitySetPasswordV1Binding) binding).tvTitleSetPwd.setText("");
        }

        ((ActivitySetPasswordV1Binding) binding).tvMobileSetPwd.setText(phoneNumber);
        ((ActivitySetPasswordV1Binding) binding).btnSetPwd.setEnabled(false);

        // Sets the link's Boolean tag before its click listener exists. The listener unboxes that
        // tag and needs it to be present.
        setResendLinkState(false);

        ((ActivitySetPasswordV1Binding) binding).viewToolbar.backButton.setOnClickListener(v -> { onBackClicked(v); });
        ((ActivitySetPasswordV1Binding) binding).etCodeSetPwd.setOnTextChangeListener(text -> { onPhoneTextChanged(text); });
        ((ActivitySetPasswordV1Binding) binding).etSetPwd.setOnTextChangeListener(text -> { onCodeTextChanged(text); });
        ((ActivitySetPasswordV1Binding) binding).etSetPwd.setOnFocusChangedListener(hasFocus -> { onCodeFocusChanged(hasFocus); });

        ((ActivitySetPasswordV1Binding) binding).btnTimeSetPwd.setOnClickListener(v -> { onTextOtpClicked(v); });
        ((ActivitySetPasswordV1Binding) binding).tvVoiceSetPwd.setOnClickListener(v -> { onVoiceOtpClicked(v); });
        ((ActivitySetPasswordV1Binding) binding).tvSmsWaSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                // the tag holds whether the alternative-method link is active
                if ((boolean) ((ActivitySetPasswordV1Binding) binding).tvSmsWaSet.getTag())
                    showResendDialog();
            }
        });
        ((ActivitySetPasswordV1Binding) binding).btnSetPwd.setOnClickListener(v -> { onSubmitClicked(v); });

        // Recomputes the submit button state from the initial field contents.
        updateSubmitEnabled();

        // Because the manager lives on the application object, a countdown started earlier may
        // still be running when this screen opens.
        otpManager = TALMEVAN.getInstance().getAppManager();
        // onFinish marks the timer button finished and activates the alternative-method link.
        // onTick passes the remaining time to the button.
        countdownCallback = new CountDownListener() {
                        public void onFinish() {
                            ((ActivitySetPasswordV1Binding) binding).btnTimeSetPwd.setOnFinish();
                            setResendLinkState(true); }

                        public void onTick(long remainingTime) {
                            ((ActivitySetPasswordV1Binding) binding).btnTimeSetPwd.setInterval(remainingTime); }};
        // Replaces the manager's listener with this screen's callback; onDestroy clears it again.
        otpManager.setListener(countdownCallback);
    }
    
    private void onBackClicked(View v) {
        incrementDepth();
        finish();
    }

    /**
     * True colours the link orange and tags it true, so clicks open the method dialog. False
     * colours it grey and tags it false, so clicks are ignored.
     */
    private void setResendLinkState(boolean isAlternative) {
        String htmlText = "Tidak menerima OTP? <font color=" + (isAlternative ? "#FF9667" : "#999999") + ">Coba cara lai ></font>";
        ((ActivitySetPasswordV1Binding) binding).tvSmsWaSet.setText(Html.fromHtml(htmlText));
        ((ActivitySetPasswordV1Binding) binding).tvSmsWaSet.setTag(Boolean.valueOf(isAlternative));
    }

    @Override
    public void onError(String string) {
    }

    /**
     * Called by the SMS receiver. Only a six-digit code extracted from the message is written into
     * the code field; any other message leaves the field untouched.
     */
    @Override
    public void onCodeReceived(String string) {
        if (string == null || TextUtils.isEmpty(string)) return;
        String otpCode = StringUtils2.extractSixDigitCode(string);
        if (otpCode == null || TextUtils.isEmpty(otpCode)) return;
        ((ActivitySetPasswordV1Binding) binding).etCodeSetPwd.setText(otpCode);
    }

    @Override
    public void onTimeout() {
    }

    @Override
    protected void onDestroy() {
        notifier.unregister();
        // Clearing the listener stops the application-wide manager from calling into this
        // destroyed screen on later ticks.
        if (otpManager != null) {
            otpManager.clearListener();
            otpManager = null;
            countdownCallback = null;
        }

        // Unregistered only when registerSmsRetriever created it.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }

        // Records createTime and depth, with 1 when logged in and 2 otherwise, before the base
        // class tears down.
        BehaviorRecorder.getInstance().recordStepTen(createTime, depth, AppController.getInstance().isLoggedIn() ? 1 : 2);
        super.onDestroy();
    }

    /**
     * Static relays let the inner notifier and the dialog listener reach private methods through
     * an explicit instance.
     */
    static void relayOtpSent(SetPasswordV1Activity instance) { instance.handleOtpSent(); }
    static void relayPrivacyProceed(SetPasswordV1Activity instance) { instance.proceedAfterPrivacyCheck(); }
    static void relayReturnToCaller(SetPasswordV1Activity instance) { instance.returnToCaller(); }
    static void relayRequestOtp(SetPasswordV1Activity instance, String type) { instance.requestOtp(type); }
    static void relayRequestOtpByType(SetPasswordV1Activity instance, String type) { instance.requestOtpByType(type); }
    static void relayRegisterSuccess(SetPasswordV1Activity instance) { instance.onRegisterSuccess(); }
    static void relaySetResendLinkState(SetPasswordV1Activity instance, boolean isAlternative) { instance.setResendLinkState(isAlternative); }
    static void relayShowResendDialog(SetPasswordV1Activity instance) { instance.showResendDialog(); }

    /**
     * Bound to the code field: each edit counts an interaction and rechecks the submit button.
     */
    private void onPhoneTextChanged(String text) {
        incrementDepth();
        updateSubmitEnabled();
    }

    /**
     * Bound to the password field, with the same interaction count and recheck.
     */
    private void onCodeTextChanged(String text) {
        incrementDepth();
        updateSubmitEnabled();
    }

    /**
     * The password rule text is black while the password field has focus and grey otherwise.
     */
    private void onCodeFocusChanged(boolean hasFocus) {
        incrementDepth();
        if (hasFocus) ((ActivitySetPasswordV1Binding) binding).tvRuleSetPwd.setTextColor(Color.parseColor("#000000"));
        else ((ActivitySetPasswordV1Binding) binding).tvRuleSetPwd.setTextColor(Color.parseColor("#999999"));
    }

    private void onTextOtpClicked(View v) {
        incrementDepth();
        requestOtp("TEXT");
    }

    private void onVoiceOtpClicked(View v) {
        incrementDepth();
        requestOtp("VOICE");
    }

    /**
     * Hides the keyboard, then requires a non-empty code before submitPassword applies its own
     * checks.
     */
    private void onSubmitClicked(View v) {
        incrementDepth();
        AppUiUtils.hideKeyboard(((ActivitySetPasswordV1Binding) binding).btnSetPwd, this);

        String otp = ((ActivitySetPasswordV1Binding) binding).etCodeSetPwd.getTrimmedText();
        if (TextUtils.isEmpty(otp)) { ToastUtils2.showToast(""); }
        else submitPassword();
    }

    /**
     * Registers a receiver for SMS Retriever broadcasts and starts the retriever, which delivers a
     * matching SMS without SMS permission. Any exception is printed, and the screen continues
     * without auto-fill.
     */
    private void registerSmsRetriever() {
        try {
            smsReceiver = new SmsReceiver();
            smsReceiver.setListener(this);
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The retriever broadcast comes from Google Play services, a separate app, so on
            // Android 13 and later the receiver is registered with the exported flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(smsReceiver, filter, RECEIVER_EXPORTED);
            else
                registerReceiver(smsReceiver, filter);
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) { }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) { }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the register event and keeps loading visible while user info is fetched.
     */
    private void onRegisterSuccess() {
        EventController.INSTANCE.reportEvent(EventController.registerEvent);
        showLoading();
        AppController.getInstance().fetchUserBasicInfo(true);
    }

    private void submitPassword() {
        // A blocked guard shows the default dialog and sends nothing.
        if (AccountGuard.isRequestBlocked()) { showDefaultDialog(); return; }
        if (!TextUtils.isEmpty(phoneNumber)) {
            String newPwd = ((ActivitySetPasswordV1Binding) binding).etSetPwd.getTrimmedText();
            // The password must be 6 to 16 characters inclusive: 5 or 17 characters show a toast,
            // while 6 or 16 are submitted.
            if (newPwd.length() < 6 || newPwd.length() > 16) { ToastUtils2.showToast(""); }
            else {
                showLoading();
                // Submits the number, page index, code and password together.
                AccountController.getInstance().registerWithCodeAsync(phoneNumber, pageIndex, ((ActivitySetPasswordV1Binding) binding).etCodeSetPwd.getTrimmedText(), newPwd);
            }
        }
    }

    /**
     * The chosen method goes through relayRequestOtp to requestOtp, so the same guards apply as
     * for the buttons.
     */
    private void showResendDialog() {
        OtpMethodDialog dialog = new OtpMethodDialog(this);
        dialog.build();
        dialog.setListener(new OtpMethodDialog.OnMethodSelectedListener() { public void onSelected(String method) { relayRequestOtp(SetPasswordV1Activity.this, method); }});
        dialog.show();
    }

    /**
     * Greys the alternative link and calls stopOtpTimer, which starts the manager's timer.
     */
    public void resetOtpUi() {
        setResendLinkState(false);
        stopOtpTimer();
    }

    /**
     * Calls startTimer on the manager while it exists. After onDestroy the manager is null and
     * this does nothing.
     */
    private void stopOtpTimer() { if (otpManager != null) otpManager.startTimer(); }

    /**
     * Cancels the countdown and rebinds it to this number before resetOtpUi restarts it. An empty
     * number changes nothing.
     */
    private void handleOtpSent() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            otpManager.cancelTimer();
            otpManager.setPhone(phoneNumber);
            resetOtpUi();
            ToastUtils2.showToast("");
        }
    }
}
