/*
 * Shows an order's repayment bills and lets the user choose full payment, installment payment or a
 * partial amount, then opens RepayActivity with the matching request and bill type. Loading is a
 * chain driven by the nested event handler. loadPlan requests a user status with id 29999, and a
 * CountedStatusResult with that count triggers loadRepayPlanAsync. A non-null plan from a
 * successful result triggers loadRepayBills, and a successful bills result fills the screen
 * through showBillDetail. billDetail keeps the last bills result and gates the payment actions.
 * Each user interaction calls incrementDepth first, and each payment path records its repay type
 * with createTime and depth through BehaviorRecorder.
 */
package com.talmevan.android.ui.repay;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.bean.repay.RepayPlan;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.LoanController;
import com.talmevan.android.controller.RepayController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.InstallmentPlanActivityBinding;
import com.talmevan.android.ui.adapter.InstallmentAdapter;
import com.talmevan.android.ui.adapter.PlanTipsAdapter;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.DiscountDialog;

import java.util.LinkedList;

import app.loan.model.CountedStatusResult;
import app.loan.model.RepayBillsResult;
import app.loan.model.RepayPlanResult;
import strings.StringDecoder;

public class InstallmentPlanActivity extends BaseV2Activity<InstallmentPlanActivityBinding> {
    /**
     * initView replaces this with a fresh handler, and that handler is the one registered and
     * later unregistered in onDestroy.
     */
    private InstallmentPlanActivity.InstallmentEventHandler eventHandler = new InstallmentEventHandler(this);

    /**
     * Read from the "order_no" extra; used for the plan and bills loads and passed on to
     * RepayActivity.
     */
    private String orderNo;
    private InstallmentAdapter planAdapter;

