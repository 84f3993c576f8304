/*
 * Runs the applicant's personal-information form. initView builds one controller per field over
 * the view binding and passes them to a GuidedFormFlowHelper as an ordered FormSection list.
 * initData2 starts location tracking and requests the stored user info. Results arrive as events
 * on the nested UserInfoEventListener: a loaded profile fills the form and then starts the guided
 * flow, and a successful save finishes the page. Answers collect in five HashMaps that are sent
 * together on each save. isFormComplete is rechecked to enable the commit button, and back asks
 * for confirmation before it saves a draft and leaves.
 */
package com.talmevan.android.ui.loan;

import app.bridge.StringCallback;
import app.loan.model.ActionInfo;
import app.loan.model.TextOnlyResult;
import app.loan.model.UserInfoResult;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.UserInfo;
import com.talmevan.android.bean.item.AddressFieldController;
import com.talmevan.android.bean.item.SingleChoiceLabelSelector;
import com.talmevan.android.bean.item.SourceFieldController;
import com.talmevan.android.bean.item.TextFieldController;
import com.talmevan.android.bean.item.WorkInfoSection;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivityUserInfoBinding;
import com.talmevan.android.service.MyLocaService;
import com.talmevan.android.ui.loan.info.AreaHierarchyActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.PermissionUtils;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements StringCallback, and this activity is the argument every field controller receives in
 * initView; onString is where the commit button is re-evaluated.
 */
public class UserInfoActivity extends BaseV2Activity<ActivityUserInfoBinding> implements StringCallback {
    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_user_info;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    private TextFieldController emailItem;
    private SingleChoiceLabelSelector hasHouseItem;
    private SingleChoiceLabelSelector workNatureItem;
    private SingleChoiceLabelSelector workExperienceItem;
    private SingleChoiceLabelSelector maritalStatusItem;
    private SingleChoiceLabelSelector educationItem;
    private SingleChoiceLabelSelector religionItem;
    private AddressFieldController areaItem;
    private SingleChoiceLabelSelector monthIncomeItem;
    private SingleChoiceLabelSelector loanPurposeItem;
    private SourceFieldController fundsItem;
    private WorkInfoSection companyItem;
    /**
     * Created with the field, registered in initView and unregistered in onDestroy, so results are
     * only delivered between those two calls.
     */
    private UserInfoEventListener eventListener = new UserInfoEventListener(this);
    private GuidedFormFlowHelper flowHelper;
    /**
     * Equals the zero-based position of the area section in the list from buildSections: education
     * 0, marital 1, religion 2, loan purpose 3, funds 4, user type 5, company 6, company phone 7,
     * work nature 8, work experience 9, income 10, house 11, area 12. Reordering or adding
     * sections before the area entry breaks this match.
     */
    private static final int ADVANCE_STEP = 12;
    /**
     * Shared with every single-choice controller and the email controller under their own keys.
     * initView also puts user_type "2" here when the loan type is "1". It is passed unchanged to
     * saveUserInfoAsync with the four maps below.
     */
    private HashMap answers = new HashMap();
    /**
     * Handed only to the WorkInfoSection. It stays empty when that section is not created.
     */
    private HashMap companyAnswers = new HashMap();
    private HashMap fundsAnswers = new HashMap();
    private HashMap areaAnswers = new HashMap();
    /**
     * Filled by onLocationEvent with latitude, longitude, address and location_type. Each event
     * overwrites the earlier values.
     */
    private HashMap locationAnswers = new HashMap();
    /**
     * Both are read from preferences in initView and decide which fields isFormComplete requires.
     * They default to false and an empty string.
     */
    private boolean signSwitchOn = false;
    private String userType = "";


