/*
 * Shows a repayment amount and a period. setData formats the money through
 * CurrencyFormatUtils.formatRupiah, shrinks the first two characters of the result and fills the
 * period into a string resource.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.util.CurrencyFormatUtils;

public final class RepayMoneyPeriodView extends LinearLayout {

    public RepayMoneyPeriodView(Context context) {
        super(context);
        inflateLayout(context);
    }

    /**
     * Shared by all constructors to inflate view_repay_money_period into this layout.
     */
    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_repay_money_period, this);
    }

    public RepayMoneyPeriodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public RepayMoneyPeriodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public void setData(int money, int period, int unitType) {
        String formatRupiah = CurrencyFormatUtils.formatRupiah(money);

        SpannableString money_text = new SpannableString(formatRupiah);
        // Characters 0 and 1 are drawn at about two thirds of the text size. The formatted text
        // needs at least two characters, or setSpan throws IndexOutOfBoundsException.
        money_text.setSpan(new RelativeSizeSpan(0.6666F), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView moneyValueText = findViewById(R.id.repay_home_money_value);
        TextView periodValueText = findViewById(R.id.repay_home_period_value);
        moneyValueText.setText(money_text);
        // The period is passed as the format argument of repay_home_period_day_format.
        periodValueText.setText(getContext().getString(R.string.repay_home_period_day_format, period));
    }

}
