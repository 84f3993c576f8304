/*
 * Shows the user's coupons in a list. initData2 shows loading and asks AppController for coupons.
 * The registered listener dismisses loading and, for status 0, passes the coupon list to
 * showCoupons. showCoupons then sets the content state, or shows the no-data view with state 2.
 * Back taps and coupon description toggles increment depth, which onDestroy passes with createTime
 * to BehaviorRecorder.
 */
package com.talmevan.android.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.CouponInfo;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.MyCouponBinding;
import com.talmevan.android.ui.adapter.MyCouponAdapter;

import java.util.ArrayList;

import app.loan.model.CouponResult;

public class MyCouponActivity extends BaseV2Activity<MyCouponBinding> {
    private MyCouponEventListener eventListener = new MyCouponEventListener(this);
    /**
     * Created with the field so that initView can attach it and its listener before any data
     * arrives.
     */
    private MyCouponAdapter couponAdapter = new MyCouponAdapter(true);

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCouponActivity.class);
    }

    private void onBackClicked(View view) {
        incrementDepth();
        finish();
    }

    private void loadCoupons() {
        showLoading();
        AppController.getInstance().fetchMyCoupon(1);
    }

    private void showCoupons(ArrayList<CouponInfo> couponList) {
        // A null list and an empty list are treated the same. In that case the adapter keeps its
        // earlier items.
        if (couponList != null && couponList.size() > 0) {
            onLoadStateChanged(1);
            binding.noDataView.setVisibility(View.GONE);
            couponAdapter.setList(couponList);
        } else {
            binding.noDataView.setVisibility(View.VISIBLE);
            // 显示没有数据的场景
            onLoadStateChanged(2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        loadCoupons();
    }

    @Override
    protected void initView() {
        super.initView();
        eventListener.register();

        binding.toolbar.tvTitle.setText("FmAG4wSgc/RNCeOlJg4SaQ==");
        binding.toolbar.btnBack.setOnClickListener(this::onBackClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.couponList.setLayoutManager(layoutManager);
        binding.couponList.setAdapter(couponAdapter);
        // The adapter reports only description toggles back, and each one only adds to depth.
        couponAdapter.setListener(new MyCouponAdapter.OnMyCouponListAdapterListener() {
            @Override
            public void onDescriptionToggle() {
                incrementDepth();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before recording and before super.onDestroy, so no coupon result reaches a
        // screen that is being torn down.
        eventListener.unregister();
        BehaviorRecorder.getInstance().recordStepFourteen(createTime, depth, 2);
        super.onDestroy();
    }

    private static class MyCouponEventListener extends EventSubscriber {
        private MyCouponActivity activity;

        public MyCouponEventListener(MyCouponActivity activity) {
            this.activity = activity;
        }

        public void onEvent(CouponResult couponResult) {
            activity.dismissLoading();
            // Any other status only dismisses the loading indicator; the list and load state stay
            // unchanged.
            if (couponResult.status == 0) {
                ArrayList<CouponInfo> couponList = couponResult.coupon.getCouponList();
                activity.showCoupons(couponList);
            }
        }
    }
}
