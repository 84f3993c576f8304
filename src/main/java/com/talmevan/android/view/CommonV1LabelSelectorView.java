/*
 * A tappable row that shows a label and a selected value. A click can open a BottomDialog of
 * choices, pass the click on to an outside listener, and log an event. initView inflates the
 * layout, applies the label, value, hint and colors from styled attributes, sets the row
 * background, and registers the view as its own click listener. Callers attach the dialog either
 * ready-made with setBottomDialog or from an item list with setBottomDialogItemOnClickListener.
 * setLabeled switches the row between a read-only look and a selectable one.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.view.dialog.BottomDialog;

public class CommonV1LabelSelectorView extends FrameLayout implements View.OnClickListener {
    /**
     * Both constants are color resource ids, not colors. They are resolved through
     * getResources().getColor when used as fallbacks for attributes.
     */
    private static final int defaultValueTextColor = R2.ColorRes2.load_txt_color_6;
    private static final int defaultHintColor = R2.ColorRes2.default_hint_color;
    private DecodeTextView labelView;
    private DecodeTextView valueView;

    private String statisValue;
    /**
     * Set only through the overridden setOnClickListener. onClick calls it after the dialog step.
     */
    private View.OnClickListener clickListener;

    /**
     * Starts as true. Setting it to false keeps the dialog closed, but the outside listener and
     * event logging still run.
     */
    private boolean needShowDialog = true;
    /**
     * Stays null until one of the two setters runs. Until then onClick just skips the dialog step.
     */
    private BottomDialog bottomDialog;

    public CommonV1LabelSelectorView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public CommonV1LabelSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public CommonV1LabelSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonV1LabelSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R2.LayoutRes2.view_common_v1_label_selector, this, true);
        labelView = (DecodeTextView) findViewById(R2.IdRes2.common_v_label_text_label);
        valueView = (DecodeTextView) findViewById(R2.IdRes2.common_v_label_text_value);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.StyleableRes.CommonVLabelSelectorView);
            statisValue = typedArray.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_statis_value);

            String labelText = typedArray.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_labelText);
            ColorStateList labelTextColor = typedArray.getColorStateList(R2.StyleableRes.CommonVLabelSelectorView_lsv_labelTextColor);
            String valueText = typedArray.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueText);
            String valueHintText = typedArray.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueHintText);
            // These fall back to the default colors, and both are applied below, so in non-preview
            // use the value text and hint colors are always set even when the attributes are
            // missing.
            int valueTextColor = typedArray.getColor(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueTextColor, getResources().getColor(defaultValueTextColor));
            int valueHintColor = typedArray.getColor(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueHintTextColor, getResources().getColor(defaultHintColor));

            if (!isInEditMode()) {
                if (!TextUtils.isEmpty(labelText)) {
                    setLabelText(labelText);
                }

                if (!TextUtils.isEmpty(valueHintText)) {
                    valueView.setHintText(valueHintText);
                }
                // getColorStateList returns null when the attribute is absent, and then the
                // layout's label color stays.
                if (labelTextColor!=null){
                    labelView.setTextColor(labelTextColor);
                }

                if (!TextUtils.isEmpty(valueText)) {
                    valueView.setText(valueText);
                }

                setValueTextColor(valueTextColor);

                setValueHintTextColor(valueHintColor);
            }
            typedArray.recycle();
        }
        // Runs whether or not attrs is null and after the superclass constructor, so it replaces
        // any background taken from XML.
        setBackgroundResource(R2.DrawableRes2.bg_common_label_selector);
        // The view handles its own clicks; an outside listener is called from onClick
        super.setOnClickListener(this);
    }

    /**
     * Changes only the left padding and keeps the current top, right and bottom values.
     */
    private void setValueLeftPadding(int left) {
        valueView.setPadding(left, valueView.getPaddingTop(), valueView.getPaddingRight(), valueView.getPaddingBottom());
    }

    public void addValueTextWatcher(TextWatcher watcher) {
        valueView.addTextChangedListener(watcher);
    }

    public TextView getLabelView() {
        return labelView;
    }

    public String getValueText() {
        return valueView.getText().toString();
    }

    public void removeValueTextWatcher(TextWatcher watcher) {
        valueView.removeTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        // The isShowing check stops a quick second tap from showing the same dialog again.
        if (needShowDialog && bottomDialog != null && !bottomDialog.isShowing()) {
            bottomDialog.show();
        }
        // v is this row, because the row registered itself as the click listener with the
        // superclass.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        // statisValue comes only from the lsv_statis_value attribute, so rows built in code never
        // log an event.
        if (statisValue != null) {
            EventTrackUtils.logEvent2(getContext(), statisValue);
        }
    }

    public void setBottomDialog(BottomDialog bottomDialog) {
        this.bottomDialog = bottomDialog;
    }

    /**
     * Builds a new dialog on every call and replaces any earlier one, including one passed to
     * setBottomDialog. onClickListener is handed to the builder together with the items.
     */
    public void setBottomDialogItemOnClickListener(String[] items, final DialogInterface.OnClickListener onClickListener) {
        BottomDialog.BottomDialogBuilder builder = new BottomDialog.BottomDialogBuilder(getContext());
        builder.setItems(items, onClickListener);
        bottomDialog = builder.build();
    }

    public void setLabelText(CharSequence text) {
        labelView.setText(text);
    }

    public void setLabelTextColor(@ColorInt int color) {
        labelView.setTextColor(color);
    }

    public void setLabelTextColor(ColorStateList colorStateList){
        labelView.setTextColor(colorStateList);
    }

    /**
     * true disables the row, removes the trailing icon and greys the value. A disabled view does
     * not deliver clicks, so the dialog, listener and logging all stop. Either branch replaces any
     * value color set from attributes.
     */
    public void setLabeled(boolean isLabeled) {
        if (isLabeled) {
            setEnabled(false);
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            valueView.setTextColor(getContext().getResources().getColor(R2.ColorRes2.load_txt_color_9));
        } else {
            setEnabled(true);
            // Puts the ic_select drawable on the right side of the value text.
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R2.DrawableRes2.ic_select, 0);
            valueView.setTextColor(getContext().getResources().getColor(R2.ColorRes2.load_txt_color_3));
        }
    }

    public void setNeedShowDialog(boolean needShowDialog) {
        this.needShowDialog = needShowDialog;
    }

    // A null listener leaves the current one in place
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The superclass listener always stays this row, so an outside listener can be swapped but
        // never removed once set.
        if (l != null) {
            clickListener = l;
        }
    }

    public void setValueText(CharSequence text) {
        valueView.setText(text);
    }

    public void setValueHint(CharSequence text) {
        // text must not be null. It is converted to a String for setHintText, while the resource
        // overload uses setHint.
        valueView.setHintText(text.toString());
    }

    public void setValueHintTextColor(int color) {
        valueView.setHintTextColor(color);
    }

    public void setValueTextColor(@ColorInt int color) {
        valueView.setTextColor(color);
    }

    public void setValueTextColor(ColorStateList colorStateList){
        valueView.setTextColor(colorStateList);
    }

    /**
     * Despite its name, this sets the label view, the same view that setLabelText changes.
     */
    public void setTitleText(@StringRes int resId) {
        labelView.setText(resId);
    }

    public void setValueHint(@StringRes int resId) {
        valueView.setHint(resId);
    }

    public void setValueText(@StringRes int resId) {
        valueView.setText(resId);
    }
}