    private PlanTipsAdapter billListAdapter = new PlanTipsAdapter();
    /**
     * Null until a bills result arrives. While it is null, full and partial pay do nothing and an
     * item click falls back to plain installment payment.
     */
    private RepayBillsDetail billDetail = null;

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_installment_plan;
    }

    public static Intent createIntent(Context context, String orderNo) {
        return new Intent(context, InstallmentPlanActivity.class)
                .putExtra("order_no", orderNo);
    }

    @Override
    protected void initView() {
        (eventHandler = new InstallmentEventHandler(this)).register();
        orderNo = getIntent().getStringExtra("order_no");
        binding.viewToolbar.titleText.setText("");

        binding.viewToolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.rvTips.setAdapter(billListAdapter);
        binding.rvBillDetails.setNestedScrollingEnabled(false);
        // A non-null item leads to the discount dialog or to direct installment payment (see
        // showPartialDialog); a null item only raises depth.
        planAdapter = new InstallmentAdapter(new InstallmentAdapter.ItemCallback() {
            @Override
            public void onItemClick(RepayBillsDetail.DetailsItem item) {
                incrementDepth();
                if (item != null) {
                    showPartialDialog();
                }
            }
        });
        binding.rvBillDetails.setAdapter(planAdapter);

        binding.btnPayFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (billDetail != null) {
                    payFullBill();
                }
            }
        });

        binding.etPartialAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-evaluates whether the partial pay button is enabled.
                incrementDepth();
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnPartialPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                String amount =binding.etPartialAmount.getText().toString();
                // Partial pay needs loaded PartialInfo and a digits-only amount; the range is
                // checked only here, not while typing.
                RepayBillsDetail.PartialInfo partialInfo = billDetail == null ? null : billDetail.getPartialInfo();
                if (partialInfo != null && !TextUtils.isEmpty(amount) && StringUtils2.isDigitsOnly(amount)) {
                    if (TextUtils.isEmpty(amount) || !StringUtils2.isDigitsOnly(amount)) {
                        return;
                    }
                    try {
                        int minValue = partialInfo.getMinPartialAmount();
                        int maxValue = partialInfo.getMaxPartialAmount();
                        // A digit string too long for a long throws NumberFormatException, which
                        // is caught below and only printed.
                        long partialValue = Long.parseLong(amount);
                        // If min or max is zero, every amount is rejected. Example with min 100000
                        // and max 500000: "250000" records type 4 and opens RepayActivity with
                        // request 1, bill 3 and that amount, while "50000" shows a toast ending in
                        // the formatted range.
                        if (minValue != 0 && maxValue != 0 && partialValue >= minValue && partialValue <= maxValue) {
                            BehaviorRecorder.getInstance().recordRepayType(createTime, 4, depth, 1);
                            openRepayPage(1, 3, amount);
                        } else {
                            String tips = StringDecoder.decode("");
                            ToastUtils2.showToast(tips + CurrencyFormatUtils.formatRupiah(minValue) + " - " + CurrencyFormatUtils.formatRupiah(maxValue));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    private void onBackClicked(View v) {
        incrementDepth();
        onBackPressed();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Starts the load chain with the loading indicator shown.
        loadPlan(true);
    }

    // The matching status result triggers loading the repay plan
    protected void loadPlan(boolean loading) {
        if (loading) {
            showLoading();
        }
        // The handler continues the chain only for a CountedStatusResult whose count equals this
        // same id.
        AppController.getInstance().fetchUserStatusById(29999);
    }

    /**
     * Second step of the chain; loading is shown again for the plan request.
     */
    private void onPlanSuccess() {
        showLoading();
        LoanController.instance.loadRepayPlanAsync(orderNo);
    }

    /**
     * Goes on to load the bills only for a non-null plan, setting state 1 first.
     */
    private void onPlanLoaded(RepayPlan repayPlan) {
        if (repayPlan != null) {
            onLoadStateChanged(1);
            showLoading();
            RepayController.instance.loadRepayBills(orderNo);
        }
    }

    @Override
    protected View getTopView() {
        return ((InstallmentPlanActivityBinding) binding).viewToolbar.getRoot();
    }

    @Override
    public void onDestroy() {
        eventHandler.unregister();
        super.onDestroy();
    }

    /**
     * Inner (non-static) class, so besides its activity field it can call the enclosing screen
     * directly, as onBillDetailResult does.
     */
    private final class InstallmentEventHandler extends EventSubscriber {

        private InstallmentPlanActivity activity;

        public InstallmentEventHandler(InstallmentPlanActivity activity) {
            this.activity = activity;
        }

        /**
         * Every bills result clears loading and sets state 1; only code 0 fills the screen.
         */
        public void onBillDetailResult(RepayBillsResult event) {
            activity.dismissLoading();
            onLoadStateChanged(1);
            if (event.getCode() == 0) {
                showBillDetail(event.getRepayBillsDetail());
            }
        }

        /**
         * A failure ends the chain with the server message as a toast.
         */
        public void onPlanResult(RepayPlanResult event) {
            if (event.getCode() == 0) {
                activity.onPlanLoaded(event.getRepayPlan());
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onPaymentResult(CountedStatusResult event) {
            if (event.count == 29999) {
                activity.onPlanSuccess();
            }
        }
    }

    private void showBillDetail(RepayBillsDetail billsDetail) {
        // Stored even when null, so later taps act on the latest result.
        billDetail = billsDetail;
        if (billsDetail != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            LinkedList<RepayBillsDetail.DetailsItem> itemList = billsDetail.getBillDetailsList();

            // The bill list becomes visible only when it has items; otherwise its layout keeps its
            // current visibility.
            if (itemList != null && !itemList.isEmpty()) {
                binding.billDetailsLayout.setVisibility(View.VISIBLE);
                planAdapter.setList(itemList);
            }

            RepayBillsDetail.PartialInfo partialInfo = billDetail.getPartialInfo();

            RepayBillsDetail.RepayTipsInfo singleRepayTopTip = billsDetail.getSingleRepayTopTip();

            if (singleRepayTopTip != null && !singleRepayTopTip.getContentList().isEmpty()) {
                binding.tvTipTitle.setText(singleRepayTopTip.getTitle());
                binding.tvTipSuggest.setText(singleRepayTopTip.getSuggest());
                billListAdapter.setList(singleRepayTopTip.getContentList());
            }

            // The partial section shows the range when max is above zero and is hidden otherwise.
            // Example: min 100000 and max 500000 give formatRupiah(100000) and
            // formatThousands(500000) joined by "-".
            if (partialInfo != null) {
                int minPartial = partialInfo.getMinPartialAmount();
                int maxPartial = partialInfo.getMaxPartialAmount();
                String desc = partialInfo.getDesc();
                // A cached partial amount prefills the input only if it is digits only.
                String partialAmount = AppPreferences.getInstance().getStringOrDefault(CacheKeys.PARTIAL_AMOUNT_KEY, "");
                binding.partialLayout.setVisibility(View.VISIBLE);
                if (maxPartial > 0) {
                    binding.partialLayout.setVisibility(View.VISIBLE);
                    binding.tvPartialRange.setText(CurrencyFormatUtils.formatRupiah(minPartial) + "-" + CurrencyFormatUtils.formatThousands(maxPartial));
                    if (!TextUtils.isEmpty(desc)) {
                        binding.tvPartialDesc.setText(desc);
                    }
                    if (!TextUtils.isEmpty(partialAmount)) {
                        if (StringUtils2.isDigitsOnly(partialAmount)) {
                            binding.etPartialAmount.setText(partialAmount);
                        }
                    }
                } else {
                    binding.partialLayout.setVisibility(View.GONE);
                }
                // Refreshes the partial button after a possible prefill.
                updateConfirmButton();
            }
        }
    }

    /**
     * Enables partial pay for any non-empty digit string; the range waits for the click.
     */
    private void updateConfirmButton() {
        String amount = binding.etPartialAmount.getText().toString();

        binding.btnPartialPay.setEnabled(amount != null && !TextUtils.isEmpty(amount) && StringUtils2.isDigitsOnly(amount));
    }

    /**
     * Each pay helper records its repay type code and opens RepayActivity: full uses request 1 and
     * bill 2, other uses request 2 and bill 2, and installment uses request 1 and bill 1.
     */
    private void payFullBill() {
        BehaviorRecorder.getInstance().recordRepayType(createTime, 1, depth, 1);
        openRepayPage(1, 2, "");
    }

    private void payOtherBill() {
        BehaviorRecorder.getInstance().recordRepayType(createTime, 3, depth, 1);
        openRepayPage(2, 2, "");
    }

    private void payInstallment() {
        BehaviorRecorder.getInstance().recordRepayType(createTime, 2, depth, 1);
        openRepayPage(1, 1, "");
    }

    /**
     * Pays installment directly when there is no general bill info, or when both deduction and
     * next loan amount equal the string "Rp.0". Otherwise it shows a DiscountDialog that cannot be
     * cancelled.
     */
    private void showPartialDialog(){
        if (billDetail == null || billDetail.getBillGeneralInfo() == null) {
            payInstallment();
            return;
        } else {
            RepayBillsDetail.BillGeneralInfo info = billDetail.getBillGeneralInfo();
            String tips = info.getDeductionAmount();
            String amountTips = info.getNextLoanAmount();
            if ("Rp.0".equals(tips) && "Rp.0".equals(amountTips)) {
                payInstallment();
                return;
            } else {
                DiscountDialog dialog = new DiscountDialog(InstallmentPlanActivity.this);
                dialog.setCancelable(false);
                dialog.build();
                dialog.show();
                // Listeners are passed after show(): the first leads to payFullBill, the second to
                // payInstallment.
                dialog.setAmounts(tips, amountTips, (v)->onPartialConfirmClicked(dialog, v), (v)->onFullConfirmClicked(dialog, v));
            }
        }
    }

    private void onPartialConfirmClicked(DiscountDialog dialog, View v) {
        incrementDepth();
        dialog.dismiss();
        payFullBill();
    }

    private void onFullConfirmClicked(DiscountDialog dialog, View v) {
        incrementDepth();
        dialog.dismiss();
        payInstallment();
    }

    /**
     * partialAmount is empty on every path except partial pay.
     */
    private void openRepayPage(int pageType, int payType, String partialAmount) {
        new StringBuilder().append("requestType = ").append(pageType).append(", billType = ").append(payType)
                .append(", amount = ").append(partialAmount);
        startActivity(RepayActivity.createIntent(this, orderNo, pageType, payType, partialAmount));
    }
}
