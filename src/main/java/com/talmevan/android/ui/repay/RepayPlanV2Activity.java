/*
 * Shows the repayment screen for one order, with a pay-all view, a rollover view, payoff tips and
 * a link to the installment plan. Loading runs as an event chain: fetchRepayPlan asks for the user
 * status tagged 29999, and onLoadEvent calls loadRepayPlan. onRepayPlanEvent then calls
 * showRepayPlan to request the bills, and onBillDetailEvent hands them to showBillDetail.
 * billDetail is set only there and gates the pay-all button. Each action calls incrementDepth, and
 * each start method records a repay-type code before opening RepayActivity with a requestType,
 * billType and amount.
 */
package com.talmevan.android.ui.repay;

import app.bridge.RepaymentListener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.bean.repay.RepayPlan;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.LoanController;
import com.talmevan.android.controller.RepayController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivityRepayPlanV2Binding;
import com.talmevan.android.ui.adapter.PlanTipsAdapter;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.CustomRepaymentAllV2View;
import com.talmevan.android.view.dialog.DiscountDialog;

import java.util.LinkedList;

import app.loan.model.CountedStatusResult;
import app.loan.model.RepayBillsResult;
import app.loan.model.RepayPlanResult;

public class RepayPlanV2Activity extends BaseV2Activity<ActivityRepayPlanV2Binding> {
    /**
     * initView replaces this with the instance that is registered and later unregistered in
     * onDestroy.
     */
    private RepayPlanV2EventReceiver eventReceiver = new RepayPlanV2EventReceiver(this);
    private String orderNo;
    /**
     * Created together with the activity. showBillDetail replaces its list only when a payoff tip
     * with content arrives.
     */
    private PlanTipsAdapter detailsAdapter = new PlanTipsAdapter();
    private RepayBillsDetail billDetail = null;

    public static Intent createIntent(Context context, String orderNo) {
        return new Intent(context, RepayPlanV2Activity.class).putExtra("order_no", orderNo);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay_plan_v2;
    }

    @Override
    protected View getTopView() {
        return binding.toolbarDark.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        fetchRepayPlan(true);
    }

