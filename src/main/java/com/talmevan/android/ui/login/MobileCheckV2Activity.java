/*
 * Lets the user enter a mobile number and forwards them to the screen that fits the account's
 * state. Setup in initView registers a NotifyHandler, launches the Google phone-number hint picker
 * and shows the tips dialog until it is confirmed. Tapping Next checks the number and sends an
 * account-attribute request; on success the handler records inOjk and sends the account-status
 * request, whose result goes to routeByAccountStatus to pick the next activity. When location data
 * is selected it is sent as a latitude/longitude/address map with a fresh attribute request;
 * otherwise a dialog offers to retry the location check.
 */
package com.talmevan.android.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.AccountAttribute;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.controller.LocationController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.MobileCheckBinding2;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.JsonUtils;
import com.talmevan.android.util.PermissionUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.ConfirmTipsDialog;
import com.talmevan.android.view.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;

import app.loan.model.AccountAttributeResult;
import app.loan.model.ActionInfo;
import app.loan.model.ExtendedDataResult;
import text.TextResolver;

public class MobileCheckV2Activity extends BaseV2Activity<MobileCheckBinding2> {

    /**
     * Matched in onActivityResult to read the picked phone number.
     */
    private static final int HINT_REQUEST_CODE = 1;

    /**
     * Any result arriving with this code finishes the screen and passes RESULT_OK back to the
     * caller.
     */
    private static final int CLOSE_REQUEST_CODE = 10;

    /**
     * Written by NotifyHandler.onAccountResult and passed to every screen that
     * routeByAccountStatus opens; false until a successful attribute result arrives.
     */
    private boolean inOjk = false;

    /**
     * Registered in initView and unregistered in onDestroy, tying it to this activity's lifetime.
     */
    private NotifyHandler notifyHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_check_v2;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initView() {
        // Registering first means the handler exists before the Next button can send any account
        // request.
        notifyHandler = new NotifyHandler(this);
        notifyHandler.register();
        requestPhoneHint();
        showAgreementDialog();

        binding.toolbar.txtTitle.setText(getString(R.string.app_name));

        // Disabled until validateMobileInput accepts 9 to 12 characters.
        binding.btnMobileCheck.setEnabled(false);

        AppUiUtils.showServiceFloatingView(this);

        AppController.getInstance().registerPushToken();

        binding.toolbar.ibBack.setOnClickListener(this::onBackClick);

        binding.etMobileCheck.setOnTextChangeListener(this::onMobileTextChanged);

        binding.btnMobileCheck.setOnClickListener(this::onNextClick);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On RESULT_OK the credential id is stripped of its country code and put in the field;
            // an empty id or a cancelled picker changes nothing.
            case HINT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    String mobileOriginal = credential.getId();
                    if (!TextUtils.isEmpty(mobileOriginal)) {
                        binding.etMobileCheck.setText(StringUtils2.stripCountryCode(mobileOriginal));
                    }
                }
                break;

