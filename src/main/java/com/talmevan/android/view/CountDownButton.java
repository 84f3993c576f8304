/*
 * Button that switches between a disabled countdown label and the label it was created with. The
 * starting text is captured once at construction; setInterval shows the remaining count and
 * setOnFinish restores it.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmebex.dc.DecodeButton;

/**
 * 倒计时按钮
 */
public class CountDownButton extends DecodeButton {

    /**
     * Holds the trimmed starting text; setText calls made after construction do not update it.
     */
    private String originalText = "";

    public CountDownButton(@NonNull Context context) {
        super(context);
        readOriginalText(context, null);

    }

    public CountDownButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readOriginalText(context, attrs);
    }


    public CountDownButton(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readOriginalText(context, attrs);

    }

    private void readOriginalText(Context context, AttributeSet attrs) {
        // Reads the text the super constructor set, so XML text is captured; the arguments are not
        // consulted.
        originalText = this.getText().toString().trim();
    }


    public void setInterval(long interval) {
        this.setEnabled(false);
        // Disables the button and appends the interval in parentheses, so 30 gives a text ending
        // in (30).
        this.setText(strings.StringResolver.resolve("") + "(" + interval + ")");
    }

    public void setOnFinish() {
        // Re-enables the button and restores the text captured at construction.
        this.setEnabled(true);
        this.setText(originalText);
    }

}
