/*
 * Paints a white fill over the whole view, then an accent-colored ring, dashed or solid, around a
 * circle whose interior is erased to transparency. The constructor builds the dash pattern and the
 * paints once. onLayout derives the circle's center and radius from the view bounds, and onDraw
 * draws from those values. setDrawDash switches the ring between dashed and solid and requests a
 * redraw.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 圆形View
 */
public class RoundView extends View {

    /**
     * 虚线
     */
    public static final int DASH_LARGE_DP = 16;
    public static final int DASH_SMALL_DP = 12;

    public static final int STROKE_WIDTH_DP = 4;
    public static final float HEIGHT_THRESHOLD = 1000F;
    public static final float SCALE_FACTOR = 0.75f;
    public static final float RADIUS_RATIO = 0.33f;
    public static final float CENTER_OFFSET_RATIO = 0.1f;
    public static final float INNER_RATIO = 0.2f;
    public static final int RING_OFFSET_DP = 5;
    public static final int FILL_COLOR = Color.parseColor("#FFFFFF");
    public static final int STROKE_COLOR = Color.parseColor("#FFFFFF");
    public static final int ACCENT_COLOR = Color.parseColor("#FF8F37");

    private Paint backgroundPaint;
    private Paint dashPaint;
    private Paint strokePaint;
    private Paint clearPaint;

    private Rect outerRect;
    private Rect innerRect;

    private float radius;
    private float centerX, centerY;
    private PathEffect dashEffect = null;
    private boolean drawDash = true;//画虚线

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer renders the view into its own bitmap, where the CLEAR-mode circle in
        // onDraw can erase the white fill to transparency.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        final float dash1 = dpToPx(context, DASH_LARGE_DP);
        final float dash2 = dpToPx(context, DASH_SMALL_DP);
        final float strokeWidth = dpToPx(context, STROKE_WIDTH_DP);
        // The pattern is the dash length, then the gap length. Screens under 1000 pixels tall get
        // the shorter 12dp gap, others 16dp. At density 2.0 that is 32 px on and 24 px off.
        float[] dashArray = new float[]{dash1, dm.heightPixels < HEIGHT_THRESHOLD ? dash2 : dash1};
        dashEffect = new DashPathEffect(dashArray, 1.0f);

        //填充
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(FILL_COLOR);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(ACCENT_COLOR);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setDither(true);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(STROKE_COLOR);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(ACCENT_COLOR);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        clearPaint.setDither(true);

    }

    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 5dp at density 2.75 is 13.75 + 0.5 = 14.25, truncated to
        // 14.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public Rect getOuterRect() {
        // Null until the first layout pass.
        return outerRect;
    }

    /**
     * 获取圆的半径
     */
    public float getRadius() {
        // Zero until the first layout pass; the ring is drawn 5dp outside this radius.
        return radius;
    }

    public void setDrawDash(boolean drawDash) {
        this.drawDash = drawDash;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawPaint(backgroundPaint);
        if (drawDash) {
            // The path effect is set on every draw so the latest drawDash value applies; a null
            // effect makes the ring a solid stroke.
            dashPaint.setPathEffect(dashEffect);
        } else {
            dashPaint.setPathEffect(null);

        }
        //外圆
        canvas.drawCircle(centerX, centerY, radius + dpToPx(getContext(), RING_OFFSET_DP), dashPaint);
        //中间空心
        canvas.drawCircle(centerX, centerY, radius, clearPaint);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top,
                            int right, int bottom) {
        // These are half the width and height. The circle is centered horizontally and raised by
        // 10 percent of the half height, with a radius of 0.67 of the half width. For a 1080x1920
        // layout this gives center (540, 864) and radius 361.8.
        float width = (right - left) / 2F, height = (bottom - top) / 2F;

        final float halfHeight = height - height * CENTER_OFFSET_RATIO;

        float edge = width - width * RADIUS_RATIO;
        //确定外圆
        if (outerRect == null || changed) {
            outerRect = new Rect((int) (width - edge),
                    (int) (halfHeight - edge),
                    (int) (width + edge),
                    (int) (halfHeight + edge));

        }
        // The inner rectangle keeps the outer width but is 20 percent taller, and it is built only
        // on the first layout; in the example it spans 429 to 1298 vertically.
        if (innerRect == null) {
            float innerEdge = edge + edge * INNER_RATIO;
            innerRect = new Rect((int) (width - edge),
                    (int) (halfHeight - innerEdge),
                    (int) (width + edge),
                    (int) (halfHeight + innerEdge));

        }

        centerX = width;
        centerY = halfHeight;
        radius = edge;
    }

}
