package com.talmevan.android.util;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.View;

/**
 * A tappable span that is not a ClickableSpan: ClickableLinkMovement calls onClick on it when the
 * text under the finger is released. It is drawn in the link colour, with or without underline.
 */
public abstract class ActionSpan extends CharacterStyle implements UpdateAppearance {

    private final boolean underline;

    public ActionSpan() {
        this(true);
    }

    public ActionSpan(boolean underline) {
        this.underline = underline;
    }

    public abstract void onClick(View widget);

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(underline);
    }
}
