/*
 * Lists transfer methods with a logo loaded from each item's image URL and a checkbox drawn from
 * the item's own checked flag. Taps on a row go to an optional listener as the row's position; the
 * adapter never changes the flags itself, so a visible change needs the listener side to update
 * the items and refresh.
 */
package com.talmevan.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.TransferMethodInfo;
import com.talmevan.android.util.ImageLoaderUtils;

public final class TransferMethodAdapter2 extends BaseQuickAdapter<TransferMethodInfo, BaseViewHolder> {
    private OnMethodSelectedListener listener;

    public TransferMethodAdapter2() {
        super(R2.LayoutRes2.view_transfer_method_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransferMethodInfo item) {
        ImageLoaderUtils.loadUrl(item.getImageUrl(), (ImageView) helper.getView(R2.IdRes2.iv_logo));
        ImageView cbChecked = helper.getView(R2.IdRes2.cb_check);
        // Both images are set explicitly so a recycled row does not keep an earlier check state.
        if (item.getChecked()) {
            cbChecked.setImageResource(R2.DrawableRes2.ic_checkbox_checked);
        } else {
            cbChecked.setImageResource(R2.DrawableRes2.ic_checkbox_normal);
        }
        LinearLayout layoutItem = helper.getView(R2.IdRes2.rl_item);
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // With no listener set, taps are ignored.
                if (TransferMethodAdapter2.this.listener != null) {
                    // The position is looked up at tap time with indexOf, which returns the first
                    // item equal to this one, so it reflects the list as it is when tapped.
                    TransferMethodAdapter2.this.listener.onItemSelected(
                            TransferMethodAdapter2.this.getData().indexOf(item));
                }
            }
        });
    }

    public final void setListener(OnMethodSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnMethodSelectedListener {
        void onItemSelected(int position);
    }
}