    @Override
    protected void initView() {
        (eventReceiver = new RepayPlanV2EventReceiver(this)).register();

        orderNo = getIntent().getStringExtra("order_no");
        binding.toolbarDark.titleText.setText("38l6QWeIyMQtdUlhKR/5hA==");
        binding.toolbarDark.backButton.setOnClickListener(view -> onBackClick(view));

        binding.recyclerviewTips.setAdapter(detailsAdapter);

        // Pay-all opens the deduction flow once bills are loaded; taps before then do nothing.
        binding.viewRepaymentAll.setRepaymentListener(new RepaymentListener() {
            @Override
            public void onRepayClick() {
                incrementDepth();
                if (billDetail != null) {
                    startDeductionPayment();
                }
            }
        });
        // Refresh reruns the whole load chain without showing the loading indicator at the start.
        binding.viewRepaymentAll.setRefreshListener(new CustomRepaymentAllV2View.RefreshListener() {
            @Override
            public void onRefresh() {
                incrementDepth();
                fetchRepayPlan(false);
            }
        });
        // Rollover does not check billDetail, but showBillDetail makes this view visible only
        // after it finds rollover data.
        binding.viewRollover.setRepaymentListener(new RepaymentListener() {
            @Override
            public void onRepayClick() {
                incrementDepth();
                startRolloverPayment();
            }
        });
        // Opens the installment plan for the same orderNo.
        binding.layoutInstallmentPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                startActivity(InstallmentPlanActivity.createIntent(RepayPlanV2Activity.this, orderNo));
            }
        });
    }
    @Override
    public void onDestroy() {
        eventReceiver.unregister();
        super.onDestroy();
    }

    protected void fetchRepayPlan(boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        // 29999 tags the status request made by this screen
        AppController.getInstance().fetchUserStatusById(29999);
    }

    private final class RepayPlanV2EventReceiver extends EventSubscriber {
        private RepayPlanV2Activity activity;

        public RepayPlanV2EventReceiver(RepayPlanV2Activity activity) {
            this.activity = activity;
        }

        /**
         * Loading is dismissed whatever the code, but only code 0 updates the views; on failure
         * the previous content stays as it was.
         */
        public void onBillDetailEvent(RepayBillsResult event) {
            activity.dismissLoading();
            onLoadStateChanged(1);
            if (event.getCode() == 0) {
                showBillDetail(event.getRepayBillsDetail());
            }
        }

        public void onRepayPlanEvent(RepayPlanResult event) {
            if (event.getCode() == 0) {
                activity.showRepayPlan(event.getRepayPlan());
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * Status answers with any count other than 29999 are ignored.
         */
        public void onLoadEvent(CountedStatusResult countedStatusResult) {
            if (countedStatusResult.count == 29999) {
                activity.loadRepayPlan();
            }
        }
    }

    /**
     * No condition is checked here: the plan request goes out whenever the tagged status answer
     * arrives.
     */
    private void loadRepayPlan() {
        showLoading();
        LoanController.instance.loadRepayPlanAsync(orderNo);
    }

    /**
     * A non-null plan only triggers the bill request; a null plan stops the chain without changing
     * any view.
     */
    private void showRepayPlan(RepayPlan repayHome) {
        if (repayHome != null) {
            onLoadStateChanged(1);
            showLoading();
            RepayController.instance.loadRepayBills(orderNo);
        }
    }

    /**
     * billDetail is replaced even when the detail is null, which makes pay-all a no-op again. The
     * rollover and tips sections change only when their data is present.
     */
    private void showBillDetail(final RepayBillsDetail repayBillBotDetail) {
        billDetail = repayBillBotDetail;
        if (repayBillBotDetail != null) {
            binding.viewRepaymentAll.setVisibility(View.VISIBLE);
            binding.viewRepaymentAll.setRepaymentAllInfo(repayBillBotDetail);
            RepayBillsDetail.RolloverInfo rolloverInfo = repayBillBotDetail.getRolloverInfo();
            LinkedList<RepayBillsDetail.DetailsItem> billDetailsList = repayBillBotDetail.getBillDetailsList();
            if (rolloverInfo != null) {
                String canPayedAmount = rolloverInfo.getNeedPayAmount();
                String nextDueTime = rolloverInfo.getNextDueTime();
                // The rollover view stays visible if either the amount to pay or the next due time
                // is present, and it receives the whole detail.
                if (TextUtils.isEmpty(canPayedAmount) && TextUtils.isEmpty(nextDueTime)) {
                    binding.viewRollover.setVisibility(View.GONE);
                } else {
                    binding.viewRollover.setRepaymentInfo(repayBillBotDetail);
                    binding.viewRollover.setVisibility(View.VISIBLE);
                }
            }
            if (billDetailsList != null && !billDetailsList.isEmpty()) {
                binding.layoutPayoffTips.setVisibility(View.VISIBLE);
                RepayBillsDetail.RepayTipsInfo singlePayoffTip = repayBillBotDetail.getSinglePayoffTip();
                // The adapter keeps its previous list when the tip is missing or has no content.
                if (singlePayoffTip != null && !singlePayoffTip.getContentList().isEmpty()) {
                    detailsAdapter.setList(singlePayoffTip.getContentList());
                }
            } else {
                binding.layoutPayoffTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Deduction records code 1 and opens (1, 2); rollover records code 3 and opens (2, 2); next
     * loan records code 2 and opens (1, 1). The amount is always empty.
     */
    private void startDeductionPayment() {
        BehaviorRecorder.getInstance().recordRepayType(createTime, 1, depth, 1);
        openRepayActivity(1, 2, "");
    }

    private void startRolloverPayment() {
        BehaviorRecorder.getInstance().recordRepayType(createTime, 3, depth, 1);
        openRepayActivity(2, 2, "");
    }

    private void startNextLoanPayment() {
        BehaviorRecorder.getInstance().recordRepayType(createTime, 2, depth, 1);
        openRepayActivity(1, 1, "");
    }

    private void onDeductionPayClick(final DiscountDialog discountDialog, View v) {
        incrementDepth();
        discountDialog.dismiss();
        startDeductionPayment();
    }

    private void onNextLoanPayClick(final DiscountDialog discountDialog, View v) {
        incrementDepth();
        discountDialog.dismiss();
        startNextLoanPayment();
    }

    /**
     * Skips the dialog only when both amounts are exactly the text "Rp.0". A missing detail or
     * missing general info also goes straight to the next-loan flow.
     */
    private void onPayButtonClick() {
        if (billDetail != null && billDetail.getBillGeneralInfo() != null) {
            RepayBillsDetail.BillGeneralInfo billGeneralInfo = billDetail.getBillGeneralInfo();
            String swapAmount = billGeneralInfo.getDeductionAmount();
            String normalAmount = billGeneralInfo.getNextLoanAmount();
            if ("Rp.0".equals(swapAmount) && "Rp.0".equals(normalAmount)) { //不需要展示
                startNextLoanPayment();
            } else {
                final DiscountDialog discountDialog = new DiscountDialog(this);
                // Back presses and outside taps do not close the dialog; each of the two choice
                // handlers dismisses it before starting its flow.
                discountDialog.setCancelable(false);
                discountDialog.build();
                discountDialog.show();
                discountDialog.setAmounts(swapAmount, normalAmount, v -> onDeductionPayClick(discountDialog, v),
                                          v -> onNextLoanPayClick(discountDialog, v));
            }
        } else { //异常悄咪咪直接走还款流程
            startNextLoanPayment();
        }
    }

    /**
     * Passes orderNo, requestType, billType and the amount to RepayActivity.createIntent.
     */
    private void openRepayActivity(int requestType, int billType, String partialAmount) {
        StringBuilder builder = new StringBuilder();
        builder.append("requestType = " + requestType)
               .append(", billType = " + billType)
               .append(", amount = " + partialAmount);
        startActivity(
            RepayActivity.createIntent(this, orderNo, requestType, billType, partialAmount));
    }

    private void onBackClick(View v) {
        incrementDepth();
        onBackPressed();
    }
}
