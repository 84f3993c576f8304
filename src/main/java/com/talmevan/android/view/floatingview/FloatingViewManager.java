package com.talmevan.android.view.floatingview;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts one FloatRootView over an activity's content, at the right edge two thirds down. Calling
 * attach again on the same manager leaves its view where it is.
 */
public class FloatingViewManager {

    private final Activity activity;
    private FloatRootView floatView;

    public FloatingViewManager(Activity activity) {
        this.activity = activity;
    }

    public FloatingViewManager attach() {
        FrameLayout container = activity.findViewById(android.R.id.content);
        if (container == null) {
            return this;
        }
        FloatRootView view = getView();
        if (view.getParent() == container) {
            return this;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        params.setMargins(margin, margin, margin, activity.getResources().getDisplayMetrics().heightPixels / 3);
        container.addView(view, params);
        return this;
    }

    public FloatRootView getView() {
        if (floatView == null) {
            floatView = new FloatRootView(activity);
        }
        return floatView;
    }
}
