/*
 * Renders each discount line as one styled text built as HTML: the label in white and the value in
 * bold yellow, parsed with HtmlCompat in legacy mode.
 */
package com.talmevan.android.ui.adapter;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.RepayBillsDetail;

public class RepaymentDiscountItemAdapter extends BaseQuickAdapter<RepayBillsDetail.RepayDiscountItemInfo, BaseViewHolder> {

    public RepaymentDiscountItemAdapter() {
        super(R.layout.view_repayment_discount_item);
    }

    @Override
    public void convert(BaseViewHolder helper, RepayBillsDetail.RepayDiscountItemInfo item) {
        TextView itemVluae = helper.getView(R.id.item_value_repayment_discount);

        String  text=item.getText();
        String  value=item.getValue();
        // A label of 20 or more characters adds a line break before the value. A 25-character
        // label puts the value on the next line, while a 10-character one keeps it inline. Both
        // strings go into the markup as they are.
        String content="<font color=\"#FFFFFF\">"+text+"  </font>"+" <strong><font color=\"#FFD66B\"> "+(text.length()>=20?"<br>":"")+value+"</font></strong>";
        itemVluae.setText(HtmlCompat.fromHtml(content,HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
