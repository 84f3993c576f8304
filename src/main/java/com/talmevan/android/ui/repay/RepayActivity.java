package com.talmevan.android.ui.repay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.LoadDefaultRepayCode;
import com.talmevan.android.bean.loan.TransferDetailInfo;
import com.talmevan.android.bean.loan.TransferMethodInfo;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.RepayController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.RepayBinding;
import com.talmevan.android.ui.adapter.DaferCalculateAdapter;
import com.talmevan.android.ui.adapter.TransferMethodAdapter2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.EsignBoardDialog;
import com.talmevan.android.view.dialog.RepayDetailDialog;
import com.talmevan.android.view.dialog.RepayMobileDialog;
import com.talmevan.android.view.dialog.SelectCouponDialog;

import java.util.ArrayList;
import java.util.List;

import app.loan.model.RepayDetailResult;
import app.loan.model.RepaymentMobileResult;
import app.loan.model.TransferConfirmResult;
import app.loan.model.TransferMethodOptionsResult;
import app.loan.model.TransferMethodListResult;
import app.loan.model.TransferResult;

/**
 * Pays a loan: shows the amount to pay (repay/getdetail) for the request type and bill type the
 * plan screen chose, lists the supported bank and store channels (repay/getsupportrepayinfo) and,
 * for the chosen channel, fetches the payment code (repay/detail) and shows it in the detail
 * dialog.
 * <p>
 * requestType 1 is a repayment and 2 a rollover; billType 2 the whole bill, 1 the current
 * installment and 3 a partial amount, which is then given as amount. The coupon chosen in the
 * coupon row (SelectCouponDialog) is sent with the detail and the code, which ask that much less. A
 * rollover shows its new plan and, while its sign switch is on, is signed on the sign board
 * (repay/saverolloversign) and granted (verify/grantvidarolloversign) before its code; a channel that waits for
 * the payer's agreement asks for the mobile number to send the bill to and opens the waiting
 * screen.
 */
public class RepayActivity extends BaseV2Activity<RepayBinding> {
    private final RepayEventHandler eventHandler = new RepayEventHandler(this);
    private final TransferMethodAdapter2 methodAdapter = new TransferMethodAdapter2();
    private final List<TransferMethodInfo> methods = new ArrayList<>();

    private String orderNo = "";
    private int requestType = 1;
    private int billType = 1;
    private String partialAmount = "";
    private String couponId = "";
    private LoadDefaultRepayCode repayInfo;
    private RepayDetailDialog detailDialog;
    private String repayChannel = "";
    private final DaferCalculateAdapter daferAdapter = new DaferCalculateAdapter();
    private TransferMethodInfo mobileMethod;

