/*
 * Edits and submits a merchant's business information form. initView registers an event subscriber
 * and builds seven field controllers, each tied to a key and to the shared formData map, with this
 * activity as their StringCallback. initData2 asks AppController for the stored info, and
 * onBusinessInfoLoaded fills the fields or shows an error toast. Each onString call checks again
 * whether every field has a value and enables or disables commit to match. Commit shows loading
 * and uploads formData, and onBusinessInfoSaved finishes with RESULT_OK or shows the error. Back
 * first asks for confirmation in a two-button dialog.
 */
package com.talmevan.android.ui.loan;

import app.bridge.StringCallback;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.BusinessInfo;
import com.talmevan.android.bean.item.SingleChoiceLabelSelector;
import com.talmevan.android.bean.item.TextFieldController;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.databinding.ActivityBusinessInfoBinding;
import com.talmevan.android.util.ToastUtils2;

import java.util.HashMap;

import app.loan.model.BusinessResult;
import app.loan.model.TypeNameResult;

public class BusinessInfoActivity extends BaseV2Activity<ActivityBusinessInfoBinding> implements StringCallback {
    private TextFieldController companyNameItem;
    private SingleChoiceLabelSelector companyOwnerItem;
    private SingleChoiceLabelSelector companyTypeItem;
    private SingleChoiceLabelSelector yearsTypeItem;
    private TextFieldController companyPhoneItem;
    private TextFieldController dayIncomeItem;
    private TextFieldController companyAddressItem;
    /**
     * Passed to each field controller with its key, and submitForm uploads this same map.
     */
    private HashMap formData = new HashMap();
    /**
     * Created along with the activity, registered at the start of initView and unregistered in
     * onDestroy.
     */
    private LoginEventReceiver eventReceiver = new LoginEventReceiver(this);

    public static Intent createIntent(Context context) {
        return new Intent(context, BusinessInfoActivity.class);
    }

    /**
     * All seven fields must have a value, so one empty field keeps commit disabled.
     */
    private boolean isFormComplete() {
        return companyNameItem.hasValue() && companyOwnerItem.hasValue() && companyTypeItem.hasValue() && yearsTypeItem.hasValue() && companyPhoneItem.hasValue() && dayIncomeItem.hasValue() && companyAddressItem.hasValue();
    }

    /**
     * Calls super.onBackPressed so that it skips this class's own override, which would only show
     * the dialog again. Nothing happens if the activity is already finishing or the dialog is
     * null.
     */
    private void onExitConfirmed(DialogInterface di, int i) {
        if (!isFinishing() && null != di) {
            di.dismiss();
            super.onBackPressed();
        }
    }

    private static void dismissDialog(DialogInterface di, int i) {
        di.dismiss();
    }

    private void loadBusinessInfo() {
        AppController.getInstance().fetchBusinessInfo();
    }

    /**
     * After the fields are filled, the commit state is checked again, since the loaded data may
     * already be complete before the user types anything.
     */
    private void fillForm(BusinessInfo businessInfo) {
        companyNameItem.setText(businessInfo.getCompany_name());
        companyOwnerItem.applySelection(businessInfo.getCompany_owner());
        companyTypeItem.applySelection(businessInfo.getCompany_type());
        yearsTypeItem.applySelection(businessInfo.getYeas_type());
        companyPhoneItem.setText(businessInfo.getCompany_phone());
        dayIncomeItem.setText(businessInfo.getDay_income());
        companyAddressItem.setText(businessInfo.getCompany_address());
        binding.businessInfoCommit.setEnabled(isFormComplete());
    }

    private void submitForm() {
        // The upload runs only when showLoading() returns true; otherwise nothing is sent.
        if (showLoading()) {
            AppController.getInstance().uploadBusinessInfoAsync(formData);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_info;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // 加载业务信息数据
        loadBusinessInfo();
    }

    @Override
    protected void initView() {
        // Registered before any load is requested in initData2, so the loaded result has a
        // receiver.
        eventReceiver.register();
        // Title
        binding.viewToolbar.tvTitle.setText("Y/dRkKnyasYsVR8yYNLFKw==");
        // Back
        binding.viewToolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Commit
        binding.businessInfoCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        // Business Name
        companyNameItem = new TextFieldController(binding.businessNameInfo, this, "company_name", formData);
        // Business Ownership
        companyOwnerItem = new SingleChoiceLabelSelector(binding.businessOwnershipInfo, R.array.business_ownership, this, "company_owner", formData);
        // Business Type
        companyTypeItem = new SingleChoiceLabelSelector(binding.businessTypeInfo, R.array.business_type, this, "company_type", formData);
        // How Long Business
        yearsTypeItem = new SingleChoiceLabelSelector(binding.businessDateInfo, R.array.business_date, this, "yeas_type", formData);
        // Business Phone
        companyPhoneItem = new TextFieldController(binding.businessPhoneInfo, this, "company_phone", formData);
        // Business Revenue
        dayIncomeItem = new TextFieldController(binding.businessRevenueInfo, this, "day_income", formData);
        // Business Address
        companyAddressItem = new TextFieldController(binding.businessAddressInfo, this, "company_address", formData);
    }

    @Override
    public void onString(@Nullable String s) {
        // The string argument is ignored; any field change just checks completeness again.
        binding.businessInfoCommit.setEnabled(isFormComplete());
    }

    @Override
    public void onBackPressed() {
        // The confirm button goes to onExitConfirmed and closes the screen, while the other button
        // only dismisses the dialog.
        this.showTwoButtonDialog("VI1nObKuua3Uuct2+RoTrstAACoTzIQlkWmS56E9Nwv4p1ShYcSmVKG856bat146XVPTE4MY7CNe 0+HpFj8Umw==",
                "0YyZs7yALtlPtM+QwnmykA==", "OabxMjMHsJNuMM4w/ZHtBQ==",
                this::onExitConfirmed, BusinessInfoActivity::dismissDialog);
    }

    @Override
    protected void onDestroy() {
        eventReceiver.unregister();
        super.onDestroy();
    }

    /**
     * Loads the data again; the result arrives in onBusinessInfoLoaded, the same as the first
     * load.
     */
    protected void reload() {
        loadBusinessInfo();
    }

    private static final class LoginEventReceiver extends EventSubscriber {
        private final BusinessInfoActivity activity;

        public LoginEventReceiver(BusinessInfoActivity activity) {
            this.activity = activity;
        }

        // Relate Operation : Load Business Info

        public void onBusinessInfoLoaded(BusinessResult businessResult) {
            // Type 0 is success: the load state is set to 1 and the form is filled. Any other type
            // sets state 3 and shows businessResult.name as a toast.
            if (businessResult.type == 0) {
                activity.onLoadStateChanged(1);
                activity.fillForm(businessResult.businessInfo);
            } else {
                activity.onLoadStateChanged(3);
                // Show Error Message
                ToastUtils2.showToast(businessResult.name);
            }
        }

        // Relate Operation : Save Business Info

        public void onBusinessInfoSaved(TypeNameResult payloadResult) {
            // On success the caller gets RESULT_OK. On failure the screen stays open with the
            // user's input, so they can try again.
            if (payloadResult.type == 0) {
                // 操作成功后，关闭该页面
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // Show Error Message
                ToastUtils2.showToast(payloadResult.name);
            }
        }
    }
}
