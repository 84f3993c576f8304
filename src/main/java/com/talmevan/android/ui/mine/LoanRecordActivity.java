/*
 * Shows the user's loan records in a list, where each row has contract, rollover contract and
 * order sync actions. initView registers the listener, sets the empty-state layout and attaches
 * LoanRecordAdapter, and initData2 shows loading and asks LoanRecordController for records. The
 * listener dismisses loading. It then either passes the records to showRecords or, on a non-zero
 * code, switches to load state 3 and toasts the message. Back taps and row clicks increment depth,
 * which onDestroy passes to BehaviorRecorder with createTime.
 */
package com.talmevan.android.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.LoanRecordList;
import com.talmevan.android.controller.LoanRecordController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.LoanRecordBinding2;
import com.talmevan.android.ui.web.ContractActivity;
import com.talmevan.android.util.ToastUtils2;

import java.util.ArrayList;

import device.DeviceInfo;

import app.loan.model.RecordListResult;

public final class LoanRecordActivity extends BaseV2Activity<LoanRecordBinding2> {
    /**
     * Load state for showing the list. The code also uses 2 for no records and 3 after a response
     * with a non-zero code.
     */
    private static final int STATE_CONTENT = 1;

    /**
     * Assigned in initView, so showRecords must only run after initView has created the adapter.
     */
    private LoanRecordAdapter loanRecordAdapter;
    private final LoanRecordEventListener eventListener = new LoanRecordEventListener(this);

    public static Intent createIntent(Context context) {
        return new Intent(context, LoanRecordActivity.class);
    }

    /**
     * Counts the tap in depth before delegating to onBackPressed.
     */
    private void onBackClicked(View view) {
        incrementDepth();
        onBackPressed();
    }

    private void loadRecords() {
        showLoading();
        LoanRecordController.instance.loadRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_record;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        loadRecords();
    }

