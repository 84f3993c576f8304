/*
 * Draws a teardrop bubble, a circle with a point below it, filled with bubbleColor and with the
 * text centered inside. setupText measures the text once with the paint, derives the width and
 * height from it, and builds the path. setText later only swaps the drawn string and invalidates,
 * so the bubble keeps the size worked out for the text given at construction.
 */
package com.jalmebex.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleBubbleView extends View {
    private String text;
    private float bubbleWidth;
    private float bubbleHeight;
    private float textHeight;

    private Paint paint;
    private Path path;
    private float textSize;

    private int textColor;
    private int bubbleColor;

    private Context context;

    CircleBubbleView(Context context) {
        this(context, null);
    }

    CircleBubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    CircleBubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Default text sizes the bubble when inflated; textSize and both colors keep their zero
        // defaults on this path.
        String s = "100";

        this.text = s;
        setupText(s);
    }

    CircleBubbleView(Context context, float textSize, int textColor, int bubbleColor, String text) {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;
        this.text = text;
        setupText(text);
    }

    private void setupText(String text) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);

        // Width is the text width plus 4 dp, at least 36 dp; height is 1.2 times the width, e.g. a
        // 36 dp width gives a 43.2 dp height.
        bubbleWidth = textRect.width() + DensityUtils.dpToPx(context, 4f);
        int minWidth = DensityUtils.dpToPx(context, 36f);
        if (bubbleWidth < minWidth) {
            bubbleWidth = minWidth;
        }
        textHeight = textRect.height();
        bubbleHeight = bubbleWidth * 1.2f;

        buildBubblePath();
    }

    private void buildBubblePath() {
        path = new Path();
        // A square oval at the top; the arc starts at 135 degrees (lower-left), sweeps 270 degrees
        // over the top to lower-right, then a line reaches the bottom point and close() forms the
        // tail.
        RectF oval = new RectF(0f, 0f, bubbleWidth, bubbleWidth);
        path.arcTo(oval, 135f, 270f);
        path.lineTo(bubbleWidth / 2f, bubbleHeight);
        path.close();
    }

    /**
     * Only the drawn string changes; the size and path stay as setupText made them.
     */
    void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);

        paint.setColor(textColor);
        // The paint aligns text to CENTER, so x is the bubble's middle; the baseline sits a
        // quarter text height below half the bubble height.
        canvas.drawText(text,
                bubbleWidth / 2f,
                bubbleHeight / 2f + textHeight / 4f,
                paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Casting truncates the float sizes to whole pixels.
        int width = (int) bubbleWidth;
        int height = (int) bubbleHeight;

        setMeasuredDimension(width, height);
    }
}
