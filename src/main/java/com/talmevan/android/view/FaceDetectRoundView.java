/*
 * Draws a face-capture mask. The whole view is painted white, a ring in the accent color is
 * stroked either dashed or solid, and a circle just inside the ring is erased so the content below
 * shows through. onLayout derives the circle's center and radius and two rectangles from the view
 * size, and onDraw only reads those fields, so nothing meaningful is drawn before the first
 * layout. The static computeFocusRect repeats the tall-rectangle math for callers that only know
 * the sizes. setDrawDash switches the ring style and asks for a redraw.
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

import com.talmevan.android.util.ScreenUtils;

public class FaceDetectRoundView extends View {
    private static final String TAG = "FaceDetectRoundView";
    // 圆环和扫描框的间距
    public final static int RING_OFFSET = 5;
    // 虚线间隙
    public final static int DASH_LARGE = 16;
    // 虚线间隙
    public final static int DASH_SMALL = 12;
    // 边框圆环的大小
    public final static int STROKE_WIDTH = 4;
    // 屏幕高度小于1000的单独处理
    public final static float SMALL_SCREEN_HEIGHT = 1000f;
    public final static float WIDE_RATIO = 0.75f;
    public final static float INSET_RATIO = 0.33f;
    public final static float OFFSET_RATIO = 0.1f; // 从中心向上偏移的距离（占高度的百分比）
    public final static float MARGIN_RATIO = 0.2f; // 上下边缘外扩的距离（占半径的百分比）

    public final static int FILL_COLOR = Color.parseColor("#FFFFFF");
    public final static int STROKE_COLOR = Color.parseColor("#FFFFFF");
    public final static int ACCENT_COLOR = Color.parseColor("#4C7BFE");

    /**
     * Returns a rectangle that is centered horizontally and raised by OFFSET_RATIO of the
     * half-height. Its half-width is the smaller of parentWidth/2 and 0.67 of width/2, and its
     * half-height is that plus 20 percent. Example with width 1080 and parent 1080x1920:
     * innerWidth is 361.8, centerY is 960 - 96 = 864 and longSize is 434.16, giving (178, 429,
     * 901, 1298). That equals innerRect from onLayout for the same size. width/2 and the parent
     * halves are integer divisions, so odd sizes lose half a pixel first.
     */
    public static Rect computeFocusRect(int width, int parentWidth, int parentHeight) {
        float outerWidth = width / 2;
        float innerWidth = outerWidth - outerWidth * INSET_RATIO;

        float parentCenterX = parentWidth / 2;
        float parentCenterY = parentHeight / 2;

        float centerY = parentCenterY - parentCenterY * OFFSET_RATIO;

        float shortSize = parentCenterX > innerWidth ? innerWidth : parentCenterX;
        float longSize = shortSize + shortSize * MARGIN_RATIO;

        return new Rect((int) (parentCenterX - shortSize),
                (int) (centerY - longSize),
                (int) (parentCenterX + shortSize),
                (int) (centerY + longSize));
    }

    private Paint fillPaint, dashPaint, borderPaint, clearPaint;
    private Rect focusRect;
    private Rect innerRect;

    private float centerX;
    private float centerY;
    private float radius;
    private PathEffect dashEffect = null;
    // 圆环是否画成虚线
    private boolean drawDash = true;

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 关闭硬件加速特性
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float large = ScreenUtils.dpToPx(context, FaceDetectRoundView.DASH_LARGE);
        float small = ScreenUtils.dpToPx(context, FaceDetectRoundView.DASH_SMALL);
        float logic = ScreenUtils.dpToPx(context, FaceDetectRoundView.STROKE_WIDTH);

        // Intervals are {dash, gap} in pixels. Screens under 1000 px tall get the 12dp gap instead
        // of 16dp. The phase of 1 shifts the pattern start by one pixel.
        float[] dashPoints = new float[]{large, metrics.heightPixels < FaceDetectRoundView.SMALL_SCREEN_HEIGHT ? small : large};

        dashEffect = new DashPathEffect(dashPoints, 1);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(FILL_COLOR);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(FaceDetectRoundView.ACCENT_COLOR);
        dashPaint.setStrokeWidth(logic);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        // 是否抖动
        dashPaint.setDither(true);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(FaceDetectRoundView.STROKE_COLOR);
        borderPaint.setStrokeWidth(logic);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(FaceDetectRoundView.ACCENT_COLOR);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        clearPaint.setDither(true);
    }

    /**
     * Stays null until the first onLayout; once set it is the square around the cleared circle.
     */
    public Rect getFocusRect() {
        if (focusRect != null) {
            focusRect.toString();
        }
        return focusRect;
    }

    /**
     * 获取 圆环半经
     */
    public float getRadius() {
        return radius;
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setDrawDash(boolean value) {
        this.drawDash = value;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        // The canvas is first filled white, then the ring is drawn at radius + RING_OFFSET (5 raw
        // pixels, not dp), and the clear circle comes last. Any part of the ring stroke that
        // reaches inside radius is therefore erased too.
        canvas.drawPaint(fillPaint);

        // The effect is reapplied on every draw, so a setDrawDash change shows on the next frame.
        if (drawDash) {
            dashPaint.setPathEffect(dashEffect);
        } else {
            dashPaint.setPathEffect(null);
        }

        // 绘制虚线框
        canvas.drawCircle(centerX, centerY, radius + RING_OFFSET, dashPaint);
        // 清空中心内容
        canvas.drawCircle(centerX, centerY, radius, clearPaint);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;

        float centerX = width / 2f;
        float centerY = height / 2f;


        // Example at 1080x1920: centerY is 960, yOffset is 96, so the center moves up to 864, and
        // wide = 540 - 178.2 = 361.8. That makes focusRect the square (178, 502, 901, 1225).
        float yOffset = centerY * OFFSET_RATIO;
        float centerModalY = centerY - yOffset;
        float wide = centerX - centerX * INSET_RATIO;
        // Both rects are built only on the first layout. Later size changes update center and
        // radius but leave the rects as they were.
        if (focusRect == null) {
            focusRect = new Rect((int) (centerX - wide),
                    (int) (centerModalY - wide),
                    (int) (centerX + wide),
                    (int) (centerModalY + wide));
        }

        if (innerRect == null) {
            // innerRect keeps the square's width but extends vertically by MARGIN_RATIO: 361.8 *
            // 1.2 = 434.16, giving (178, 429, 901, 1298).
            float wideMarginY = wide + wide * MARGIN_RATIO;

            innerRect = new Rect((int) (centerX - wide),
                    (int) (centerModalY - wideMarginY),
                    (int) (centerX + wide),
                    (int) (centerModalY + wideMarginY));
        }

        this.centerX = centerX;
        this.centerY = centerModalY;
        this.radius = wide;
    }
}
