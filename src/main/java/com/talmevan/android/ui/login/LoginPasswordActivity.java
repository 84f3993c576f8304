/*
 * Password login screen: it reads the phone number and routing flags from the launching Intent,
 * checks the typed password's length, and starts an asynchronous password login through
 * AccountController. Results arrive as events on the inner PasswordEventHandler, which initView
 * registers and onDestroy unregisters. A successful onLoginResult requests basic user info.
 * onSessionUpdated with status 0 then asks for the user status tagged 9999. onVerifyResult with
 * that tag opens the survey dialog, whose callback runs completeLogin. Each user action calls
 * increaseDepth, and onDestroy records that depth together with the login state.
 */
package com.talmevan.android.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import codec.StringDecoder;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.databinding.ActivityLoginPasswordBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.ToastUtils2;

import app.loan.model.CountedStatusResult;
import app.loan.model.ExtendedStatusResult;
import app.loan.model.TextStatusResult;

public class LoginPasswordActivity extends BaseV2Activity<ActivityLoginPasswordBinding> {

    /**
     * Replaced in initView by the Intent extra, which is null when missing; every check goes
     * through TextUtils.isEmpty, which treats null as empty.
     */
    private String phoneNumber = "";
    private int pageIndex = 0;
    private int isWhiteUser = 1;
    /**
     * Decides where completeLogin sends the user: true opens the limit screen, false opens
     * MainActivity.
     */
    private boolean isLimit = false;
    private boolean isShowVerifyCode = false;

    private PasswordEventHandler eventHandler;

    /**
     * These extra keys must match the ones initView reads. FLAG_ACTIVITY_CLEAR_TOP reuses an
     * existing instance of this screen and finishes the activities above it.
     */
    public static Intent createIntent(Context context, String phoneNumber, int pageIndex, int isWhiteUser, boolean isLimit, boolean isShowVerifyCode) {
        return new Intent(context, LoginPasswordActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("user_number", phoneNumber)
                .putExtra("page_index",pageIndex)
                .putExtra("is_white_user",isWhiteUser)
                .putExtra("is_limit",isLimit)
                .putExtra("is_show_verify_code",isShowVerifyCode);
    }

    private void initSession(){
        // Nothing happens until the dialog runs this callback, so login completion waits on the
        // user.
        showSurveyDialog(()->{
            increaseDepth();
            EventController.INSTANCE.reportEvent(EventController.privacyClickedEvent);
            // The state is reset before completeLogin closes this screen and the ones behind it.
            AccountController.getInstance().resetState();
            completeLogin();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar2.getRoot();
    }

    @Override
    protected void initView() {
        eventHandler = new PasswordEventHandler(this);
        eventHandler.register();
        phoneNumber = getIntent().getStringExtra("user_number");
        pageIndex = getIntent().getIntExtra("page_index",0);
        isWhiteUser = getIntent().getIntExtra("is_white_user",1);
        isLimit = getIntent().getBooleanExtra("is_limit",false);
        isShowVerifyCode = getIntent().getBooleanExtra("is_show_verify_code",false);
        // The notice shows only when the preference reports the new registration page.
        boolean isShowComplianceNotice = AppPreferences.getInstance().isNewRegPage();
        binding.complianceNoticeLayout.setVisibility(isShowComplianceNotice?View.VISIBLE:View.GONE);
        binding.mobileLoginPwdText.setText(phoneNumber);
        binding.smsLoginText.setVisibility(isShowVerifyCode?View.VISIBLE:View.GONE);

        AppUiUtils.showServiceFloatingView(this);
        binding.toolbar2.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted before finish so that onDestroy records this step.
                increaseDepth();
                finish();
            }
        });
        binding.forgotLoginText.setOnClickListener(this::openSetPassword);

        binding.smsLoginText.setOnClickListener(this::openSmsLogin);
        binding.loginPwdButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops handler methods from touching the views of a destroyed
        // activity.
        eventHandler.unregister();
        // Recorded as 1 when logged in and 2 otherwise.
        int isLogin = AppController.getInstance().isLoggedIn()?1:2;
        BehaviorRecorder.getInstance().recordStepTen(createTime, depth, isLogin);
        super.onDestroy();
    }

