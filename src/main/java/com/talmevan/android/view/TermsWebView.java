/*
 * WebView that reports each scroll change to one optional listener after the base class has
 * handled it; setting a listener replaces the previous one, and null stops the reports.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 协议内容
 */
public class TermsWebView extends WebView {
    ScrollChangeListener scrollListener;

    public TermsWebView(Context context) {
        super(context);
    }

    public TermsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Passes the new horizontal and vertical scroll offsets first, then the previous ones.
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    public void setOnTermsScrollChangeListener(ScrollChangeListener l) {
        this.scrollListener = l;
    }


    public interface ScrollChangeListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }

}
