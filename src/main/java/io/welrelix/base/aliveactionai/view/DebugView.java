/*
 * Overlay view that draws diagnostic graphics over a camera preview: one rectangle scaled from
 * frame coordinates to the view's width, an optional text line, lists of rectangles and points,
 * and an optional bitmap. The rectangle and bitmap setters store their value and then call
 * postInvalidate, so they can be called from threads other than the UI thread. onDraw paints
 * everything in a fixed order, so later items cover earlier ones.
 */
package io.welrelix.base.aliveactionai.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DebugView extends View {
    private final Rect debugRect = new Rect(0,0,0,0);
    private final Paint paint = new Paint();
    private String debugStr;
    /**
     * Synchronized wrappers; onDraw iterates both lists on the UI thread.
     */
    private final List<Rect> rects = Collections.synchronizedList(new ArrayList<>());

    private final List<PointF> points = Collections.synchronizedList(new ArrayList<>());

    private Bitmap debugBitmap = null;
    public DebugView(Context context) {
        super(context);
    }

    public DebugView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDebugRect(int minX, int minY, int maxX, int maxY, int frameWidth) {
        // The scale factor maps frame pixels to view pixels. For example, a 1080-wide view over a
        // 720-wide frame gives 1.5, so minX 100 becomes 150. A frame width of zero leaves the
        // coordinates unscaled instead of dividing by zero.
        float percent = frameWidth == 0 ? 1.0f : getWidth() * 1.0f / frameWidth;

        debugRect.set((int)(minX * percent),
                (int)(minY * percent),
                (int)(maxX * percent),
                (int)(maxY * percent));
        postInvalidate();
    }

    public int getDebugViewHeight() {
        return getHeight();
    }


    public int getDebugViewWidth() {
        return getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception thrown while drawing is printed and swallowed, so a failed debug draw does
        // not propagate out of onDraw.
        try {
            //draw bounds
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);

            paint.setColor(Color.BLACK);
            paint.setTextSize(36);
            // The scaled rectangle and the text both use the black colour, a 2-pixel stroke and
            // text size 36.
            canvas.drawRect(debugRect, paint);

            if (debugStr != null) {
                canvas.drawText(debugStr, 36, 36, paint);
            }

            paint.setColor(Color.RED);
            for (Rect rect : rects) {
                canvas.drawRect(rect, paint);
            }

            // The 24-pixel stroke makes each point show as a visible dot rather than a single
            // pixel.
            paint.setStrokeWidth(24);
            for (PointF point : points) {
                canvas.drawPoint(point.x, point.y, paint);
            }

            if (debugBitmap != null) {
                // The bitmap is drawn last at the top-left corner, so it covers any shapes beneath
                // it.
                canvas.drawBitmap(debugBitmap, 0,0, paint);
            }

        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    public void setDebugBitmap(Bitmap bitmap) {
        debugBitmap = bitmap;
        postInvalidate();
    }

    public void setDebugStr(String text) {
        debugStr = text;
    }

    /**
     * Plain holder that pairs an index with an OpenCV rectangle.
     */
    public static class DebugInfo {
        public int index;
        public org.opencv.core.Rect rect;
    }
}
