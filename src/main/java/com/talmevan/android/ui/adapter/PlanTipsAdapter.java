/*
 * Shows a list of plain strings, binding each one as the text of the single TextView in the tips
 * row layout.
 */
package com.talmevan.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;

public class PlanTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlanTipsAdapter() {
        super(R.layout.view_plan_tips_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tips_list_item, item);
    }
}
