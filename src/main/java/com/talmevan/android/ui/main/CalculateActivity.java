/*
 * Shows a loan calculation: a caller builds an Intent with one of three factory methods, onCreate
 * copies its extras into fields, and initView registers a ResultSubscriber, sets up the toolbar
 * and list, then asks LoanController2 to calculate with those fields while a loading indicator
 * shows. When onCalculateEvent receives a CalculateResponse it hides the indicator and either
 * passes the result through deliverResult to showCalculateResult or shows the response message as
 * a toast. The subscriber stays registered from initView until onDestroy.
 */
package com.talmevan.android.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.CalculateResult;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.databinding.ActivityCalculateBinding;
import com.talmevan.android.ui.adapter.CalculateAdapter;
import com.talmevan.android.util.ToastUtils2;

import java.util.ArrayList;

import codec.StringDecoder;
import app.loan.model.CalculateResponse;

public class CalculateActivity extends BaseV2Activity<ActivityCalculateBinding> {

    /**
     * Fills every extra except productIdTerm, which onCreate then reads as null.
     */
    public static Intent createCalculateIntent(Context context, int calType, String loanAmount, int loanTerm, int termUnit) {
        return new Intent(context, CalculateActivity.class)
                .putExtra("calType", calType)
                .putExtra("loanAmount", loanAmount)
                .putExtra("loanTerm", loanTerm)
                .putExtra("termUnit", termUnit);
    }

    /**
     * Omits calType, so onCreate falls back to 0, and omits productIdTerm, leaving it null; the
     * request then carries calType 0.
     */
    public static Intent createLoanIntent(Context context, String loanAmount, int loanTerm, int termUnit) {
        return new Intent(context, CalculateActivity.class)
                .putExtra("loanAmount", loanAmount)
                .putExtra("loanTerm", loanTerm)
                .putExtra("termUnit", termUnit);
    }

    /**
     * Carries productIdTerm but no calType, so calType is read as 0.
     */
    public static Intent createProductIntent(Context context, String productIdTerm, String loanAmount, int loanTerm, int termUnit) {
        return new Intent(context, CalculateActivity.class)
                .putExtra("productIdTerm", productIdTerm)
                .putExtra("loanAmount", loanAmount)
                .putExtra("loanTerm", loanTerm)
                .putExtra("termUnit", termUnit);
    }

    /**
     * Request parameters copied from the Intent in onCreate; a missing int extra becomes 0 and a
     * missing string extra becomes null.
     */
    private int calType;
    private String productIdTerm;
    private String loanAmount;
    private int loanTerm;
    private int termUnit;
    /**
     * Created and registered in initView and unregistered in onDestroy, so it must be non-null by
     * the time onDestroy runs.
     */
    private ResultSubscriber subscriber;
    private CalculateAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_calculate;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initView() {
        // The subscriber is registered before the request is sent, so it is in place to receive
        // the response.
        subscriber = new ResultSubscriber(this);
        subscriber.register();
        binding.toolbar.titleText.setText("");
        binding.toolbar.closeButton.setOnClickListener(this::onCloseClicked);

        adapter = new CalculateAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        // Runs last, so the adapter and list view exist when a result is later applied to them.
        requestCalculation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read after super.onCreate and before initView, because requestCalculation
        // sends these fields.
        this.calType = getIntent().getIntExtra("calType", 0);
        this.productIdTerm = getIntent().getStringExtra("productIdTerm");
        this.loanAmount = getIntent().getStringExtra("loanAmount");
        this.loanTerm = getIntent().getIntExtra("loanTerm", 0);
        this.termUnit = getIntent().getIntExtra("termUnit", 0);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in initView so that events stop reaching this activity
        // once it is destroyed.
        subscriber.unregister();
        super.onDestroy();
    }

    private void requestCalculation(){
        // The loading indicator is dismissed in onCalculateEvent, on both success and failure.
        showLoading();
        LoanController2.instance.requestCalculateLoan(calType, productIdTerm, loanAmount, loanTerm, termUnit, false);
    }

    private class ResultSubscriber extends EventSubscriber{
        private final CalculateActivity activity;
        private ResultSubscriber(CalculateActivity activity) {
            this.activity = activity;
        }
        public void onCalculateEvent(CalculateResponse calculateResponse) {
            activity.dismissLoading();
            // A code of 0 is treated as success and its result is shown; any other code shows msg
            // as a toast and leaves the screen as it was.
            if (calculateResponse.code == 0) {
                deliverResult(activity, calculateResponse.result);
            } else {
                ToastUtils2.showToast(calculateResponse.msg);
            }
        }
    }

    private void onCloseClicked(View clicked){
        finish();
    }

    private void showCalculateResult(CalculateResult resultInfo) {
        // Either null check returns without touching any view, so a successful response without a
        // result changes nothing on screen.
        if (resultInfo == null) {
            return;
        }
        // This calType comes from the response, not from the field set from the Intent, and it
        // alone picks the layout.
        int calType = resultInfo.calType;
        CalculateResult.CalculateResultInfo calResult = resultInfo.calResult;
        if (calResult == null) {
            return;
        }
        binding.layoutLoanAmount.setVisibility(View.VISIBLE);
        binding.loanAmountValue.setText(calResult.loanAmount);
        // Type 2 shows the first plan's term and amount and fills the list with all plans; any
        // other value, for example 0 or 1, shows the due time, actual amount, loan amount, fee and
        // fee rate instead.
        if (calType == 2) {
            binding.layoutType2.setVisibility(View.VISIBLE);
            binding.layoutType1.setVisibility(View.GONE);
            CalculateResult.Plan1Info plan1Info = calResult.plan1Info;
            binding.loanTermItem.setText(String.format(StringDecoder.decode(""), plan1Info.term));
            binding.loanAmountItem.setText(plan1Info.loanAmount);
            ArrayList<CalculateResult.PlanInfo> allPlanInfo = calResult.allPlanInfo;
            // The adapter list is only set in this branch, so for other types it keeps whatever it
            // held before.
            adapter.setList(allPlanInfo);
        } else {
            binding.layoutType2.setVisibility(View.GONE);
            binding.layoutType1.setVisibility(View.VISIBLE);
            binding.loanTime.setText(calResult.dueTime);
            binding.tagAmount.setText(String.format(StringDecoder.decode(""), calResult.actualAmount));
            binding.loanAmount.setText(calResult.loanAmount);
            binding.feeAmount.setText(String.format(StringDecoder.decode(""), calResult.feeAmount));
            binding.feeRate.setText(String.format(StringDecoder.decode(""), calResult.feeRate));
        }
    }

    // Lets the event subscriber hand the result to the activity
    static void deliverResult(CalculateActivity activity, CalculateResult result){
        activity.showCalculateResult(result);
    }

}