            // resultCode is ignored for this code; the screen always closes with RESULT_OK.
            case CLOSE_REQUEST_CODE:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity is opened if it is not already on the stack, then all activities other than
        // those named by AppConstants.encodedDefault are finished, then this one.
        if (!ActivityStack.isActivityOpen(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The handler is dropped before super.onDestroy tears the activity down.
        notifyHandler.unregister();
        super.onDestroy();
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 手机框文本
     */
    private void onMobileTextChanged(String text) {
        validateMobileInput();
    }

    /**
     * 下一步
     */
    private void onNextClick(View view) {
        // Runs before validation, so it happens on every tap, including taps rejected for length.
        incrementDepth();
        if (!validateMobileInput()) {
            return;
        }
        AppUiUtils.hideKeyboard(binding.btnMobileCheck, this);

        // If AccountGuard requires it, its default dialog is shown instead of sending the request,
        // and no loading indicator appears.
        if (AccountGuard.shouldShowDefaultDialog()) {
            showDefaultDialog();
            return;
        }

        String mobileNumber = binding.etMobileCheck.getText();

        showLoading();
        EventController.INSTANCE.reportEvent(EventController.attributeEvent);
        // A missing install-conversion value becomes an empty string before conversion to a map;
        // the extra map is empty here and is only filled on the location path.
        String installData = AppPreferences.getInstance().getStringOrDefault(CacheKeys.INSTALL_CONVERSION_DATA_KEY, "");
        Map<String, Object> extra = new HashMap<>();
        AccountController.getInstance().loadAccountAttributeAsync(mobileNumber, extra, JsonUtils.toMap(installData));
    }

    private void submitMobileCheck() {
        // Started from onAccountResult once the attribute request succeeds; the number is read
        // again from the field, not carried over from the first request.
        EventController.INSTANCE.reportEvent(EventController.statusEvent);
        showLoading();
        String mobileNumber = binding.etMobileCheck.getText();
        AccountController.getInstance().checkAccountStatusAsync(mobileNumber);
    }

    /**
     * 获取位置信息后回调
     */
    private void onLocationResult(String latitude, String longitude, String address, int flag) {
        // Builds a JSON object with latitude, longitude and address keys, which submitLocation
        // converts back into the request's extra map.
        Map<String, String> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("address", address);
        String locationGroup = JSONObject.toJSONString(map);

        submitLocation(locationGroup);
    }

    /**
     * Used when the location result is not selected: the positive button closes the dialog and
     * tries startLocationCheck again, the negative button just closes it.
     */
    private void showLocationDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage("");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isFinishing() && dialog != null) {
                    dialog.dismiss();
                }
                showLoading();
                startLocationCheck();
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Sends the attribute request again with the location as extra data, so success follows
     * onAccountResult into submitMobileCheck as before.
     */
    private void submitLocation(String locationGroup) {
        String mobileNumber = binding.etMobileCheck.getText();
        String installData = AppPreferences.getInstance().getString(CacheKeys.INSTALL_CONVERSION_DATA_KEY);
        AccountController.getInstance().loadAccountAttributeAsync(mobileNumber, JsonUtils.toMap(locationGroup), JsonUtils.toMap(installData));

    }

    /**
     * 手机框是否输入合法
     */
    private boolean validateMobileInput() {
        // The rule is length only, 9 to 12 inclusive: 812345678 (9 characters) is valid, 81234567
        // (8) and a 13-character value are not. The button state is set here too, so every caller
        // also refreshes the button.
        String mobileNumber = binding.etMobileCheck.getText();
        boolean valid = !TextUtils.isEmpty(mobileNumber)
                && mobileNumber.length() >= 9
                && mobileNumber.length() <= 12;
        binding.btnMobileCheck.setEnabled(valid);
        return valid;
    }

    /**
     * Starts this screen, then finishes all stacked activities except instances of this class and
     * MainActivity.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MobileCheckV2Activity.class);
        activity.startActivity(intent);
        ActivityStack.finishAllExceptClasses(MobileCheckV2Activity.class, MainActivity.class);
    }

    /**
     * 输入手机号码
     */
    private void requestPhoneHint() {
        // Exceptions from building or launching the hint picker are printed and swallowed, leaving
        // manual entry available.
        try {
            HintRequest hintRequest = new HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build();
            CredentialsClient credentialsClient = Credentials.getClient(this);
            PendingIntent intent = credentialsClient.getHintPickerIntent(hintRequest);
            startIntentSenderForResult(intent.getIntentSender(), HINT_REQUEST_CODE, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAgreementDialog() {
        // After onConfirm stores the tips flag, the dialog is no longer shown.
        if (AppPreferences.getInstance().isTipsRead()) {
            return;
        }
        ConfirmTipsDialog dialog = new ConfirmTipsDialog(this, new ConfirmTipsDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                EventController.INSTANCE.reportEvent(EventController.tipsClickedEvent);
                AppPreferences.getInstance().putBoolean(CacheKeys.IS_READ_TIPS_KEY, true);
            }
        });
        dialog.build();
        dialog.show();
    }

    private void routeByAccountStatus(final String mobile, final int index, final int isWhiteUser, final boolean isShowVerifyCodeButton, final boolean isPasswordSet) {
        // Nothing is opened when the status result has no mobile.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        // without a password the user goes to the SMS login
        int targetIndex = isPasswordSet ? index : 4;

        // For example, index 2 with isPasswordSet false is replaced by 4 and opens the SMS login
        // with 5; with isPasswordSet true it opens the set-password screen. Values outside 1 to 4
        // do nothing.
        switch (targetIndex) {
            case 1:
                // Index 1 is the only gated case: a blocked or limited set-password state shows a
                // toast and stays on this screen.
                if (AccountGuard.isSetPasswordBlocked() || AccountGuard.isSetPasswordLimited()) {
                    ToastUtils2.showToast(TextResolver.resolve(""));
                    return;
                }
                startActivity(SetPasswordV1Activity.createIntent(this, mobile, targetIndex, isWhiteUser, inOjk, true));
                break;
            case 2:
                startActivity(SetPasswordV1Activity.createIntent(this, mobile, targetIndex, isWhiteUser, inOjk, true));
                break;
            case 3:
                startActivity(LoginPasswordActivity.createIntent(this, mobile, targetIndex, isWhiteUser, inOjk, isShowVerifyCodeButton));
                break;
            case 4:
                startActivity(LoginSmsV1Activity.createIntentWithPassword(this, mobile, 5, isWhiteUser, inOjk, isPasswordSet));
                break;
            default:
                break;
        }

    }

    public final void startLocationCheck() {
        // Recorded before the permission check, so it is logged even if no location is requested.
        BehaviorRecorder.getInstance().recordStepOne(createTime, depth, 2);
        // Lacking coarse location permission, no request is made and loading is dismissed, ending
        // the location path.
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showLoading();
            LocationController.getInstance().requestLocation(false);
        } else {
            dismissLoading();
        }
    }

    /**
     * Returns asynchronous results to the activity through its held reference. The account and
     * status callbacks dismiss loading first and, on a non-zero code, report a failure event and
     * toast the returned text.
     */
    private final class NotifyHandler extends EventSubscriber {
        private MobileCheckV2Activity activity;

        private NotifyHandler(MobileCheckV2Activity page) {
            this.activity = page;
        }

        public void onAccountResult(AccountAttributeResult e) {
            this.activity.dismissLoading();
            // flag 0 is success; inOjk needs both isInOjk true and m_id other than 10, so m_id 10
            // yields false even when isInOjk is true.
            if (e.flag == 0) {
                AccountAttribute attribute = e.accountAttribute;
                // ojk匹配结果
                this.activity.inOjk = attribute.isInOjk && 10 != attribute.m_id;
                this.activity.submitMobileCheck();
            } else {
                EventController.INSTANCE.reportEvent(EventController.attributeFailedEvent);
                ToastUtils2.showToast(e.text);
            }
        }

        public void onLoginResult(ExtendedDataResult e) {
            this.activity.dismissLoading();
            if (e.code == 0) {
                // remark becomes the mobile, level the index, type the white-user value, enabled
                // the verify-code-button flag and visible the password-set flag.
                this.activity.routeByAccountStatus(e.remark, e.level, e.type, e.enabled, e.visible);
            } else {
                EventController.INSTANCE.reportEvent(EventController.statusFailedEvent);
                ToastUtils2.showToast(e.text);
            }
        }

        public void onLocationResult(ActionInfo e) {
            // When selected, content, tips and subtitle are passed as latitude, longitude and
            // address; loading stays up because another request follows.
            if (e.selected) {
                this.activity.onLocationResult(e.content, e.tips, e.subtitle, e.level);
            } else {
                this.activity.dismissLoading();
                this.activity.showLocationDialog();
            }
        }
    }
}
