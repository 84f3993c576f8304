/*
 * A labeled text input with an error line under it, inflated into this FrameLayout and set up from
 * XML attributes. Every constructor passes its arguments to initView. initView reads the label,
 * value, hint, line count, maximum length, input type, enabled state and a statisValue string from
 * the styled attributes and applies them to the child views. After that, callers read the typed
 * value with getValueText, change text and hints, switch input on or off, and show or hide the
 * error line.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public class CommonV1LabelEditView extends FrameLayout {

    private DecodeTextView label;
    private DecodeEditText valueEdit;

    private DecodeTextView errorText;
    /**
     * Filled only from the vlev_statis_value attribute. It stays null for views built in code or
     * when the attribute is absent.
     */
    private String statisValue;

    public CommonV1LabelEditView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public CommonV1LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public CommonV1LabelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonV1LabelEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R2.LayoutRes2.view_common_v1_label_edit, this, true);
        label = (DecodeTextView) findViewById(R2.IdRes2.common_v_label_edit_label);
        errorText = (DecodeTextView) findViewById(R2.IdRes2.common_v_label_error_text);
        valueEdit = (DecodeEditText) findViewById(R2.IdRes2.common_v_label_edit_edit_text);
        // attrs is null only for the one-argument constructor, and then the children keep whatever
        // the layout gives them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.StyleableRes.CommonVLabelEditView);
            statisValue = typedArray.getString(R2.StyleableRes.CommonVLabelEditView_vlev_statis_value);

            String labelText = typedArray.getString(R2.StyleableRes.CommonVLabelEditView_vlev_labelText);
            String valueText = typedArray.getString(R2.StyleableRes.CommonVLabelEditView_vlev_valueText);
            String valueHintText = typedArray.getString(R2.StyleableRes.CommonVLabelEditView_vlev_valueHintText);
            // -1 marks "not given" for lines and maxLength. The > 0 checks below also ignore 0 and
            // negative values, so the layout defaults stay.
            int lines = typedArray.getInt(R2.StyleableRes.CommonVLabelEditView_android_lines, -1);
            int maxLength = typedArray.getInt(R2.StyleableRes.CommonVLabelEditView_android_maxLength, -1);
            // Unlike the other values, inputType is applied even when the attribute is missing.
            // That means TYPE_CLASS_TEXT replaces any input type set in the layout.
            int inputType = typedArray.getInt(R2.StyleableRes.CommonVLabelEditView_android_inputType, InputType.TYPE_CLASS_TEXT);
            boolean enabled = typedArray.getBoolean(R2.StyleableRes.CommonVLabelEditView_enable, true);
            // In a layout preview isInEditMode is true, so none of these values are applied and
            // the preview shows the plain layout.
            if (!isInEditMode()) {
                // An empty string counts as absent, so an attribute set to "" does not clear text
                // that the layout already has.
                if (!TextUtils.isEmpty(labelText)) {
                    label.setText(labelText);
                }
                if (!TextUtils.isEmpty(valueText)) {
                    valueEdit.setText(valueText);
                }
                if (!TextUtils.isEmpty(valueHintText)) {
                    valueEdit.setHintText(valueHintText);
                }
                if (lines > 0) {
                    valueEdit.setLines(lines);
                }
                if (maxLength > 0) {
                    // Replaces all existing filters with one LengthFilter. For example, with
                    // maxLength 11 the twelfth typed or pasted character is cut off.
                    valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
                valueEdit.setInputType(inputType);
                setValueInputEnabled(enabled);
            }

            // Sits outside the edit-mode branch, so the TypedArray is recycled in previews as
            // well.
            typedArray.recycle();
        }
    }

    public void addValueTextWatcher(TextWatcher watcher) {
        valueEdit.addTextChangedListener(watcher);
    }

    public String getStatisValue() {
        return statisValue;
    }

    public String getValueText() {
        return valueEdit.getText().toString();
    }

    // An empty message hides the error line
    public void setError(String errorMessage){
        // errorMessage must not be null, because isEmpty is called on it directly.
        if (!errorMessage.isEmpty()){
            errorText.setVisibility(VISIBLE);
            errorText.setText(errorMessage);
        }else {
            errorText.setVisibility(GONE);
            // Clearing the text as well as hiding the view means nothing is left in the error line
            // while it is gone.
            errorText.setText("");
        }
    }

    public void setLabelText(CharSequence text) {
        label.setText(text);
    }

    public void setValueEditInputType(int type) {
        valueEdit.setInputType(type);
    }

    public void setValueEditTextHint(CharSequence hint) {
        // hint must not be null. It is converted to a String for setHintText, while the resource
        // overload below goes through the standard setHint.
        valueEdit.setHintText(hint.toString());
    }

    /**
     * All three flags change together: setEnabled alone would leave the field able to take focus,
     * and with it the keyboard.
     */
    public void setValueInputEnabled(boolean enabled) {
        valueEdit.setEnabled(enabled);
        valueEdit.setFocusable(enabled);
        valueEdit.setFocusableInTouchMode(enabled);
    }

    public void setValueText(CharSequence text) {
        valueEdit.setText(text);
    }

    public void setLabelText(@StringRes int resId) {
        label.setText(resId);
    }

    public void setValueEditTextHint(@StringRes int resId) {
        // Uses setHint with a resource id, not setHintText as the CharSequence overload does.
        valueEdit.setHint(resId);
    }

    public void setValueText(@StringRes int resId) {
        valueEdit.setText(resId);
    }
}
