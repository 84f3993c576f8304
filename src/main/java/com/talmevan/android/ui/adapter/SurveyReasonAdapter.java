/*
 * Draws a flat list of survey reasons where at most one row is highlighted: checked background,
 * checked box and white text for the selected reason, normal background, empty box and dark text
 * for the rest. The selection is set from outside with setSelectedReason and read back with
 * getSelectedReason.
 */
package com.talmevan.android.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.LoanSurvey;

public class SurveyReasonAdapter extends BaseQuickAdapter<LoanSurvey.SurveyReason, BaseViewHolder> {

    private LoanSurvey.SurveyReason selectedReason = null;

    public SurveyReasonAdapter() {
        super(R2.LayoutRes2.view_reason_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LoanSurvey.SurveyReason item) {
        /*布局*/
        LinearLayout layoutContent = helper.getView(R2.IdRes2.layout_content_reason);
        ImageView cbReason = helper.getView(R2.IdRes2.cb_reason);
        TextView tvContentReason = helper.getView(R2.IdRes2.tv_content_reason);
        /*数据*/
        tvContentReason.setText(item.getText());
        // Matching is by index, not by object identity, so a reason from another source still
        // highlights the row with the same index; with no selection every row takes the normal
        // style.
        if (selectedReason != null && Integer.valueOf(selectedReason.getIndex()).equals(item.getIndex())) {
            layoutContent.setBackgroundResource(R2.DrawableRes2.shape_bg_season_checked);
            cbReason.setImageResource(R2.DrawableRes2.ic_checkbox2_checked);
            tvContentReason.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Both branches set all three views, since a recycled row would otherwise keep the
            // style of the row it showed before.
            layoutContent.setBackgroundResource(R2.DrawableRes2.shape_bg_season_normal);
            cbReason.setImageResource(R2.DrawableRes2.ic_checkbox2_normal);
            tvContentReason.setTextColor(Color.parseColor("#333333"));
        }
    }

    public LoanSurvey.SurveyReason getSelectedReason() {
        return selectedReason;
    }

    /**
     * Null clears the highlight; the full refresh restyles every row because the old and new
     * selected rows are not tracked.
     */
    public void setSelectedReason(LoanSurvey.SurveyReason currentItem) {
        this.selectedReason = currentItem;
        notifyDataSetChanged();
    }
}
