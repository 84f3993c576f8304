/*
 * Builds a form row with a label, an editable field and an error line beneath it, all inflated
 * from a layout and looked up once in initView. When XML attributes are present, initView applies
 * the label, text, hint, line count, maximum length, input type and enabled state to the field.
 * The rest of the class forwards setters and listeners to these children. setError toggles the
 * error line, and setValueInputEnabled locks or unlocks typing. showInput focuses the field and
 * raises the keyboard, and setOnImeActionListener runs a callback on keyboard actions.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public class CommonV2LabelEditView extends FrameLayout {

    private DecodeTextView labelView;
    private DecodeTextView errorView;
    private DecodeEditText editView;
    /**
     * Read from the statis_value attribute and only returned by getStatisValue; null when built
     * from code.
     */
    private String statisValue;

    public CommonV2LabelEditView(Context context) {
        super(context);
        initView(context, null, 0, 0);

    }

    public CommonV2LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public CommonV2LabelEditView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonV2LabelEditView(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R2.LayoutRes2.view_common_v2_label_edit, this, true);
        labelView = findViewById(R2.IdRes2.common_v_label_edit_label);
        errorView = findViewById(R2.IdRes2.common_v_label_error_text);
        editView = findViewById(R2.IdRes2.common_v_label_edit_edit_text);
        // Without attributes the block is skipped, so the field keeps the input type, lines and
        // filters from the inflated layout.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R2.StyleableRes.CommonVLabelEditView);
            statisValue = array.getString(R2.StyleableRes.CommonVLabelEditView_vlev_statis_value);
            String labelText = array.getString(R2.StyleableRes.CommonVLabelEditView_vlev_labelText);
            String valueText = array.getString(R2.StyleableRes.CommonVLabelEditView_vlev_valueText);
            String valueHintText = array.getString(R2.StyleableRes.CommonVLabelEditView_vlev_valueHintText);
            // -1 marks a missing attribute; lines and maxLength are applied only when above 0, so
            // 0 is ignored too.
            int editTextLines = array.getInt(R2.StyleableRes.CommonVLabelEditView_android_lines, -1);
            int editTextMax = array.getInt(R2.StyleableRes.CommonVLabelEditView_android_maxLength, -1);
            // Input type is applied whenever attributes exist, falling back to 1 when unset, so it
            // always replaces the type from the inflated layout.
            int inputType = array.getInt(R2.StyleableRes.CommonVLabelEditView_android_inputType, 1);
            boolean enable = array.getBoolean(R2.StyleableRes.CommonVLabelEditView_enable, true);
            if (!isInEditMode()) {
                if (!TextUtils.isEmpty(labelText)) {
                    labelView.setText(labelText);
                }
                if (!TextUtils.isEmpty(valueText)) {
                    editView.setText(valueText);
                }
                if (!TextUtils.isEmpty(valueHintText)) {
                    editView.setHintText(valueHintText);
                }
                if (editTextLines > 0) {
                    editView.setLines(editTextLines);
                }
                if (editTextMax > 0) {
                    // Replaces every existing input filter with one length cap; for example,
                    // maxLength 11 stops input after 11 characters.
                    editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editTextMax)});
                }
                editView.setInputType(inputType);
                // Goes through setValueInputEnabled so that the enabled state and both focus flags
                // change together.
                setValueInputEnabled(enable);
            }
            // Recycled after all values are read, as the array must not be used afterwards.
            array.recycle();
        }
    }

    /**
     * 添加内容监听器
     *
     * @param textWatcher TextWatcher
     */

    public void addEditTextWatcher(TextWatcher textWatcher) {
        editView.addTextChangedListener(textWatcher);
    }

    public String getStatisValue() {
        return statisValue;
    }

    public String getValueText() {
        // Returned untrimmed, spaces included, unlike getValueText in the label text views.
        return editView.getText().toString();
    }

    public void showInput() {
        // Focus comes first because showSoftInput acts on the view that currently has input focus.
        editView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard is simply not shown.
        if (imm != null) {
            imm.showSoftInput(editView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * error must not be null. Empty text hides the line with GONE, so it takes no space, and
     * clears it; any other text shows it.
     */
    public void setError(String error) {
        if (!error.isEmpty()) {
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
        } else {
            errorView.setVisibility(GONE);
            errorView.setText("");
        }
    }

    public void setLabelText(CharSequence value) {
        labelView.setText(value);
    }

    public void setLabelText(@StringRes int stringId) {
        labelView.setText(stringId);
    }

    public void setOnImeActionListener(final Runnable runnable) {
        // Each call replaces the field's previous editor action listener.
        editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the NEXT, DONE and GO actions run the callback; other actions are ignored,
                // and a null runnable is allowed.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                // Returning false leaves the action unconsumed, so the field's default handling,
                // such as moving focus on NEXT, still runs.
                return false;
            }
        });
    }

    public void setValueEditInputType(int editInputType) {
        editView.setInputType(editInputType);
    }

    public void setValueEditTextHint(@StringRes int stringId) {
        editView.setHint(stringId);
    }

    public void setValueEditTextHint(CharSequence value) {
        // value must not be null, because toString is called on it.
        editView.setHintText(value.toString());
    }


    /**
     * 设置输入框是否可输入，java级控制
     *
     * @param inputEnabled 是否可输入
     */
    public void setValueInputEnabled(boolean inputEnabled) {
        // The focus flags are cleared along with enabled so that the field cannot take focus by
        // touch or keyboard and cannot be typed into.
        editView.setEnabled(inputEnabled);
        editView.setFocusable(inputEnabled);
        editView.setFocusableInTouchMode(inputEnabled);
    }

    public void setValueText(@StringRes int stringId) {
        editView.setText(stringId);
    }

    public void setValueText(CharSequence value) {
        editView.setText(value);
    }


}
