/*
 * Renders a repayment plan as a vertical timeline, where each row shows due time, loan amount and
 * fee rate between connector lines. The first row hides its top line and the last row hides its
 * bottom line, so lines only join neighbouring rows.
 */
package com.talmevan.android.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.account.CalculateResult;

import decoder.StringDecoder;

public class CalculateAdapter extends BaseQuickAdapter<CalculateResult.PlanInfo, BaseViewHolder> {


    public CalculateAdapter() {
        super(R.layout.view_calculate_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, CalculateResult.PlanInfo item) {
        View lineTop = helper.getView(R.id.view_line_top);
        View lineBottom = helper.getView(R.id.view_line_bottom);
        // With 3 items, the row at position 2 gives 2+1 == 3 and hides its bottom line. With a
        // single item, both lines hide; INVISIBLE keeps their space.
        if (getItemPosition(item) + 1 == getData().size()) {
            lineBottom.setVisibility(View.INVISIBLE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
        if (getItemPosition(item) == 0) {

            lineTop.setVisibility(View.INVISIBLE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_time_calculate, item.dueTime);
        helper.setText(R.id.tv_amount_calculate, item.loanAmount);
        // The fee rate goes through String.format with a pattern from StringDecoder.decode.
        helper.setText(R.id.tv_fee_calculate, String.format(StringDecoder.decode(""), item.feeRate));
    }
}
