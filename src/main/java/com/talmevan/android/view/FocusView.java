/*
 * Shows a square with rounded corners centered on a given point inside a ConstraintLayout, then
 * hides it after a delay through a Handler. showAt places the view and schedules the hide, while
 * hide and detachment remove the pending hide task.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FocusView extends View {
    private Handler handler;
    private Runnable hideTask;
    private Paint paint;
    private RectF bounds;
    
    private int size;
    private int offset;
    private int durationSeconds;
    private int borderWidth;
    private int cornerRadius;
    
    public FocusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    private void init(Context context) {
        // The no-argument Handler binds to the constructing thread's Looper, so the view must be
        // built on a thread that has one, such as the main thread.
        handler  = new Handler();
        paint    = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds   = new RectF();
        hideTask = this::hideFromTimer;
    }
    
    private void hideFromTimer() {
        hide();
    }
    
    public void hide() {
        setVisibility(GONE);
        // Removing the task here means a hide called directly also cancels the timed one.
        if (handler != null) {
            handler.removeCallbacks(hideTask);
        }
    }
    
    public void showAt(int x, int y) {
        setVisibility(VISIBLE);
        // The margins put the square's center on (x, y): with size 80, x = 300 gives leftMargin
        // 260. The cast fails unless the layout params are ConstraintLayout ones.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)getLayoutParams();
        params.leftMargin = x - size / 2;
        params.topMargin  = y - size / 2;
        setLayoutParams(params);
        
        invalidate();
        
        handler.postDelayed(hideTask, durationSeconds * 1000);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // Drops the queued hide so it cannot run after the view leaves the window.
        if (handler != null) {
            handler.removeCallbacks(hideTask);
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view is always size by size pixels.
        setMeasuredDimension(size, size);
    }
}
