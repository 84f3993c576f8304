/*
 * EditText that keeps the caret at the end of its text and drops any touch-down arriving within
 * 500 ms of the previous one; it also keeps a per-id cache of findViewById results.
 */
package com.talmevan.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

/**
 * 空的EditTexe
 */
@SuppressLint("AppCompatCustomView")
public final class TransparentEditView extends EditText {

    /**
     * 上次点击时间
     */
    private long lastClickTime;

    public TransparentEditView(Context context) {
        super(context);
    }

    public TransparentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        CharSequence text = getText();
        if (text != null) {
            int index = text.length();
            if (index >= 0) {
                // Any tap or drag that moves the caret or selects a range is undone, so edits
                // happen only at the end of the text.
                setSelection(index);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long time = System.currentTimeMillis();
            //如果在限制的时间范围内连续触发按钮则判定为无效操作
            if (time - lastClickTime < 500) {
                // The time is updated even when a touch is dropped. After a touch at 1000 ms,
                // touches at 1300 and 1700 ms are both dropped, because each gap is under 500 ms.
                lastClickTime = time;
                return true;
            }
            lastClickTime = time;
        }
        return super.onTouchEvent(event);
    }

    private HashMap viewCache;

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed as the key; a null lookup is stored but reads back as a miss, so it
        // is retried on the next call.
        View viewCache = (View) this.viewCache.get(id);
        if (viewCache == null) {
            viewCache = this.findViewById(id);
            this.viewCache.put(id, viewCache);
        }
        return viewCache;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

}
