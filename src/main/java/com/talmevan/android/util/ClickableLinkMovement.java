/*
 * Routes press and release touches on a TextView's spanned text to clickable spans. A touch point
 * is converted to a character offset. The first ClickableSpan covering it, or failing that the
 * first ActionSpan, is selected on press and clicked on release. ExpandableTextHelper installs one
 * shared instance on every view it rebuilds.
 */
package com.talmevan.android.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Class responsible for working with text with links. Handles only click and selection events
 * 类的工作与文本与超链接。只处理点击和选择事件
 *
 */
public class ClickableLinkMovement extends LinkMovementMethod{

    private static ClickableLinkMovement sInstance;

    /**
     * Lazily creates one shared instance. The class keeps no per-view fields, so one object serves
     * every TextView.
     */
    public static ClickableLinkMovement getInstance() {
        if (sInstance == null) {
            sInstance = new ClickableLinkMovement();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Moves the touch into text-layout coordinates by removing padding and adding scroll.
            // For example, x=50 with 16 px left padding and 10 px horizontal scroll lands at
            // layout x=44.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            ActionSpan[] linkAction = buffer.getSpans(off, off, ActionSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else if (linkAction.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    linkAction[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(linkAction[0]),
                            buffer.getSpanEnd(linkAction[0]));
                }
                return true;
            } else {
                // Touches outside any span clear the selection and return false, so the event is
                // not consumed. Move and cancel events always fall through to false.
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }
}
