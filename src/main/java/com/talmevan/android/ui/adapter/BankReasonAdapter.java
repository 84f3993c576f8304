/*
 * Shows a single-choice list of bank-card reasons, where each row has the reason text and a
 * checkbox image. One reason held in the adapter is drawn as checked. Callers change it through
 * setSelectedReason, which redraws every row so the old row unchecks and the new one checks.
 */
package com.talmevan.android.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.BankCardReason;

public class BankReasonAdapter extends BaseQuickAdapter<BankCardReason.BankReasonInfo, BaseViewHolder> {
    //当前选中的Item
   private BankCardReason.BankReasonInfo selectedReason=null;

    public BankReasonAdapter() {
        super(R.layout.view_reason_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCardReason.BankReasonInfo item) {
        ImageView ivFQCheckBox = (ImageView)helper.getView(R.id.cb_reason);
        TextView  tvFQContent  = (TextView) helper.getView(R.id.tv_content_reason);
        //设置内容
        tvFQContent.setText(item.getReason());
        //设置CheckBox状态
        if (selectedReason == item&&(selectedReason.getIndex()==item.getIndex())) {
            // The reference test decides the match, so an equal but separate object with the same
            // index still draws the normal checkbox.
            ivFQCheckBox.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            ivFQCheckBox.setImageResource(R.drawable.ic_checkbox_normal);
        }
    }

    public BankCardReason.BankReasonInfo getSelectedReason() {
        return selectedReason;
    }

    public void setSelectedReason(BankCardReason.BankReasonInfo currentItem) {
        this.selectedReason = currentItem;
        // Rebinding all rows is what clears the mark on the previously selected row.
        notifyDataSetChanged();
    }
}
