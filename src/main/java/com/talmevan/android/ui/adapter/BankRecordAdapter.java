/*
 * Lists bound bank-card records, showing bank name, masked card number and time, with an optional
 * checkbox per row. One shared editing flag decides whether any checkbox is visible. Each record's
 * own checked flag picks its image, so check marks survive switching edit mode off and on.
 */
package com.talmevan.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.BankRecordInfo;

/**
 * 绑定记录
 */
public class BankRecordAdapter extends BaseQuickAdapter<BankRecordInfo, BaseViewHolder> {

    /**
     * Starts false, so checkboxes stay hidden until setEditing(true) is called.
     */
    private boolean editing = false;

    public BankRecordAdapter() {
        super(R.layout.item_bank_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankRecordInfo item) {
        helper.setText(R.id.tv_name_bank_record, item.getBankName());
        helper.setText(R.id.tv_code_bank_record, item.getBankCardMask());
        helper.setText(R.id.tv_time_bank_record, item.getDateTime());

        ImageView checkBox = helper.getView(R.id.iv_checkbox_bank_record);
        if (editing) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The image is set even while the checkbox is gone, so it is already right when editing
        // turns on.
        if (item.isChecked()) {
            checkBox.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            checkBox.setImageResource(R.drawable.ic_checkbox_normal);
        }
    }

    public void setEditing(boolean edit) {
        this.editing = edit;
        // Every row's visibility depends on the flag, hence a full refresh.
        notifyDataSetChanged();
    }
}
