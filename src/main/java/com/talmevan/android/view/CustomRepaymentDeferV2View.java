/*
 * Shows a deferred-repayment card with three text fields filled from a RepayBillsDetail and a
 * button whose clicks go to a RepaymentListener. The layout is inflated and its views are looked
 * up once, in the constructor. After that, setRepaymentInfo writes the rate, amount and time, and
 * setRepaymentListener wires the button. Fields are only ever overwritten, never cleared, so a
 * value missing from a later bill leaves the earlier text on screen.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.RepaymentListener;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.RepayBillsDetail;

public class CustomRepaymentDeferV2View extends LinearLayout {

    private TextView rateTimeView;
    private TextView amountView;
    private TextView billTimeView;
    private TextView repayButton;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private RepaymentListener listener;

    public CustomRepaymentDeferV2View(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CustomRepaymentDeferV2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomRepaymentDeferV2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below search within this card.
        View view = LayoutInflater.from(context).inflate(R.layout.view_repayment_defer_v2, this);
        rateTimeView = view.findViewById(R.id.tvDeferRateTime);
        amountView = view.findViewById(R.id.tvDeferAmount);
        billTimeView = view.findViewById(R.id.tvDeferBillTime);
        repayButton = view.findViewById(R.id.btn_defer_repayment);

    }



    /**
     * Nothing is written when the pre-deduction hint is null, and each field is set only when its
     * own source string is non-empty. repayDetailInfo itself must not be null.
     */
    public void setRepaymentInfo(RepayBillsDetail repayDetailInfo) {
        RepayBillsDetail.BillGeneralInfo billGeneralInfo = repayDetailInfo.getBillGeneralInfo();
        RepayBillsDetail.PreDecHintBean preDecHint = repayDetailInfo.getPreDecHint();
        repayDetailInfo.getRolloverInfo();

        if (preDecHint != null) {
            String rateTime = preDecHint.getRateTime();
            String payAmount = preDecHint.getPayAmount();

            if (!TextUtils.isEmpty(rateTime)) {
                if (rateTime.contains("%")) {
                    rateTime = rateTime.replace("%", "");
                }
                // Normalises the rate to two decimals plus a percent sign: "12.5%" becomes "12.5",
                // then "12.50%". A non-numeric string makes Float.parseFloat throw
                // NumberFormatException. The format uses the default locale.
                rateTime = String.format("%.2f",Float.parseFloat(rateTime))+"%";
                rateTimeView.setText(rateTime);
            }

            if (!TextUtils.isEmpty(payAmount)) {
                amountView.setText(payAmount);
            }

            if (billGeneralInfo != null) {
                // The time is shown only when the rate or the amount is present, so a hint with
                // neither leaves billTimeView untouched.
                if (!TextUtils.isEmpty(rateTime) || !TextUtils.isEmpty(payAmount)) {
                    String str = billGeneralInfo.getCanTriggerPredecTime();
                    if (!TextUtils.isEmpty(str)) {
                        billTimeView.setText(str);
                    }
                }
            }
        }
    }

    /**
     * The handler reads the field at click time, so a later call replaces the target. With null,
     * clicks do nothing, and before any call the button has no handler at all.
     */
    public void setRepaymentListener(RepaymentListener listener) {
        this.listener = listener;
        repayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CustomRepaymentDeferV2View.this.listener != null) {
                    CustomRepaymentDeferV2View.this.listener.onRepay();
                }
            }
        });
    }
}
