package com.talmevan.android.util;

import android.graphics.Rect;
import android.view.View;

/** Scrolling helpers for forms. */
public final class ViewScrollUtils {
    private ViewScrollUtils() {
    }

    /** Asks the scrolling containers up to root to bring the whole view on screen. */
    public static void scrollIntoView(View view, View root) {
        if (view.getRootView() == root.getRootView()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
        }
    }
}
