/*
 * Binds each repayment installment row. The repay button is enabled only when the item's needpay
 * value is exactly 1. The amount is struck through while a reduction is planned. A tap on the row
 * layout hands the item to the ItemCallback given to the constructor.
 */
package com.talmevan.android.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import strings.Messages;

public class InstallmentAdapter extends BaseQuickAdapter<RepayBillsDetail.DetailsItem, BaseViewHolder> {

    private ItemCallback itemCall;

    public InstallmentAdapter(ItemCallback listener){
        super(R2.LayoutRes2.item_record);
        itemCall = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RepayBillsDetail.DetailsItem item) {
        TextView tv_repy = helper.getView(R2.IdRes2.btn_repay_installment);
        LinearLayout ll = helper.getView(R2.IdRes2.layout_record);
        tv_repy.setEnabled( 1 == item.getIs_needpay());
        // The number comes from the item's position in the adapter's data plus one, so the first
        // installment shows 1 and the third, at position 2, shows 3.
        helper.setText(R2.IdRes2.tv_title_index_installment, Messages.decode("") + " " + (getItemPosition(item) + 1));
        helper.setText(R2.IdRes2.tv_time_installment,item.getDueTime());
        helper.setText(R2.IdRes2.tv_amount_installment,item.getNeedPayAmount());
        TextView tv = helper.getView(R2.IdRes2.tv_amount_installment);
        if(item.getPlanReduce()){
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces every paint flag with the strike-through bit alone, which is why
            // anti-aliasing has to be switched back on after it.
            tv.getPaint().setAntiAlias(true);
        } else {
            // Only the strike-through bit is cleared, because rows are recycled and a row that
            // last showed a reduced plan would otherwise keep the line.
            tv.getPaint().setFlags(tv.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        ll.setOnClickListener(v -> onRecordClicked(item, v));
    }

    private void onRecordClicked(RepayBillsDetail.DetailsItem item, View v){
        // The listener is called without a null check, so the constructor must be given a non-null
        // callback.
        itemCall.onItemClick(item);
    }

    public interface ItemCallback{
        void onItemClick(RepayBillsDetail.DetailsItem item);
    }
}
