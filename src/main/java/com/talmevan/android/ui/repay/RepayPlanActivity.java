/*
 * Shows the repayment screen for one order and sends the user into a payment flow. Loading runs as
 * a chain of events: fetchRepayPlan asks for the user status tagged 29999, onLoadEvent answers
 * with requestRepayPlan, onRepayPlanEvent leads to showRepayPlan, which requests the bills, and
 * onBillDetailEvent ends in showBillDetail. showBillDetail stores billDetail, which the click
 * handlers share and which stays null until bills arrive. Each click handler calls incrementDepth
 * first. Each start method records a repay-type code and then opens RepayActivity with a
 * requestType, billType and amount.
 */
package com.talmevan.android.ui.repay;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.bean.repay.RepayPlan;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.LoanController;
import com.talmevan.android.controller.RepayController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivityRepayPlanBinding;
import com.talmevan.android.ui.adapter.InstallmentAdapter;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.CustomRepaymentAllView;
import com.talmevan.android.view.dialog.DiscountDialog;

import java.util.LinkedList;

import app.loan.model.CountedStatusResult;
import app.loan.model.RepayBillsResult;
import app.loan.model.RepayPlanResult;
import strings.StringDecoder;

public class RepayPlanActivity extends BaseV2Activity<ActivityRepayPlanBinding> {
    /**
     * initView replaces this with a fresh receiver, and that second instance is the one that gets
     * registered and that onDestroy later unregisters.
     */
    private RepayPlanEventReceiver eventReceiver = new RepayPlanEventReceiver(this);
    /**
     * Read from the "order_no" extra in initView and passed to every plan, bill and repay request;
     * it is null if the intent carries no such extra.
     */
    private String orderNo;
    private InstallmentAdapter detailsAdapter;
    /**
     * The latest detail given to showBillDetail. It is null until the first successful bill event,
     * and it becomes null again if an event carries no detail, which turns the pay-all and partial
     * buttons back into no-ops.
     */
    private RepayBillsDetail billDetail = null;

