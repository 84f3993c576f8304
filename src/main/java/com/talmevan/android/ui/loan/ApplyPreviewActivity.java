package com.talmevan.android.ui.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.LoanStateNotifier;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.bean.account.RiskCoupon;
import com.talmevan.android.bean.loan.LoanBankAccount;
import com.talmevan.android.bean.loan.LoanConfirmInfo;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.databinding.ActivityApplyPreviewBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.RiskCouponDialog;

import app.loan.model.ItemListResult;
import app.loan.model.LoanBankAccountResult;
import app.loan.model.LoanConfirmResult;
import app.loan.model.LoanRequestParams;
import app.loan.model.RiskCouponResult;

/**
 * Confirm screen of a loan application, the sibling of ApplyLoanActivity: loads the receiving bank
 * account (bank/personalcenter; none sends the user to bind one), the confirm info of the product
 * (order/confirmloan), optionally the risk coupon, and on confirm checks the application
 * (product can-apply) and submits the order (order/confirmorder), then opens the result screen.
 */
public class ApplyPreviewActivity extends BaseV2Activity<ActivityApplyPreviewBinding> {
    private static final int REQUEST_BANK = 1239;

    private final PreviewEventHandler eventHandler = new PreviewEventHandler(this);
    private String productIdTerm = "";
    private boolean autoShowRiskCoupon = false;
    private String riskCouponId = "";
    private int modelDenied = 0;
    private boolean contractExpanded = true;
    private LoanConfirmInfo confirmInfo;
    private LoanBankAccount.PersonalAccountInfo personalAccount;
    private BankRecordInfo defaultBankRecord;
    private boolean supportsAccidentInsurance = false;

    public static Intent createIntent(Context context, String productIdTerm) {
        return new Intent(context, ApplyPreviewActivity.class).putExtra("product_id_term", productIdTerm);
    }

