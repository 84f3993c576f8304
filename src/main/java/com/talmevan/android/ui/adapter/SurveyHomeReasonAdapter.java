/*
 * Renders survey reason groups, each row showing a title and a nested reason list drawn by a fresh
 * SurveyReasonListAdapter. One selection is shared by every group through this adapter's field, so
 * picking a reason in one group clears a pick in any other; callers read it back with
 * getSelectedReason.
 */
package com.talmevan.android.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.LoanSurvey;
import com.talmevan.android.bean.loan.LoanSurveyHome;
import app.listener.ItemClickListener;

public class SurveyHomeReasonAdapter extends BaseQuickAdapter<LoanSurveyHome.HomeSurveyReason, BaseViewHolder> {

    /**
     * The single chosen reason across all groups, or null when nothing is chosen; the click
     * handler toggles it.
     */
    private LoanSurvey.SurveyReason selectedReason = null;

    public SurveyHomeReasonAdapter() {
        super(R2.LayoutRes2.view_reason_list_home_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LoanSurveyHome.HomeSurveyReason item) {
        /*数据*/
        helper.setText(R2.IdRes2.tv_title_survey_reason_item, item.getTitle());

        RecyclerView recyclerView = helper.getView(R2.IdRes2.list_view_survey_reason_item);
        SurveyReasonListAdapter reasonListAdapter = new SurveyReasonListAdapter();
        recyclerView.setAdapter(reasonListAdapter);
        reasonListAdapter.setList(item.getList());

        // Each inner list gets the shared selection and checks only a reason equal to it, so
        // groups not holding the pick show no check.
        reasonListAdapter.setSelectedReason(selectedReason);
        reasonListAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LoanSurvey.SurveyReason clickReason = (LoanSurvey.SurveyReason) adapter.getItem(position);
                if (clickReason == null) return;

                // Clicking the chosen reason again clears it, and clicking any other replaces it,
                // so at most one reason is ever selected.
                if (clickReason.equals(selectedReason)) {
                    selectedReason = null;
                } else {
                    selectedReason = clickReason;
                }

                // Rebinding every outer row rebuilds each inner adapter with the new selection,
                // which is how a check in another group disappears.
                notifyDataSetChanged();
            }
        });
    }

    public LoanSurvey.SurveyReason getSelectedReason() {
        return selectedReason;
    }

}
