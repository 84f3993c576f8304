/*
 * Binds each coupon to a list row, styles the row by its status, and lets rows that have a
 * description expand and collapse when tapped. The isMyCoupon flag is set at construction and
 * chooses between two modes: a plain list with no check icon, or a selection mode. In selection
 * mode, the row whose id matches selectedCouponId shows the checked icon. setSelectedCouponId
 * changes that shared id and rebinds every row. The optional listener is told about each
 * description tap.
 */
package com.talmevan.android.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.CouponInfo;

public class MyCouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {

    /**
     * Starts empty, so no row is checked until setSelectedCouponId is called.
     */
    private String selectedCouponId = "";
    /**
     * Fixed at construction; when true, the check icon is hidden on every row.
     */
    private final boolean isMyCoupon;


    public interface OnMyCouponListAdapterListener {

        void onDescriptionToggle();
    }

    /**
     * May stay null, so the click handler checks it before calling.
     */
    private OnMyCouponListAdapterListener listener;


    public MyCouponAdapter(boolean isMyCoupon) {
        super(R.layout.view_my_coupon_item);
        this.isMyCoupon = isMyCoupon;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        String status = item.getStatus();

        ImageView checkImg = helper.findView(R.id.iv_check_my_coupon);
        ImageView statusArrowImg = helper.findView(R.id.iv_arrow_status_coupon);
        TextView descTv = helper.findView(R.id.desc_text);
        LinearLayout layoutScene = helper.findView(R.id.layout_scene_text);
        RelativeLayout topContentLayout = helper.findView(R.id.layout_top_content_my_coupon);

        helper.setText(R.id.tv_value_my_coupon, item.getCouponValue());
        // Status "5" gets the normal background, a visible status label and dark text. Any other
        // status, including null, gets the checked background, a hidden label and white text.
        if (status != null && "5".equals(status)) {

            topContentLayout.setBackgroundResource(R.drawable.item_my_coupon_normal);
            helper.setVisible(R.id.tv_status_my_coupon, true);


            helper.setText(R.id.tv_status_my_coupon, messages.StringDecoder.decode(""));
            helper.setTextColor(R.id.tv_label_my_coupon, getContext().getResources().getColor(R.color.theme_color_dark));
            helper.setTextColor(R.id.tv_value_my_coupon, getContext().getResources().getColor(R.color.theme_color_dark));
        } else {
            topContentLayout.setBackgroundResource(R.drawable.item_my_coupon_checked);
            helper.setVisible(R.id.tv_status_my_coupon, false);
            helper.setTextColor(R.id.tv_label_my_coupon, getContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_value_my_coupon, getContext().getResources().getColor(R.color.white));
        }

        if (isMyCoupon) {
            checkImg.setVisibility(View.GONE);
        } else {
            checkImg.setVisibility(View.VISIBLE);
            // For example, after setSelectedCouponId("12"), only the item whose getId() is "12"
            // shows ic_coupon_checked.
            if (selectedCouponId.equals(item.getId())) {
                checkImg.setImageResource(R.drawable.ic_coupon_checked);
            } else {
                checkImg.setImageResource(R.drawable.ic_coupon_normal);
            }

        }

        helper.setText(R.id.valid_time_text, item.getValidTimeText());
        helper.setText(R.id.scene_text, item.getSceneText());
        String desc = item.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            statusArrowImg.setVisibility(View.VISIBLE);
            descTv.setText(desc);

            layoutScene.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is notified on every tap, whether the row is opening or
                    // closing, and before the row changes.
                    if (listener != null) {
                        listener.onDescriptionToggle();
                    }
                    // The toggle depends on the description's current visibility: a visible
                    // description collapses and the arrow turns back to 0 degrees; a hidden one
                    // expands and the arrow turns to 180. Each turn takes 300 ms.
                    if (descTv.getVisibility() == View.VISIBLE) {
                        statusArrowImg.animate()
                                .setDuration(300)
                                .rotation(0)
                                .start();
                        descTv.setVisibility(View.GONE);
                    } else {
                        statusArrowImg.animate()
                                .setDuration(300)
                                .rotation(180)
                                .start();
                        descTv.setVisibility(View.VISIBLE);
                    }
                }
            });


        } else {
            statusArrowImg.setVisibility(View.GONE);
            descTv.setVisibility(View.GONE);
            // Clears any click handler a recycled view still carries from an earlier item that had
            // a description.
            layoutScene.setOnClickListener(null);
        }
    }


    public void setSelectedCouponId(String selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
        // Rebinds every row, so the previously checked row and the newly selected row both redraw.
        notifyDataSetChanged();
    }

    public void setListener(OnMyCouponListAdapterListener listener) {
        this.listener = listener;
    }
}
