/*
 * Keeps the expanded flag and an expanded-component id hint for a view that implements Expandable,
 * and saves and restores both through a Bundle. When the state changes, it tells an enclosing
 * CoordinatorLayout so that dependent views can react.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {
    private boolean expanded = false;
    @IdRes private int expandedComponentIdHint = 0;
    @NonNull private final View view;

    /**
     * The expandable must itself be a View, otherwise this cast throws ClassCastException.
     */
    public ExpandableHelper(Expandable expandable) {
        view = (View) expandable;
    }

    private void notifyDependentViews() {
        ViewParent parent = this.view.getParent();
        // Parents of any other type get no notification.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onRestoreInstanceState(@NonNull Bundle savedState) {
        // The keys match those written by onSaveInstanceState, and missing keys fall back to
        // collapsed and 0.
        expanded = savedState.getBoolean("expanded", false);
        expandedComponentIdHint = savedState.getInt("expandedComponentIdHint", 0);

        if (expanded) {
            notifyDependentViews();
        }
    }

    @NonNull
    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return state;
    }

    public boolean setExpanded(boolean expanded) {
        // Returns true and notifies only on an actual change, so repeated calls with the same
        // value do nothing.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            notifyDependentViews();
            return true;
        } else {
            return false;
        }
    }

    public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