    private void openSetPassword(View view) {
        increaseDepth();
        Intent intent = SetPasswordV1Activity.createIntent(this,
                phoneNumber,2, isWhiteUser, isLimit,true);
        startActivityForResult(intent, 0);
    }

    private void openSmsLogin(View view) {
        increaseDepth();
        Intent intent = LoginSmsV1Activity.createIntent(this,phoneNumber,pageIndex,
                isWhiteUser, isLimit);
        startActivityForResult(intent, 0);
    }

    private void onSubmitClicked(View view) {
        increaseDepth();
        AppUiUtils.hideKeyboard(binding.loginPwdButton, this);
        String pwd = binding.pwdEditText.getText();
        // With a 10-digit number and a 5-character password the check fails, so a toast shows and
        // no request is sent. With 10 digits and 8 characters, submitLogin runs.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 9 || phoneNumber.length() > 12
                ||TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 16) {
            ToastUtils2.showToast(StringDecoder.decode(""));
            return;
        }
        submitLogin();
    }

    /**
     * Uses the same bounds as onSubmitClicked, inverted. It sets the button state and also returns
     * it.
     */
    private boolean updateSubmitButton(){
        String pwd = binding.pwdEditText.getText();
        boolean isEnable = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 9 && phoneNumber.length() <= 12
                &&!TextUtils.isEmpty(pwd) && pwd.length() >= 6 && pwd.length() <= 16;
        binding.loginPwdButton.setEnabled(isEnable);
        return isEnable;
    }

    /**
     * Called after a successful password login. The loading indicator stays up until
     * onSessionUpdated or onVerifyResult dismisses it.
     */
    private void enableSmsRetry() {
        showLoading();
        AppController.getInstance().fetchUserBasicInfo(true);
    }

    private void submitLogin() {
        // Checked before tracking and showLoading, so a blocked action leaves no spinner running.
        if (AccountGuard.isActionBlocked()) {
            showDefaultDialog();
            return;
        }
        EventTrackUtils.logEvent2(this, EventTrackUtils.EVENT_LOGON_PWD);
        showLoading();
        String pwd = binding.pwdEditText.getText();
        AccountController.getInstance().loginByPasswordAsync(phoneNumber, pwd);
    }

    private void completeLogin() {
        if (isLimit){
            AppConstants.openLimitActivity(this);
        }else {
            // Starts MainActivity only when it is not already open, which avoids a second
            // instance.
            if (!ActivityStack.isActivityOpen(MainActivity.class)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        }
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private final class PasswordEventHandler extends EventSubscriber {
        private LoginPasswordActivity activity;

        private PasswordEventHandler(LoginPasswordActivity activity) {
            this.activity = activity;
        }

        /**
         * A non-zero status ends the flow with the server text. With status 0 the loading
         * indicator stays up for the next step.
         */
        public void onSessionUpdated(TextStatusResult event) {
            if (event.status == 0) {
                // Only the screen on top asks for the user status after login.
                if (ActivityStack.getTopActivity() instanceof LoginPasswordActivity) {
                    AppController.getInstance().fetchUserStatusWithLogin(9999, true);
                }
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(event.text);
            }
        }

        public void onVerifyResult(CountedStatusResult event) {
            activity.dismissLoading();
            // 9999 matches the tag passed to fetchUserStatusWithLogin. Any other count only
            // dismisses loading.
            if (event.count == 9999) {
                if (event.status != 0) {
                    ToastUtils2.showToast(event.text);
                    return;
                }
                activity.initSession();
            }
        }

        public void onLoginResult(ExtendedStatusResult event) {
            activity.dismissLoading();
            // Code 0 continues to enableSmsRetry, which shows loading again right after this
            // dismissal.
            if (event.code == 0) {
                activity.enableSmsRetry();
            } else {
                ToastUtils2.showToast(event.text);
            }
        }
    }
}