    public static Intent createIntentWithCoupon(Context context, String productIdTerm, Boolean isAutoShowRiskCoupon,
            String riskCouponId, int modelDenied) {
        return new Intent(context, ApplyPreviewActivity.class).putExtra("product_id_term", productIdTerm)
                .putExtra("isAutoShowRiskCoupon", isAutoShowRiskCoupon).putExtra("modelDenied", modelDenied)
                .putExtra("riskCouponId", riskCouponId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_preview;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        eventHandler.register();
        EventController.INSTANCE.reportSimpleEvent("loan_apply_page");
        productIdTerm = getIntent().getStringExtra("product_id_term");
        if (productIdTerm == null) {
            productIdTerm = "";
        }
        autoShowRiskCoupon = getIntent().getBooleanExtra("isAutoShowRiskCoupon", false);
        riskCouponId = getIntent().getStringExtra("riskCouponId");
        if (riskCouponId == null) {
            riskCouponId = "";
        }
        modelDenied = getIntent().getIntExtra("modelDenied", 0);

        binding.toolbar.titleText.setText("");
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.bankInfoLayout.setOnClickListener(v -> {
            incrementDepth();
            openBankCardPage();
        });
        binding.contractSwitchLayout.setOnClickListener(v -> {
            incrementDepth();
            contractExpanded = !contractExpanded;
            toggleContractPanel();
        });
        binding.insuranceConfirmLayout.setVisibility(View.GONE);
        binding.applyLoanConfirmButton.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    protected void initData2() {
        super.initData2();
        showLoading();
        LoanController2.instance.requestBankAccount();
    }

    private void onBackClicked(View view) {
        incrementDepth();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        showTwoButtonDialog("VI1nObKuua3Uuct2+RoTrstAACoTzIQlkWmS56E9Nwv4p1ShYcSmVKG856bat146XVPTE4MY7CNe 0+HpFj8Umw==",
                "0YyZs7yALtlPtM+QwnmykA==", "OabxMjMHsJNuMM4w/ZHtBQ==",
                this::onLeaveConfirmed, ApplyPreviewActivity::onLeaveCanceled);
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        super.onBackPressed();
    }

    private static void onLeaveCanceled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_BANK) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            BankRecordInfo record = (BankRecordInfo) data.getSerializableExtra("bank_account");
            if (record != null) {
                defaultBankRecord = record;
                if (personalAccount != null) {
                    personalAccount.setDefaultAccount(record);
                }
            }
            showDefaultBank();
            if (confirmInfo == null) {
                requestConfirmInfo();
            }
        } else if (defaultBankRecord == null) {
            // No account to receive the loan: nothing to confirm.
            finish();
        }
    }

    private void openBankCardPage() {
        if (personalAccount != null) {
            startActivityForResult(BankCardActivity.createIntentWithAccount(this, productIdTerm, 2, personalAccount), REQUEST_BANK);
        } else {
            startActivityForResult(BankCardActivity.createIntent(this, productIdTerm, 2), REQUEST_BANK);
        }
    }

    private void onBankAccountLoaded(LoanBankAccount bankAccount) {
        personalAccount = bankAccount == null ? null : bankAccount.getPersonalAccount();
        defaultBankRecord = personalAccount == null ? null : personalAccount.getDefaultAccount();
        if (defaultBankRecord == null) {
            startActivityForResult(BankCardActivity.createIntent(this, productIdTerm, 2), REQUEST_BANK);
            return;
        }
        showDefaultBank();
        requestConfirmInfo();
    }

    private void showDefaultBank() {
        if (defaultBankRecord != null) {
            binding.bankCodeText.setText(defaultBankRecord.getBankName());
            binding.bankCardNoText.setText(StringUtils2.maskBankCard(defaultBankRecord.getBankCard()));
        } else {
            binding.bankCodeText.setText("");
            binding.bankCardNoText.setText("");
        }
    }

    private void requestConfirmInfo() {
        showLoading();
        LoanController2.instance.requestLoanConfirmInfoByIds(productIdTerm, "");
    }

    private void toggleContractPanel() {
        binding.contractInfoLayout.setVisibility(contractExpanded ? View.VISIBLE : View.GONE);
        binding.arrowStatusRecordImage.animate().setDuration(300).rotation(contractExpanded ? 0f : 180f).start();
    }

    private void bindConfirmInfo(LoanConfirmInfo info) {
        confirmInfo = info;
        if (info == null) {
            onLoadStateChanged(3);
            return;
        }
        onLoadStateChanged(1);
        supportsAccidentInsurance = info.isSupportAccidentInsurance();

        binding.applyAmountText.setText(CurrencyFormatUtils.formatRupiah(info.getLoanAmount()));
        binding.applyTermText.setText(String.valueOf(info.getLoanTerm()));
        binding.serviceFeeText.setText(String.valueOf(info.getServiceAmount()));
        binding.interestFeeText.setText(String.valueOf(info.getInterestAmount()));
        binding.actualFeeText.setText(CurrencyFormatUtils.formatRupiah(info.getActualAmount()));
        binding.lastOverDueText.setText(String.valueOf(info.getLastDueDate()));
        binding.discountRateText.setText(info.getDeductionRate() + "%");
        try {
            binding.repayTotalFeeText.setText(CurrencyFormatUtils.formatRupiah(Integer.parseInt(String.valueOf(info.getShouldAmount()))));
        } catch (NumberFormatException e) {
            binding.repayTotalFeeText.setText(String.valueOf(info.getShouldAmount()));
        }
        binding.calculateApplyText.setVisibility(info.getShowCalculate() == 1 ? View.VISIBLE : View.GONE);

        if (supportsAccidentInsurance) {
            binding.insuranceConfirmLayout.setVisibility(View.VISIBLE);
            binding.insuranceConfirmCheckBox.setChecked(info.isAgreeAccidentInsurance());
            binding.insuranceConfirmCheckBox.setOnClickListener(v -> incrementDepth());
        } else {
            binding.insuranceConfirmLayout.setVisibility(View.GONE);
        }
        toggleContractPanel();

        if (autoShowRiskCoupon) {
            requestRiskCoupon();
        }
    }

    private void requestRiskCoupon() {
        showLoading();
        AppController.getInstance().fetchRiskCoupon(productIdTerm);
    }

    private void showRiskCoupon(RiskCoupon riskCoupon) {
        if (riskCoupon == null || riskCoupon.getRiskCouponId() == null || riskCoupon.getProductIdTerm() == null) {
            return;
        }
        RiskCouponDialog dialog = new RiskCouponDialog(this, riskCoupon);
        dialog.create();
        dialog.setListener(new RiskCouponDialog.RiskCouponListener() {
            @Override
            public void onClose() {
                if (!isDestroyed() && dialog.isShowing()) {
                    dialog.dismiss();
                }
                riskCouponId = "";
            }

            @Override
            public void onApply(RiskCoupon coupon) {
                riskCouponId = coupon.getRiskCouponId();
                if (!isDestroyed() && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * A product with accident insurance needs its box ticked; the row shakes otherwise.
     */
    private void onConfirmClicked(View view) {
        incrementDepth();
        if (confirmInfo == null || defaultBankRecord == null) {
            return;
        }
        if (supportsAccidentInsurance && !binding.insuranceConfirmCheckBox.isChecked()
                && !confirmInfo.getAccidentInsureDoc().isEmpty()) {
            AppUiUtils.shakeView(binding.insuranceConfirmLayout);
            return;
        }
        if (AccountGuard.isBlocked()) {
            showDefaultDialog();
            return;
        }
        showLoading();
        LoanController2.instance.requestCanApplyLoan(productIdTerm, confirmInfo.getLoanAmount(),
                confirmInfo.getLoanTerm(), confirmInfo.getTermUnit(), modelDenied);
    }

    private void submitOrder() {
        if (defaultBankRecord == null || defaultBankRecord.getBankCode() == null || defaultBankRecord.getBankCard() == null) {
            dismissLoading();
            return;
        }
        boolean agreeAccident = supportsAccidentInsurance && binding.insuranceConfirmCheckBox.isChecked();
        LoanController2.instance.requestSubmitLoanOrder(productIdTerm, "", defaultBankRecord.getBankCode(),
                defaultBankRecord.getBankCard(), 0, riskCouponId, agreeAccident);
    }

    private void onSubmitted(ItemListResult resp) {
        LoanStateNotifier.notifyLoanSubmitted();
        EventController.INSTANCE.reportEvent(EventController.createOrderFinishSubmitEvent);
        startActivity(ApplyResultActivity.createIntent(this, resp.getItems(), true));
        ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
    }

    @Override
    protected void onDestroy() {
        eventHandler.unregister();
        super.onDestroy();
    }

    private static final class PreviewEventHandler extends EventSubscriber {
        private final ApplyPreviewActivity activity;

        public PreviewEventHandler(ApplyPreviewActivity activity) {
            this.activity = activity;
        }

        public void onBankAccountEvent(LoanBankAccountResult result) {
            activity.dismissLoading();
            if (result.getCode() == 0) {
                activity.onBankAccountLoaded(result.getBankAccount());
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onConfirmInfoEvent(LoanConfirmResult result) {
            activity.dismissLoading();
            if (result.getCode() == 0) {
                activity.bindConfirmInfo(result.getLoanConfirmInfo());
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onRiskCouponEvent(RiskCouponResult resp) {
            activity.dismissLoading();
            if (resp.code == 0) {
                activity.showRiskCoupon(resp.riskCoupon);
            }
        }

        public void onStepEvent(LoanRequestParams param) {
            if (param.getCode() == 0) {
                activity.submitOrder();
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(param.getMsg());
            }
        }

        public void onSubmitEvent(ItemListResult resp) {
            activity.dismissLoading();
            if (resp.getCode() == 0) {
                activity.onSubmitted(resp);
            } else {
                ToastUtils2.showToast(resp.getMsg());
            }
        }
    }
}
