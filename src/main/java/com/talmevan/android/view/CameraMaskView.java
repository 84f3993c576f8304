/*
 * A RelativeLayout that clears a rounded-rectangle window in what it draws, sized from the
 * intrinsic size of the ic_idcard_mask drawable. The window is centered horizontally within the
 * padding and vertically on half the display height reported by DeviceInfo.getDisplayMetrics5().
 */
package com.talmevan.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.talmevan.android.R;

import device.DeviceInfo;

public class CameraMaskView extends RelativeLayout {
    /**
     * Recomputed on every onDraw from the current size, so the values hold only during and after a
     * draw.
     */
    private int maskTop, maskBottom, maskLeft, maskRight, maskCenterX;
    private int maskWidth, maskHeight;
    private RectF maskRect = new RectF();
    /**
     * Only its intrinsic width and height are used; the drawable itself is not drawn.
     */
    private Drawable maskDrawable;
    private Paint maskPaint = new Paint();
    private static final PorterDuffXfermode CLEAR_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public CameraMaskView(Context context) {
        this(context, null);
    }

    public CameraMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskDrawable = ContextCompat.getDrawable(context, R.drawable.ic_idcard_mask);

    }

    /**
     * Example: a 600x380 drawable, a width of 1080 with no padding and a display height of 2340
     * give center x 540, left 240, right 840, top 980 and bottom 1360. An odd drawable width or
     * height loses one pixel to integer halving.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int mw = maskDrawable.getIntrinsicWidth();
        final int mh = maskDrawable.getIntrinsicHeight();

        //计算蒙版的边界
        maskLeft = getPaddingLeft();
        maskRight = getMeasuredWidth() - getPaddingRight();
        maskCenterX = maskLeft + (maskRight - maskLeft) / 2;
        int sh = DeviceInfo.getDisplayMetrics5().heightPixels / 2;
        maskTop = sh - mh / 2;
        maskBottom = sh + mh / 2;

        // These overwrite the padding-based bounds, so padding affects only the center.
        maskLeft = maskCenterX - mw / 2;
        maskRight = maskCenterX + mw / 2;

        maskRect.set(maskLeft, maskTop, maskRight, maskBottom);
        maskPaint.setStrokeWidth(0);
        maskPaint.setStyle(Paint.Style.FILL);
        // CLEAR mode erases the pixels under the rect to transparent, with 10-pixel corner radii,
        // whatever the paint color.
        maskPaint.setXfermode(CLEAR_XFERMODE);
        maskPaint.setColor(Color.TRANSPARENT);
        canvas.drawRoundRect(maskRect,10.0f,10.0f,maskPaint);
    }
}
