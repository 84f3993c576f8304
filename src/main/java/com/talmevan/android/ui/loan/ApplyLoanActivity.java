package com.talmevan.android.ui.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.LoanStateNotifier;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.bean.account.IncomeFacePhoto;
import com.talmevan.android.bean.account.RiskCoupon;
import com.talmevan.android.bean.loan.LoanBankAccount;
import com.talmevan.android.bean.loan.LoanConfirmInfo;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.LoanIncomeStatus;
import com.talmevan.android.bean.loan.LoanSurvey;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.controller.LoanController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivityApplyLoanBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.service.MyService;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CallbackClickableSpan;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.ExpandableTextHelper;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.view.dialog.SurveyReasonDialog;
import com.talmevan.android.view.dialog.BottomWebDialog;
import com.talmevan.android.view.dialog.BprNoticeDialog;
import com.talmevan.android.view.dialog.CalculateAbbreDialog;
import com.talmevan.android.view.dialog.CalculateDialog;
import com.talmevan.android.view.dialog.WebPreviewDialog;
import com.talmevan.android.view.dialog.PolicyWebDialog;
import com.talmevan.android.view.dialog.RiskCouponDialog;

import app.behavior.LoanAgreement;
import app.behavior.RepaymentTest;
import app.bridge.ProgressCallback;
import decoder.StringDecoder;
import app.loan.model.ProductTypeHolder;
import app.loan.model.RiskCouponResult;
import app.loan.model.TextResult;
import app.loan.model.LoanBankAccountResult;
import app.loan.model.LoanRequestParams;
import app.loan.model.LoanConfirmResult;
import app.loan.model.IncomeStatusResult;
import app.loan.model.ItemListResult;
import app.loan.model.SimpleResult2;
import app.loan.model.PagedOrderResult;
import app.loan.model.SurveyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

public class ApplyLoanActivity extends BaseV2Activity<ActivityApplyLoanBinding> {

    public final static String EXTRA_NEED_WAIT = "extra_need_wait";
    public final static int REQUEST_INCOME_VERIFY = 1120;
    private LoanConfirmInfo.BprInfo bprInfo;
    private LoanSurvey loanSurvey;
    private ApplyLoanResultHandler resultHandler;
    private LoanConfirmInfo confirmInfo;
    private LoanConfirmInfo.ContractEntity contractEntity;
    private long startTime = System.currentTimeMillis();
    private int bankRequestCode = 1239;
    private String productIdTerm = "";
    private Boolean autoShowRiskCoupon;
    private Boolean riskCouponShown = autoShowRiskCoupon = false;
    private String riskCouponId = "";
    private int modelDenied = 0;
    private boolean preAuthorized = false;
    private boolean bprConfirmEnabled = false;
    private boolean bankPanelExpanded = true;
    private int repeatCount = 0;
    private boolean supportsAccidentInsurance = false;
    private String accidentInsureUrl = "";
    private String accidentInsureDoc = "";
    private LoanBankAccount.PersonalAccountInfo personalAccount = null;
    private BankRecordInfo defaultBankRecord = null;

    /*------------------- 弹窗相关 --------------*/
    private List<RepaymentTest> surveyRecords = new ArrayList<>();
    private LoanAgreement timingRecord = new LoanAgreement();
    private int checkState1 = 2;
    private int checkState2 = 2;
    private int checkState3 = 2;
    private int accidentChoice = 2;

    public static Intent createIntent(Context context, String productIdTerm) {
        return new Intent(context, ApplyLoanActivity.class).putExtra("product_id_term", productIdTerm);
    }

