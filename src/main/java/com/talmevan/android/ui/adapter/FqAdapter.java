/*
 * Shows a single-choice list of FQ items, with content text and a checkbox image per row. The
 * adapter holds the one selected item. setSelectedItem replaces it and redraws every row, so
 * exactly the rows matching the stored object show as checked.
 */
package com.talmevan.android.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.FQInfo;

public class FqAdapter extends BaseQuickAdapter<FQInfo.FQItem, BaseViewHolder> {
    //当前选中的Item
   private FQInfo.FQItem selectedItem=null;

    public FqAdapter() {
        super(R.layout.view_fq_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, FQInfo.FQItem item) {
        ImageView ivFQCheckBox = (ImageView) helper.getView(R.id.cb_fq);
        TextView tvFQContent = (TextView) helper.getView(R.id.tv_content_fq);
        //设置内容
        tvFQContent.setText(item.getContent());
        //设置CheckBox状态
        if (selectedItem == item&&selectedItem.getId().equals(item.getId())) {
            // This branch is reached only when the stored item is this row's object and its id
            // equals this row's id.
            ivFQCheckBox.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            ivFQCheckBox.setImageResource(R.drawable.ic_checkbox_normal);
        }
    }

    public FQInfo.FQItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(FQInfo.FQItem currentItem) {
        this.selectedItem = currentItem;
        // A full refresh is needed so the previously checked row reverts to the normal image.
        notifyDataSetChanged();
    }
}
