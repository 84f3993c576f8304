package com.talmevan.android.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.LoadVaInfo;
import com.talmevan.android.controller.RepayController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivityVaCheckoutBinding;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.behavior.VerifyVa;
import app.loan.model.VaInfoResult;

/**
 * Checks a VA (repayment) code: the code typed in is sent to repay/checkrepaycode and the order it
 * belongs to is shown with its status and amount.
 */
public class VaCheckoutActivity extends BaseV2Activity<ActivityVaCheckoutBinding> {
    private final VaCheckoutEventListener eventListener = new VaCheckoutEventListener(this);
    /**
     * One entry per check, kept for the behaviour record written on destroy.
     */
    private final List<VerifyVa> verifyRecords = new ArrayList<>();
    private long checkStartTime = 0;

    public static Intent newIntent(Context context) {
        return new Intent(context, VaCheckoutActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_va;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        eventListener.register();

        binding.viewToolbar.tvTitle.setText("");
        binding.viewToolbar.btnBack.setOnClickListener(this::onBackClicked);
        binding.actionButton.setOnClickListener(this::onCheckClicked);
        binding.resultLayout.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        incrementDepth();
        finish();
    }

    /**
     * An empty code only shows a toast. Otherwise the keyboard is closed and the code is checked.
     */
    private void onCheckClicked(View view) {
        incrementDepth();
        String code = binding.codeEdit.getText() == null ? "" : binding.codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.showToast("");
            return;
        }
        AppUiUtils.hideKeyboard(binding.codeEdit, this);
        checkStartTime = TimeUtils.nowSeconds();
        showLoading();
        RepayController.instance.loadVaInfo(code);
    }

    /**
     * Result 1 is a found code, 2 a failed check.
     */
    private void recordCheck(int verifyResult) {
        long endTime = TimeUtils.nowSeconds();
        verifyRecords.add(new VerifyVa(checkStartTime, endTime, endTime - checkStartTime, depth, verifyResult));
    }

    private void showVaInfo(LoadVaInfo vaInfo) {
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.codeText.setText(vaInfo.getVa());
        binding.tipsText.setText(vaInfo.getDesc());
        binding.tipsText.setVisibility(TextUtils.isEmpty(vaInfo.getDesc()) ? View.GONE : View.VISIBLE);

        // An order that has not been lent yet has no status or amount to show.
        boolean hasOrder = !TextUtils.isEmpty(vaInfo.getOrderNo());
        binding.locationLayout.setVisibility(hasOrder ? View.VISIBLE : View.GONE);
        binding.statusLayout.setVisibility(hasOrder ? View.VISIBLE : View.GONE);
        binding.statusText.setText(vaInfo.getButton_desc());

        String amount = vaInfo.getLoanAmount();
        binding.amountLayout.setVisibility(hasOrder && !TextUtils.isEmpty(amount) ? View.VISIBLE : View.GONE);
        binding.amountText.setText(amount);
    }

    private void hideVaInfo() {
        binding.resultLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        eventListener.unregister();
        BehaviorRecorder.getInstance().recordProductSelections(createTime, verifyRecords, depth, 2);
        super.onDestroy();
    }

    private static class VaCheckoutEventListener extends EventSubscriber {
        private final VaCheckoutActivity activity;

        public VaCheckoutEventListener(VaCheckoutActivity activity) {
            this.activity = activity;
        }

        public void onVaInfo(VaInfoResult result) {
            activity.dismissLoading();
            if (result.getCode() == 0 && result.getVaInfo() != null) {
                activity.recordCheck(1);
                activity.showVaInfo(result.getVaInfo());
            } else {
                activity.recordCheck(2);
                activity.hideVaInfo();
                ToastUtils2.showToast(result.getMsg());
            }
        }
    }
}
