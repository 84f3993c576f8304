/*
 * Shows the user's bank records. initData2 shows loading and asks BankCardController for the
 * records. The nested receiver then dismisses loading and passes the records to showRecords, which
 * either fills the adapter or shows the no-data view. It also reports load state 1 or 2 to the
 * base class. The receiver is registered in initView and unregistered in onDestroy.
 */
package com.talmevan.android.ui.loan.bank;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.controller.BankCardController;
import com.talmevan.android.databinding.BankRecordActivityBindingBase;
import com.talmevan.android.ui.adapter.BankRecordAdapter;

import java.util.ArrayList;

import app.loan.model.BankRecordListResult;

public class BankRecordActivity extends BaseV2Activity<BankRecordActivityBindingBase> {


    private BankRecordAdapter recordAdapter;
    private BankRecordEventReceiver eventReceiver = new BankRecordEventReceiver(this);
    private void setupBackButton() {
        binding.viewToolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A null or empty list shows the no-data view and reports state 2. Otherwise the view is
     * hidden, state 1 is reported, and the records replace the adapter data.
     */
    private void showRecords(ArrayList<BankRecordInfo> bankRecords) {
        if (bankRecords != null && bankRecords.size() > 0) {
            onLoadStateChanged(1);
            binding.noData.setVisibility(View.GONE);
            recordAdapter.setNewData(bankRecords);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            onLoadStateChanged(2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_bank_record;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        showLoading();
        BankCardController.instance.loadBankRecords();
    }

    @Override
    protected void initView() {
        eventReceiver.register();

        binding.viewToolbar.tvTitle.setText("kzO5FrGOqZmLgQ6XxmnxydzG1Dx+z36ombUCx/Dis5M=");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewBankRecord.setLayoutManager(layoutManager);
        // Turns off nested scrolling so the list does not take part in scrolling coordinated with
        // a parent view.
        binding.recyclerViewBankRecord.setNestedScrollingEnabled(false);
        recordAdapter = new BankRecordAdapter();
        binding.recyclerViewBankRecord.setAdapter(recordAdapter);
        setupBackButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventReceiver.unregister();
    }

    public static class BankRecordEventReceiver extends EventSubscriber {
        private BankRecordActivity activity;

        public BankRecordEventReceiver(BankRecordActivity activity) {
            this.activity = activity;
        }

        /**
         * Passes the records on without checking a result code, so a failed load with no records
         * ends in the no-data state.
         */
        public void onRecordEvent(BankRecordListResult event) {
            activity.dismissLoading();
            activity.showRecords(event.getBankRecords());
        }
    }
}
