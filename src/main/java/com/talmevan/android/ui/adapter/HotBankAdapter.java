/*
 * Shows popular banks as logo-only rows, loading each BankInfo's image URL into the row's logo
 * view through ImageLoaderUtils.
 */
package com.talmevan.android.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.bank.BankInfo;
import com.talmevan.android.util.ImageLoaderUtils;

public class HotBankAdapter extends BaseQuickAdapter<BankInfo, BaseViewHolder> {

    public HotBankAdapter() {
        super(R.layout.view_hot_bank_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, BankInfo item) {
        // The cast to ImageView is needed for the loader call; no text is bound for these rows.
        ImageLoaderUtils.loadUrl(item.getUrl(), (ImageView) helper.getView(R.id.iv_logo_hot_bank));
    }
}
