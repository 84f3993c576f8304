/*
 * Shows a label beside a value text in one row inflated from a layout resource, and keeps the two
 * child text views that every label, title and value setter forwards to. Every constructor funnels
 * into initView, which inflates the layout and finds both children. When XML attributes are
 * present, it also applies texts, hint, colors, a right-side drawable and the enabled state to
 * them. The statis_value attribute is only stored and handed back by getStatisValue. Text watchers
 * attached through this view observe the value child, and getValueText reads it back trimmed.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public class CommonV1LabelTextView extends FrameLayout {

    private DecodeTextView labelView;
    private DecodeTextView valueView;
    /**
     * Read from the statis_value attribute; stays null when the view is built from code or the
     * attribute is absent.
     */
    private String statisValue;

    /**
     * Built from code with null attributes, so only the layout and background are applied and all
     * texts and colors must come from the setters.
     */
    public CommonV1LabelTextView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Attaching to this view makes the inflated rows its children, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R2.LayoutRes2.view_common_v1_label_text, this, true);
        labelView = findViewById(R2.IdRes2.common_v_label_text_label);
        valueView = findViewById(R2.IdRes2.common_v_label_text_value);
        // Without attributes the whole block is skipped and statisValue stays null.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R2.StyleableRes.CommonVLabelTextView);
            statisValue = array.getString(R2.StyleableRes.CommonVLabelTextView_ltv_statis_value);
            String labelText = array.getString(R2.StyleableRes.CommonVLabelTextView_ltv_labelText);
            String valueText = array.getString(R2.StyleableRes.CommonVLabelTextView_ltv_valueText);
            String valueHintText = array.getString(R2.StyleableRes.CommonVLabelTextView_ltv_valueHintText);
            ColorStateList labelTextColor = array.getColorStateList(R2.StyleableRes.CommonVLabelTextView_ltv_labelTextColor);
            ColorStateList valueTextColor = array.getColorStateList(R2.StyleableRes.CommonVLabelTextView_ltv_valueTextColor);
            ColorStateList valueHintTextColor = array.getColorStateList(R2.StyleableRes.CommonVLabelTextView_ltv_valueHintTextColor);
            Drawable rightDrawable = array.getDrawable(R2.StyleableRes.CommonVLabelTextView_ltv_valueRightDrawable);
            // Defaults to true, so the value child stays enabled unless the XML sets the attribute
            // to false.
            boolean valueTextEnable = array.getBoolean(R2.StyleableRes.CommonVLabelTextView_ltv_valueTextEnable, true);
            // In the layout editor preview, attributes are read but none is applied; the
            // background below is still set.
            if (!isInEditMode()) {
                // Empty or missing strings are skipped, so the text already in the inflated layout
                // is kept rather than blanked.
                if (!TextUtils.isEmpty(labelText)) {
                    this.setLabelText(labelText);
                }
                if (!TextUtils.isEmpty(valueText)) {
                    this.setValueText(valueText);
                }
                if (!TextUtils.isEmpty(valueHintText)) {
                    this.setValueHint(valueHintText);
                }
                if (labelTextColor != null) {
                    labelView.setTextColor(labelTextColor);
                }
                if (valueTextColor != null) {
                    valueView.setTextColor(valueTextColor);
                }
                if (valueHintTextColor != null) {
                    valueView.setHintTextColor(valueHintTextColor);
                }
                if (rightDrawable != null) {
                    valueView.setCompoundDrawablesWithIntrinsicBounds(null, null,rightDrawable, null);
                }
                valueView.setEnabled(valueTextEnable);
            }
            // Recycled only after every value has been read and applied, because the array must
            // not be read once recycled.
            array.recycle();
        }
        // Runs after the super constructor has applied any android:background, so this selector
        // background always replaces it.
        this.setBackgroundResource(R2.DrawableRes2.bg_common_label_selector);

    }

    public CommonV1LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public CommonV1LabelTextView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonV1LabelTextView(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setLabelText(CharSequence value) {
        labelView.setText(value);
    }

    public void setLabelTextColor(@ColorInt int color) {
        labelView.setTextColor(color);
    }

    public void setLabelTextColor(ColorStateList colorStateList) {
        labelView.setTextColor(colorStateList);
    }

    public void setRightDrawable(@DrawableRes int resId) {
        // The zeros clear any left, top or bottom drawable, and a resId of 0 removes the right one
        // as well.
        valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setTitleText(@StringRes int resId) {
        labelView.setText(resId);
    }

    public void setTitleText(String string) {
        labelView.setText(string);
    }


    public void setValueHint(@StringRes int stringId) {
        valueView.setHint(stringId);
    }


    public void setValueHint(CharSequence value) {
        // value must not be null, because toString is called on it before it reaches the child's
        // setHintText.
        valueView.setHintText(value.toString());
    }

    public void setValueText(@StringRes int stringId) {
        valueView.setText(stringId);
    }

    public void setValueText(CharSequence value) {
        valueView.setText(value);
    }

    public void setValueTextColor(@ColorInt int colorInt) {
        valueView.setTextColor(colorInt);
    }

    public void setValueTextColor(ColorStateList colorStateList) {
        valueView.setTextColor(colorStateList);
    }

    public String getStatisValue() {
        return statisValue;
    }

    /**
     * 添加内容监听器
     *
     * @param textWatcher TextWatcher
     */

    public void addValueTextWatcher(TextWatcher textWatcher) {
        valueView.addTextChangedListener(textWatcher);
    }

    /**
     * Trimmed, so "  42 " comes back as "42" and text of only spaces comes back empty.
     */
    public String getValueText() {
        return valueView.getText().toString().trim();
    }

    public void removeValueTextWatcher(TextWatcher textWatcher) {
        // Only detaches a watcher that was added to the value child, for example through
        // addValueTextWatcher.
        valueView.removeTextChangedListener(textWatcher);
    }
}
