package com.talmevan.android.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmevan.android.R;

/**
 * The "get the code by voice call" link under an SMS code field (layout_voice_sms). The screen
 * sets the click listener on this view; the label is underlined like a link.
 */
public class VoiceSmsLabelView extends LinearLayout {

    private TextView labelView;

    public VoiceSmsLabelView(Context context) {
        this(context, null);
    }

    public VoiceSmsLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceSmsLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_voice_sms, this, true);
        labelView = findViewById(R.id.tv_sms_voice);
        labelView.setPaintFlags(labelView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setClickable(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        labelView.setEnabled(enabled);
    }
}
