/*
 * Reads display metrics from a Context to report screen size, density and a 4:3 versus 16:9 class,
 * converts dp to pixels, and reads a view's position in its window.
 */
package com.talmevan.android.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class ScreenUtils {
    private static double ASPECT_RATIO_4_3 = 1.3333333333333333;
    private static double ASPECT_RATIO_16_9 = 1.7777777777777777;
    private static final float ROUNDING_OFFSET = 0.5f;

    private ScreenUtils() {
    }

    // Returns 0 when the screen is closer to 4:3, 1 when it is closer to 16:9
    public static int getAspectRatioType(Context mContext) {
        int width = getScreenWidth(mContext);
        int height = getScreenHeight(mContext);
        int type = 0;
        // Long side over short side, so orientation does not matter, and a tie goes to 0. Example:
        // 1080x2340 gives 2.17, which is nearer 1.78 than 1.33, so the type is 1.
        double aspectRatio = (double) (1.0 * Math.max(width, height) / Math.min(width, height));
        if (Math.abs(aspectRatio - ASPECT_RATIO_4_3) <= Math.abs(aspectRatio - ASPECT_RATIO_16_9)) {
            type = 0;
        } else {
            type = 1;
        }

        return type;
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel: 13dp at density
     * 2.75 is 35.75, which gives 36.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5F);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private static DisplayMetrics getDisplayMetrics2(Context mContext) {
        return mContext.getResources().getDisplayMetrics();
    }

    public static int getScreenHeight(Context mContext) {
        return getDisplayMetrics2(mContext).heightPixels;
    }

    public static int getScreenWidth(Context mContext) {
        return getDisplayMetrics2(mContext).widthPixels;
    }

    /**
     * Returns [x, y] of the view's top-left corner in its window.
     */
    public static int[] getLocationInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }
}