    @Override
    protected void initView() {
        super.initView();
        eventListener.register();
        // layout shown for state 2 (no records)
        onViewStateChanged(R.layout.view_loan_record_empty, 2);

        binding.viewToolbar.tvTitle.setText("VAGtDwDCZ/EYXpklkIE+ay3tV1/ADD3iYDo7+6RFKO0=");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.loanRecordView.setLayoutManager(layoutManager);
        loanRecordAdapter = new LoanRecordAdapter(this);
        binding.loanRecordView.setAdapter(loanRecordAdapter);
        binding.viewToolbar.btnBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * A null list and an empty list both show the no-data view with load state 2. In that case the
     * adapter keeps its previous rows.
     */
    public void showRecords(ArrayList<LoanRecordList.RecordItem> recordItems) {
        if (recordItems != null && !recordItems.isEmpty()) {
            onLoadStateChanged(STATE_CONTENT);
            binding.noDataView.setVisibility(View.GONE);
            loanRecordAdapter.setList(recordItems);
        } else {
            onLoadStateChanged(2);
            binding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        eventListener.unregister();
        BehaviorRecorder.getInstance().recordStepFifteen(createTime, depth, 2);
        super.onDestroy();
    }

    private static final class LoanRecordEventListener extends EventSubscriber {
        private final LoanRecordActivity activity;

        public LoanRecordEventListener(LoanRecordActivity mView) {
            activity = mView;
        }

        public void onEvent(RecordListResult detailResult) {
            activity.dismissLoading();
            // Code 0 passes the records on even if they are null, and showRecords then treats them
            // as empty. Any other code sets state 3 and shows the response message as a toast.
            if (detailResult.getCode() == 0) {
                activity.showRecords(detailResult.getRecords());
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(detailResult.getMsg());
            }
        }
    }

    /**
     * Binds one RecordItem per row. Because rows are recycled, each bind resets every view's
     * visibility, colors and click listeners, so no state carries over from a previously shown
     * record.
     */
    private static final class LoanRecordAdapter extends BaseQuickAdapter<LoanRecordList.RecordItem, BaseViewHolder> {
        private final LoanRecordActivity activity;

        public LoanRecordAdapter(LoanRecordActivity mView) {
            super(R.layout.view_loan_record_item);
            activity = mView;
        }


        /**
         * Static helper used as the notice dialog's button action; it only dismisses the dialog.
         */
        private static void dismissDialog(DialogInterface di, int i) {
            di.dismiss();

        }

        /**
         * A link ending in ".pdf" is appended to an embedded viewer URL and opened externally. For
         * example, "x/c.pdf" becomes the viewer address ending in url=x%2Fc.pdf. Other links open in
         * ContractActivity, and a null or empty link shows the unavailable notice. The suffix
         * check is case-sensitive, so ".PDF" goes to ContractActivity.
         */
        private void openContractUrl(String pdfUrl) {
            if (pdfUrl != null && !pdfUrl.isEmpty()) {
                if (pdfUrl.endsWith(".pdf")) {
                    String pdfLink = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdfUrl);
                    DeviceInfo.openLink(activity, pdfLink);
                } else {
                    activity.startActivity(ContractActivity.createIntent(activity, pdfUrl));
                }
            } else {
                showContractUnavailableDialog();
            }
        }

        /**
         * One-button notice shown whenever a contract link is missing or disabled. It tells the
         * user to contact customer service, and OK closes it.
         */
        private void showContractUnavailableDialog() {
            activity.showMessageWithButton("Kontrak hanya muncul dalam waktu 60 hari, jika Anda perlu mendapatkan kontrak, silakan hubungi Customer Service.",
                    "OK", (di, i) -> dismissDialog(di, i));
        }

        @Override
        protected void convert(BaseViewHolder helper, LoanRecordList.RecordItem record) {
            TextView contractStatusView = helper.getView(R.id.tv_contract_status);
            TextView rolloverStatusView = helper.getView(R.id.tv_rollover_contract_status);
            helper.setText(R.id.tv_apply_time, record.getApplyTime());
            helper.setText(R.id.tv_loan_money, record.getLoanMoney());
            helper.setText(R.id.tv_order_status, record.getOrderStatusDes());

            // Only a getBright value of exactly 1 uses the theme color; any other value falls back
            // to the grey text color.
            if (record.getBright() == 1) {
                helper.setTextColor(R.id.tv_order_status, activity.getResources().getColor(R.color.theme_color));
            } else {
                helper.setTextColor(R.id.tv_order_status, activity.getResources().getColor(R.color.load_txt_color_9));
            }

            String rolloverUrl = record.getRollover_url();
            String channel = record.getChannel();
            // The rollover button is shown only when a rollover URL is present. Its color and
            // background follow getRollover_bright separately, below.
            if (rolloverUrl != null && !rolloverUrl.isEmpty()) {
                rolloverStatusView.setVisibility(View.VISIBLE);
            } else {
                rolloverStatusView.setVisibility(View.GONE);
            }

            if (record.getRollover_bright() == 1) {
                helper.setTextColor(R.id.tv_rollover_contract_status, activity.getResources().getColor(R.color.theme_color));
                rolloverStatusView.setBackgroundResource(R.drawable.bg_tutorial_border);
            } else {
                helper.setTextColor(R.id.tv_rollover_contract_status, activity.getResources().getColor(R.color.load_txt_color_9));
                rolloverStatusView.setBackgroundResource(R.drawable.bg_tutorial_border_disable);
            }
            LinearLayout syncOrderView = helper.getView(R.id.view_sync_order);
            // Calling equals on the constant lets a null channel also show the sync button; only
            // channel "2" hides it.
            if (!"2".equals(channel)) {
                syncOrderView.setVisibility(View.VISIBLE);
            } else {
                syncOrderView.setVisibility(View.GONE);
            }
            // This listener does not read the record, so it shows the same sync explanation dialog
            // for every row after counting the tap.
            syncOrderView.setOnClickListener(new View.OnClickListener() {
                private void closeDialog(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }

                @Override
                public void onClick(View v) {
                    getActivity().incrementDepth();
                    getActivity().showMessageWithButton("Sinkronisasi Pendanaan: pengajuan Pendanaan Lumora yang dilakukan melalui pihak ketiga akan sinkron dengan aplikasi Lumora, sehingga pembayaran dapat dilakukan melalui Lumora.",
                            "OK", (dialog, which) -> closeDialog(dialog, which));
                }
            });

            String kontrak_switch = record.getKontrak_switch();
            String contractPdf = record.getContractPdf();
            // The contract button appears only when kontrak_switch is exactly "100". Within that
            // case, a non-empty PDF link gets the active style with orange text and an empty one
            // gets the disabled grey style, but both stay clickable.
            if (kontrak_switch != null && kontrak_switch.equals("100")) {
                contractStatusView.setVisibility(View.VISIBLE);
                if (contractPdf != null && !contractPdf.isEmpty()) {
                    contractStatusView.setBackgroundResource(R.drawable.bg_tutorial_border);
                    contractStatusView.setTextColor(Color.parseColor("#FF9667"));
                } else {
                    contractStatusView.setBackgroundResource(R.drawable.bg_tutorial_border_disable);
                    contractStatusView.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                contractStatusView.setVisibility(View.GONE);
            }

            // contractPdf is captured during this bind, so a click acts on the record this row
            // currently shows. An empty link shows the notice, and any other link goes to
            // openContractUrl.
            contractStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().incrementDepth();
                    if (contractPdf == null || contractPdf.isEmpty()) {
                        showContractUnavailableDialog();
                    } else {
                        openContractUrl(contractPdf);
                    }
                }
            });
            rolloverStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().incrementDepth();
                    // With getRollover_bright equal to 1 the rollover URL is opened, and
                    // openContractUrl still shows the notice if that URL is empty. Any other value
                    // shows the notice even when a URL exists.
                    if (record.getRollover_bright() == 1) {
                        openContractUrl(rolloverUrl);
                    } else {
                        showContractUnavailableDialog();
                    }
                }
            });
        }

        /**
         * Lets the anonymous listeners reach the activity for incrementDepth and the message
         * dialog.
         */
        public LoanRecordActivity getActivity() {
            return activity;
        }
    }
}