    /**
     * Does nothing without ACCESS_COARSE_LOCATION. Any exception from starting the service is
     * printed and swallowed, so the page keeps loading.
     */
    public final void startLocationService() {
        if (PermissionUtils.hasPermission(UserInfoActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The step is recorded before the service start is attempted, so it is logged even if
            // startService throws.
            BehaviorRecorder.getInstance().recordStepOne(createTime, depth, 2);
            try {
                Intent intent = new Intent(this, MyLocaService.class);
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order: report page-open events, start location, then request the profile. The profile
     * arrives later through onUserInfoResult, which needs the controllers and flowHelper built in
     * initView.
     */
    @Override
    protected void initData2() {
        super.initData2();
        EventController.INSTANCE.reportSimpleEvent("base_userinfo_page");
        EventController.INSTANCE.reportEvent(EventController.userinfoStartEvent);
        startLocationService();
        loadUserInfo();
    }

    @Override
    protected void initView() {
        super.initView();

        // Registered first, so events posted during the rest of setup can already reach the
        // activity.
        eventListener.register();

        // userType and the later loanType read the same preference key. So userType "1" holds
        // exactly when the user-type row is hidden and companyItem stays null, and isFormComplete
        // depends on that match.
        userType = AppPreferences.getInstance().getStringOrDefault(CacheKeys.TYPE_LOAN_KEY, "");
        signSwitchOn = AppPreferences.getInstance().getBoolean(CacheKeys.SIGH_SWITCH_KEY, false);

        //标题
        binding.toolbar.titleText.setText("cJGn1ngXNGWek5mrVpEdFSm3ZZ8rn9aa/K4MSsv6RwI=");
        // The back button increments depth and then goes through onBackPressed, so it gets the
        // same exit confirmation as the system back key.
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                onBackPressed();
            }
        });

        // isEmailVisible reads this visibility, so the email section of the guided flow follows
        // the sign switch.
        if (signSwitchOn) {
            binding.userInfoEmail.setVisibility(View.GONE);
        } else {
            binding.userInfoEmail.setVisibility(View.VISIBLE);
        }

        String loanType = AppPreferences.getInstance().getStringOrDefault(CacheKeys.TYPE_LOAN_KEY, "");
        // For loan type "1" the company part is skipped entirely: the row is hidden, companyItem
        // stays null and user_type is fixed to "2". Any other value, including a missing
        // preference, builds the WorkInfoSection over the user-type and work-info views.
        if ("1".equals(loanType)) {
            binding.userInfoUserType.setVisibility(View.GONE);
            answers.put("user_type", "2");
        } else {
            companyItem = new WorkInfoSection(binding.userInfoUserType,
                    "aRe6Vro71aq1IgQeJFO32g==",
                    UserInfoActivity.this,
                    binding.userInfoWorkInfo, companyAnswers);
            binding.userInfoUserType.setVisibility(View.VISIBLE);
        }
        // Each selector gets its view, a title, an options array, this activity, the answer key
        // and the shared answers map.
        workExperienceItem = new SingleChoiceLabelSelector(binding.userInfoWorkExperience, "sZAMSKJiySixJNqlX5d755VwGV9FCBd8lC0tULd57vs=", R2.ArrayRes2.user_info_work_experience, UserInfoActivity.this, "work_experience", answers);
        workNatureItem = new SingleChoiceLabelSelector(binding.userInfoWorkNature, "LSZDU9Z4mMop8z43Lpnc2g==", R2.ArrayRes2.user_info_work_nature, UserInfoActivity.this, "work_nature", answers);
        maritalStatusItem = new SingleChoiceLabelSelector(binding.userInfoMaritalStatus,
                "qWlNj9OH5HeMCd+i327NhVL9macRv/p41e6hWdi3fTY=",
                R2.ArrayRes2.user_info_marital_status,
                UserInfoActivity.this,
                "marital_status", answers);

        educationItem = new SingleChoiceLabelSelector(binding.userInfoEducation,
                "/cLxgUAIclegk8slQZosSLajQqBD0jeLI7gmyVkM6fI=",
                R2.ArrayRes2.user_info_education,
                UserInfoActivity.this,
                "education", answers);

        religionItem = new SingleChoiceLabelSelector(binding.userInfoReligion, "53jwImdKH/DgSsvdGq7ZCA==", R2.ArrayRes2.user_info_religion, UserInfoActivity.this, "religion", answers);
        monthIncomeItem = new SingleChoiceLabelSelector(binding.userInfoMonthIncome,
                "4xDvFzRbmPENcQMI8AVItQAMN/E7cVPr2QsbU40wEFA=",
                R2.ArrayRes2.user_info_month_income, UserInfoActivity.this, "month_income", answers);

        emailItem = new TextFieldController(
                binding.userInfoEmail,
                UserInfoActivity.this,
                "email", answers);

        // Loan type "1" uses the company list of loan purposes; every other value uses the
        // personal list.
        int loanPurposeRes = "1".equals(loanType)
                ? R2.ArrayRes2.user_company_info_loan_purpose
                : R2.ArrayRes2.user_info_loan_purpose;

        loanPurposeItem = new SingleChoiceLabelSelector(
                binding.userInfoLoanPurpose, "/XcNkO1efgx2q8VSQZzPtif4bgR/Rn7rRsrSLVtcxBw=", loanPurposeRes, UserInfoActivity.this, "loan_purpose", answers);
        hasHouseItem = new SingleChoiceLabelSelector(binding.userInfoHasHouse,
                "aIbctssgOkyLQ+SpeIIsZkyD7C0JBX6sHWP4WiQmoGI=",
                R2.ArrayRes2.has_house,
                UserInfoActivity.this,
                "has_house", answers);

        // Area and funds write into their own maps rather than into answers.
        areaItem = new AddressFieldController(binding.userInfoArea, UserInfoActivity.this, areaAnswers);
        fundsItem = new SourceFieldController(binding.userInfoFundsSource,
                binding.userInfoFundsSourceOther,
                R2.ArrayRes2.funds_source, UserInfoActivity.this, fundsAnswers);

        // Must run after companyItem is assigned, because buildSections reads companyItem directly
        // to choose two scroll targets. The other hooks are method references, so they read their
        // fields only when they are called.
        flowHelper = new GuidedFormFlowHelper(
                UserInfoActivity.this,
                binding.userInfoScrollView,
                buildSections(),
                GuidedFormFlowHelper.AdvanceMode.RELAXED
        );
        // The commit button calls saveUserInfo with an empty type, which takes the path that
        // submits only a complete form.
        binding.userInfoCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                saveUserInfo("");
            }
        });
    }

    private void loadUserInfo() {
        // The loading indicator shown here is dismissed in onUserInfoResult on both success and
        // failure.
        showLoading();
        AppController.getInstance()
                .fetchUserInfo();
    }

    /**
     * Each callback adds to depth and recomputes whether the commit button is enabled from the
     * current field state.
     */
    @Override
    public void onString(@Nullable String value) {
        incrementDepth();
        binding.userInfoCommit
                .setEnabled(isFormComplete());
    }

    /**
     * With null info nothing is filled, but flowHelper.start still runs, so the guided flow begins
     * either way. A missing WorkInfo is replaced with an empty one, so companyItem always receives
     * an object.
     */
    private void fillUserInfo(UserInfo info) {
        if (info != null) {
            UserInfo.WorkInfo workInfo = info.getWorkInfo();
            if (workInfo == null) {
                workInfo = new UserInfo.WorkInfo();
            }
            // the company section only exists when the user type selector is shown
            if (companyItem != null) {
                companyItem.setWorkInfo(workInfo);
            }

            workExperienceItem.applyValue(info.getWorkExperience());
            workNatureItem.applyValue(info.getWorkNature());

            maritalStatusItem.applyValue(info.getMaritalStatus());
            educationItem.applyValue(info.getEducation());
            religionItem.applyValue(info.getReligion());
            monthIncomeItem.applyValue(info.getMonthIncome());
            emailItem.setText(info.getEmail());
            loanPurposeItem.applyValue(info.getLoanPurpose());

            hasHouseItem.applyValue(info.getHasHouse());

            UserInfo.Area area = info.getArea();
            areaItem.applyArea(area);

            UserInfo.FundsBean fundsBean = info.getFunds();
            fundsItem.applyFunds(fundsBean);

            // Checked once, after all values are applied, so the button reflects the full loaded
            // profile.
            binding.userInfoCommit
                    .setEnabled(isFormComplete());
        }

        flowHelper.start();
    }

    /**
     * There are four cases. With the switch off and userType "1", 8 fields are required and
     * has-house and area are not. With the switch on and userType "1", those two are added, making
     * 10. For any other userType both switch states require the same 11 fields: company plus the
     * 10, in a different order. Email is never required.
     */
    private boolean isFormComplete() {
        boolean flag;
        if (!signSwitchOn) {
            if ("1".equals(userType)) {
                flag = workExperienceItem.hasValue()
                        && workNatureItem.hasValue()
                        && maritalStatusItem.hasValue()
                        && educationItem.hasValue()
                        && religionItem.hasValue()
                        && monthIncomeItem.hasValue()
                        && fundsItem.isFilled()
                        && loanPurposeItem.hasValue();
            } else {
                // companyItem.hasValue is reached only when userType is not "1", which is exactly
                // when initView created companyItem.
                flag = companyItem.hasValue()
                        && workExperienceItem.hasValue()
                        && workNatureItem.hasValue()
                        && maritalStatusItem.hasValue()
                        && educationItem.hasValue()
                        && religionItem.hasValue()
                        && monthIncomeItem.hasValue()
                        && fundsItem.isFilled()
                        && hasHouseItem.hasValue()
                        && loanPurposeItem.hasValue()
                        && areaItem.isFilled();
            }
        } else {
            if ("1".equals(userType)) {
                flag = workExperienceItem.hasValue()
                        && workNatureItem.hasValue()
                        && maritalStatusItem.hasValue()
                        && educationItem.hasValue()
                        && religionItem.hasValue()
                        && monthIncomeItem.hasValue()
                        && fundsItem.isFilled()
                        && hasHouseItem.hasValue()
                        && loanPurposeItem.hasValue()
                        && areaItem.isFilled();
            } else {
                flag = companyItem.hasValue()
                        && workExperienceItem.hasValue()
                        && workNatureItem.hasValue()
                        && maritalStatusItem.hasValue()
                        && educationItem.hasValue()
                        && religionItem.hasValue()
                        && monthIncomeItem.hasValue()
                        && fundsItem.isFilled()
                        && loanPurposeItem.hasValue()
                        && hasHouseItem.hasValue()
                        && areaItem.isFilled();
            }
        }
        return flag;
    }

    /**
     * Handles only request code 1 with RESULT_OK and a non-null Intent. The area entity is read
     * from the extra_area_entity extra and applied to the area controller, and then the flow
     * helper is notified with ADVANCE_STEP.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            AreaHierarchyActivity.AreaEntity areaEntity = (AreaHierarchyActivity.AreaEntity) data.getSerializableExtra("extra_area_entity");
            areaItem.applyAreaEntity(areaEntity);
            flowHelper.onFieldChanged(ADVANCE_STEP);
        }
    }

    /**
     * Overridden to show a confirmation dialog instead of leaving. The real back navigation
     * happens only in onExitConfirmed through super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        incrementDepth();
        showTwoButtonDialog("VI1nObKuua3Uuct2+RoTrstAACoTzIQlkWmS56E9Nwv4p1ShYcSmVKG856bat146XVPTE4MY7CNe 0+HpFj8Umw==",
                "0YyZs7yALtlPtM+QwnmykA==",
                "OabxMjMHsJNuMM4w/ZHtBQ==",
                (dialog, which) -> onExitConfirmed(dialog, which),
                (dialog, which) -> onExitCancelled(dialog, which));
    }

    /**
     * 退出二次确认弹窗的取消按钮回调：仅关闭弹窗，停留当前页
     */

    private static void onExitCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 退出二次确认弹窗的确认按钮回调：记录离开、保存草稿后关闭页面
     */

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Order: close the dialog, record the leave with code 2, send a draft save, report the
        // event, then navigate back. The save is not awaited, so it carries the maps as they are
        // at this moment.
        dialog.dismiss();
        BehaviorRecorder.getInstance()
                .recordPageLeave(createTime, depth, 2);
        saveUserInfo("back");
        EventController.INSTANCE.reportEvent(EventController.baseInfoFinishBackEvent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops save or load results from reaching a
        // destroyed page.
        eventListener.unregister();
        EventController.INSTANCE.reportEvent(EventController.baseInfoFinishAllEvent);
        super.onDestroy();
    }

    /**
     * Both paths report the commit events first. The "back" path always sends, with no loading
     * shown, and passes the real completeness flag. Any other type sends only a complete form and
     * always passes true.
     */
    private void saveUserInfo(String type) {
        EventController.INSTANCE.reportSimpleEvent("base_userinfo_commit");
        EventTrackUtils.logEvent2(this, EventTrackUtils.EVENT_USERINFO_UPDATE);
        if ("back".equals(type)) {
            AppController.getInstance()
                    .saveUserInfoAsync(
                            type,
                            isFormComplete(),
                            answers, companyAnswers,
                            areaAnswers, locationAnswers, fundsAnswers
                    );
        } else {
            // Short-circuits: when showLoading returns false, isFormComplete is not evaluated and
            // nothing is sent.
            if (showLoading() && isFormComplete()) {
                AppController.getInstance().saveUserInfoAsync(
                        type,
                        true,
                        answers,
                        companyAnswers,
                        areaAnswers,
                        locationAnswers,
                        fundsAnswers
                );
            }
        }
    }

    /**
     * Reached from onSaveResult after a successful save. It records the leave with code 1, unlike
     * the 2 used on the back exit, and returns RESULT_OK to the caller.
     */
    private void finishWithResult() {
        EventController.INSTANCE.reportEvent(EventController.baseInfoFinishSubmitEvent);

        BehaviorRecorder.getInstance()
                .recordPageLeave(createTime, depth, 1);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Builds 14 sections in a fixed order, which is the order the guided flow walks. The position
     * of each entry matters: see ADVANCE_STEP.
     */
    private List<FormSection> buildSections() {
        List<FormSection> sections = new ArrayList<>();
        // Each FormSection gets the scroll target view, a completion check, a visibility check,
        // the action that opens the field, and the hook that installs the field's change callback.
        sections.add(new FormSection(
                binding.userInfoEducation,
                this::isEducationValid,
                UserInfoActivity::isEducationOptional,
                this::clearEducation,
                this::setEducationListener));
        sections.add(new FormSection(binding.userInfoMaritalStatus,
                this::isMaritalStatusValid,
                UserInfoActivity::isMaritalOptional,
                this::clearMaritalStatus,
                this::setMaritalStatusListener));

        sections.add(new FormSection(binding.userInfoReligion,
                this::isReligionValid,
                UserInfoActivity::isReligionOptional,
                this::clearReligion,
                this::setReligionListener));
        sections.add(new FormSection(binding.userInfoLoanPurpose,
                this::isLoanPurposeValid,
                UserInfoActivity::isLoanPurposeOptional,
                this::clearLoanPurpose,
                this::setLoanPurposeListener));
        sections.add(new FormSection(binding.userInfoFundsSource,
                this::isFundsValid,
                UserInfoActivity::isFundsOptional,
                this::clearFunds,
                this::setFundsListener));

        sections.add(new FormSection(
                binding.userInfoUserType,
                this::isCompanyValid,
                this::isCompanyVisible,
                this::clearCompany,
                this::setCompanyListener));

        // When companyItem is null, the company and company-phone sections scroll to the user-type
        // row instead. All their checks then return false and their actions do nothing.
        sections.add(new FormSection(
                companyItem != null ? companyItem.getCompanyField() : binding.userInfoUserType,
                this::isCompanyFilled,
                this::isCompanyReady,
                this::activateCompany,
                this::setCompanyCompleteListener));
        sections.add(new FormSection(
                companyItem != null ? companyItem.getCompanyPhoneField() : binding.userInfoUserType,
                this::isCompanyChecked,
                this::isCompanyLocked,
                this::resetCompany,
                this::setCompanyResetListener));

        sections.add(new FormSection(binding.userInfoWorkNature,
                this::isWorkNatureValid,
                UserInfoActivity::isWorkNatureOptional,
                this::clearWorkNature,
                this::setWorkNatureListener));
        sections.add(new FormSection(binding.userInfoWorkExperience,
                this::isWorkExperienceValid,
                UserInfoActivity::isWorkExperienceOptional,
                this::clearWorkExperience,
                this::setWorkExperienceListener));
        sections.add(new FormSection(binding.userInfoMonthIncome,
                this::isMonthIncomeValid,
                UserInfoActivity::isMonthIncomeOptional,
                this::clearMonthIncome,
                this::setMonthIncomeListener));
        sections.add(new FormSection(binding.userInfoHasHouse,
                this::isHasHouseValid,
                UserInfoActivity::isHasHouseOptional,
                this::clearHasHouse,
                this::setHasHouseListener));

        sections.add(new FormSection(binding.userInfoArea,
                this::isAreaValid,
                UserInfoActivity::isAreaOptionalDefault,
                this::clearArea,
                this::setAreaListener));

        sections.add(new FormSection(binding.userInfoEmail,
                this::isEmailValid, this::isEmailVisible, this::clearEmail, this::setEmailListener));
        return sections;
    }


    /**
     * Passed as the visibility check and always true, so this section is always reported visible.
     * The other static *Optional methods below work the same way.
     */
    private static boolean isEducationOptional() {
        return true;
    }

    /**
     * Used as the section's activation action; it opens the selector and does not clear the stored
     * value.
     */
    private void clearEducation() {
        educationItem.openSelector();
    }

    private boolean isEducationValid() {
        return educationItem.hasValue();
    }

    /**
     * The flow is notified through the selector's text-change callback, so any applied value
     * counts as a change.
     */
    private void setEducationListener(Runnable onComplete) {
        educationItem.setTextChangedCallback(onComplete);
    }

    private static boolean isMaritalOptional() {
        return true;
    }

    private boolean isMaritalStatusValid() {
        return maritalStatusItem.hasValue();
    }

    private void clearMaritalStatus() {
        maritalStatusItem.openSelector();
    }

    private void setMaritalStatusListener(Runnable onComplete) {
        maritalStatusItem.setTextChangedCallback(onComplete);
    }

    private static boolean isReligionOptional() {
        return true;
    }

    private boolean isReligionValid() {
        return religionItem.hasValue();
    }

    private void clearReligion() {
        religionItem.openSelector();
    }

    private void setReligionListener(Runnable onComplete) {
        religionItem.setTextChangedCallback(onComplete);
    }

    private static boolean isLoanPurposeOptional() {
        return true;
    }

    private boolean isLoanPurposeValid() {
        return loanPurposeItem.hasValue();
    }

    private void clearLoanPurpose() {
        loanPurposeItem.openSelector();
    }

    private void setLoanPurposeListener(Runnable onComplete) {
        loanPurposeItem.setTextChangedCallback(onComplete);
    }

    private static boolean isFundsOptional() {
        return true;
    }

    private boolean isFundsValid() {
        return fundsItem.isFilled();
    }

    private void clearFunds() {
        // The funds activator simulates a click on the controller, whose own click handling opens
        // the input.
        fundsItem.click();
    }

    private void setFundsListener(Runnable onChanged) {
        fundsItem.setChangeListener(onChanged);
    }

    /**
     * True only when initView showed the user-type row, that is, when the loan type is not "1".
     */
    private boolean isCompanyVisible() {
        return binding.userInfoUserType.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false when the company section was never created.
     */
    private boolean isCompanyValid() {
        return companyItem != null && companyItem.isBaseValid();
    }

    private void clearCompany() {
        // WorkInfoSection is used here through its SingleChoiceLabelSelector type, so the same
        // openSelector call as the other selectors applies.
        SingleChoiceLabelSelector selector = companyItem;
        if (selector != null) {
            selector.openSelector();
        }
    }

    private void setCompanyListener(Runnable onChanged) {
        if (companyItem != null) {
            companyItem.setTextChangedCallback(onChanged);
        }
    }

    /**
     * This check and the company-phone hooks below act on the sub-fields inside WorkInfoSection;
     * each one is null-guarded for loan type "1".
     */
    private boolean isCompanyFilled() {
        return companyItem != null
                && companyItem.isCompanyValid();
    }

    private boolean isCompanyReady() {
        return companyItem != null
                && companyItem.isCompanyShown();
    }

    private void activateCompany() {
        if (companyItem != null) {
            companyItem.clearCompany();
        }
    }

    private void setCompanyCompleteListener(Runnable onComplete) {
        if (companyItem != null) {
            companyItem.setCompanyCallback(onComplete);
        }
    }

    private boolean isCompanyChecked() {
        return companyItem != null
                && companyItem.isCompanyPhoneValid();
    }

    private boolean isCompanyLocked() {
        return companyItem != null
                && companyItem.isCompanyPhoneShown();
    }

    private void resetCompany() {
        if (companyItem != null) {
            companyItem.clearCompanyPhone();
        }
    }

    private void setCompanyResetListener(Runnable onReset) {
        if (companyItem != null) {
            companyItem.setCompanyPhoneCallback(onReset);
        }
    }

    private static boolean isWorkNatureOptional() {
        return true;
    }

    private boolean isWorkNatureValid() {
        return workNatureItem.hasValue();
    }

    private void clearWorkNature() {
        workNatureItem.openSelector();
    }

    private void setWorkNatureListener(Runnable onComplete) {
        workNatureItem.setTextChangedCallback(onComplete);
    }

    private static boolean isWorkExperienceOptional() {
        return true;
    }

    private boolean isWorkExperienceValid() {
        return workExperienceItem.hasValue();
    }

    private void clearWorkExperience() {
        workExperienceItem.openSelector();
    }

    private void setWorkExperienceListener(Runnable onComplete) {
        workExperienceItem.setTextChangedCallback(onComplete);
    }

    private static boolean isMonthIncomeOptional() {
        return true;
    }

    private boolean isMonthIncomeValid() {
        return monthIncomeItem.hasValue();
    }

    private void clearMonthIncome() {
        monthIncomeItem.openSelector();
    }

    private void setMonthIncomeListener(Runnable onComplete) {
        monthIncomeItem.setTextChangedCallback(onComplete);
    }

    private static boolean isHasHouseOptional() {
        return true;
    }

    private boolean isHasHouseValid() {
        return hasHouseItem.hasValue();
    }

    private void clearHasHouse() {
        hasHouseItem.openSelector();
    }

    private void setHasHouseListener(Runnable onComplete) {
        hasHouseItem.setTextChangedCallback(onComplete);
    }

    private static boolean isAreaOptionalDefault() {
        return true;
    }

    private boolean isAreaValid() {
        return areaItem.isFilled();
    }

    private void clearArea() {
        areaItem.click();
    }

    private void setAreaListener(Runnable onComplete) {
        areaItem.setChangeListener(onComplete);
    }

    /**
     * Mirrors initView's choice: visible exactly when signSwitchOn is false.
     */
    private boolean isEmailVisible() {
        return binding.userInfoEmail.getVisibility() == View.VISIBLE;
    }

    private boolean isEmailValid() {
        return emailItem.hasValue();
    }

    private void clearEmail() {
        // The email activator only clears focus from the input.
        emailItem.clearFocus();
    }

    private void setEmailListener(Runnable onComplete) {
        // Completion for email is signalled from the keyboard's IME action, not from each text
        // change.
        emailItem.setImeActionListener(onComplete);
    }

    private void showLocationPermissionDialog() {

        CommonDialog.Builder builder = new CommonDialog.Builder(UserInfoActivity.this);
        builder.setMessage("TXb1C+45IOX4F1rE1bEvHUBTTmOM+HWm04gTBApReS96xmRURd1CT4yEJoWsR87nl1mvMLX1M75p Qx2Txt22mElh+Rqsn40niTEL/ntHGegcNhwHwttnzmwcIJ312996igrsabNg5RbSL5bpeD+6DhAb q/KZNO0X3RcbmFP27MMOPFxpWjnfiLM05qCKE439");

        builder
                .setPositiveButton("kD5krd9wdQT3VKCUt2Qe7Q==", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoading();
                        startLocationService();
                    }
                });
        builder
                .setNegativeButton("4lL4fQ+XJ0rHzghAHNDhfg==", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PermissionUtils.openAppSettings(UserInfoActivity.this);
                    }
                });
        builder.show();
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        return intent;
    }

    /**
     * Static bridges that let the nested static listener reach the activity's private state and
     * methods.
     */
    static HashMap getLocationAnswers(UserInfoActivity activity) {
        return activity.locationAnswers;
    }

    static void applyUserInfo(UserInfoActivity activity, UserInfo info) {
        activity.fillUserInfo(info);
    }

    static void saveUserInfoFrom(UserInfoActivity activity, String type) {
        activity.saveUserInfo(type);
    }

    static void finishFrom(UserInfoActivity activity) {
        activity.finishWithResult();
    }

    private static final class UserInfoEventListener extends EventSubscriber {
        private final UserInfoActivity activity;

        public UserInfoEventListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        /**
         * Ignored unless the event is marked selected. content becomes latitude, tips longitude,
         * subtitle address and level location_type, all stored as strings except the address,
         * which is stored as given.
         */
        public void onLocationEvent(ActionInfo event) {
            if (event.selected) {
                getLocationAnswers(activity)
                        .put("latitude", String.valueOf(event.content));
                getLocationAnswers(activity)
                        .put("longitude", String.valueOf(event.tips));
                getLocationAnswers(activity)
                        .put("address", event.subtitle);
                getLocationAnswers(activity)
                        .put("location_type", String.valueOf(event.level));
            }
        }

        /**
         * Loading is dismissed first in both cases. Status 0 sets load state 1 and fills the form.
         * Any other status sets state 3 and shows the event text, and then fillUserInfo is not
         * called, so the guided flow is not started.
         */
        public void onUserInfoResult(UserInfoResult event) {
            activity.dismissLoading();
            if (event.status == 0) {
                activity.onLoadStateChanged(1);
                applyUserInfo(activity, event.userInfo);
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(event.text);
            }
        }

        /**
         * Status 0 finishes the page with RESULT_OK. Otherwise the event text is shown and the
         * user stays on the form.
         */
        public void onSaveResult(TextOnlyResult event) {
            activity.dismissLoading();
            if (event.status == 0) {
                finishFrom(activity);
            } else {
                ToastUtils2.showToast(event.text);
            }
        }
    }
}
