/*
 * Contract that decides whether an array of color ints is acceptable.
 */
package com.jalmebex.seekbar;

import androidx.annotation.ColorInt;

public interface ColorChecker {

    boolean accept(@ColorInt int[] colors);
}
