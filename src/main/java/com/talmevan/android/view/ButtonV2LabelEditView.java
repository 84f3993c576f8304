/*
 * The same label, value, error and button field as ButtonLabelEditView, but inflated from its own
 * v2 layout and given two extra hooks. showKeyboard focuses the value and opens the soft keyboard,
 * and setOnImeActionListener runs a callback on the keyboard's Next, Done or Go action. Attributes
 * are read once at construction; after that, callers drive the field with setters and read it with
 * getValueText.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public class ButtonV2LabelEditView extends FrameLayout {

    /**
     * Called each time the action button is tapped.
     */
    public interface OnButtonV2ClickListener {
        void onButtonClick();
    }

    private DecodeTextView labelView;
    private DecodeEditText valueEditText;
    private DecodeTextView errorText;
    private ImageButton actionButton;
    private OnButtonV2ClickListener buttonClickListener;

    /**
     * Passes null attributes, so only the layout's defaults apply.
     */
    public ButtonV2LabelEditView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public ButtonV2LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public ButtonV2LabelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ButtonV2LabelEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context,
                          AttributeSet attrs,
                          int defStyleAttr,
                          int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.view_button_v2_label_edit, this, true);
        labelView = findViewById(R.id.common_v_label_edit_label);
        valueEditText = findViewById(R.id.common_v_label_edit_edit_text);
        errorText = findViewById(R.id.common_v_label_error_text);
        actionButton = findViewById(R.id.common_v_label_edit_btn);
        // All seven attributes are read from the shared CommonVLabelEditView styleable; without
        // attrs the inflated defaults stay.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonVLabelEditView);
            String labelText = typedArray.getString(R.styleable.CommonVLabelEditView_vlev_labelText);
            String valueText = typedArray.getString(R.styleable.CommonVLabelEditView_vlev_valueText);
            String valueHintText = typedArray.getString(R.styleable.CommonVLabelEditView_vlev_valueHintText);
            // -1 stands for unset lines and maxLength; a missing inputType means plain text and a
            // missing enable means true.
            int lines = typedArray.getInt(R.styleable.CommonVLabelEditView_android_lines, -1);
            int maxLength = typedArray.getInt(R.styleable.CommonVLabelEditView_android_maxLength, -1);
            int inputType = typedArray.getInt(R.styleable.CommonVLabelEditView_android_inputType, InputType.TYPE_CLASS_TEXT);
            boolean enable = typedArray.getBoolean(R.styleable.CommonVLabelEditView_enable, true);

            // Skipped in layout preview, where the inflated defaults are shown.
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

                if (lines > 0) {
                    valueEditText.setLines(lines);
                }

                // setFilters replaces any existing filters, so only this length limit remains.
                if (maxLength > 0) {
                    valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }

                // inputType is set even when the attribute was absent, and the enabled state is
                // applied last.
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
     * Focus is requested first because showSoftInput acts on the focused view. After
     * setValueInputEnabled(false) the field can't take focus. SHOW_IMPLICIT marks the request as
     * not made explicitly by the user.
     */
    public void showKeyboard() {
        valueEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(valueEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Each call installs a new click handler around listener; a null listener gives a handler that
     * does nothing.
     */
    public void setBtnClickListener(final OnButtonV2ClickListener listener) {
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
     * Hiding uses GONE so the button frees its space.
     */
    public void setBtnVisibility(boolean isVisibility) {
        if (isVisibility) {
            actionButton.setVisibility(VISIBLE);
        } else {
            actionButton.setVisibility(GONE);
        }
    }

    /**
     * An empty string hides and clears the error line; a null error throws, since isEmpty is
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

    /**
     * Replaces any earlier editor-action listener on the value field.
     */
    public void setOnImeActionListener(final Runnable listener) {
        valueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Next, Done and Go trigger the callback; Send, Search and other actions do
                // not.
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO) {
                    if (listener != null) {
                        listener.run();
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling,
                // such as moving focus on Next, still runs after the callback.
                return false;
            }
        });
    }

    public void setValueEditInputType(int inputType) {
        valueEditText.setInputType(inputType);
    }

    /**
     * toString drops any spans in the hint.
     */
    public void setValueEditTextHint(CharSequence label) {
        valueEditText.setHintText(label.toString());
    }

    /**
     * Enabled, focusable and focusable-in-touch change together, so false blocks focus, typing and
     * showKeyboard, and true restores them.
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
     * Resource-id overloads; the hint variant calls setHint rather than setHintText.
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
