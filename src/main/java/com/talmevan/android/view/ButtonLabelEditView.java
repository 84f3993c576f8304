/*
 * A composite form field made of a label, an editable value, an error line and an action button,
 * all inflated from one layout. XML attributes seed the label, value, hint, line count, length
 * limit, input type and enabled state once at construction. After that, callers use the setters
 * and read the text with getValueText, and button taps are forwarded to an OnButtonClickListener.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public class ButtonLabelEditView extends FrameLayout {

    /**
     * Called on each tap of the action button.
     */
    public interface OnButtonClickListener {
        void onButtonClick();
    }

    private DecodeTextView labelView;
    private DecodeEditText valueEditText;
    private DecodeTextView errorText;
    private ImageButton actionButton;
    private OnButtonClickListener buttonClickListener;

    /**
     * No attributes are passed, so the view keeps the layout's defaults.
     */
    public ButtonLabelEditView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public ButtonLabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public ButtonLabelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ButtonLabelEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context,
                          AttributeSet attrs,
                          int defStyleAttr,
                          int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.view_button_v1_label_edit, this, true);
        labelView = findViewById(R.id.common_v_label_edit_label);
        valueEditText = findViewById(R.id.common_v_label_edit_edit_text);
        errorText = findViewById(R.id.common_v_label_error_text);
        actionButton = findViewById(R.id.common_v_label_edit_btn);
        // Without attributes nothing is read and the inflated defaults stay.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonVLabelEditView);
            String labelText = typedArray.getString(R.styleable.CommonVLabelEditView_vlev_labelText);
            String valueText = typedArray.getString(R.styleable.CommonVLabelEditView_vlev_valueText);
            String valueHintText = typedArray.getString(R.styleable.CommonVLabelEditView_vlev_valueHintText);
            // -1 marks lines and maxLength as unset; inputType falls back to plain text and enable
            // falls back to true.
            int lines = typedArray.getInt(R.styleable.CommonVLabelEditView_android_lines, -1);
            int maxLength = typedArray.getInt(R.styleable.CommonVLabelEditView_android_maxLength, -1);
            int inputType = typedArray.getInt(R.styleable.CommonVLabelEditView_android_inputType, InputType.TYPE_CLASS_TEXT);
            boolean enable = typedArray.getBoolean(R.styleable.CommonVLabelEditView_enable, true);

            // In edit mode, as in a layout preview, none of the attributes are applied.
            if (!isInEditMode()) {
                if (!TextUtils.isEmpty(labelText)) {
                    labelView.setText(labelText);
                }

                if (!TextUtils.isEmpty(valueText)) {
                    valueEditText.setText(valueText);
                }

                if (!TextUtils.isEmpty(valueHintText)) {
                    valueEditText.setHintText(valueHintText);
                }

                // Only positive values are applied, so 0 or an unset value keeps the layout's
                // setting.
                if (lines > 0) {
                    valueEditText.setLines(lines);
                }

                // This replaces any filters already on the field with the single length filter, so
                // maxLength 20 stops input at 20 characters.
                if (maxLength > 0) {
                    valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }

                // Applied even when the attribute is missing, using the plain-text default.
                valueEditText.setInputType(inputType);
                setValueInputEnabled(enable);
            }

            typedArray.recycle();
        }
    }

    public void setValueFocusChangeListener(View.OnFocusChangeListener listener) {
        valueEditText.setOnFocusChangeListener(listener);
    }

    public void addValueTextWatcher(TextWatcher textWatcher) {
        valueEditText.addTextChangedListener(textWatcher);
    }

    public String getValueText() {
        return valueEditText.getText().toString();
    }

    /**
     * The click handler calls the listener passed here. Passing null leaves a handler that does
     * nothing, and each call replaces the previous handler.
     */
    public void setBtnClickListener(final OnButtonClickListener listener) {
        buttonClickListener = listener;
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick();
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button frees its space.
     */
    public void setBtnVisibility(boolean isVisibility) {
        if (isVisibility) {
            actionButton.setVisibility(VISIBLE);
        } else {
            actionButton.setVisibility(GONE);
        }
    }

    /**
     * An empty string hides and clears the error line. error must not be null, since isEmpty is
     * called on it.
     */
    public void setError(String error) {
        if (!error.isEmpty()) {
            errorText.setVisibility(VISIBLE);
            errorText.setText(error);
        } else {
            errorText.setVisibility(GONE);
            errorText.setText("");
        }
    }

    public void setLabelText(CharSequence labelText) {
        labelView.setText(labelText);
    }

    public void setValueEditInputType(int inputType) {
        valueEditText.setInputType(inputType);
    }

    /**
     * toString drops any styling spans from the hint.
     */
    public void setValueEditTextHint(CharSequence label) {
        valueEditText.setHintText(label.toString());
    }

    /**
     * Focusability changes together with the enabled state, so a disabled field can't take focus
     * or raise the keyboard; passing true restores all three.
     */
    public void setValueInputEnabled(boolean enable) {
        valueEditText.setEnabled(enable);
        valueEditText.setFocusable(enable);
        valueEditText.setFocusableInTouchMode(enable);
    }

    public void setValueText(CharSequence valueText) {
        valueEditText.setText(valueText);
    }

    /**
     * The resource-id overloads below mirror the CharSequence setters, except that the hint
     * overload uses setHint rather than setHintText.
     */
    public void setLabelText(@StringRes int labelTextRes) {
        labelView.setText(labelTextRes);
    }

    public void setValueEditTextHint(@StringRes int labelHintRes) {
        valueEditText.setHint(labelHintRes);
    }

    public void setValueText(@StringRes int valueTextRes) {
        valueEditText.setText(valueTextRes);
    }
}
