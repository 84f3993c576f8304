/*
 * Binds a list of BankInfo entries to rows of the bank list layout, writing each bank's name into
 * the row's text view; the adapter keeps no state of its own.
 */
package com.talmevan.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.bank.BankInfo;

public class BankAdapter extends BaseQuickAdapter<BankInfo, BaseViewHolder> {

    public BankAdapter() {
        super(R.layout.view_bank_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, BankInfo item) {
        helper.setText(R.id.tv_bank_name, item.getName());
    }
}
