/*
 * Builds each loan card: the action button caption, a success-count badge, an amount and a date,
 * an HTML hint, and Cancel and Repay buttons. The buttons' look and enabled state depend on the
 * item's isLending code and, for code 1, its order status. Clicks do not act here; they pass the
 * row's item to the one LoanActionListener set through setListener, and nothing happens while none
 * is set.
 */
package com.talmevan.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoanHome.LoanInfoBean;
import com.talmevan.android.util.CurrencyFormatUtils;

import decoder.StringDecoder;

public class LoanAdapter extends BaseQuickAdapter<LoanInfoBean, BaseViewHolder> {

    /**
     * Shared by all rows and null until setListener is called.
     */
    private LoanActionListener listener;

    public LoanAdapter() {
        super(R.layout.view_loan_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final LoanInfoBean item) {
        Button btnCancel = helper.getView(R.id.btn_cancel_loan_item);
        Button btnRepay = helper.getView(R.id.btn_repay_loan_item);
        TextView tvLoanTimes = helper.getView(R.id.tv_loan_times_loan_item);
        TextView tvLoanAmountWord = helper.getView(R.id.tv_label_amount_loan_item);
        TextView tvLoanTimeWord = helper.getView(R.id.tv_label_time_loan_item);

        btnRepay.setText(item.getButtonDesc());

        // A count of zero or less hides the badge. Above 999 the text caps at "999+": 1200 shows
        // "999+", while 45 is formatted as the number 45.
        int loanSuccNum = item.getLoanSuccNum();
        if (loanSuccNum > 0) {
            tvLoanTimes.setVisibility(View.VISIBLE);
            if (loanSuccNum > 999) {
                tvLoanTimes.setText(String.format(StringDecoder.decode(""), "999+"));
            } else {
                tvLoanTimes.setText(String.format(StringDecoder.decode(""), loanSuccNum));
            }
        } else {
            tvLoanTimes.setVisibility(View.GONE);
        }

        // Code 1 shows loanAmount as rupiah with the expire time; every other code shows
        // actualAmount with the apply time.
        if (item.isLending() == 1) {
            tvLoanAmountWord.setText("");
            helper.setText(R.id.tv_amount_loan_item, CurrencyFormatUtils.formatRupiah(item.getLoanAmount()));
            tvLoanTimeWord.setText("");
            helper.setText(R.id.tv_time_loan_item, item.getExpireTime());

        } else {
            tvLoanAmountWord.setText("");
            helper.setText(R.id.tv_amount_loan_item, CurrencyFormatUtils.formatRupiah(item.getActualAmount()));

            tvLoanTimeWord.setText("");
            helper.setText(R.id.tv_time_loan_item, item.getApplyTime());
        }

        if (item.isLending() == 1) {
            // Under code 1, statuses 1 and 2 get the common style and status 3 gets orange. Any
            // other status leaves the button's background and enabled state as the recycled view
            // last had them.
            switch (item.getOrderStatus()) {
                case 1:
                case 2:
                    btnRepay.setBackgroundResource(R.drawable.bg_common_btn_selector);
                    btnRepay.setEnabled(true);
                    break;
                case 3:
                    btnRepay.setBackgroundResource(R.drawable.bg_common_orange_btn_selector);
                    btnRepay.setEnabled(true);
                    break;
            }
        } else if (item.isLending() == 3) {
            // Codes 3 and 4 get the orange enabled button and code 5 the common enabled one. Any
            // other code falls to the cancel background with the button disabled.
            btnRepay.setBackgroundResource(R.drawable.bg_common_orange_btn_selector);
            btnRepay.setEnabled(true);
        } else if (item.isLending() == 4) {
            btnRepay.setBackgroundResource(R.drawable.bg_common_orange_btn_selector);
            btnRepay.setEnabled(true);
        } else if (item.isLending() == 5) {
            btnRepay.setBackgroundResource(R.drawable.bg_common_btn_selector);
            btnRepay.setEnabled(true);
        } else {
            btnRepay.setBackgroundResource(R.drawable.bg_common_btn_cancel);
            btnRepay.setEnabled(false);
        }

        //text part
        helper.setText(R.id.tv_hint_loan_item, HtmlCompat.fromHtml(item.getHint(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        //cancel
        if (item.isLending() == 3) {
            // The cancel button appears only for lending code 3.
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so a recycled button reports the item now shown;
        // the item is captured as final.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick(item);
                }
            }
        });

        btnRepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRepayClick(item);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null silences both buttons.
     */
    public void setListener(LoanActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the LoanInfoBean of the row whose button was tapped.
     */
    public interface LoanActionListener {
        void onCancelClick(LoanInfoBean item);

        void onRepayClick(LoanInfoBean item);
    }
}
