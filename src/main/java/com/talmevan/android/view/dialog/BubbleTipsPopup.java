/*
 * Shows a short text message in a popup placed just below an anchor view, with an arrow that
 * points at the anchor's center. Each call to showBubble closes any earlier popup, builds a new
 * one, measures it, then clamps its position to the screen's side margins. The arrow's left margin
 * is then worked out from the same anchor center, so the arrow lines up with the anchor even when
 * the bubble has been pushed sideways.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmevan.android.R2;
import com.talmevan.android.util.ScreenUtils;

public class BubbleTipsPopup {
    private static final int HORIZONTAL_MARGIN_DP = 10;
    private static final int VERTICAL_GAP_DP = 8;

    private final Activity activity;
    /**
     * Holds only the popup from the latest showBubble call; it is null before the first call and
     * after dismiss.
     */
    private PopupWindow popupWindow;

    public BubbleTipsPopup(Activity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

    public void showBubble(View anchorView, String message) {
        // Closes any bubble still showing, so at most one popup from this instance is on screen.
        dismiss();

        View bubbleView = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_bubble_tips, null);
        TextView tvContent = bubbleView.findViewById(R2.IdRes2.tvContentBubble);
        View viewArrow = bubbleView.findViewById(R2.IdRes2.viewArrowBubble);
        tvContent.setText(message);

        popupWindow = new PopupWindow(bubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Measures the popup before it is shown so that the popup and arrow widths below are
        // known. With UNSPECIFIED the content takes its natural size.
        bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = bubbleView.getMeasuredWidth();
        int arrowWidth = viewArrow.getMeasuredWidth();

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int sideMargin = ScreenUtils.dpToPx(activity, HORIZONTAL_MARGIN_DP);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int anchorCenterX = location[0] + anchorView.getWidth() / 2;
        // Centers the bubble on the anchor, then clamps it between the side margins. For example,
        // with screen 1080, margin 30, width 400 and anchor center 1000: max(30, 800) = 800, then
        // min(800, 650) = 650.
        int x = Math.max(sideMargin, anchorCenterX - popupWidth / 2);
        x = Math.min(x, screenWidth - popupWidth - sideMargin);

        int y = location[1] + anchorView.getHeight() + ScreenUtils.dpToPx(activity, VERTICAL_GAP_DP);

        // Keeps the arrow at least one arrow width from each bubble edge. Continuing the example
        // with arrow 20: max(20, 1000-650-10) = 340, and min(340, 360) = 340, so the arrow's
        // center lands at 350, under the anchor center.
        int arrowLeftMargin = Math.max(arrowWidth, anchorCenterX - x - arrowWidth / 2);
        arrowLeftMargin = Math.min(arrowLeftMargin, popupWidth - arrowWidth * 2);
        // The cast needs the arrow's parent in the layout to be a FrameLayout.
        android.widget.FrameLayout.LayoutParams arrowLayoutParams = (android.widget.FrameLayout.LayoutParams) viewArrow.getLayoutParams();
        arrowLayoutParams.leftMargin = arrowLeftMargin;
        viewArrow.setLayoutParams(arrowLayoutParams);

        // x and y are screen coordinates, which matches the getLocationOnScreen values used above.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }
}
