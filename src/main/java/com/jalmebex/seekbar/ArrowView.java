/*
 * Draws a small filled triangle, 12 dp wide and 7 dp tall, pointing down, whose color callers set
 * through setArrowColor. The path is built once in the constructor, and onMeasure always reports
 * exactly the arrow size, ignoring the parent's measure specs.
 */
package com.jalmebex.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    private final Paint paint;
    private final Path path;
    private final int arrowWidth;
    private final int arrowHeight;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        arrowWidth = DensityUtils.dpToPx(context, 12f);
        arrowHeight = DensityUtils.dpToPx(context, 7f);

        path = new Path();
        // The path runs from top-left to top-right and then to the bottom center, so the tip
        // points down; close() joins it back to the start.
        path.moveTo(0f, 0f);
        path.lineTo(arrowWidth, 0f);
        path.lineTo(arrowWidth / 2f, arrowHeight);
        path.close();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
    }

    /**
     * Package-private; invalidate triggers a redraw with the new color, and until this is called
     * the paint keeps its default color.
     */
    void setArrowColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(arrowWidth, arrowHeight);
    }
}