    public static Intent createIntent(Context context, String orderNo, int requestType, int billType,
                                      String amount) {
        return new Intent(context, RepayActivity.class)
                .putExtra("order_no", orderNo)
                .putExtra("request_type", requestType)
                .putExtra("bill_type", billType)
                .putExtra("amount", amount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        eventHandler.register();
        orderNo = getIntent().getStringExtra("order_no");
        requestType = getIntent().getIntExtra("request_type", 1);
        billType = getIntent().getIntExtra("bill_type", 1);
        partialAmount = getIntent().getStringExtra("amount");
        if (partialAmount == null) {
            partialAmount = "";
        }

        binding.viewToolbar.tvTitle.setText("");
        binding.viewToolbar.btnBack.setOnClickListener(this::onBackClicked);

        binding.recyclerviewMethod.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewMethod.setAdapter(methodAdapter);
        methodAdapter.setListener(this::onMethodSelected);
        binding.listViewCalculateRepay.setLayoutManager(new LinearLayoutManager(this));
        binding.listViewCalculateRepay.setAdapter(daferAdapter);

        // Rows that only some bills have stay hidden until the detail says otherwise.
        binding.layoutDiscountFloat.setVisibility(View.GONE);
        binding.layoutDaferCalculateView.setVisibility(View.GONE);
        binding.layoutDiscountView.setVisibility(View.GONE);
        binding.layoutDiscountPeriodView.setVisibility(View.GONE);
        binding.layoutDiscountPeriodView.setOnClickListener(v -> selectCoupon());
        binding.closeDiscountFloat.setOnClickListener(v -> {
            incrementDepth();
            binding.layoutDiscountFloat.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initData2() {
        super.initData2();
        loadRepayDetail();
    }

    private void onBackClicked(View view) {
        incrementDepth();
        finish();
    }

    private void loadRepayDetail() {
        showLoading();
        RepayController.instance.loadDefaultRepayCode(orderNo, requestType, billType, partialAmount,
                couponId, true);
    }

    /**
     * Fills the amount rows, then asks for the channels that can take this amount.
     */
    private void showRepayDetail(LoadDefaultRepayCode info) {
        repayInfo = info;
        onLoadStateChanged(1);
        binding.tvTitleAmountCodeDetails.setText(info.getTitle());
        binding.tvAmountCodeDetails.setText(info.getRepayAmount());
        binding.tvMainAmountCodeDetails.setText(info.getPrincipalAmount());
        binding.tvInterestAmountCodeDetails.setText(info.getInterest());
        binding.tvLateAmountCodeDetails.setText(info.getOverDueFee());
        binding.tvPpnAmountCodeDetails.setText(info.getVatAmount());
        binding.layoutLabelPpnAmountCodeDetails.setVisibility(
                TextUtils.isEmpty(info.getVatAmount()) ? View.GONE : View.VISIBLE);
        binding.tvSignFreeCodeDetails.setText(info.getSignFee());
        binding.layoutSignFreeCodeDetails.setVisibility(
                TextUtils.isEmpty(info.getSignFee()) ? View.GONE : View.VISIBLE);
        binding.tvDaferAmountCodeDetails.setText(info.getServiceAmount());
        binding.layoutDaferAmountCodeDetails.setVisibility(
                requestType == 2 && !TextUtils.isEmpty(info.getServiceAmount()) ? View.VISIBLE : View.GONE);
        binding.tvAccidentAmountCodeDetails.setText(info.getInsureFee());
        binding.layoutAccidentAmountCodeDetails.setVisibility(
                TextUtils.isEmpty(info.getInsureFee()) ? View.GONE : View.VISIBLE);

        String discount = info.getDiscountAmount();
        boolean hasDiscount = !TextUtils.isEmpty(discount) && !"0".equals(discount);
        binding.tvDiscountAmountCodeDetails.setText(discount);
        binding.layoutDiscountView.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);

        boolean hasCoupons = info.getCouponList() != null && !info.getCouponList().isEmpty();
        binding.tvCouponAmount.setText(info.getCouponValue());
        binding.layoutDiscountPeriodView.setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(info.getCouponId())) {
            couponId = info.getCouponId();
        }
        if (requestType == 2 && info.getPopCalResultInfo() != null && info.getPopCalResultInfo().calResultInfo != null) {
            daferAdapter.setList(info.getPopCalResultInfo().calResultInfo.allPlanInfo);
            binding.layoutDaferCalculateView.setVisibility(View.VISIBLE);
        }

        RepayController.instance.loadTransferMethods(orderNo, info.getRepayAmount());
    }

    private void showMethods(List<TransferMethodInfo> list) {
        methods.clear();
        if (list != null) {
            methods.addAll(list);
        }
        methodAdapter.setList(methods);
    }

    /**
     * Lists the usable coupons; the chosen one is sent with the detail again.
     */
    private void selectCoupon() {
        incrementDepth();
        SelectCouponDialog dialog = new SelectCouponDialog(this).build();
        dialog.setCoupons(repayInfo.getCouponList(), couponId);
        dialog.setListener(coupon -> {
            dialog.dismiss();
            couponId = coupon.getId();
            loadRepayDetail();
        });
        dialog.show();
    }

    /**
     * Marks the row and asks for its payment code.
     */
    private void onMethodSelected(int position) {
        incrementDepth();
        if (position < 0 || position >= methods.size()) {
            return;
        }
        for (int i = 0; i < methods.size(); i++) {
            methods.get(i).setChecked(i == position);
        }
        methodAdapter.notifyDataSetChanged();
        TransferMethodInfo method = methods.get(position);
        repayChannel = method.getRepayTypeCode();
        showLoading();
        if (requestType == 2 && "1".equals(repayInfo.getRolloverSignSwitch())) {
            dismissLoading();
            EsignBoardDialog signBoard = new EsignBoardDialog(this, orderNo, 1).build();
            signBoard.setFailCallback(() -> {
                showLoading();
                AppController.getInstance().deferGrantSignWithTransferAsync(method, true, false, orderNo);
            });
            signBoard.show();
            return;
        }
        loadCode(method);
    }

    private void loadCode(TransferMethodInfo method) {
        RepayController.instance.loadTransferDetail(orderNo, method, method.getRepayType(),
                method.getRepayTypeCode(), requestType, billType, partialAmount, couponId, false, "");
    }

    private void showTransferDetail(TransferDetailInfo detail, TransferMethodInfo method) {
        if (detail.isWaitAgree()) {
            mobileMethod = method;
            showLoading();
            RepayController.instance.loadRepayMobile(false);
            return;
        }
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
        detailDialog = new RepayDetailDialog(this).build();
        detailDialog.fillData(detail, method);
        detailDialog.show();
    }

    private void askRepayMobile(String mobile) {
        RepayMobileDialog dialog = new RepayMobileDialog(this).build();
        dialog.setMobile(mobile);
        dialog.setMobileListener(this::onRepayMobileConfirmed);
        dialog.show();
    }

    private void onRepayMobileConfirmed(String mobile) {
        incrementDepth();
        showLoading();
        RepayController.instance.loadTransferDetailAlt(orderNo, mobileMethod.getRepayType(),
                mobileMethod.getRepayTypeCode(), requestType, billType, partialAmount, couponId, mobile, true, "");
    }

    @Override
    protected void onDestroy() {
        eventHandler.unregister();
        if (detailDialog != null) {
            detailDialog.dismiss();
        }
        BehaviorRecorder.getInstance().recordRepayChannel(createTime, repayChannel, depth, 2);
        super.onDestroy();
    }

    private static final class RepayEventHandler extends EventSubscriber {
        private final RepayActivity activity;

        public RepayEventHandler(RepayActivity activity) {
            this.activity = activity;
        }

        public void onRepayDetail(RepayDetailResult result) {
            activity.dismissLoading();
            if (result.getCode() == 0 && result.getRepayDetailInfo() != null) {
                activity.showRepayDetail(result.getRepayDetailInfo());
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onTransferMethods(TransferMethodListResult result) {
            if (result.getCode() == 0) {
                activity.showMethods(result.getTransferMethods());
            } else {
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onTransferDetail(TransferResult result) {
            activity.dismissLoading();
            if (result.getCode() == 0 && result.getDetail() != null) {
                activity.showTransferDetail(result.getDetail(), result.getMethod());
            } else {
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onRolloverGranted(TransferMethodOptionsResult result) {
            if (result.type == 0) {
                activity.loadCode(result.transferMethod);
            } else {
                activity.dismissLoading();
                ToastUtils2.showToast(result.text);
            }
        }

        public void onRepayMobile(RepaymentMobileResult result) {
            activity.dismissLoading();
            if (result.getCode() == 0) {
                activity.askRepayMobile(result.getRepaymentMobile());
            } else {
                ToastUtils2.showToast(result.getMsg());
            }
        }

        public void onMobileBill(TransferConfirmResult result) {
            activity.dismissLoading();
            if (result.getCode() == 0) {
                activity.startActivity(RepayMobileResultActivity.createIntent(activity));
            } else {
                ToastUtils2.showToast(result.getMsg());
            }
        }
    }
}
