package com.jalmebex.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The amount seek bar of the apply preview screen (amountSeekBar in ActivityApplyPreviewBinding).
 * It keeps the platform seek bar's API (setMax, setProgress, setOnSeekBarChangeListener), which
 * is all its users need.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
