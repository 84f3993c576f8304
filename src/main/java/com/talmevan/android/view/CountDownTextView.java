/*
 * Text view used as a countdown control: setInterval disables it and appends a caller-supplied
 * seconds value to the label captured at construction, and setOnFinish re-enables it and restores
 * that label.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmebex.dc.DecodeTextView;

public class CountDownTextView extends DecodeTextView {

    private String originalText = "";

    /**
     * 记录TextView自身的指定文字
     */
    private void captureOriginalText(Context context, AttributeSet attrs) {
        // Runs from every constructor after the superclass one, so it captures the trimmed text
        // the view holds at that moment; text set later is not captured and is replaced by the
        // next setInterval or setOnFinish.
        originalText = getText().toString().trim();
    }

    /**
     * 已开始倒计时状态
     *
     * @param interval 秒数
     */
    public void setInterval(long interval) {
        setEnabled(false);
        // With a captured label of "Send" and an interval of 59, the view shows "Send(59s)".
        setText( originalText + "(" + interval + "s" + ")");
    }

    /**
     * 目标完成
     */
    public void setOnFinish() {
        setEnabled(true);
        setText(originalText);
    }

    public CountDownTextView(@NonNull Context context) {
        super(context);
        captureOriginalText(context, null);
    }

    public CountDownTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        captureOriginalText(context, attrs);
    }

    public CountDownTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        captureOriginalText(context, attrs);
    }
}
