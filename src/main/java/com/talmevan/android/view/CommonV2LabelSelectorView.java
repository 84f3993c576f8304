/*
 * Makes a tappable label/value row that, when clicked, can open a bottom list dialog for picking a
 * value, then forwards the click and logs a tracking event. initView inflates the row, applies XML
 * texts and colors, and registers this view as its own click listener through super, because the
 * overridden setOnClickListener only stores the caller's listener. onClick then runs in a fixed
 * order. It shows the dialog if that is allowed and the dialog is not already showing, calls the
 * stored listener, and logs statisValue when set. The dialog is either supplied ready-made or
 * built from a string array, and setLabeled switches the row between a locked and a selectable
 * look.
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

public class CommonV2LabelSelectorView extends FrameLayout implements View.OnClickListener {

    private DecodeTextView labelView;
    private DecodeTextView valueView;
    /**
     * Read from the statis_value attribute; onClick logs it as an event only when it is not null.
     */
    private String statisValue;

    /**
     * Null until setBottomDialog or setBottomDialogItemOnClickListener runs; onClick skips showing
     * it while it is null.
     */
    private com.talmevan.android.view.dialog.BottomDialog bottomDialog;
    /**
     * The caller's listener, kept here instead of registered so that it runs after the dialog step
     * in onClick.
     */
    private View.OnClickListener clickListener;
    /**
     * True by default; when false, clicks still reach the listener and the event log, but the
     * dialog stays closed.
     */
    private boolean showDialog = true;

    public CommonV2LabelSelectorView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public CommonV2LabelSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public CommonV2LabelSelectorView(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonV2LabelSelectorView(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Color resource ids that are resolved with getResources().getColor only when the matching XML
     * color is absent.
     */
    private static final int defaultHintColor = R2.ColorRes2.default_hint_color;
    private static final int defaultTextColor = R2.ColorRes2.load_txt_color_6;


    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R2.LayoutRes2.view_common_v2_label_selector, this, true);
        labelView = findViewById(R2.IdRes2.common_v_label_text_label);
        valueView = findViewById(R2.IdRes2.common_v_label_text_value);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R2.StyleableRes.CommonVLabelSelectorView);
            statisValue = array.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_statis_value);
            String labelText = array.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_labelText);
            ColorStateList labelTextColor = array.getColorStateList(R2.StyleableRes.CommonVLabelSelectorView_lsv_labelTextColor);
            String valueText = array.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueText);
            String valueHintText = array.getString(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueHintText);
            // Whenever attributes are given, both value colors are applied, falling back to these
            // defaults, so the layout's own value colors are always replaced.
            int valueTextColor = array.getColor(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueTextColor, getResources().getColor(defaultTextColor));
            int valueHintTextColor = array.getColor(R2.StyleableRes.CommonVLabelSelectorView_lsv_valueHintTextColor, getResources().getColor(defaultHintColor));
            // In the layout editor preview nothing read here is applied; the background and click
            // registration below still happen.
            if (!isInEditMode()) {
                if (!TextUtils.isEmpty(labelText)) {
                    this.setLabelText(labelText);
                }
                if (!TextUtils.isEmpty(valueHintText)) {
                    valueView.setHintText(valueHintText);
                }
                if (labelTextColor != null) {
                    labelView.setTextColor(labelTextColor);
                }
                if (!TextUtils.isEmpty(valueText)) {
                    valueView.setText(valueText);
                }
                this.setValueTextColor(valueTextColor);
                this.setValueHintTextColor(valueHintTextColor);
            }
            // Recycled only after all values are read and applied.
            array.recycle();
        }
        this.setBackgroundResource(R2.DrawableRes2.bg_common_label_selector);

        // Registers through super so that taps reach onClick. Passing this to the overridden
        // setOnClickListener would only store it, and onClick would then call itself.
        super.setOnClickListener(this);

    }


    private void setValuePaddingLeft(int offset) {
        // Changes only the left padding, reading the current top, right and bottom values back
        // from the child so that they are kept.
        valueView.setPadding(offset, valueView.getPaddingTop(), valueView.getPaddingRight(), valueView.getPaddingBottom());

    }

    /**
     * 添加内容监听器
     *
     * @param textWatcher TextWatcher
     */

    public void addValueTextWatcher(TextWatcher textWatcher) {
        valueView.addTextChangedListener(textWatcher);
    }

    public TextView getLabelView() {
        return labelView;
    }


    public String getValueText() {
        // Returned untrimmed, unlike the label text views' getValueText.
        return valueView.getText().toString();
    }

    public void removeValueTextWatcher(TextWatcher textWatcher) {
        valueView.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        // Skipped while the dialog is already showing, so a quick second tap does not show it
        // again.
        if (showDialog && bottomDialog != null && !bottomDialog.isShowing()) {
            bottomDialog.show();
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        // Logged only when statis_value was set in XML, so views built from code never log.
        if (statisValue != null) {
            EventTrackUtils.logEvent2(this.getContext(), statisValue);
        }
    }

    public void setBottomDialog(com.talmevan.android.view.dialog.BottomDialog bottomDialog) {
        this.bottomDialog = bottomDialog;
    }

    public void setBottomDialogItemOnClickListener(String[] stringArray, final DialogInterface.OnClickListener onClickListener) {
        // Replaces any dialog set earlier with one built from stringArray, with onClickListener
        // handed to the builder's setItems.
        com.talmevan.android.view.dialog.BottomDialog.BottomDialogBuilder builder = new com.talmevan.android.view.dialog.BottomDialog.BottomDialogBuilder(getContext());
        builder.setItems(stringArray, onClickListener);
        bottomDialog = builder.build();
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

    public void setLabeled(boolean typeLocked) {
        // true disables the whole row, so taps no longer reach onClick. It also removes the
        // right-side drawable and switches the value to a fixed color; false re-enables the row
        // and restores the ic_select drawable and another fixed color.
        if (typeLocked) {
            this.setEnabled(false);
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // These fixed colors replace any value color from XML or from setValueTextColor.
            valueView.setTextColor(getContext().getResources().getColor(R2.ColorRes2.load_txt_color_9));
        } else {
            this.setEnabled(true);
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R2.DrawableRes2.ic_select, 0);
            valueView.setTextColor(getContext().getResources().getColor(R2.ColorRes2.load_txt_color_3));
        }

    }

    public void setNeedShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stores the listener for onClick instead of registering it; null is ignored, so a
        // listener once set cannot be cleared this way.
        if (l != null) {
            clickListener = (View.OnClickListener) l;
        }
    }

    public void setTitleText(@StringRes int resId) {
        labelView.setText(resId);
    }

    public void setValueHint(CharSequence value) {
        // value must not be null, because toString is called on it.
        valueView.setHintText(value.toString());
    }

    public void setValueHintTextColor(int color) {
        valueView.setHintTextColor(color);
    }

    public void setValueText(CharSequence value) {
        valueView.setText(value);
    }

    public void setValueTextColor(@ColorInt int color) {
        valueView.setTextColor(color);
    }

    public void setValueTextColor(ColorStateList colorStateList) {
        valueView.setTextColor(colorStateList);
    }

    public void setValueHint(@StringRes int stringId) {
        valueView.setHint(stringId);
    }

    public void setValueText(@StringRes int stringId) {
        valueView.setText(stringId);
    }
}
