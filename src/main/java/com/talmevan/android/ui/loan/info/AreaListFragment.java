/*
 * Shows one level of the area hierarchy as a list and reports picks to an OnRegionClickListener.
 * The list either arrives in the arguments or, when absent, is fetched with
 * AppController.fetchAreaList(parentId) and delivered later as an AreaListResult to
 * AreaEventHandler. Clicking a row either reports a final pick or fetches that row's children.
 * When they arrive, the handler calls onAreaPicked and then onSubLevelLoaded so the host can add
 * the next level. The handler is registered in onViewCreated and unregistered in onDestroyView,
 * and it shares areaList, selectedArea and awaitingSubLevel with onItemClicked.
 */
package com.talmevan.android.ui.loan.info;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loan.model.AreaListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.base.StatefulFragment;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.AreaList;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.util.ToastUtils2;

import java.io.Serializable;
import java.util.List;

public class AreaListFragment extends StatefulFragment {
    /**
     * Argument keys for newInstance and onViewCreated; the type itself is stored under the literal
     * "type".
     */
    private static String KEY_CURRENT_TYPE = "current_type";
    private static String KEY_AREA_LIST = "area_list";
    private static String KEY_PARENT_ID = "parent_id";
    private RecyclerView recyclerView;
    private AreaAdapter adapter;
    /**
     * Stays null until a list is known; while the first fetch is pending, AreaEventHandler uses
     * this null to recognise its own first result.
     */
    private List<AreaList.AreaBean> areaList;
    private String parentId;
    private int type = 0;
    /**
     * Level of this fragment, 1 for the top; onItemClicked compares it with 4 or 2 to decide
     * whether a row is final.
     */
    private int currentType = 1;
    /**
     * Created with the fragment but listening only between onViewCreated and onDestroyView.
     */
    private AreaEventHandler eventHandler = new AreaEventHandler(this);

    public interface OnRegionClickListener {
        /**
         * isLast true means no further level will be fetched for this pick.
         */
        void onAreaPicked(int currentType, AreaList.AreaBean areaBean, boolean isLast);

        void onSubLevelLoaded(List<AreaList.AreaBean> areaList, String parentId);
    }

    /**
     * A null areaList means this fragment's own first fetch is pending. Otherwise the result is
     * this fragment's only while it waits for the children of its clicked row.
     */
    private static class AreaEventHandler extends EventSubscriber {
        private AreaListFragment fragment;

        public AreaEventHandler(AreaListFragment areaListFragment) {
            this.fragment = areaListFragment;
        }

        /**
         * Returns true when this fragment took the result and false to leave it for another
         * registered fragment. A failed first fetch sets state 3 and toasts the message. A failed
         * child fetch only dismisses loading and clears the flag, so the row can be clicked again.
         */
        public boolean onEvent(AreaListResult areaListResult) {
            if (fragment.areaList == null) {
                if (areaListResult.code == 0) {
                    fragment.areaList = areaListResult.areaList;
                    fragment.setState(1);
                    fragment.adapter.setList(areaListResult.areaList);
                } else {
                    fragment.setState(3);
                    ToastUtils2.showToast(areaListResult.message);
                }
            } else if (!fragment.awaitingSubLevel) {
                // Another level's click: that fragment takes the result.
                return false;
            } else {
                fragment.awaitingSubLevel = false;
                fragment.activity.dismissLoading();
                if (areaListResult.code == 0) {
                    // Order matters: onAreaPicked lets the host record the pick and raise its
                    // level before onSubLevelLoaded builds the fragment for that level.
                    fragment.listener.onAreaPicked(fragment.currentType, fragment.selectedArea, false);
                    // The clicked row's id becomes the parent id of the new level.
                    fragment.listener.onSubLevelLoaded(areaListResult.areaList, fragment.selectedArea.getAreaId());
                }
            }
            return true;
        }
    }

    public static class AreaAdapter extends BaseQuickAdapter<AreaList.AreaBean, BaseViewHolder> {
        /**
         * -1 highlights no row until one is clicked.
         */
        private int selectedPosition = -1;

        public AreaAdapter() {
            super(R2.LayoutRes2.view_area_hierarchy_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AreaList.AreaBean areaBean) {
            baseViewHolder.setText(R2.IdRes2.area_hierarchy_name, areaBean.getAreaName());
            // Compares each bound item's position with selectedPosition, so only the clicked row
            // gets the first colour and every other row the second.
            baseViewHolder.setTextColor(R2.IdRes2.area_hierarchy_name, Color.parseColor(this.selectedPosition == getItemPosition(areaBean) ? "#0396FF" : "#333333"));
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * Only a non-null parentId and areaList are stored. The list is cast to Serializable before it
     * goes in the Bundle, so it must implement that interface.
     */
    public static AreaListFragment newInstance(int type, String parentId, int currentType, List areaList) {
        AreaListFragment areaListFragment = new AreaListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (parentId != null) {
            bundle.putString(KEY_PARENT_ID, parentId);
        }
        bundle.putInt(KEY_CURRENT_TYPE, currentType);
        if (areaList != null) {
            bundle.putSerializable(KEY_AREA_LIST, (Serializable) areaList);
        }
        areaListFragment.setArguments(bundle);
        return areaListFragment;
    }

    private void initRecyclerView() {
        // The adapter is created before any fetch starts, so AreaEventHandler has a target for
        // setList.
        adapter = new AreaAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(adapter, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // With no list given, state 0 is set while the fetch runs; with a list, it is shown at
        // once and no request is made.
        if (areaList == null) {
            setState(0);
            AppController.getInstance().fetchAreaList(parentId);
        } else {
            setState(1);
            adapter.setList(areaList);
        }
    }

    private AreaList.AreaBean selectedArea;

    /**
     * True while this fragment waits for the children of its own clicked row.
     */
    private boolean awaitingSubLevel = false;

    // Type 0 goes down four levels; other types stop at the second level.
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            // Clicks are ignored until the host sets a listener.
            selectedArea = this.adapter.getItem(position);
            this.adapter.setSelectedPosition(position);
            // Redraws every row so the previous highlight is cleared.
            this.adapter.notifyDataSetChanged();
            if (type == 0) {
                if (currentType == 4) {
                    listener.onAreaPicked(currentType, selectedArea, true);
                } else if (activity.showLoading()) {
                    awaitingSubLevel = true;
                    AppController.getInstance().fetchAreaList(selectedArea.getAreaId());
                }
            } else if (currentType == 2) {
                listener.onAreaPicked(currentType, selectedArea, true);
            } else if (activity.showLoading()) {
                awaitingSubLevel = true;
                AppController.getInstance().fetchAreaList(selectedArea.getAreaId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops results from reaching a fragment whose list and adapter are
        // gone.
        eventHandler.unregister();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Registered before initRecyclerView can start the first fetch, so the handler is
        // listening when the result comes.
        eventHandler.register();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            parentId = arguments.getString(KEY_PARENT_ID);
            // newInstance always stores this key, so the level is kept.
            currentType = arguments.getInt(KEY_CURRENT_TYPE);
            List list = (List) arguments.getSerializable(KEY_AREA_LIST);
            if (list != null) {
                // A missing list leaves areaList null, which initRecyclerView takes as the cue to
                // fetch.
                areaList = list;
            }
        }
        setContentLayout(R2.LayoutRes2.fragment_area_hierarchy);
        recyclerView = view.findViewById(R2.IdRes2.area_hierarchy_recycler_view);
        initRecyclerView();
    }

    private OnRegionClickListener listener;

    public void setOnRegionClickListener(OnRegionClickListener onRegionClickListener) {
        listener = onRegionClickListener;
    }
}
