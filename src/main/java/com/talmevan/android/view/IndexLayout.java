package com.talmevan.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Holds an IndexBar at its right edge, vertically centred and setIndexBarHeightRatio of its own
 * height tall. While a letter is touched the letter is shown large in a circle in the middle of
 * this layout.
 */
public class IndexLayout extends FrameLayout {

    private final IndexBar indexBar;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float circleRadius = 100f;
    private float indexBarHeightRatio = 1f;
    private String touchingIndex;

    public IndexLayout(Context context) {
        this(context, null);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        circlePaint.setColor(Color.LTGRAY);
        circleTextPaint.setColor(Color.WHITE);
        circleTextPaint.setTextAlign(Paint.Align.CENTER);
        circleTextPaint.setTextSize(50);

        indexBar = new IndexBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        addView(indexBar, params);
        indexBar.setOnTouchingListener((index, touching) -> {
            touchingIndex = touching ? index : null;
            invalidate();
        });
    }

    public IndexBar getIndexView() {
        return indexBar;
    }

    /**
     * Height of the index bar as a share of this layout's height (0 to 1).
     */
    public void setIndexBarHeightRatio(float ratio) {
        this.indexBarHeightRatio = Math.max(0f, Math.min(1f, ratio));
        if (getHeight() > 0) {
            applyIndexBarHeight(getHeight());
        }
    }

    public void setCircleTextColor(int color) {
        circleTextPaint.setColor(color);
        invalidate();
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
        invalidate();
    }

    /**
     * Size in pixels of the letter in the circle.
     */
    public void setCirCleTextSize(int size) {
        circleTextPaint.setTextSize(size);
        invalidate();
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted: the bar's new height is applied after the current layout pass.
        post(() -> applyIndexBarHeight(h));
    }

    private void applyIndexBarHeight(int height) {
        int barHeight = (int) (height * indexBarHeightRatio);
        LayoutParams params = (LayoutParams) indexBar.getLayoutParams();
        int wanted = barHeight > 0 ? barHeight : LayoutParams.WRAP_CONTENT;
        if (params != null && params.height != wanted) {
            params.height = wanted;
            indexBar.setLayoutParams(params);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (touchingIndex != null) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            canvas.drawCircle(cx, cy, circleRadius, circlePaint);
            Paint.FontMetrics fm = circleTextPaint.getFontMetrics();
            canvas.drawText(touchingIndex, cx, cy - (fm.ascent + fm.descent) / 2f, circleTextPaint);
        }
    }
}