    public static Intent createIntentWithCoupon(Context context, String productIdTerm, Boolean isAutoShowRiskCoupon,
            String riskCouponId, int modelDenied) {
        return new Intent(context, ApplyLoanActivity.class).putExtra("product_id_term", productIdTerm)
                .putExtra("isAutoShowRiskCoupon", isAutoShowRiskCoupon).putExtra("modelDenied", modelDenied)
                .putExtra("riskCouponId", riskCouponId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_loan;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();

        initSecurity();
        reportPageView();
    }

    @Override
    protected void initView() {
        resultHandler = new ApplyLoanResultHandler(this);
        resultHandler.register();
        EventController.INSTANCE.reportEvent("loan_apply_page");
        productIdTerm = getIntent().getStringExtra("product_id_term");
        autoShowRiskCoupon = getIntent().getBooleanExtra("isAutoShowRiskCoupon", false);
        riskCouponId = getIntent().getStringExtra("riskCouponId");
        modelDenied = getIntent().getIntExtra("modelDenied", 0);
        preAuthorized = AppPreferences.getInstance().isAuthPassedG();
        bprConfirmEnabled = AppPreferences.getInstance().isBprConfirmEnabled();
        bankPanelExpanded = preAuthorized;
        binding.toolbar.titleText.setText("msGDYepjFrhr2yHgptv4/j3RqqkiNPzsfSLBKr6EBPQ=");
        binding.toolbar.backView.setOnClickListener(this::onBackClick);
        toggleBankPanel();
        binding.bankInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBankCardPage();
            }
        });
        binding.contractSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                bankPanelExpanded = !bankPanelExpanded;
                toggleBankPanel();
            }
        });
        binding.applyLoanButton.setOnClickListener(this::onProceedClick);
        binding.applyTerm1Layout.checkbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (!binding.applyTerm1Layout.checkbox1.isChecked()) {
                    checkState1 = 1;
                }
                if (preAuthorized && binding.applyTerm1Layout.checkbox1.isChecked()
                        && contractEntity != null && contractEntity.getContractUrl() != null) {
                    showContract(contractEntity.getContractUrl(), false);
                    binding.applyTerm1Layout.checkbox1.setChecked(false);
                }
            }
        });
        binding.applyTerm2Layout.bprConfirmCheckbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (!binding.applyTerm2Layout.bprConfirmCheckbox1.isChecked()) {
                    checkState1 = 1;
                }
            }
        });
        binding.applyTerm1Layout.checkbox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (!binding.applyTerm1Layout.checkbox2.isChecked()) {
                    checkState2 = 1;
                }
            }
        });
        binding.applyTerm2Layout.bprConfirmCheckbox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (!binding.applyTerm2Layout.bprConfirmCheckbox2.isChecked()) {
                    checkState2 = 1;
                }
            }
        });
        binding.applyTerm1Layout.checkbox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (!binding.applyTerm1Layout.checkbox3.isChecked()) {
                    checkState3 = 1;
                }
            }
        });
        binding.applyTerm2Layout.bprConfirmCheckbox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (!binding.applyTerm2Layout.bprConfirmCheckbox3.isChecked()) {
                    checkState3 = 1;
                }
            }
        });
    }

    private void initSecurity() {
        showLoading();
        LoanController2.instance.requestBankAccount();
    }

    private void reportPageView() {
        LoanController.instance.submitLoanSurveyAsync("1", productIdTerm, -1, "", "");
    }

    private static final class ApplyLoanResultHandler extends EventSubscriber {
        private final ApplyLoanActivity activity;

        public ApplyLoanResultHandler(ApplyLoanActivity mView) {
            this.activity = mView;
        }

        public void onLoanDetailEvent(ProductTypeHolder holder) {
            activity.dismissLoading();

            if (holder.getCode() == 0) {
                activity.onProductTypeResult(holder.getProductType());
            } else {
                ToastUtils2.showToast(holder.getMsg());
            }
        }

        public void onApplyResultEvent(SimpleResult2 result) {
            activity.dismissLoading();

            if (result.code == 0) {
                activity.markUserBpr();
                activity.proceedApply();
            } else {
                ToastUtils2.showToast(result.msg);
            }
        }

        public void onBankAccountEvent(LoanBankAccountResult result) {
            activity.dismissLoading();

            if (result.getCode() == 0) {
                activity.onBankAccountLoaded(result.getBankAccount());
            } else {
                activity.onLoadStateChanged(3);
                activity.saveBankReferer("");
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onStepEvent(LoanRequestParams param) {
            if (param.getCode() == 0) {
                activity.requestConfirmInfo();
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(param.getMsg());
            }
        }

        public void onBankCardEvent(LoanConfirmResult result) {
            activity.dismissLoading();

            if (result.getCode() == 0) {
                activity.bindConfirmInfo(result.getLoanConfirmInfo());
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onIncomeStatusEvent(IncomeStatusResult resp) {
            activity.dismissLoading();

            if (resp.code == 0) {
                activity.handleIncomeStatus(resp.incomeStatus);
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(resp.text);
            }
        }

        public void onSurveyEvent(SurveyResult resp) {
            activity.dismissLoading();

            if (resp.getCode() == 0) {
                if (Objects.equals(resp.getSurveyType(), "2")) {
                    activity.finish();
                } else {
                    activity.loanSurvey = resp.getSurvey();
                }
            }
        }

        public void onRiskCouponEvent(RiskCouponResult resp) {
            activity.dismissLoading();

            if (resp.code == 0) {
                activity.showRiskCoupon(resp.riskCoupon);
            } else {
                activity.finish();
            }
        }

        public void onSubmitEvent(ItemListResult resp) {
            activity.dismissLoading();

            if (resp.getCode() != 0) {
                if (resp.getCode() == 25006) {
                    activity.showBprDialog(true);
                    return;
                }

                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(resp.getMsg());
            } else {
                LoanStateNotifier.notifyLoanSubmitted();
                BehaviorRecorder.getInstance().recordLoanHooks(activity.createTime, activity.timingRecord,
                        activity.surveyRecords, activity.checkState1, activity.checkState2, activity.checkState3,
                        activity.accidentChoice, activity.binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1,
                        activity.depth, 1);
                BehaviorRecorder.getInstance().clear();
                EventController.INSTANCE.reportEvent(EventController.createOrderFinishSubmitEvent);
                activity.startActivity(ApplyResultActivity.createIntent(activity, resp.getItems(),
                        resp.getCode() == 0));
                ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
            }
        }

        public void onCalculateEvent(PagedOrderResult resp) {
            activity.dismissLoading();

            if (resp.getCode() == 0) {
                int statue = resp.getPageSize();
                activity.pollVerify(statue, "", "");
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(resp.getMsg());
            }
        }

        public boolean onAgreementEvent(TextResult resp) {
            if (resp.code == 0) {
                activity.dismissLoading();
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(resp.message);
            }
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == bankRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    BankRecordInfo record = (BankRecordInfo) data.getSerializableExtra("bank_account");
                    defaultBankRecord = record;

                    // 更新对象
                    if (defaultBankRecord != null) {
                        if (personalAccount != null) {
                            personalAccount.setDefaultAccount(defaultBankRecord);
                        }
                    }

                    // 显示修改后的
                    showDefaultBank();

                    saveBankReferer("");

                }
            } else {
                // 无银行返回,关闭本页面
                if (defaultBankRecord != null) {
                    return;
                }

                finish();
            }
        } else if (requestCode == REQUEST_INCOME_VERIFY && resultCode == -1 && data != null) {

            IncomeFacePhoto item = (IncomeFacePhoto) data.getSerializableExtra("income_verify_status");

            if (item != null) {

                repeatCount = item.getStatus();

                startIncomeVerify();
            }
        }
    }

    @Override
    public void onBackPressed() {
        incrementDepth();
        BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                checkState2, checkState3, accidentChoice, binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1, depth, 2);
        EventController.INSTANCE.reportEvent(EventController.createOrderFinishBackEvent);
        if (loanSurvey != null && loanSurvey.isPopSurvey() == 100 && loanSurvey.getUsingReasonList() != null) {
            showSurveyDialog();
            return;
        }
        if (!riskCouponShown) {
            requestRiskCoupon();
            return;
        }
        showTwoButtonDialog("VI1nObKuua3Uuct2+RoTrstAACoTzIQlkWmS56E9Nwv4p1ShYcSmVKG856bat146XVPTE4MY7CNe 0+HpFj8Umw==",
                "0YyZs7yALtlPtM+QwnmykA==", "OabxMjMHsJNuMM4w/ZHtBQ==",
                this::onLeaveConfirmed,
                ApplyLoanActivity::onLeaveCanceled);
    }

    @Override
    protected void onDestroy() {
        resultHandler.unregister();
        EventController.INSTANCE.reportEvent(EventController.createOrderFinishAllEvent);
        super.onDestroy();
    }

    private void showSurveyDialog() {
        if (loanSurvey != null) {
            EventController.INSTANCE.reportEvent(EventController.productSurveyShowEvent);
            SurveyReasonDialog surveyDialog = new SurveyReasonDialog(this);
            surveyDialog.create();
            surveyDialog.setReasons(loanSurvey.getUsingReasonList());
            surveyDialog.setListener(new SurveyReasonDialog.SurveyReasonListener() {
                @Override
                public void onCancel() {
                    EventController.INSTANCE.reportEvent(EventController.productSurveyCloseEvent);
                    if (!ApplyLoanActivity.this.isDestroyed()) {
                        if (surveyDialog != null && surveyDialog.isShowing()) {
                            surveyDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onSubmit(LoanSurvey.SurveyReason reason, String otherReason, long startDialogTime,
                        long endDialogTime, int actionDialogCount) {
                    if (!ApplyLoanActivity.this.isDestroyed()) {
                        if (surveyDialog != null && surveyDialog.isShowing()) {
                            surveyDialog.dismiss();
                        }
                    }
                    BehaviorRecorder.getInstance().recordLabeledEvent(startDialogTime, endDialogTime,
                            actionDialogCount, 2, "" + reason.getIndex());
                    submitSurveyReason(reason, otherReason);
                }
            });
            surveyDialog.show();
        }
    }

    private void onProceedClick(View view) {
        incrementDepth();
        EventTrackUtils.logEvent2(getApplicationContext(), EventTrackUtils.EVENT_APPLY_ORDER);
        proceedApply();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        super.onBackPressed();
    }

    private static void onLeaveCanceled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void requestRiskCoupon() {
        if (AppController.getInstance().isLoggedIn()) {
            showLoading();
            AppController.getInstance().fetchRiskCoupon(productIdTerm);
        }
    }

    private void requestConfirmInfo() {
        showLoading(false);

        LoanController2.instance.requestSubmitReLoan(productIdTerm);
    }

    private void saveBankReferer(String referer) {
        showLoading();
        LoanController2.instance.requestLoanConfirmInfoByIds(productIdTerm, referer);
    }

    private void markUserBpr() {
        bprInfo.setIsUserBpr(1);
    }

    // 每2秒检查一次,超过8秒或无需等待时提交订单
    private void pollVerify(final int isReloan, final String phoneNum, final String code) {
        if (defaultBankRecord == null || defaultBankRecord.getBankCode() == null || defaultBankRecord.getBankCard() == null) {
            return;
        }

        showLoading(false);
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 8000 || !getIntent().getBooleanExtra(EXTRA_NEED_WAIT, false)) {
                    boolean b = false;
                    if (supportsAccidentInsurance) {
                        b = binding.insuranceConfirmCheckBox.isChecked();
                    }

                    LoanController2.instance.requestSubmitLoanOrder(productIdTerm, "", defaultBankRecord.getBankCode(),
                            defaultBankRecord.getBankCard(), repeatCount, riskCouponId, b);
                    timer.cancel();
                }
            }
        }, 0, 2000);
    }

    private void openBankCardPage() {
        startActivityForResult(BankCardActivity.createIntentWithAccount(this, productIdTerm, 2, personalAccount), bankRequestCode);
    }

    private void onBankAccountLoaded(LoanBankAccount bankAccount) {
        LoanBankAccount.PersonalAccountInfo account = bankAccount.getPersonalAccount();
        personalAccount = account;
        if (account != null) {
            defaultBankRecord = account.getDefaultAccount();
        } else {
            defaultBankRecord = null;
        }
        if (defaultBankRecord == null) {
            startActivityForResult(BankCardActivity.createIntent(this, productIdTerm, 2), bankRequestCode);
            return;
        }
        showDefaultBank();
        saveBankReferer("");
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

    private void toggleBankPanel() {
        binding.contractInfoLayout.setVisibility(bankPanelExpanded ? View.VISIBLE : View.GONE);

        if (bankPanelExpanded) {
            binding.arrowStatusImage.animate().setDuration(300).rotation(0f).start();
        } else {
            binding.arrowStatusImage.animate().setDuration(300).rotation(180f).start();
        }
    }

    private boolean validateAgreements(boolean checkContract) {
        if (confirmInfo == null) {
            return false;
        }

        if (isBprProduct()) {
            if (!binding.applyTerm2Layout.bprConfirmCheckbox1.isChecked()) {
                AppUiUtils.shakeView(binding.applyTerm2Layout.bprConfirmLayout1);
                return false;
            }
            if (!binding.applyTerm2Layout.bprConfirmCheckbox2.isChecked()) {
                AppUiUtils.shakeView(binding.applyTerm2Layout.bprConfirmLayout2);
                return false;
            }
            if (!binding.applyTerm2Layout.bprConfirmCheckbox3.isChecked()) {
                AppUiUtils.shakeView(binding.applyTerm2Layout.bprConfirmLayout3);
                return false;
            }

            if (isBprProduct() && !isBprUser()) {
                if (bprConfirmEnabled) {
                    showBprDialog(true);
                } else {
                    showLoading();
                    LoanController2.instance.requestUserSmpower(true, bprInfo.getIsBpr(), 1);
                }
                return false;
            }

            if (checkContract && confirmInfo.isConfirmSelectedContract()) {
                showContract(contractEntity.getContractUrl(), true);
                return false;
            }

            return true;
        }

        if (!binding.applyTerm1Layout.checkbox1.isChecked()) {
            AppUiUtils.shakeView(binding.applyTerm1Layout.layout1);
            return false;
        }
        if (!binding.applyTerm1Layout.checkbox2.isChecked()) {
            AppUiUtils.shakeView(binding.applyTerm1Layout.layout2);
            return false;
        }
        if (!binding.applyTerm1Layout.checkbox3.isChecked()) {
            AppUiUtils.shakeView(binding.applyTerm1Layout.layout3);
            return false;
        }

        if (checkContract && confirmInfo.isConfirmSelectedContract()) {
            showContract(contractEntity.getContractUrl(), true);
            return false;
        }

        return true;
    }

    private void proceedApply() {
        if (defaultBankRecord == null) {
            openBankCardPage();
            return;
        }

        if (validateAgreements(true)) {
            submitApply();
        }
    }

    private void submitApply() {
        if (!validateAgreements(false)) {
            return;
        }

        if (AccountGuard.isBlocked()) {
            showDefaultDialog();
            return;
        }

        requestApply();
    }

    private void requestApply() {
        requestProductDetail();
    }

    private void startIncomeVerify(){
        incrementDepth();
        BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 2);
        startUploadService();
        requestLoanCalculation();
    }

    private void startUploadService() {
        try {
            startService(new Intent(this, MyService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestProductDetail() {
        LoanHome.ProductInfoBean item = new LoanHome.ProductInfoBean();
        item.setProductIdTerm(productIdTerm);

        if (showLoading()) {
            LoanController2.instance.requestProductType(item);
        }
    }

    private void requestLoanCalculation() {
        if (AccountGuard.isBlocked()) {
            showDefaultDialog();
            return;
        }

        if (confirmInfo != null) {
            int amount = confirmInfo.getLoanAmount();
            int loanTerm = confirmInfo.getLoanTerm();
            int termUnit = confirmInfo.getTermUnit();
            LoanController2.instance.requestCanApplyLoan(productIdTerm, amount, loanTerm, termUnit, modelDenied);
        }
    }

    /*----------------------------------------------------*/
    private void onProductTypeResult(int productType) {
        String showCalcPlan = AppPreferences.getInstance().getString(CacheKeys.CALC_SHOW_PLAN_KEY);
        boolean isAgreeAccident = false;
        if (supportsAccidentInsurance) {
            isAgreeAccident = binding.insuranceConfirmCheckBox.isChecked();
        }
        if (Objects.equals(showCalcPlan, "100")){
            showAccidentInsuranceDialog(isAgreeAccident);
        } else if (productType == 2) {
            showAccidentInsuranceDialog(isAgreeAccident);
        } else {
            showCalculateAbbreDialog(isAgreeAccident);
        }
    }

    /*----------------------------------------------------------*/

    private void handleIncomeStatus(LoanIncomeStatus status) {
        if (status.getStatus() == 2) {

            BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                    checkState2, checkState3, accidentChoice, !binding.insuranceConfirmCheckBox.isChecked() ? 1 : 2, depth, 1);

            Intent intent = LivingBodyGuideActivity.createIntentWithType(this, 3);
            startActivityForResult(intent, REQUEST_INCOME_VERIFY);
        }else {
            startIncomeVerify();

        }
    }


    private void bindConfirmInfo(LoanConfirmInfo info) {
        confirmInfo = info;
        if (confirmInfo != null) {
            onLoadStateChanged(1);

            contractEntity = info.getContractEntity();
            supportsAccidentInsurance = confirmInfo.isSupportAccidentInsurance();
            bprInfo = info.getBrpInfo();

            setupAgreements();

            binding.serviceFeeText.setText(info.getServiceAmount());
            binding.interestFeeText.setText(info.getInterestAmount());

            int refoundMoney = Integer.parseInt(info.getShouldAmount());
            binding.repayTotalFeeText.setText(CurrencyFormatUtils.formatRupiah(refoundMoney));

            binding.actualFeeText.setText(CurrencyFormatUtils.formatRupiah(info.getActualAmount()));
            binding.lastOverDueText.setText(info.getLastDueDate());
            binding.applyLoanPeriodView.setData(info.getActualAmount(), info.getLoanTerm(), info.getTermUnit());
            binding.discountRateText.setText(info.getDeductionRate()+"%");

            if (autoShowRiskCoupon) {
                requestRiskCoupon();
            }


            if (confirmInfo.getShowCalculate() == 1) {
                binding.calculateApplyText.setVisibility(View.VISIBLE);
            } else {
                binding.calculateApplyText.setVisibility(View.GONE);
            }

            if (!isBprProduct() && !info.isConfirmPageOptimize()) {
                showCalculateDialog();
            } else if (isBprProduct() && !isBprUser() && bprConfirmEnabled) {
                showBprDialog(false);
            }

            binding.calculateApplyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incrementDepth();
                    EventController.INSTANCE.reportEvent(EventController.applyCalcClickedEvent);
                    showCalculateDialog();
                }
            });
        } else {
            onLoadStateChanged(2);
        }
    }

    private void setupAgreements() {

        if (isBprProduct()) {
            binding.applyTerm1Layout.rootLayout.setVisibility(View.GONE);
            binding.applyTerm2Layout.root.setVisibility(View.VISIBLE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            String label1 = "Saya menyetujui didaftarkan menjadi nasabah ";
            String label2 = "\"Contoh Dana\"";
            String label3 = " dan telah membaca, memahami dan menyetujui ";
            String label4 = "\"Kebijakan Privasi\"";
            String label5 = " dari Contoh Dana";
            label1 = StringDecoder.decode(label1);
            label2 = StringDecoder.decode(label2);
            label3 = StringDecoder.decode(label3);
            label4 = StringDecoder.decode(label4);
            label5 = StringDecoder.decode(label5);
            int off1 = label1.length();
            int off2 = off1 + label2.length();
            int off3 = off2 + 2 + label3.length();
            int off4 = off3 + label4.length();
            builder.append(label1);
            builder.append(label2);
            builder.append(", ");
            builder.append(label3);
            builder.append(label4);
            builder.append(label5);

            // TextView 添加 ClickSpan
            ClickableSpan cs1 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openBprAgreement);
            ClickableSpan cs2 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openRegisterAgreement);


            builder.setSpan(cs1, off1, off2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(cs2, off3, off4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.applyTerm2Layout.bprConfirmText1.setText(builder);
            // 把控件设置为可点击
            binding.applyTerm2Layout.bprConfirmText1.setMovementMethod(LinkMovementMethod.getInstance());

            // TextView 添加 ClickSpan
            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            String label11 = "Saya telah membaca, memahami dan menyetujui ";
            String label22 = "\"Syarat dan Ketentuan\"";
            label11 = StringDecoder.decode(label11);
            label22 = StringDecoder.decode(label22);
            int off2s = label11.length();
            int off2e = off2s + label22.length();
            builder1.append(label11);
            builder1.append(label22);
            builder1.append(" dari Contoh Dana");

            ClickableSpan cs11 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openTermsAgreement);
            builder1.setSpan(cs11, off2s, off2e, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.applyTerm2Layout.bprConfirmText2.setText(builder1);
            binding.applyTerm2Layout.bprConfirmText2.setMovementMethod(LinkMovementMethod.getInstance());


            // TextView 添加 ClickSpan
            SpannableStringBuilder builder2 = new SpannableStringBuilder();
            String label111 = "Saya telah membaca, memahami dan menyetujui ";
            String label222 = "\"Perjanjian Kredit\"";
            label111 = StringDecoder.decode(label111);
            label222 = StringDecoder.decode(label222);
            int off2s2 = label111.length();
            int off2e2 = off2s2 + label222.length();
            builder2.append(label111);
            builder2.append(label222);
            builder2.append(" dari Contoh Dana");

            ClickableSpan cs111 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openCreditAgreement);
            builder2.setSpan(cs111, off2s2, off2e2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.applyTerm2Layout.bprConfirmText3.setText(builder2);
            binding.applyTerm2Layout.bprConfirmText3.setMovementMethod(LinkMovementMethod.getInstance());


            binding.applyTerm2Layout.bprConfirmCheckbox1.setChecked(true);
            binding.applyTerm2Layout.bprConfirmCheckbox2.setChecked(true);
            binding.applyTerm2Layout.bprConfirmCheckbox3.setChecked(true);
        } else {
            binding.applyTerm1Layout.rootLayout.setVisibility(View.VISIBLE);
            binding.applyTerm2Layout.root.setVisibility(View.GONE);

            binding.applyTerm1Layout.checkbox1.setChecked(!preAuthorized);
            binding.applyTerm1Layout.checkbox2.setChecked(!preAuthorized);
            binding.applyTerm1Layout.checkbox3.setChecked(!preAuthorized);

            SpannableStringBuilder agreeString = new SpannableStringBuilder();
            String part1 = StringDecoder.decode("");
            String part2 = StringDecoder.decode("");
            String part3 = StringDecoder.decode("");
            String part4 = StringDecoder.decode("");
            String part5 = StringDecoder.decode("");
            String part6 = StringDecoder.decode("");
            String part7 = StringDecoder.decode("");
            int off11 = part1.length();
            int off22 = part1.length() + part2.length();
            int off33 = part1.length() + part2.length() + 2;
            int off44 = part1.length() + part3.length() + part2.length() + 2;
            int off55 = part1.length() + part3.length() + 2 + part2.length() + 2;
            int off76 = part1.length() + part3.length() + 2 + part4.length() + part2.length();
            int off87 = part1.length() + part3.length() + 2 + part4.length() + part5.length() + part2.length();
            int off88 = off76 + 2;
            int off110 = part1.length() + part3.length() + 2 + part4.length() + part5.length() + part6.length() + part2.length();
            int off111 = off87 + 2;
            int off112 = off110 + 2;
            agreeString.append(part1);
            agreeString.append(part2);
            agreeString.append(", ");
            agreeString.append(part3);
            agreeString.append(", ");
            agreeString.append(part4);
            agreeString.append(part5);
            agreeString.append(part6);
            agreeString.append(part7);

            ClickableSpan clickableSpan = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openFourthContract);
            ClickableSpan clickableSpan1 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openThirdContract);
            ClickableSpan clickableSpan2 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openPrivacyPolicy);
            ClickableSpan clickableSpan3 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openServiceAgreement);

            agreeString.setSpan(clickableSpan, off11, off22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            agreeString.setSpan(clickableSpan1, off33, off44, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            agreeString.setSpan(clickableSpan2, off55, off88, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            agreeString.setSpan(clickableSpan3, off111, off112, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.applyTerm1Layout.text1.setText(agreeString);
            //把控件设置为可点击
            binding.applyTerm1Layout.text1.setMovementMethod(LinkMovementMethod.getInstance());

            ExpandableTextHelper.ellipsizeText(binding.applyTerm1Layout.text2, StringDecoder.decode(""));
            binding.applyTerm1Layout.text3.setText(StringDecoder.decode(""));
        }

        SpannableStringBuilder agreeString2 = new SpannableStringBuilder();
        String label1 = "v4qX1+uaadlWY/x9AycbEeRC+Z9whnt7gV+pv0kVjLs=";
        String label2 = "Tic2wo0w79bw8brGt0i9pg==";
        label1 = StringDecoder.decode(label1);
        label2 = StringDecoder.decode(label2);
        int from = label1.length();
        int to = label1.length() + label2.length();
        agreeString2.append(label1);
        agreeString2.append(label2);
        ClickableSpan clickableSpan4 = new CallbackClickableSpan(Color.parseColor("#3CAE70"), false, this::openAccidentInsurance);
        agreeString2.setSpan(clickableSpan4, from, to, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.insuranceConfirmText.setText(agreeString2);
        //把控件设置为可点击
        binding.insuranceConfirmText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.insuranceConfirmCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                showAccidentDialog();
            }
        });
        setupAccidentInsurance();
    }

    private void showAgreementDialog(String url, int actionType) {
        long userId = UserStore.getInstance().getUid();
        String agreementTitle = "";
        String urlTemp = StringUtils2.appendQueryParam(url, "uid", "" + userId);

        if (actionType == 1) {
            agreementTitle = "LshJS8BAStJzAYm+Fe/+lO/V0lmApHt9ILSOXRjB0EQ=";
        } else if (actionType == 0) {
            agreementTitle = "EKJ3EaSyfnDZMu8iTp10Hsg9YLxYSUCDlCP5L3wCpb0=";
        }

        PolicyWebDialog webDialog = new PolicyWebDialog(this, agreementTitle, urlTemp,
                !AppPreferences.getInstance().isAuthPassedG(), new PolicyWebDialog.PolicyCallback() {

            @Override
            public void onClosed(long startDialogTime, long endDialogTime, int actionDialogCount) {
            }

            @Override
            public void onConfirm() {
                incrementDepth();
                if (actionType == 1) {
                    binding.applyTerm2Layout.bprConfirmCheckbox1.setChecked(true);
                } else if (actionType == 0) {
                    binding.applyTerm2Layout.bprConfirmCheckbox2.setChecked(true);
                }
            }

            @Override
            public void onCancel() {

            }
        });

        webDialog.create();
        webDialog.show();
    }

    private void showAgreementDialog2(String url, int actionType) {
        long userId = UserStore.getInstance().getUid();
        String agreementTitle = "";
        String urlTemp = StringUtils2.appendQueryParam(url, "uid", "" + userId);

        if (actionType == 1) {
            agreementTitle = "LshJS8BAStJzAYm+Fe/+lO/V0lmApHt9ILSOXRjB0EQ=";
        } else if (actionType == 0) {
            agreementTitle = "EKJ3EaSyfnDZMu8iTp10Hsg9YLxYSUCDlCP5L3wCpb0=";
        }

        PolicyWebDialog webDialog = new PolicyWebDialog(this, agreementTitle, urlTemp,
                true, new PolicyWebDialog.PolicyCallback() {

            @Override
            public void onClosed(long startDialogTime, long endDialogTime, int actionDialogCount) {
            }

            @Override
            public void onConfirm() {
                incrementDepth();
                binding.applyTerm1Layout.checkbox1.setChecked(true);
            }

            @Override
            public void onCancel() {

            }
        });

        webDialog.create();
        webDialog.show();
    }

    private void showAgreementWebPage(String url, boolean isFromApply) {
        PolicyWebDialog dialog = new PolicyWebDialog(this, "eVbTV/JaaMF0LIzoTtd8yszXRXPSjC/N25nAoad1x3c=", url, true, new PolicyWebDialog.PolicyCallback() {

            @Override
            public void onClosed(long startDialogTime, long endDialogTime, int actionDialogCount) {
                timingRecord.setActionCnt(actionDialogCount);
                timingRecord.setDuration(endDialogTime - startDialogTime);
                timingRecord.setStartTime(startDialogTime);
                timingRecord.setEndTime(endDialogTime);

                BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                        checkState2, checkState3, accidentChoice,
                        binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1, depth, 2);
            }

            @Override
            public void onConfirm() {
                incrementDepth();
                binding.applyTerm2Layout.bprConfirmCheckbox3.setChecked(true);
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.create();
        dialog.show();
    }

    private Unit openBprAgreement() {
        showBprDialog(false);
        return null;
    }

    private Unit openPrivacyPolicy() {
        showAgreementDialog2(AppConstants.userPrivacyUrl, 1);
        return null;
    }

    private Unit openRegisterAgreement() {
        showAgreementDialog(AppConstants.userPrivacyUrl, 1);
        return null;
    }

    private Unit openTermsAgreement() {
        showAgreementDialog(AppConstants.userServiceUrl, 0);
        return null;
    }

    private Unit openServiceAgreement() {
        showAgreementDialog2(AppConstants.userServiceUrl, 0);
        return null;
    }

    private Unit openCreditAgreement() {
        if(contractEntity != null && contractEntity.getContractUrl() != null){
            showAgreementWebPage(StringUtils2.appendQueryParam(contractEntity.getContractUrl(), "bpr", getBprFlag()), false);
        }
        return null;
    }

    private Unit openFourthContract() {
        if (contractEntity != null && contractEntity.getContractUrl() != null) {
            showLoanAgreement(contractEntity.getContractUrl(), false);
        }
        return null;
    }

    private Unit openThirdContract() {
        if (contractEntity != null && contractEntity.getContractUrl() != null) {
            showContract(contractEntity.getContractUrl(), false);
        }
        return null;
    }

    private Unit openAccidentInsurance() {
        showAccidentInsurance();
        return null;
    }

    private void showAccidentInsurance() {
        if (!supportsAccidentInsurance) {
            return;
        }

        if (accidentInsureUrl == null || accidentInsureUrl.isEmpty()) {
            return;
        }

        try {
            PolicyWebDialog dialog = new PolicyWebDialog(this, "RUllaZw0usGRBfNrPkk6HA==", accidentInsureUrl + "&bpr=" + getBprFlag(), true, new PolicyWebDialog.PolicyCallback() {

                @Override
                public void onClosed(long startDialogTime, long endDialogTime, int actionDialogCount) {
                }

                @Override
                public void onConfirm() {
                    incrementDepth();
                    binding.insuranceConfirmCheckBox.setChecked(true);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void showLoanAgreement(String url, boolean showTwoButtons) {
        String title = "RIPLAY dan Perjanjian LPBBTI";


        PolicyWebDialog dialog = new PolicyWebDialog(this, title, url, true, new PolicyWebDialog.PolicyCallback() {

            @Override
            public void onClosed(long startDialogTime, long endDialogTime, int actionDialogCount) {
                timingRecord.setActionCnt(actionDialogCount);
                timingRecord.setDuration(endDialogTime - startDialogTime);
                timingRecord.setStartTime(startDialogTime);
                timingRecord.setEndTime(endDialogTime);

                BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                        checkState2, checkState3, accidentChoice,
                        binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1, depth, 2);
            }

            @Override
            public void onConfirm() {
                incrementDepth();
                binding.applyTerm1Layout.checkbox1.setChecked(true);
                if (showTwoButtons) {
                    submitApply();
                }
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.create();
        dialog.show();
    }

    private void showContract(String url, boolean showTwoButtons) {
        String title = "eVbTV/JaaMF0LIzoTtd8yszXRXPSjC/N25nAoad1x3c=";


        PolicyWebDialog dialog = new PolicyWebDialog(this, title, url, true, new PolicyWebDialog.PolicyCallback() {

            @Override
            public void onClosed(long startDialogTime, long endDialogTime, int actionDialogCount) {
                timingRecord.setActionCnt(actionDialogCount);
                timingRecord.setDuration(endDialogTime - startDialogTime);
                timingRecord.setStartTime(startDialogTime);
                timingRecord.setEndTime(endDialogTime);

                BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                        checkState2, checkState3, accidentChoice,
                        binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1, depth, 2);
            }

            @Override
            public void onConfirm() {
                incrementDepth();
                binding.applyTerm1Layout.checkbox1.setChecked(true);
                if (showTwoButtons) {
                    submitApply();
                }
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.create();
        dialog.show();
    }

    private String getBprFlag() {
        return bprInfo != null ? String.valueOf(bprInfo.getIsBpr()) : "0";
    }

    private boolean isBprProduct() {
        return bprInfo != null && bprInfo.isBprProduct();
    }

    private boolean isBprUser() {
        return bprInfo != null && bprInfo.isBprUser();
    }

    /*--------------------------- show -----------------------------*/
    private void showBprDialog(boolean applyAfter) {
        if (bprInfo != null) {
            BprNoticeDialog dialog = new BprNoticeDialog(this);
            dialog.build();
            dialog.setInfo(bprInfo);
            dialog.setOnEmpowerListener(new BprNoticeDialog.OnEmpowerListener() {
                @Override
                public void onSuccess() {
                    binding.applyTerm2Layout.bprConfirmCheckbox1.setChecked(true);
                    markUserBpr();
                    if (applyAfter) {
                        proceedApply();
                    }
                }
            });
            dialog.show();
        }
    }

    private void showCalculateAbbreDialog(boolean isAgreeAccident) {
        CalculateAbbreDialog dialog = new CalculateAbbreDialog(this, isBprProduct());
        dialog.build();
        dialog.requestCalculate(1, productIdTerm, confirmInfo.getRepayTotalAmount(), confirmInfo.getLoanTerm(),
                confirmInfo.getTermUnit(), isAgreeAccident);

        dialog.setListener(new CalculateAbbreDialog.OnCalculateDismissListener() {
            @Override
            public void onDismissed(long startDialogTime, long endDialogTime, int actionDialogCount) {
                RepaymentTest record = new RepaymentTest();
                record.setStartTime(startDialogTime);
                record.setEndTime(endDialogTime);
                record.setDuration(endDialogTime - startDialogTime);
                record.setActionCnt(actionDialogCount);
                surveyRecords.add(record);

                BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                        checkState2, checkState3, accidentChoice,
                        binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1, depth, 2);
            }
        });
        dialog.show();
    }

    private void showAccidentInsuranceDialog(boolean isAgreeAccident) {
        if (confirmInfo == null) {
            return;
        }
        CalculateDialog dialog = new CalculateDialog(this, isBprProduct());
        dialog.createDialog();
        dialog.requestCalculate(1, productIdTerm, confirmInfo.getRepayTotalAmount(), confirmInfo.getLoanTerm(),
                confirmInfo.getTermUnit(), isAgreeAccident);

        dialog.setListener(new ProgressCallback() {
            @Override
            public void onProgress(long startDialogTime, long endDialogTime, int actionDialogCount) {
                RepaymentTest record = new RepaymentTest();
                record.setStartTime(startDialogTime);
                record.setEndTime(endDialogTime);
                record.setDuration(endDialogTime - startDialogTime);
                record.setActionCnt(actionDialogCount);
                surveyRecords.add(record);

                BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                        checkState2, checkState3, accidentChoice,
                        binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1, depth, 2);
            }
        });
        dialog.show();


    }

    private void showCalculateDialog() {
        if (confirmInfo == null) {
            return;
        }
        String offgridModel = AppPreferences.getInstance().getString(CacheKeys.CALC_SHOW_PLAN_KEY);
        boolean modeGridNew = Objects.equals(offgridModel, "200");

        Map<String, Object> extra = new HashMap<>();
        extra.put("cal_type", 1);
        extra.put("product_id_term", productIdTerm);
        extra.put("loan_amount", confirmInfo.getRepayTotalAmount());
        extra.put("loan_term", confirmInfo.getLoanTerm());
        extra.put("term_unit", confirmInfo.getTermUnit());
        extra.put("is_new_calculate", modeGridNew);
        extra.put("accidentInsurance", binding.insuranceConfirmCheckBox.isChecked());
        WebPreviewDialog dialog = new WebPreviewDialog(this, AppConstants.getCalculationUrl(), true, extra);
        dialog.build();

        dialog.setListener(new ProgressCallback() {
            @Override
            public void onProgress(long startDialogTime, long endDialogTime, int actionDialogCount) {
                RepaymentTest record = new RepaymentTest();
                record.setStartTime(startDialogTime);
                record.setEndTime(endDialogTime);
                record.setDuration(endDialogTime - startDialogTime);
                record.setActionCnt(actionDialogCount);
                surveyRecords.add(record);

                BehaviorRecorder.getInstance().recordLoanHooks(createTime, timingRecord, surveyRecords, checkState1,
                        checkState2, checkState3, accidentChoice,
                        binding.insuranceConfirmCheckBox.isChecked() ? 2 : 1, depth, 2);
            }
        });
        dialog.show();
    }

    private void showAccidentDialog() {
        if (!supportsAccidentInsurance || accidentInsureDoc.isEmpty() || binding.insuranceConfirmCheckBox.isChecked()) {
            return;
        }
        accidentChoice = 1;
        String docUrl = StringUtils2.appendQueryParam(accidentInsureDoc, "bpr", getBprFlag());

        BottomWebDialog dialog = new BottomWebDialog(this, 4, docUrl, true, checked -> ApplyLoanActivity.this.onAccidentChecked(checked));
        dialog.create().show();
    }

    private void onAccidentChecked(boolean checked) {
        binding.insuranceConfirmCheckBox.setChecked(checked);
        incrementDepth();
    }

    private void setupAccidentInsurance() {
        if (supportsAccidentInsurance) {
            binding.insuranceConfirmLayout.setVisibility(View.VISIBLE);

            accidentInsureUrl = confirmInfo.getAccidentInsureUrl();
            accidentInsureDoc = confirmInfo.getAccidentInsureDoc();

            if (isBprProduct()) {
                binding.insuranceConfirmCheckBox.setChecked(true);

            } else {
                binding.insuranceConfirmCheckBox.setChecked(confirmInfo.isAgreeAccidentInsurance());

            }
        } else {
            binding.insuranceConfirmLayout.setVisibility(View.GONE);
        }
    }

    private void submitSurveyReason(LoanSurvey.SurveyReason reason, String customReason) {
        showLoading();
        LoanController.instance.submitLoanSurveyAsync("2", productIdTerm, reason.getIndex(), reason.getText(), customReason);
    }

    private void showRiskCoupon(RiskCoupon riskCoupon) {
        if (riskCoupon == null || riskCoupon.getRiskCouponId() == null || riskCoupon.getProductIdTerm() == null) {
            return;
        }
        riskCouponShown = true;

        RiskCouponDialog dialog = new RiskCouponDialog(this, riskCoupon);

        dialog.create();
        dialog.setListener(new RiskCouponDialog.RiskCouponListener() {

            @Override
            public void onClose() {
                if (!isDestroyed()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                riskCouponId = "";
                if (autoShowRiskCoupon) {
                    return;
                }
                ApplyLoanActivity.this.finish();
            }

            @Override
            public void onApply(RiskCoupon riskCoupon) {
                riskCouponId = riskCoupon.getRiskCouponId();

                if (!isDestroyed()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.show();
    }

}
