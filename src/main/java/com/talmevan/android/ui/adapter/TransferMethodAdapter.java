/*
 * Lists repayment transfer methods. Each row shows a logo loaded from the item's image URL and the
 * repay type code as its name. A "main" tag is shown only when getIsInMain() equals the string
 * "2".
 */
package com.talmevan.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.TransferMethodInfo;
import com.talmevan.android.util.ImageLoaderUtils;

public class TransferMethodAdapter extends BaseQuickAdapter<TransferMethodInfo, BaseViewHolder> {

    private String methodTitle = "";

    public TransferMethodAdapter() {
        super(R.layout.view_transfer_method_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransferMethodInfo item) {
        //method logo
        ImageLoaderUtils.loadUrl(item.getImageUrl(), (ImageView) helper.getView(R.id.iv_logo));

        //title
        final TextView titleTv = helper.getView(R.id.tv_name_method);

        final View mainTv = helper.getView(R.id.tv_main_method);
        // Calling equals on the literal means a null flag simply hides the tag instead of
        // throwing.
        if ("2".equals(item.getIsInMain())) {
            mainTv.setVisibility(View.VISIBLE);
        } else {
            mainTv.setVisibility(View.GONE);
        }
        titleTv.setText(item.getRepayTypeCode());
    }

    public void setMethodTitle(String methodTitle) {
        this.methodTitle = methodTitle;
    }

    public interface MethodSelectListener {
        void onMethodSelected(int position);
    }
}
