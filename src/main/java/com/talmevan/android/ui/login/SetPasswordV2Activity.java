/*
 * Lets a user set a password for a phone number from the launch intent without a one-time code, or
 * skip that step through a jump link. The submission sends the number, page index and password
 * straight to the account controller. Results arrive on the inner subscriber, which dismisses
 * loading and calls back through static relays. On success it fetches user info. A later status
 * reply tagged 9999 leads to the optional survey dialog and then to the main or limit screen.
 */
package com.talmevan.android.ui.login;

import app.loan.model.CountedStatusResult;
import app.loan.model.DetailedStatusResult;
import app.loan.model.TextStatusResult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivitySetPasswordV2Binding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.ToastUtils2;

public class SetPasswordV2Activity extends BaseV2Activity<ActivitySetPasswordV2Binding> {
    /**
     * May become null if the launch extra is missing; the TextUtils.isEmpty checks tolerate that.
     */
    private String phoneNumber = "";
    /**
     * A value of 2 selects the reset title branch; any other value selects the register branch.
     */
    private int pageIndex = 0;
    /**
     * When true, returnToCaller opens the limit screen instead of the main screen.
     */
    private boolean isLimited = false;
    /**
     * initView overwrites this with true when the extra is absent.
     */
    private boolean needCheckPrivacy = false;
    private int isWhiteUser = 1;
    private PasswordV2Notifier notifier;

    /**
     * Holds the activity it was built with and is registered from initView until onDestroy.
     */
    private final class PasswordV2Notifier extends EventSubscriber {
        private SetPasswordV2Activity activity;
        /**
         * Code 0 continues to onRegisterSuccess, which shows loading again. Any other code shows
         * the text in a custom toast.
         */
        public void onSendResult(DetailedStatusResult event) {
            activity.dismissLoading();
            switch (event.code) {
                case 0:
                    SetPasswordV2Activity.relayRegisterSuccess(activity);
                    break;
                default:
                    ToastUtils2.showCustomToast(activity, event.text);
                    break;
            }
        }
        /**
         * On status 0, loading stays visible while a user-status fetch tagged 9999 starts. Other
         * statuses end loading and toast the text.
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
         * Always ends loading but acts only on count 9999: status 0 moves to the privacy step, and
         * other statuses toast the text.
         */
        public void onOtpVerified(CountedStatusResult event) {
            activity.dismissLoading();
            
            switch (event.count) {
                case 9999:
                    switch (event.status) {
                        case 0:
                            SetPasswordV2Activity.relayPrivacyProceed(activity);
                            break;
                        default:
                            ToastUtils2.showToast(event.text);
                            break;
                    }
                    break;
            }
        }
        private PasswordV2Notifier(SetPasswordV2Activity view) { this.activity = view; }
    }

    /**
     * Static relays let the inner notifier and the jump-link listener reach private methods.
     */
    static void relayPrivacyProceed(SetPasswordV2Activity instance) { instance.proceedAfterPrivacyCheck(); }
    static void relayReturnToCaller(SetPasswordV2Activity instance) { instance.returnToCaller(); }
    static void relayRegisterSuccess(SetPasswordV2Activity instance) { instance.onRegisterSuccess(); }

