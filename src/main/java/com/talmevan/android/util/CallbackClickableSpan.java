package com.talmevan.android.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A clickable part of a text, in the given colour, with or without underline, that runs the callback. */
public class CallbackClickableSpan extends ClickableSpan {
    private final int color;
    private final boolean underline;
    private final Function0<Unit> callback;

    public CallbackClickableSpan(int color, boolean underline, Function0<Unit> callback) {
        this.color = color;
        this.underline = underline;
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull View widget) {
        callback.invoke();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(underline);
    }
}
