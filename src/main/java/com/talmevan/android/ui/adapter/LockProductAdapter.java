/*
 * Shows locked product cards with an optional HTML hint and the selected loan amount formatted
 * with thousands separators. Tapping Apply does not move on anywhere. It only shows the hint as a
 * toast, and does nothing when the hint is null or empty.
 */
package com.talmevan.android.ui.adapter;

import android.view.View;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoanHome.ProductInfoBean;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.util.ToastUtils2;

public class LockProductAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {

    public LockProductAdapter() {
        super(R.layout.view_lock_product_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final ProductInfoBean item) {
        final String hint = item.getHint();
        // A null or empty hint hides the hint view rather than leaving a blank line.
        if (hint != null && !hint.isEmpty()) {
            helper.setGone(R.id.tv_hint_lock_product_view, false);
            helper.setText(R.id.tv_hint_lock_product_view, HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            helper.setGone(R.id.tv_hint_lock_product_view, true);
        }
        // getSelectedAmount() is dereferenced directly, so each product must carry a selected
        // amount.
        helper.setText(R.id.text_amount_lock_product_view, CurrencyFormatUtils.formatThousands(item.getSelectedAmount().getLoanAmount()));
        View applyBt = helper.getView(R.id.btn_apply_lock_product_view);
        applyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same test as above, run on the captured hint at click time.
                if (hint != null && !hint.isEmpty()) {
                    ToastUtils2.showToast(hint);
                }
            }
        });
    }
}
