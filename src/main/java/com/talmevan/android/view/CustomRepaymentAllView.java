/*
 * Repay-all card that lists discount options in a RecyclerView and shows a discount timer.
 * setRepaymentAllInfo picks the button text by whether options exist. It then chooses between a
 * whole-day label for more than two days and a live FormattedCountDownTimer showing hours, minutes
 * and seconds, and switches between the discount title and a no-discount hint. Taps on the content
 * area and on any list item both go to one RepayAllListener, and touches on the list are also
 * passed to the content area. The countdown is held in one field, is cancelled before restarting
 * and on detach, and asks the refresh listener to reload when it ends.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.ui.adapter.RepaymentDiscountAdapter;
import com.talmevan.android.util.FormattedCountDownTimer;

import java.util.ArrayList;

public class CustomRepaymentAllView extends LinearLayout {

    private RecyclerView discountList;
    private TextView hoursView;
    private TextView minutesView;
    private TextView secondsView;
    private LinearLayout timerContainer;
    private LinearLayout timerLayout;
    private TextView hintView;
    private TextView repayButton;
    private TextView timerTitleView;
    private TextView repayTitleView;
    private RelativeLayout contentLayout;

    private FormattedCountDownTimer countDownHelper;
    private RepaymentDiscountAdapter discountAdapter;
    private RepayAllListener repayAllListener;
    private RefreshListener refreshListener;

    /**
     * Two days in seconds; the end time is compared with this to pick the day label or the live
     * countdown.
     */
    private int twoDaysThresholdSeconds = 172800;

    public interface RepayAllListener{
        void onRepayClick();
    }

    public interface RefreshListener{
        void onRefresh();
    }

    public CustomRepaymentAllView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public CustomRepaymentAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CustomRepaymentAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_repayment_all, this);

        timerTitleView = (TextView) view.findViewById(R.id.tv_title_timer_repayment_all);
        // 事件传递对象，点击区域
        contentLayout = (RelativeLayout) view.findViewById(R.id.layout_content_payment_all);
        // 全部还清按钮
        repayButton = view.findViewById(R.id.btn_repayment_all);
        // 标题
        repayTitleView = (TextView) view.findViewById(R.id.tv_title_repayment_all);
        // 无优惠时说明
        hintView = (TextView) view.findViewById(R.id.tv_hint_repayment_all);
        // 定时器布局
        timerLayout = (LinearLayout) view.findViewById(R.id.layout_timer_repayment_all);
        // 定时器时间容器
        timerContainer = (LinearLayout) view.findViewById(R.id.view_timer_repayment_all);
        // 折扣优惠列表
        discountList = (RecyclerView) view.findViewById(R.id.list_discount_repayment_all);
        // 定时器小时
        hoursView = view.findViewById(R.id.tv_hours_repayment_all);
        // 定时器分钟
        minutesView = view.findViewById(R.id.tv_minutes_repayment_all);
        // 定时器秒
        secondsView = view.findViewById(R.id.tv_second_repayment_all);

        // LinearLayoutManager is vertical by default, so the options stack top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        discountAdapter = new RepaymentDiscountAdapter();

        discountList.setLayoutManager(manager);
        discountList.setAdapter(discountAdapter);
        discountList.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes each touch on the list to the content area as well; returning false
                // leaves the event unconsumed, so the list still handles it.
                contentLayout.onTouchEvent(event);
                return false;
            }
        });
    }

    private void startCountDown(long expiredTime, long serviceTime){
        // 开始倒计时
        cancelCountDown();
        // Both arguments are seconds and reach the timer multiplied by 1000, so 5400 becomes
        // 5,400,000 ms; any earlier timer was cancelled just before, so only one updates the
        // digits.
        countDownHelper = new FormattedCountDownTimer();
        countDownHelper.startCountDownUntil(
                expiredTime*1000L,
                serviceTime*1000L,
                new FormattedCountDownTimer.TickListener() {
                    @Override
                    public void onTick2(String hour, String minute, String second, String millis) {
                        hoursView.setText(hour);
                        minutesView.setText(minute);
                        secondsView.setText(second);
                    }

                    @Override
                    public void onFinish() {
                        // refreshListener must be set before any countdown can end, since it is
                        // called here without a null check.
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
        // Clearing the reference makes repeated cancels harmless.
        if (countDownHelper!=null){
            countDownHelper.cancelTimer();
            countDownHelper = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown when the view leaves the window, so it stops updating these views
        // and does not request a refresh.
        cancelCountDown();
    }

    public void setRefreshListener(RefreshListener listener){
        refreshListener = listener;
    }

    /**
     * The listener must be non-null, because both handlers installed here call it directly; these
     * content-area and list-item handlers exist only after this call.
     */
    public void setRepayAllListener(RepayAllListener lisenter){
        repayAllListener = lisenter;

        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                repayAllListener.onRepayClick();
            }
        });

        discountAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                repayAllListener.onRepayClick();
            }
        });
    }

    /**
     * The argument must be non-null; when its discount info is null, nothing on the card changes.
     */
    public void setRepaymentAllInfo(RepayBillsDetail repayDetailInfo){
        RepayBillsDetail.RepayDiscountInfo discountInfo = repayDetailInfo.getDiscountInfo();
        if (discountInfo!=null){
            ArrayList<RepayBillsDetail.RepayDiscountOptInfo> list = discountInfo.getInfo();
            Long endTime = discountInfo.getEndTime();

            // A null or empty option list hides the list and sets the other button text; otherwise
            // the list is shown and filled with the options.
            if (list==null || list.isEmpty()){
                repayButton.setText("wLWNkWoYiI29IhXattQhdJuNr+8+JJfh47/0lr2pQ98=");
                discountList.setVisibility(GONE);
            }else {
                repayButton.setText("dXiRnNGTlpHgBy7WrBjxrQ==");
                discountList.setVisibility(VISIBLE);
                // 更新adapter数据
                discountAdapter.setList(list);
            }

            // A null or non-positive end time hides the timer and stops any countdown.
            if (endTime!=null && endTime > 0){
                // 开始定时器操作
                if(endTime > twoDaysThresholdSeconds){
                    // 大于两天，显示天数
                    cancelCountDown();
                    // Integer division: an end time of 200000 seconds is above 172800 and shows 2
                    // days; the countdown is cancelled first so a running timer does not keep
                    // writing to the hidden digits.
                    long days = endTime/(24*60*60);
                    timerTitleView.setText("Sisa waktu diskon " + days + " hari");
                    timerLayout.setVisibility(VISIBLE);
                    timerContainer.setVisibility(GONE);
                }else {
                    // 只显示小时分钟秒
                    timerTitleView.setText("Ccb0MnqDob0D6cBXnQEbwJKCIErqMfs7PZUwjRMmIZE=");
                    timerLayout.setVisibility(VISIBLE);
                    timerContainer.setVisibility(VISIBLE);
                    // Reaches the timer as endTime × 1000 and 1000 ms.
                    startCountDown(endTime, 1);
                }
            }else {
                cancelCountDown();
                timerLayout.setVisibility(GONE);
            }

            // && binds tighter than ||, so this reads as (list non-empty) or (end time positive);
            // either one keeps the discount title and hides the hint.
            if (list!=null && !list.isEmpty() || (endTime!=null && endTime > 0)){
                // 有优惠列表或有过期时间，都表示有优惠
                repayTitleView.setText("iEZPhNr7ELHvkoGdvA4aGQ==");
                hintView.setVisibility(GONE);
            }else {
                // 既没有优惠有没有过期时间表示不优惠
                repayTitleView.setText("eJ9pabnb+GiB4zA1UGxI6Q==");
                timerLayout.setVisibility(GONE);
                discountList.setVisibility(GONE);
                hintView.setVisibility(VISIBLE);
            }
        }
    }
}
