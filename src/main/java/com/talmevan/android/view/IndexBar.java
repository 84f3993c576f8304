package com.talmevan.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical column of index letters (the bank list's A-Z bar). Touching or sliding over a letter
 * reports it once to the IndexChangeListener; the touched letter is drawn in the highlight colour.
 */
public class IndexBar extends View {

    private final List<String> indexs = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private int selectedIndex = -1;
    private IndexChangeListener indexChangeListener;
    private OnTouchingListener touchingListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24);
    }

    public void setIndexsList(List<String> list) {
        indexs.clear();
        if (list != null) {
            indexs.addAll(list);
        }
        selectedIndex = -1;
        requestLayout();
        invalidate();
    }

    /**
     * Text size in pixels.
     */
    public void setIndexTextSize(int size) {
        textPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setIndexChangeListener(IndexChangeListener listener) {
        this.indexChangeListener = listener;
    }

    void setOnTouchingListener(OnTouchingListener listener) {
        this.touchingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (textPaint.getTextSize() * 1.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (textPaint.getTextSize() * 1.2f * Math.max(1, indexs.size()))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float itemHeight() {
        return indexs.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexs.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineOffset = (itemHeight - fm.bottom - fm.top) / 2f;
        for (int i = 0; i < indexs.size(); i++) {
            textPaint.setColor(i == selectedIndex ? selectedTextColor : textColor);
            canvas.drawText(indexs.get(i), x, getPaddingTop() + itemHeight * i + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexs.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(indexs.size() - 1, index));
                if (index != selectedIndex) {
                    selectedIndex = index;
                    invalidate();
                    String selected = indexs.get(index);
                    if (touchingListener != null) {
                        touchingListener.onTouching(selected, true);
                    }
                    if (indexChangeListener != null) {
                        indexChangeListener.onIndexChanged(selected);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                String last = selectedIndex >= 0 ? indexs.get(selectedIndex) : null;
                selectedIndex = -1;
                invalidate();
                if (touchingListener != null) {
                    touchingListener.onTouching(last, false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface IndexChangeListener {
        void onIndexChanged(String selectIndex);
    }

    /**
     * Lets IndexLayout show the touched letter in its circle while the finger is down.
     */
    interface OnTouchingListener {
        void onTouching(String index, boolean touching);
    }
}
