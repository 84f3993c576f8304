/*
 * Cuts a TextView's text to about two lines with a trailing expand action, and toggles between
 * that collapsed form and the full text with a collapse action. ellipsizeText measures once after
 * layout and chooses plain, collapsed or expanded display. Each build method sets a clickable span
 * whose callback calls the other build method, so every click swaps the display. Every rebuild
 * reports an event through EventController and reinstalls ClickableLinkMovement so the span
 * receives touches.
 */
package com.talmevan.android.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.talmevan.android.controller.EventController;

import kotlin.Unit;
import strings.Messages;

/**
 * 用于文本折叠展开的帮助类
 *
 */
public class ExpandableTextHelper {

    static void showExpanded(TextView tv, CharSequence originalText, String text) {
        buildExpandedText(tv, originalText, text);
    }

    static void showCollapsed(TextView tv, CharSequence originalText, String text) {
        buildCollapsedText(tv, originalText, text);
    }



    /**
     * Append action to collapse the full text
     * @param tv TextView reference
     * @param text Full text to append action to
     */
    private static void buildExpandedText(final TextView tv, final CharSequence originalText, final String text) {
        // Also runs when ellipsizeText chooses the expanded form directly, so in that case this
        // event is reported without a click.
        EventController.INSTANCE.reportEvent(EventController.ellipsizeCloseClickedEvent);
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        String appendedText = Messages.get("\u25B2 Tutup");
        ss.append(appendedText);
        // The span covers only the appended action, from the end of the full text to the end of
        // the new string, so clicks on the body text do nothing.
        ss.setSpan(
                new CallbackClickableSpan(Color.parseColor("#3CAE70"), false,
                        () -> onCollapseClick(tv, originalText, text)),
                text.length(),
                text.length() + appendedText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
        tv.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    private static Unit onCollapseClick(TextView tv, CharSequence originalText, String text) {
        buildCollapsedText(tv, originalText, text);
        // Returns null as the Unit result of the callback passed to CallbackClickableSpan;
        // onExpandClick does the same.
        return null;
    }

    private static Unit onExpandClick(TextView tv, CharSequence originalText, String text) {
        buildExpandedText(tv, originalText, text);
        return null;
    }

    /**
     * Append action to expand the collapsed text
     * @param tv TextView reference
     * @param text Full text to show upon expanding
     * @param originalText Collapsed text to append action to
     */
    private static void buildCollapsedText(final TextView tv, final CharSequence originalText, final String text) {
        // Also runs on the first layout whenever the text is too long, so this event is reported
        // once before any click.
        EventController.INSTANCE.reportEvent(EventController.ellipsizeOpenClickedEvent);
        SpannableStringBuilder ss = new SpannableStringBuilder(originalText);
        String appendedText = Messages.get("\u25BC Selengkapnya");
        ss.append(appendedText);
        ss.setSpan(
                new CallbackClickableSpan(Color.parseColor("#3CAE70"), false,
                        () -> onExpandClick(tv, originalText, text)),
                originalText.length(), originalText.length() + appendedText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
        tv.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    /**
     * Breaks text to needed length, append ellipsize symbol and action to it
     * @param tv           TextView reference
     * @param text         Full text to show
     */
    public static void ellipsizeText(final TextView tv, final String text) {
        if (text == null) {
            return;
        }
        tv.setHighlightColor(Color.TRANSPARENT); // not to turn background blue
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                int paddingLeft = tv.getPaddingLeft();
                int paddingRight = tv.getPaddingRight();
                TextPaint textPaintRef = tv.getPaint();
                // Reserves six text sizes of width for the appended action. With a 500 px view, 20
                // px padding on each side and 40 px text, the budget is 2 × 460 − 240 = 680 px.
                float indentDp = tv.getTextSize() * 6;
                float desiredWidth = 2*(tv.getWidth() - paddingLeft - paddingRight) - indentDp;
                CharSequence ellipsizedText = TextUtils.ellipsize(text,
                        textPaintRef, desiredWidth, TextUtils.TruncateAt.END);
                // A shorter result means the text was truncated, so the truncated text gets the
                // expand action. An equal length means the text fits and is shown without any
                // action.
                if (ellipsizedText.length() < text.length()) {
                    ExpandableTextHelper.showCollapsed(tv, ellipsizedText, text);
                } else if (ellipsizedText.length() == text.length()) {
                   
                    tv.setText(text);
                } else {
                    
                    ExpandableTextHelper.showExpanded(tv, ellipsizedText, text);
                }

                // Removing the listener after the first pass makes the measurement run once; later
                // layouts keep whatever text was set.
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
