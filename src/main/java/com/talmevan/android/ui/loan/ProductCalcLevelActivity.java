/*
 * A waiting screen for one product whose credit amount is still being calculated. Given a product
 * id and a hint, it sends the calc-level request every 5 seconds on one background thread. Each
 * response reaches CalcLevelNotifyHandler. When the matching product is no longer waiting, polling
 * stops and the loan info is committed with that product's defaults. A successful product-term
 * event then opens ApplyPreviewActivity and closes this screen. Polling also stops in onDestroy.
 */
package com.talmevan.android.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.ProductCalcLevel;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.databinding.ProductCalcLevelBinding;
import com.talmevan.android.util.ToastUtils2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.loan.model.ProductCalcLevelResult2;
import app.loan.model.ProductInfoResult;

public class ProductCalcLevelActivity extends BaseV2Activity<ProductCalcLevelBinding> {

    private CalcLevelNotifyHandler notifyHandler;
    private String productIdTerm;
    /**
     * Null whenever no polling is running. stopPolling shuts the executor down and clears it, so
     * the next startPolling creates a new one.
     */
    private ScheduledExecutorService executor = null;
    private String hint;

    public static Intent intentFor(Context context, String productIdTerm, String hint) {
        return new Intent(context, ProductCalcLevelActivity.class)
                .putExtra("product_id", productIdTerm)
                .putExtra("hint", hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_calc_level;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        notifyHandler = new CalcLevelNotifyHandler(this);
        notifyHandler.register();

        binding.viewToolbar.tvTitle.setText("/dpfL6gChUF8B2peKwG65ngjolJWNpo4bO2OLLo9BgE=");
        binding.viewToolbar.ivBack.setOnClickListener(this::onBackClicked);

        hint = getIntent().getStringExtra("hint");
        productIdTerm = getIntent().getStringExtra("product_id");
        // Without a product id no polling starts, and the screen only shows the hint.
        if (productIdTerm != null && !productIdTerm.isEmpty()) {
            ArrayList<String> productIds = new ArrayList<>();
            productIds.add(productIdTerm);
            startPolling(productIds);
        }

        if (hint != null && !hint.isEmpty()) {
            binding.tvCalcHintProduct.setText(hint);
        }
    }

    public static final class CalcLevelNotifyHandler extends EventSubscriber {

        private final ProductCalcLevelActivity activity;

        public CalcLevelNotifyHandler(ProductCalcLevelActivity activity) {
            this.activity = activity;
        }

        /**
         * Every poll response arrives here; entries that are still waiting leave polling running.
         */
        public void onCalcLevelEvent(ProductCalcLevelResult2 event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                activity.applyCalcLevel(event.getCalcLevel());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onProductTermEvent(ProductInfoResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                // The preview opens for the id that the event carries, and then the waiting screen
                // closes.
                activity.startActivity(ApplyPreviewActivity.createIntent(activity, event.getProductIdTerm()));
                activity.finish();
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }
    }

    private void applyCalcLevel(ProductCalcLevel calcLevelInfo) {
        if (productIdTerm != null
                && !productIdTerm.isEmpty()
                && calcLevelInfo != null
                && calcLevelInfo.size() > 0) {
            for (int i = 0; i < calcLevelInfo.size(); i++) {
                LoanHome.ProductInfoBean productInfoBean = calcLevelInfo.get(i);
                // Null entries are skipped instead of ending the scan.
                if (productInfoBean == null) continue;
                String pid = productInfoBean.getProductIdTerm();
                if (Objects.equals(pid, productIdTerm) && !productInfoBean.isWaitCalcAmt()) {// 获取计算金额
                    // Polling stops before the commit so that no further calc-level requests go
                    // out once the amount is known.
                    stopPolling();
                    showLoading(false);
                    LoanController2.instance.requestCommitLoanInfo(
                            productInfoBean.getDefaultAmount(),
                            productInfoBean.getDefaultTerm(),
                            productInfoBean.getTermUnit(),
                            productInfoBean.getProductIdTerm()
                    );
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Polling stops before the subscriber is removed, which keeps new requests from going out
        // while the activity is destroyed.
        stopPolling();
        notifyHandler.unregister();
        super.onDestroy();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void submitProductIds(ArrayList<String> productIds) {
        LoanController2.instance.requestCalcLevelD(productIds);
    }

    private void startPolling(ArrayList<String> productIds) {
        // Polling runs only for a logged-in user; otherwise the screen waits without sending any
        // request.
        if (!AppController.getInstance().isLoggedIn()) return;
        try {
            // Stopping first means a repeated call never leaves an earlier schedule running beside
            // the new one.
            stopPolling();
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(1);
            }
            // The task runs on the executor thread, so requestCalcLevelD is called off the main
            // thread. With a fixed delay, each 5 s wait counts from the end of the previous run.
            Runnable task = () -> ProductCalcLevelActivity.this.pollCalcLevel(productIds);
            // 首次延迟5秒，之后每5秒执行一次
            executor.scheduleWithFixedDelay(task, 5, 5, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPolling() {
        try {
            if (executor != null && !executor.isShutdown()) {
                // After shutdown, ScheduledThreadPoolExecutor by default does not run a periodic
                // task again, though a run already in progress finishes.
                executor.shutdown();
                executor = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pollCalcLevel(ArrayList<String> productIds) {
        // Every poll sends the same product id list that was captured when polling started.
        submitProductIds(productIds);
    }
}
