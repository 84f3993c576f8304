/*
 * A bottom-bar cell inflated from a layout holding an icon, a label and a flag view. The icon and
 * label come from XML attributes, and the flag is toggled at run time.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.talmevan.android.R;

public final class BottomTabCellView extends FrameLayout {

    private View flagView;

    public BottomTabCellView(Context context) {
        super(context);
        initView(context, null);
    }

    public BottomTabCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BottomTabCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomTabCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Attribute values are applied only outside edit mode, so layout previews keep the inflated
     * defaults.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_tab_cell, this, true);
        ImageView imageView = findViewById(R.id.bottom_tab_cell_img);
        TextView textView = findViewById(R.id.bottom_tab_cell_text);
        flagView = findViewById(R.id.bottom_tab_cell_flag);
        if (attrs != null) {
            // Read properties
            TypedArray typedArray =  context.obtainStyledAttributes(attrs, R.styleable.BottomTabCellView);
            // 0 means no src was set, so only positive resource ids are applied.
            int resId = typedArray.getResourceId(R.styleable.BottomTabCellView_src, 0);
            String text = typedArray.getString(R.styleable.BottomTabCellView_text);
            if (!isInEditMode() && text != null) textView.setText(text);
            if (!isInEditMode() && resId > 0) imageView.setImageResource(resId);

            // The TypedArray must be recycled once reading is done.
            typedArray.recycle();
        }
    }

    /**
     * Despite the name, true makes the flag VISIBLE, and false hides it with GONE so it takes no
     * space.
     */
    public void setFlagGone(boolean visible) {
        flagView.setVisibility(visible ? VISIBLE : GONE);
    }
}
