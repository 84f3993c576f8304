/*
 * A title bar with a left area (image and text), a centered title, a right area (image and text)
 * and a close button, all inflated from one layout into this RelativeLayout. Each of the four
 * constructors runs the superclass constructor first and then initViews, which inflates the
 * children and caches references to them. setTitle and getMiddleText then work on the cached
 * middle text view.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.talmevan.android.R2;

import java.util.HashMap;

public final class CommonTitleBarView extends RelativeLayout {
    private View leftView;
    private ImageView leftImage;
    private TextView leftText;
    private TextView middleText;
    private View rightView;
    private ImageView rightImage;
    private TextView rightText;
    private ImageView closeButton;
    private HashMap valueMap;

    /**
     * Inflating with attachToRoot true makes the layout's views children of this bar. Because of
     * that, findViewById can find them in this view's own subtree right away.
     */
    private void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R2.LayoutRes2.view_common_title_bar, this, true);
        this.leftView = this.findViewById(R2.IdRes2.common_title_bar_left_view);
        this.leftImage = (ImageView) this.findViewById(R2.IdRes2.common_title_bar_left_image);
        this.leftText = (TextView) this.findViewById(R2.IdRes2.common_title_bar_left_text);
        this.middleText = (TextView) this.findViewById(R2.IdRes2.common_title_bar_middle_text);
        this.rightView = this.findViewById(R2.IdRes2.common_title_bar_right_view);
        this.rightImage = (ImageView) this.findViewById(R2.IdRes2.common_title_bar_right_image);
        this.rightText = (TextView) this.findViewById(R2.IdRes2.common_title_bar_right_text);
        this.closeButton = (ImageView) this.findViewById(R2.IdRes2.common_title_bar_btn_close);
    }

    /**
     * Returns the live view, not a copy of its text, so callers can restyle the title or read what
     * it currently shows.
     */
    public TextView getMiddleText() {
        return this.middleText;
    }

    public void setTitle(CharSequence title) {
        this.middleText.setText(title);
    }

    /**
     * The resource id is turned into text through the view's own resources.
     */
    public void setTitle(@StringRes int resId) {
        this.middleText.setText(resId);
    }


    public CommonTitleBarView(Context context) {
        super(context);
        this.initViews(context, (AttributeSet) null, 0, 0);
    }

    public CommonTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs, 0, 0);
    }

    public CommonTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context, attrs, defStyleAttr, 0);
    }

    /**
     * The superclass constructor that takes defStyleRes exists only from API 21, so this overload
     * carries the same requirement.
     */
    @RequiresApi(api = 21)
    public CommonTitleBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initViews(context, attrs, defStyleAttr, defStyleRes);
    }
}
