/*
 * Shows one group's reasons with a checkbox image, checked only for the reason equal to the
 * selection handed in through setSelectedReason.
 */
package com.talmevan.android.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.LoanSurvey;

public class SurveyReasonListAdapter extends BaseQuickAdapter<LoanSurvey.SurveyReason, BaseViewHolder> {

    private LoanSurvey.SurveyReason selectedReason = null;

    public SurveyReasonListAdapter() {
        super(R2.LayoutRes2.view_reason_list2_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LoanSurvey.SurveyReason item) {
        /*布局*/
        ImageView cbReason = helper.getView(R2.IdRes2.cb_reason_v2);
        TextView tvContentReason = helper.getView(R2.IdRes2.tv_content_reason_v2);
        /*数据*/
        tvContentReason.setText(item.getText());
        // The item is the receiver of equals, so a null selection checks no row.
        if (item.equals(selectedReason)) {
            cbReason.setImageResource(R2.DrawableRes2.ic_checkbox3_checked);
        } else {
            cbReason.setImageResource(R2.DrawableRes2.ic_checkbox3_normal);
        }
    }

    /**
     * Only stores and redraws; choosing a reason happens in whatever item click listener is set on
     * this adapter.
     */
    public void setSelectedReason(LoanSurvey.SurveyReason item) {
        selectedReason = item;
        notifyDataSetChanged();
    }

}
