/*
 * A two-tab bottom bar, loan and mine, that keeps one cell selected. Clicks and setCurrentTab both
 * go through switchTab, which asks canSelectTab and then lets selectTab update the cells and
 * currentTab. A registered listener can veto any change and learns whether it came from a click.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talmevan.android.R;
import com.talmevan.android.util.MainTab;

public class BottomTabBarView extends LinearLayout implements View.OnClickListener {

    /**
     * Return true to let the switch happen or false to keep the current tab; clickOperation is
     * true for user taps and false for setCurrentTab.
     */
    public interface OnBottomTabSelectedListener {
        boolean onTabSelected(MainTab tab, boolean clickOperation);
    }

    /**
     * Null until the first successful switch, so the first setCurrentTab call is never treated as
     * a repeat.
     */
    private MainTab currentTab;
    private BottomTabCellView loanTabCell;
    private BottomTabCellView mineTabCell;

    private OnBottomTabSelectedListener tabListener;

    public BottomTabBarView(Context context) {
        super(context);
        initView(context);
    }

    public BottomTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab_bar, this, true);
        loanTabCell = findViewById(R.id.id_tab_bottom_loan);
        loanTabCell.setOnClickListener(this);
        mineTabCell = findViewById(R.id.id_tab_bottom_mine);
        mineTabCell.setOnClickListener(this);
    }

    private void clearSelection() {
        loanTabCell.setSelected(false);
        mineTabCell.setSelected(false);
    }

    /**
     * Both cells are cleared first so that only one stays selected.
     */
    private void selectTab(MainTab tab) {
        clearSelection();
        switch (tab) {
            case TAB_LOAN:
                loanTabCell.setSelected(true);
                break;
            case TAB_MINE:
                mineTabCell.setSelected(true);
                break;
        }
        currentTab = tab;
    }

    /**
     * Reselecting the current tab returns false before the listener is called. With no listener,
     * any other tab is accepted.
     */
    private boolean canSelectTab(MainTab tab, boolean clickOperation) {
        if (getCurrentTab() == tab) {
            return false;
        }

        return tabListener == null || tabListener.onTabSelected(tab, clickOperation);
    }

    private void switchTab(MainTab tab, boolean clickOperation) {
        if (canSelectTab(tab, clickOperation)) {
            selectTab(tab);
        }
    }

    public MainTab getCurrentTab() {
        return currentTab;
    }

    /**
     * setFlagGone shows the flag when passed true, so visible true makes the flag appear.
     */
    public void setTabFlagVisible(MainTab tab, boolean visible) {
        switch (tab) {
            case TAB_LOAN:
                loanTabCell.setFlagGone(visible);
                break;
            case TAB_MINE:
                mineTabCell.setFlagGone(visible);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        MainTab clickTab = null;
        if (id == R.id.id_tab_bottom_loan) {
            clickTab = MainTab.TAB_LOAN;
        } else if (id == R.id.id_tab_bottom_mine) {
            clickTab = MainTab.TAB_MINE;
        }

        switchTab(clickTab, true);
    }

    /**
     * Runs the same checks as a click, so the listener is still consulted and may refuse the
     * change.
     */
    public void setCurrentTab(MainTab tab) {
        switchTab(tab, false);
    }

    public void setOnBottomTabSelectedListener(OnBottomTabSelectedListener listener) {
        tabListener = listener;
    }

}