    /**
     * The extra keys must match the ones initView reads. CLEAR_TOP finishes any activities above
     * an existing instance in the task.
     */
    public static Intent createIntent(Context view, String phoneNumber, int pageIndex, int isWhiteUser, boolean isLimit, boolean isNeedCheckPrivacy) {
        return new Intent(view, SetPasswordV2Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("user_number", phoneNumber)
                .putExtra("page_index", pageIndex)
                .putExtra("is_white_user", isWhiteUser)
                .putExtra("is_limit", isLimit)
                .putExtra("is_need_check_privacy", isNeedCheckPrivacy);
    }

    /**
     * Without the privacy check, resets the account controller state and leaves at once. Otherwise
     * the survey dialog's callback counts an interaction, reports the privacy event, resets and
     * leaves.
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
     * Enabled only for a number of 9 to 12 characters and a non-empty password. For example, 12
     * digits with any password enables it, while 13 digits disables it.
     */
    private boolean updateSubmitEnabled() {
        String newPwd = ((ActivitySetPasswordV2Binding) binding).setPwdEditText.getTrimmedText();

        boolean valid =
                !TextUtils.isEmpty(phoneNumber)
                        && phoneNumber.length() >= 9
                        && phoneNumber.length() <= 12
                        && !TextUtils.isEmpty(newPwd);
        ((ActivitySetPasswordV2Binding) binding).setPwdButton.setEnabled(valid);
        return valid;
    }

    /**
     * With isLimited set, opens the limit screen. Otherwise it starts MainActivity only if it is
     * not already open and trims the stack to AppConstants.encodedDefault. In both cases it
     * returns RESULT_OK and finishes.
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

    private void onBackClicked(View v) {
        incrementDepth();
        finish();
    }

    /**
     * Bound to the password field: each edit counts an interaction and rechecks the button.
     */
    private void onPhoneTextChanged(String text) {
        incrementDepth();
        updateSubmitEnabled();
    }

    /**
     * The rule text is black while the password field has focus and grey otherwise.
     */
    private void onCodeFocusChanged(boolean hasFocus) {
        incrementDepth();
        if (hasFocus) ((ActivitySetPasswordV2Binding) binding).setPwdRuleView.setTextColor(Color.parseColor("#000000"));
        else ((ActivitySetPasswordV2Binding) binding).setPwdRuleView.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Hides the keyboard before submitting; unlike the code-based screen, there is no code to
     * check.
     */
    private void onSubmitClicked(View v) {
        incrementDepth();
        AppUiUtils.hideKeyboard(((ActivitySetPasswordV2Binding) binding).setPwdButton, this);
        submitPassword();
    }

    /**
     * Keeps loading visible while user info is fetched.
     */
    private void onRegisterSuccess() {
        showLoading();
        AppController.getInstance().fetchUserBasicInfo(true);
    }

    private void submitPassword() {
        // A blocked guard shows the default dialog and sends nothing. An empty number also sends
        // nothing.
        if (AccountGuard.isRequestBlocked()) { showDefaultDialog(); return; }
        if (!TextUtils.isEmpty(phoneNumber)) {
            String newPwd = ((ActivitySetPasswordV2Binding) binding).setPwdEditText.getTrimmedText();
            // The password must be 6 to 16 characters inclusive: 5 shows a toast, and 6 is
            // submitted.
            if (newPwd.length() < 6 || newPwd.length() > 16) { ToastUtils2.showToast(""); }
            else {
                showLoading();
                // Sends only the number, page index and password, with no one-time code.
                AccountController.getInstance().registerWithPasswordAsync(phoneNumber, pageIndex, newPwd);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password_v2;
    }
    
    @Override
    protected View getTopView() {
        return ((ActivitySetPasswordV2Binding) binding).viewToolbar.getRoot();
    }
    
    /**
     * Adds nothing to the base behaviour; this screen makes no request on open.
     */
    @Override
    protected void initData2() {
        super.initData2();
    }
    
    @Override
    protected void initView() {
        super.initView();
        // Registered before the listeners are attached and unregistered in onDestroy.
        notifier = new PasswordV2Notifier(this);
        notifier.register();
        AppUiUtils.showServiceFloatingView(this);

        // Defaults when extras are missing: page 0, white flag 1, not limited, privacy check on.
        phoneNumber = getIntent().getStringExtra("user_number");
        pageIndex = getIntent().getIntExtra("page_index", 0);
        isWhiteUser = getIntent().getIntExtra("is_white_user", 1);
        isLimited = getIntent().getBooleanExtra("is_limit", false);
        needCheckPrivacy = getIntent().getBooleanExtra("is_need_check_privacy", true);

        // The compliance notice is shown only when the stored preference marks the new
        // registration page.
        boolean isNewReg = AppPreferences.getInstance().isNewRegPage();
        ((ActivitySetPasswordV2Binding) binding).complianceNoticeLayout.setVisibility(isNewReg ? View.VISIBLE : View.GONE);
        if (pageIndex == 2) {
            ((ActivitySetPasswordV2Binding) binding).viewToolbar.titleView.setText("");
            ((ActivitySetPasswordV2Binding) binding).setPwdTitleView.setText("");
        } else {
            ((ActivitySetPasswordV2Binding) binding).viewToolbar.titleView.setText("");
            ((ActivitySetPasswordV2Binding) binding).setPwdTitleView.setText("");
        }

        ((ActivitySetPasswordV2Binding) binding).setPwdButton.setEnabled(false);

        ((ActivitySetPasswordV2Binding) binding).viewToolbar.backButton.setOnClickListener(v -> { onBackClicked(v); });
        ((ActivitySetPasswordV2Binding) binding).setPwdEditText.setOnTextChangeListener(text -> { onPhoneTextChanged(text); });
        ((ActivitySetPasswordV2Binding) binding).setPwdEditText.setOnFocusChangedListener(hasFocus -> { onCodeFocusChanged(hasFocus); });
        ((ActivitySetPasswordV2Binding) binding).setPwdJumpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping resets the account controller state and leaves directly, bypassing both
                // the submission and the survey dialog.
                incrementDepth();
                AccountController.getInstance().resetState();
                relayReturnToCaller(SetPasswordV2Activity.this);
            }
        });
        ((ActivitySetPasswordV2Binding) binding).setPwdButton.setOnClickListener(v -> { onSubmitClicked(v); });

        // Recomputes the submit button state from the initial field contents.
        updateSubmitEnabled();
    }

    @Override
    protected void onDestroy() {
        notifier.unregister();
        // Records createTime and depth, with 1 when logged in and 2 otherwise.
        BehaviorRecorder.getInstance().recordStepTen(createTime, depth, AppController.getInstance().isLoggedIn() ? 1 : 2);
        super.onDestroy();
    }
}
