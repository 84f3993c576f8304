/*
 * Swaps one state view at a time into a caller-supplied container: loading, content, empty or
 * error. Each mode's view and layout params sit in arrays indexed by the mode number, filled by
 * the put and set methods. showMode removes every child the subclass marks through isStateChild
 * and adds the view for the new mode. A put attaches immediately only for the current mode, and
 * showMode ignores the mode already current, so the container must be set before the initial
 * loading view is put.
 */
package com.talmevan.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * 加载状态显示辅助工具
 *
 */
public abstract class StateViewHelper {
    /**
     * 内容模式
     */
    public static final int MODE_CONTENT = 1;
    /**
     * 加载中为加载模式
     */
    public static final int MODE_LOADING = 0;
    /**
     * 数据为空的模式
     */
    public static final int MODE_EMPTY = 2;
    /**
     * 加载失败的模式
     */
    public static final int MODE_ERROR = 3;

    /**
     * 是否为 StateView 的内容
     * @param child 子视图
     * @return 是否
     */
    public abstract boolean isStateChild(View child);

    private Context context;

    private int currentMode = MODE_LOADING;
    /**
     * Indexed directly by the MODE_ constants, so the mode values must stay within 0 to 3.
     */
    private View[] stateViews =new View[4];
    private ViewGroup.LayoutParams[] stateLayoutParams =new ViewGroup.LayoutParams[4];
    private ViewGroup contentContainer =null;

    public StateViewHelper(Context context) {
        this.context = context;
    }


    private void checkMode(int mode) {
        if (mode != MODE_CONTENT && mode != MODE_ERROR && mode != MODE_EMPTY && mode != MODE_LOADING) {
            throw new IllegalStateException("illegal mode for content, please check StateViewHelper");
        }
    }

    private void removeStateViews() {
        if (contentContainer == null) {
            return;
        }
        int childCount = contentContainer.getChildCount();
        // Iterates from the last child down, so removing a view does not shift the indexes still
        // to be visited.
        for (int i = childCount - 1; i >= 0; i--) {
            View childAt = contentContainer.getChildAt(i);
            if (isStateChild(childAt)) {
                contentContainer.removeView(childAt);
            }
        }
    }

    /**
     * Searches the container first, then the stored state views that have no parent, since
     * attached ones were already covered. The result is cast unchecked to the caller's type.
     */
    public final <T extends View> T findViewInState(@IdRes int id) {
        // try find in stateViews
        View stateView = contentContainer == null ? null : contentContainer.findViewById(id);
        if (stateView == null) {
            for (View stateTView : stateViews) {
                if (stateTView != null && stateTView.getParent() == null) {
                    stateView = stateTView.findViewById(id);
                    if (stateView != null) break;
                }
            }
        }
        return (T) stateView;
    }



    public int getMode() {
        return currentMode;
    }

    public void setContentContainer(ViewGroup contentContainer) {
        this.contentContainer = contentContainer;
    }


    public void setStateLayoutRes(@LayoutRes int layoutRes) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against the container lets it supply suitable layout params, while
        // attachToRoot false keeps the view detached. Both set methods register their view for
        // MODE_LOADING.
        View stateView = inflater.inflate(layoutRes, contentContainer, false);
        setStateViewWithParams(stateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setStateView(View stateView) {
        setStateViewWithParams(stateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setStateViewWithParams(View stateView, ViewGroup.LayoutParams layoutParams) {
        putStateViewWithParams(stateView, layoutParams, MODE_LOADING);
    }


    public void showMode(int mode) {
        if (mode == currentMode) {
            return;
        }
        currentMode = mode;
        checkMode(mode);
        removeStateViews();
        // With no view registered for the mode, old state views are still removed and nothing is
        // added, so only the non-state children remain.
        View modeView =stateViews[mode];
        if (modeView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams =stateLayoutParams[mode];
        // 优先使用LayoutParam,没有的话宽使用MATCH_PARENT、高使用WRAP_CONTENT
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (contentContainer == null) {
            return;
        }

        contentContainer.addView(modeView, layoutParams);
    }



    public void putStateLayout(@LayoutRes int layoutRes, int mode) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View stateView = inflater.inflate(layoutRes, contentContainer, false);
        putStateViewWithParams(stateView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                mode);
    }

    public void putStateView(View stateView, int mode) {
        putStateViewWithParams(stateView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                mode);
    }

    public void putStateViewWithParams(View stateView, ViewGroup.LayoutParams layoutParams, int mode) {
        checkMode(mode);
        stateViews[mode] =stateView;
        stateLayoutParams[mode] =layoutParams;
        // Registering a view for the mode already shown replaces the attached state view at once.
        // For any other mode, the view waits until showMode selects it.
        if (currentMode == mode && contentContainer != null) {
            removeStateViews();
            contentContainer.addView(stateView, layoutParams);
        }
    }

}
