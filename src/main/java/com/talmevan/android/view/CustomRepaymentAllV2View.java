/*
 * Repay-all card whose content is set by setRepaymentAllInfo. It toggles the benefit and
 * no-benefit banners, the left principal-offset block, one item each in the top and bottom right
 * slots, and a discount timer. The timer shows a whole-day count when the remaining seconds exceed
 * two days; otherwise it runs a FormattedCountDownTimer that writes hours, minutes and seconds
 * into three text views. The one timer is kept in countDownHelper and is cancelled before a new
 * one starts, when the day label or no timer is needed, and when the view is detached. When the
 * countdown ends the digits reset to zero and the refresh listener is asked to reload.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.RepaymentListener;

import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.R;
import com.talmevan.android.util.FormattedCountDownTimer;

public class CustomRepaymentAllV2View extends LinearLayout {

    private TextView repayTitleView;
    private TextView hoursView;
    private TextView minutesView;
    private TextView secondsView;

    private LinearLayout rightTopLayout;
    private Button repayButton;
    private TextView timerTitleView;
    private TextView rateDiscountView;
    private TextView amountDiscountView;
    private LinearLayout rightDiscountLayout;

    private LinearLayout benefitLayout;
    private LinearLayout noBenefitLayout;

    private LinearLayout rightBottomLayout;
    private LinearLayout discountContentLayout;
    private LinearLayout leftDiscountLayout;
    private TextView rightTopTitleView;
    private TextView rightTopValueView;
    private TextView rightBottomTitleView;
    private TextView rightBottomValueView;
    private LinearLayout timerLayout;
    private LinearLayout timerContainer;

    /**
     * Used only by the repay button's click handler, which setRepaymentListener installs.
     */
    private RepaymentListener repaymentListener;
    /**
     * Null while no countdown runs; cancelCountDown both stops the timer and clears this
     * reference.
     */
    private FormattedCountDownTimer countDownHelper;
    private RefreshListener refreshListener;

    /**
     * Two days in seconds (2 × 24 × 60 × 60); end times above this switch to the day label.
     */
    private int twoDaysThresholdSeconds = 172800;

    public interface RefreshListener {
        void onRefresh();
    }

    public CustomRepaymentAllV2View(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public CustomRepaymentAllV2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CustomRepaymentAllV2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflates into this view itself, so every lookup below finds children added by that
        // layout; nothing else is configured until the setters run.
        View view = LayoutInflater.from(context).inflate(R.layout.view_repayment_all_v2, this);

        // 定时器布局
        timerLayout = (LinearLayout) view.findViewById(R.id.layout_timer_repayment_all);
        // 定时器标题
        timerTitleView = (TextView) view.findViewById(R.id.tv_title_timer_repayment_all);
        // 全部还清按钮
        repayButton = view.findViewById(R.id.btn_repayment_all);
        //全部还清按钮标题
        repayTitleView = view.findViewById(R.id.tv_title_repayment_all);

        // 定时器时间容器
        timerContainer = (LinearLayout) view.findViewById(R.id.view_timer_repayment_all);
        // 定时器小时
        hoursView = view.findViewById(R.id.tv_hours_repayment_all);
        // 定时器分钟
        minutesView = view.findViewById(R.id.tv_minutes_repayment_all);
        // 定时器秒
        secondsView = view.findViewById(R.id.tv_second_repayment_all);

        // 左边内容区域
        rateDiscountView = view.findViewById(R.id.tv_rate_discount_repayment_all);
        amountDiscountView = view.findViewById(R.id.tv_amount_discount_repayment_all);

        // 内容区域
        discountContentLayout = view.findViewById(R.id.layout_content_discount_repayment_all);
        // 内容区域左边
        leftDiscountLayout = view.findViewById(R.id.layout_left_discount_repayment_all);
        // 内容区域右边
        rightDiscountLayout = view.findViewById(R.id.layout_right_discount_repayment_all);
        // 内容区域右上
        rightTopLayout = view.findViewById(R.id.layout_right_top_discount_repayment_all);
        rightTopTitleView = view.findViewById(R.id.tv_title_right_top_discount_repayment_all);
        rightTopValueView = view.findViewById(R.id.tv_value_right_top_discount_repayment_all);
        // 内容区域右下
        rightBottomLayout = view.findViewById(R.id.layout_right_bottom_discount_repayment_all);
        rightBottomTitleView = view.findViewById(R.id.tv_title_right_bottom_discount_repayment_all);
        rightBottomValueView = view.findViewById(R.id.tv_value_right_bottom_discount_repayment_all);

        // 已享受优惠
        benefitLayout = view.findViewById(R.id.layout_benefit_repayment_all);
        // 未享受优惠
        noBenefitLayout = view.findViewById(R.id.layout_no_benefit_repayment_all);
    }

    /**
     * Cancels any earlier timer first so two timers never write to the same digit views; both
     * arguments are seconds multiplied by 1000, so an expiredTime of 3600 reaches the timer as
     * 3,600,000 ms.
     */
    private void startCountDown(long expiredTime, long serviceTime){
        // 开始倒计时
        cancelCountDown();
        countDownHelper = new FormattedCountDownTimer();
        countDownHelper.startCountDownUntil(
                expiredTime*1000L,
                serviceTime*1000L,
                new FormattedCountDownTimer.TickListener() {
                    @Override
                    public void onTick2(String hour, String minute, String second, String millis) {
                        // The millisecond part is ignored; only hours, minutes and seconds are
                        // shown.
                        hoursView.setText(hour);
                        minutesView.setText(minute);
                        secondsView.setText(second);
                    }

                    @Override
                    public void onFinish() {
                        // setRefreshListener must have been called before any countdown can end,
                        // because the listener is called here without a null check.
                        hoursView.setText("0");
                        minutesView.setText("0");
                        secondsView.setText("0");

                        // 过期后重新刷新数据
                        refreshListener.onRefresh();
                    }
                }
        );
    }

    private void cancelCountDown(){
        // Clearing the field makes repeated calls harmless and lets the next start create a fresh
        // timer.
        if (countDownHelper!=null){
            countDownHelper.cancelTimer();
            countDownHelper = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer once the view leaves the window, so it no longer updates these views or
        // triggers a refresh.
        cancelCountDown();
    }

    public void setRefreshListener(RefreshListener listener){
        refreshListener = listener;
    }

    /**
     * The argument must be non-null. Each block below sets visibility both ways, so calling again
     * with new data replaces the previous state; the exception is a null discount info, which
     * leaves the timer section and any running countdown as they were.
     */
    public void setRepaymentAllInfo(RepayBillsDetail repayDetailInfo){
        // 本金冲销金额的提示信息
        RepayBillsDetail.PreDecHintBean bean = repayDetailInfo.getPreDecHint();
        // 本金冲销的有效期
        RepayBillsDetail.RepayDiscountInfo discountInfo = repayDetailInfo.getDiscountInfo();
        // 右上角福利信息
        RepayBillsDetail.DiscountInfo rightTopInfo = repayDetailInfo.getWelfareRightTopInfo();
        // 右下角福利信息
        RepayBillsDetail.DiscountInfo rightBottomInfo = repayDetailInfo.getWelfareRightBottomInfo();

        if (repayDetailInfo.isOnBenefit()){
            // 如果已享受优惠
            benefitLayout.setVisibility(VISIBLE);
            noBenefitLayout.setVisibility(GONE);
        }else {
            // 如果未享受优惠
            benefitLayout.setVisibility(GONE);
            noBenefitLayout.setVisibility(VISIBLE);
        }

        // 本金冲销信息处理
        if (bean!=null){
            // 本金冲销
            leftDiscountLayout.setVisibility(VISIBLE);
            rateDiscountView.setText(bean.getRateTime());
            amountDiscountView.setText(bean.getPayAmount());
        }else {
            // 不显示本金冲销
            leftDiscountLayout.setVisibility(GONE);
        }

        // 显示福利
        if (rightTopInfo!=null && rightTopInfo.getList()!=null && !rightTopInfo.getList().isEmpty()){
            // 如果右上角的优惠存在
            rightTopLayout.setVisibility(VISIBLE);
            // Only the first list entry is displayed; any later entries are ignored.
            RepayBillsDetail.DiscounItemtInfo discountItemInfo = rightTopInfo.getList().get(0);
            rightTopTitleView.setText(discountItemInfo.getText());
            rightTopValueView.setText(discountItemInfo.getValue());
        }else {
            rightTopLayout.setVisibility(GONE);
        }
        // 显示福利
        if (rightBottomInfo!=null && rightBottomInfo.getList()!=null && !rightBottomInfo.getList().isEmpty()){
            // 如果右下角的优惠存在
            rightBottomLayout.setVisibility(VISIBLE);
            RepayBillsDetail.DiscounItemtInfo discountItemInfo = rightBottomInfo.getList().get(0);
            rightBottomTitleView.setText(discountItemInfo.getText());
            rightBottomValueView.setText(discountItemInfo.getValue());
        }else {
            rightBottomLayout.setVisibility(GONE);
        }
        // 右上方和右下方都不显示时隐藏右侧区域
        if (rightTopLayout.getVisibility() == VISIBLE || rightBottomLayout.getVisibility() == VISIBLE){
            rightDiscountLayout.setVisibility(VISIBLE);
        }else {
            rightDiscountLayout.setVisibility(GONE);
        }

        if (discountInfo!=null){
            Long endTime = discountInfo.getEndTime();
            // A null or non-positive end time hides the whole timer section and stops any
            // countdown.
            if (endTime!=null && endTime > 0){
                timerLayout.setVisibility(VISIBLE);
                // Integer division drops the remainder: 200000 seconds is above 172800 and shows 2
                // days, while exactly 172800 falls through to the live countdown.
                if(endTime > twoDaysThresholdSeconds){
                    // 大于两天，显示天数
                    long days = endTime/(24*60*60);
                    timerTitleView.setText("Sisa waktu diskon " + days + " hari");
                    timerContainer.setVisibility(GONE);
                    cancelCountDown();
                }else {
                    // 只显示小时分钟秒
                    timerTitleView.setText("Ccb0MnqDob0D6cBXnQEbwJKCIErqMfs7PZUwjRMmIZE=");
                    timerContainer.setVisibility(VISIBLE);
                    // The second argument of 1 reaches the timer as 1000 ms.
                    startCountDown(endTime, 1);
                }
            }else {
                timerLayout.setVisibility(GONE);
                cancelCountDown();
            }
        }
    }

    public void setRepaymentListener(RepaymentListener listener){
        repaymentListener = listener;

        // The click handler is installed only here, so the button does nothing until this is
        // called; the null check covers a null listener being passed in.
        repayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (repaymentListener!=null){
                    repaymentListener.onRepayAll();
                }
            }
        });
    }
}
