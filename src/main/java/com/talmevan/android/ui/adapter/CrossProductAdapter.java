/*
 * Shows cross-system flow entries as image-only rows, loading each entry's material URL into the
 * row's image view through ImageLoaderUtils.
 */
package com.talmevan.android.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.util.ImageLoaderUtils;

public class CrossProductAdapter extends BaseQuickAdapter<LoanHome.CrossSystemFlowInfoBean, BaseViewHolder> {


    public CrossProductAdapter() {
        super(R.layout.view_cross_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LoanHome.CrossSystemFlowInfoBean item) {
        ImageView ivShop = (ImageView) helper.getView(R.id.ivCrossProduct);
            // Only the image is bound here; the row gets no text and no click handling from this
            // adapter.
            ImageLoaderUtils.loadUrl(item.getMaterialUrl(), ivShop);
    }
}
