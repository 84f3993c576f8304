/*
 * Lists config entries as one text line each.
 */
package com.talmevan.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.account.TkbConfigInfo;

public class TkbConfigAdapter extends BaseQuickAdapter<TkbConfigInfo, BaseViewHolder> {

    public TkbConfigAdapter() {
        super(R2.LayoutRes2.view_tkb_item);
    }

    @Override
    public void convert(BaseViewHolder helper, TkbConfigInfo item) {
        // Joins day and percent with a colon, so a day of 7 and percent of 5 show as "7: 5".
        helper.setText(R2.IdRes2.tv_tkb_item, item.getDay() + ": " + item.getPercent());
    }
}