    /**
     * The extra key here must match the one initView reads back into orderNo.
     */
    public static Intent createIntent(Context context, String orderNo) {
        return new Intent(context, RepayPlanActivity.class).putExtra("order_no", orderNo);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay_plan;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    private void onBackClick(View v) {
        incrementDepth();
        onBackPressed();
    }

    /**
     * The first load shows the loading indicator; later refreshes from the repayment view pass
     * false.
     */
    @Override
    protected void initData2() {
        super.initData2();
        fetchRepayPlan(true);
    }

    @Override
    protected void initView() {
        (eventReceiver = new RepayPlanEventReceiver(this)).register();

        orderNo = getIntent().getStringExtra("order_no");
        binding.viewToolbar.tvTitle.setText("");
        binding.viewToolbar.ivBack.setOnClickListener(v -> onBackClick(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerviewRecord.setLayoutManager(layoutManager);
        // Nested scrolling is switched off for the record list, so it does not take nested scroll
        // events itself.
        binding.recyclerviewRecord.setNestedScrollingEnabled(false);

        // Toggles the repay record list. Over 300 ms the arrow turns to 180 degrees when the list
        // opens and back to 0 when it closes, so its direction follows the list state.
        binding.layoutStatusRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (binding.listRepayRecord.getVisibility() == View.VISIBLE) {
                    binding.ivArrowStatusRecord.animate().setDuration(300)
                        .rotation(0)
                        .start();
                    binding.listRepayRecord.setVisibility(View.GONE);
                } else {
                    binding.ivArrowStatusRecord.animate().setDuration(300)
                        .rotation(180)
                        .start();
                    binding.listRepayRecord.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping an installment row with a non-null item goes through onPayButtonClick, which may
        // show the discount dialog before any payment flow starts.
        InstallmentAdapter repayAdapter = new InstallmentAdapter(new InstallmentAdapter.ItemCallback() {
            @Override
            public void onItemClick(RepayBillsDetail.DetailsItem item) {
                incrementDepth();
                if (item != null) {
                    onPayButtonClick();
                }
            }
        });

        detailsAdapter = repayAdapter;
        binding.recyclerviewRecord.setAdapter(repayAdapter);
        // Pay-all goes straight to the deduction flow, but only once bills have loaded.
        binding.viewRepaymentAll.setRepayAllListener(new CustomRepaymentAllView.RepayAllListener() {
            @Override
            public void onRepayClick() {
                incrementDepth();
                if (billDetail != null) {
                    startDeductionPayment();
                }
            }
        });

        // Refresh repeats the whole load chain without showing the loading indicator at the start.
        binding.viewRepaymentAll.setRefreshListener(new CustomRepaymentAllView.RefreshListener() {
            @Override
            public void onRefresh() {
                incrementDepth();
                fetchRepayPlan(false);
            }
        });

        binding.layoutDaferInfor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                incrementDepth();
                startRolloverPayment();
            }
        });

        // Only onTextChanged does any work: each edit re-checks whether the partial amount may be
        // submitted.
        binding.etAmountPaySome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                incrementDepth();
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Submits a partial payment only when partial info is loaded and the text is all digits.
        // Example: with min 100000 and max 500000, the input "250000" passes, records code 4 and
        // opens RepayActivity with requestType 1, billType 3 and the typed text. The input "50000"
        // fails the range check and shows a toast with both limits.
        binding.btnPaySome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                String amount = binding.etAmountPaySome.getText().toString();
                RepayBillsDetail.PartialInfo partialInfo = billDetail == null ? null : billDetail.getPartialInfo();
                if (partialInfo != null && !TextUtils.isEmpty(amount)
                        && StringUtils2.isDigitsOnly(amount)) {
                    if (!TextUtils.isEmpty(amount) && StringUtils2.isDigitsOnly(amount)) {
                        try {
                            int minP = partialInfo.getMinPartialAmount();
                            int maxP = partialInfo.getMaxPartialAmount();
                            // The digits-only check rules out a sign. A digit string too long for
                            // a long still throws, and the catch prints the trace without showing
                            // a toast.
                            long fr = Long.parseLong(amount);
                            // A min or max of zero counts as no allowed range, so every amount
                            // falls through to the toast.
                            if (minP != 0 && maxP != 0 && fr >= minP && fr <= maxP) {
                                BehaviorRecorder.getInstance().recordRepayType(createTime, 4, depth, 1);
                                openRepayActivity(1, 3, amount);
                                return;
                            }
                            ToastUtils2.showToast(
                                    StringDecoder.decode("") +
                                            CurrencyFormatUtils.formatRupiah(minP)
                                            + " - " + CurrencyFormatUtils.formatRupiah(maxP));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * The button is enabled only for non-empty text that StringUtils2.isDigitsOnly accepts. For
     * example, "12000" enables it and "" disables it; the min/max range is checked only on click.
     */
    private void updateSubmitButton() {
        String amount = binding.etAmountPaySome.getText().toString();
        binding.btnPaySome.setEnabled(amount != null && !TextUtils.isEmpty(amount)
                && StringUtils2.isDigitsOnly(amount));
    }

    /**
     * Starts the load chain. The answer does not come back from this call; it arrives later as a
     * CountedStatusResult in onLoadEvent.
     */
    protected void fetchRepayPlan(boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        // 29999 tags the status request made by this screen
        AppController.getInstance().fetchUserStatusById(29999);
    }

    @Override
    public void onDestroy() {
        // The receiver registered in initView is unregistered before the base class runs its own
        // teardown.
        eventReceiver.unregister();
        super.onDestroy();
    }

    /**
     * Handles the results of the three requests in the load chain. It reaches the activity through
     * its activity field and, as an inner class, also calls setLoading and showBillDetail directly
     * on the enclosing instance.
     */
    private final class RepayPlanEventReceiver extends EventSubscriber {
        private RepayPlanActivity activity;

        public RepayPlanEventReceiver(RepayPlanActivity activity) {
            this.activity = activity;
        }

        /**
         * Last step of the chain. Loading is dismissed whatever the code; code 0 shows the content
         * with the new detail, and any other code shows layoutLoanFirst instead.
         */
        public void onBillDetailEvent(RepayBillsResult event) {
            activity.dismissLoading();
            onLoadStateChanged(1);
            if (event.getCode() == 0) {
                setLoading(false);
                showBillDetail(event.getRepayBillsDetail());
            } else {
                setLoading(true);
            }
        }

        /**
         * Code 0 moves on to the bill request; on any other code the chain stops here and the
         * server message appears as a toast.
         */
        public void onRepayPlanEvent(RepayPlanResult event) {
            if (event.getCode() == 0) {
                activity.showRepayPlan(event.getRepayPlan());
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * Only the status answer tagged 29999 continues the chain; any other count switches the
         * screen to layoutLoanFirst.
         */
        public void onLoadEvent(CountedStatusResult countedStatusResult) {
            if (countedStatusResult.count == 29999) {
                activity.requestRepayPlan();
            } else {
                setLoading(true);
            }
        }
    }

    /**
     * Passing true shows layoutLoanFirst and hides layoutContentView; passing false does the
     * reverse. Either way, exactly one of the two is visible after each call.
     */
    private void setLoading(boolean loading) {
        if (loading){
            binding.layoutLoanFirst.setVisibility(View.VISIBLE);
            binding.layoutContentView.setVisibility(View.GONE);
        } else {
            binding.layoutLoanFirst.setVisibility(View.GONE);
            binding.layoutContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The plan is requested only when isOnlyRatedOne holds. Otherwise the screen switches to
     * layoutLoanFirst, and this load produces no further events.
     */
    private void requestRepayPlan() {
        if (AppController.getInstance().isOnlyRatedOne()) {
            showLoading();
            LoanController.instance.loadRepayPlanAsync(orderNo);
        } else {
            setLoading(true);
        }
    }

    /**
     * A non-null plan only triggers the bill request, and its contents are not displayed; a null
     * plan shows layoutLoanFirst.
     */
    private void showRepayPlan(RepayPlan repayHome) {
        if (repayHome != null) {
            onLoadStateChanged(1);
            showLoading();
            RepayController.instance.loadRepayBills(orderNo);
        } else {
            setLoading(true);
        }
    }

    /**
     * Fills every section from one detail. Each section changes only when its part of the detail
     * is present, so a missing part leaves that section as an earlier call left it.
     */
    private void showBillDetail(RepayBillsDetail repayBillBotDetail) {
        billDetail = repayBillBotDetail;
        if (repayBillBotDetail != null) {
            binding.viewRepaymentAll.setVisibility(View.VISIBLE);
            binding.viewRepaymentAll.setRepaymentAllInfo(repayBillBotDetail);
            LinkedList<RepayBillsDetail.DetailsItem> billDetailsList = repayBillBotDetail.getBillDetailsList();
            // An empty or missing list leaves the record header and the adapter as they were.
            if (billDetailsList != null && !billDetailsList.isEmpty()) {
                binding.layoutStatusRecord.setVisibility(View.VISIBLE);
                detailsAdapter.setList(billDetailsList);
            }
            RepayBillsDetail.PreDecHintBean preDecHint = repayBillBotDetail.getPreDecHint();
            RepayBillsDetail.BillGeneralInfo billGeneralInfo = repayBillBotDetail.getBillGeneralInfo();
            RepayBillsDetail.RolloverInfo rolloverInfo = repayBillBotDetail.getRolloverInfo();
            RepayBillsDetail.PartialInfo partialInfo = billDetail.getPartialInfo();
            String trailRate = "";
            String suggestionAmount = "";
            if (preDecHint != null) {
                trailRate = preDecHint.getRateTime();
                suggestionAmount = preDecHint.getPayAmount();

                if (!TextUtils.isEmpty(trailRate)) {
                    binding.layoutDaferRate.setVisibility(View.VISIBLE);
                    // The rate is shown again with two decimals. For example, "3.5%" loses its
                    // sign, parses to 3.5 and becomes "3.50%". String.format uses the default
                    // locale, so the decimal separator can differ.
                    if (trailRate.contains("%")) {
                        trailRate = trailRate.replace("%", "");
                    }
                    double v = Float.parseFloat(trailRate);
                    trailRate = String.format("%.2f", v)+"%";
                    binding.tvDaferRateTime.setText(trailRate);
                } else {
                    binding.layoutDaferRate.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(suggestionAmount)) {
                    binding.tvDaferAmoutDetails.setVisibility(View.VISIBLE);
                    binding.tvDaferAmount.setVisibility(View.VISIBLE);
                    binding.tvDaferAmount.setText(suggestionAmount);
                } else {
                    binding.tvDaferAmoutDetails.setVisibility(View.GONE);
                    binding.tvDaferAmount.setVisibility(View.GONE);
                }

                // The deferred block appears when general info exists and either the rate or the
                // suggested amount is set; otherwise the plain tvDaferRepay text takes its place.
                if (billGeneralInfo != null && (!TextUtils.isEmpty(trailRate) || !TextUtils.isEmpty(suggestionAmount))){
                    String dueTime = billGeneralInfo.getCanTriggerPredecTime();

                    // When there is no due time, the label and value become INVISIBLE rather than
                    // GONE, so they keep their space in the layout.
                    if (!TextUtils.isEmpty(dueTime)) {
                        binding.tvDaferBillTimeLabel.setVisibility(View.VISIBLE);
                        binding.tvDaferBillTime.setVisibility(View.VISIBLE);
                        binding.tvDaferBillTime.setText(dueTime);
                    } else {
                        binding.tvDaferBillTimeLabel.setVisibility(View.INVISIBLE);
                        binding.tvDaferBillTime.setVisibility(View.INVISIBLE);
                    }
                    binding.tvDaferRepay.setVisibility(View.GONE);
                    binding.layoutDaferRepay.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDaferRepay.setVisibility(View.VISIBLE);
                    binding.layoutDaferRepay.setVisibility(View.GONE);
                }
            }

            if (rolloverInfo != null) {
                String canPayedAmount = rolloverInfo.getNeedPayAmount();
                String nextDueTime = rolloverInfo.getNextDueTime();
                // The rollover entry stays visible if either the amount to pay or the next due
                // time is present.
                if (TextUtils.isEmpty(canPayedAmount) && TextUtils.isEmpty(nextDueTime)) {
                    binding.layoutDaferInfor.setVisibility(View.GONE);
                } else {
                    binding.layoutDaferInfor.setVisibility(View.VISIBLE);
                }
            }

            if (partialInfo != null) {
                String minAmount;
                int minP = partialInfo.getMinPartialAmount();
                int maxP = partialInfo.getMaxPartialAmount();
                String partialDesc = partialInfo.getDesc();
                // A digits-only amount cached under PARTIAL_AMOUNT_KEY pre-fills the input.
                String partialAmount = AppPreferences.getInstance().getStringOrDefault(
                        CacheKeys.PARTIAL_AMOUNT_KEY, "");
                binding.layoutPartialInfor.setVisibility(View.VISIBLE);
                // With a max of 0 or less the partial section is hidden. Otherwise the range text
                // joins the min, formatted by formatRupiah, and the max, formatted by
                // formatThousands, with a '-'.
                if (maxP > 0) {
                    binding.layoutPartialInfor.setVisibility(View.VISIBLE);
                    minAmount = CurrencyFormatUtils.formatRupiah(minP);
                    String maxAmount = CurrencyFormatUtils.formatThousands(maxP);
                    binding.tvRangePaySome.setText(minAmount + "-" + maxAmount);
                    if (!TextUtils.isEmpty(partialDesc)) {
                        binding.tvHintPaySome.setText(partialDesc);
                    }
                    if (!TextUtils.isEmpty(partialAmount) && StringUtils2.isDigitsOnly(partialAmount)) {
                        binding.etAmountPaySome.setText(partialAmount);
                    }
                } else {
                    binding.layoutPartialInfor.setVisibility(View.GONE);
                }
                // This call runs even when nothing is pre-filled, so the button matches whatever
                // text the field holds. A setText would already trigger the same check through the
                // TextWatcher.
                updateSubmitButton();
            }
        }
    }

    /**
     * Each start method records a repay-type code and then opens RepayActivity. Deduction uses
     * code 1 with (1, 2), rollover uses code 3 with (2, 2), next loan uses code 2 with (1, 1), and
     * the partial button uses code 4 with (1, 3, amount).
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

    /**
     * Both dialog handlers dismiss the dialog first and then start their flow.
     */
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
     * Skips the dialog only when the deduction and next-loan amounts are both exactly the text
     * "Rp.0". The match is on the literal string, so any other spelling of zero still shows the
     * dialog.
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
                // handlers dismisses it.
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
     * Passes orderNo and the three values to RepayActivity.createIntent; partialAmount is empty on
     * every path except the partial one.
     */
    private void openRepayActivity(int requestType, int billType, String partialAmount) {
        StringBuilder builder = new StringBuilder();
        builder.append("requestType = " + requestType)
               .append(", billType = " + billType)
               .append(", amount = " + partialAmount);
        startActivity(RepayActivity.createIntent(this, orderNo, requestType, billType, partialAmount));
    }
}
