/*
 * Lists the bank records that the caller passes in through createIntent. In normal mode, tapping a
 * row returns that record under "bank_account" with RESULT_OK and finishes. While selectMode is
 * true, a tap toggles the row's checked flag instead. When the receiver gets a successful
 * BankRecordListResult2, the returned records are removed from the list, the adapter is refreshed,
 * a RefreshBankList event is posted on the default EventBus, and the empty view is updated. Back
 * press in mode 1 asks for confirmation before leaving.
 */
package com.talmevan.android.ui.loan.bank;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.databinding.ActivityLoanedBanksBinding;
import com.talmevan.android.ui.adapter.BankRecordAdapter;
import com.talmevan.android.util.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.listener.ItemClickListener;

import app.loan.model.BankRecordListResult2;

public class LoanedBanksActivity extends BaseV2Activity<ActivityLoanedBanksBinding> {

    /**
     * While true, row taps toggle the checked state instead of returning a record.
     */
    private boolean selectMode = false;
    /**
     * Read from the launch intent in initView; the adapter is given this same list.
     */
    private ArrayList<BankRecordInfo> bankList;
    private BankRecordAdapter adapter;
    private LoanedBanksEventReceiver eventReceiver = new LoanedBanksEventReceiver(this);
    /**
     * Treats a null list the same as an empty one and shows the no-data view.
     */
    private void updateEmptyView() {
        if (bankList == null||bankList.isEmpty()) {
            binding.layoutContentLoanedBanks.setVisibility(View.GONE);
            binding.nodata.setVisibility(View.VISIBLE);
        } else {
            binding.layoutContentLoanedBanks.setVisibility(View.VISIBLE);
            binding.nodata.setVisibility(View.GONE);
        }
    }

    /**
     * An ArrayList is Serializable, so the list travels as a Serializable extra. initView reads it
     * back under the same key.
     */
    public static Intent createIntent(Context context, ArrayList<BankRecordInfo> bankList) {
        Intent intent = new Intent(context, LoanedBanksActivity.class);
        return intent.putExtra("bank_account_list", bankList);
    }

    /**
     * Dismisses the dialog unless the activity is already finishing. It then calls the base back
     * handling directly, so this class's onBackPressed and its dialog are not run again.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        if (!this.isFinishing() && dialog != null) {
            dialog.dismiss();
        }

        super.onBackPressed();
    }

    /**
     * Each entry is removed through BankRecordInfo equality, and only the first equal element
     * goes. The adapter holds this list, so a full refresh shows the removal. The posted event
     * carries this same list, and the empty view is updated last in case the list became empty.
     */
    private void removeCheckedBanks(List<BankRecordInfo> removeList) {
        for (BankRecordInfo bank : removeList) {
            this.bankList.remove(bank);
        }

        this.adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new RefreshBankList(this.bankList));
        this.updateEmptyView();
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_loaned_banks;
    }

    @Override
    protected View getTopView() {
        return  binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        this.eventReceiver.register();
        // Null when the extra is missing; updateEmptyView and the adapter handle that case.
        this.bankList = (ArrayList<BankRecordInfo>) this.getIntent().getSerializableExtra("bank_account_list");
        binding.viewToolbar.tvTitle.setText("cF991fiHUwqSJtEY5H49IemXb2+zv8io1+ApXGjlB6Q=");
        binding.viewToolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerviewLoanedRecord.setLayoutManager(layoutManager);
        binding.recyclerviewLoanedRecord.setNestedScrollingEnabled(false);
        this.adapter = new BankRecordAdapter();
        binding.recyclerviewLoanedRecord.setAdapter(this.adapter);
        this.adapter.setNewData(this.bankList);
        this.adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
                // The position indexes bankList directly, which holds because the adapter shows
                // that list in the same order.
                if (selectMode) {
                    ((BankRecordInfo)bankList.get(position)).isChecked(!((BankRecordInfo)bankList.get(position)).isChecked());
                    LoanedBanksActivity.this.adapter.notifyDataSetChanged();
                } else {
                    // -1 is Activity.RESULT_OK.
                    setResult(-1, (new Intent()).putExtra("bank_account", (Serializable) bankList.get(position)));
                    finish();
                }

            }
        });
        this.updateEmptyView();
    }

    @Override
    public void onBackPressed() {
        // Mode 1 comes from the base class and asks for confirmation. Only the positive button
        // leaves, through onExitConfirmed, and the negative button has no action.
        if (getMode() == 1) {

            showTwoButtonDialog("VI1nObKuua3Uuct2+RoTrstAACoTzIQlkWmS56E9Nwv4p1ShYcSmVKG856bat146XVPTE4MY7CNe 0+HpFj8Umw==",
                    "0YyZs7yALtlPtM+QwnmykA==",
                    "OabxMjMHsJNuMM4w/ZHtBQ==",
                    (dialog, which) ->
                            onExitConfirmed(dialog, which)
                    ,null);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no event reaches a destroyed activity.
        this.eventReceiver.unregister();
        super.onDestroy();
    }

    public static class LoanedBanksEventReceiver extends EventSubscriber {
        private LoanedBanksActivity activity;

        public LoanedBanksEventReceiver(LoanedBanksActivity activity) {
            this.activity = activity;
        }


        /**
         * Dismisses loading first. On code 0 the records in the event are removed from the list;
         * otherwise the message is shown as a toast.
         */
        public final void onLoanedBanksEvent(BankRecordListResult2 event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                activity.removeCheckedBanks(event.getBankRecords());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }
    }
}
