/*
 * Wraps a DecodeEditText with a clear button and a password-visibility toggle, configured by a
 * hint, a length and a type read from XML attributes. initView inflates the layout, applies the
 * length filter and the per-type input mode, and then wires listeners. Every edit runs
 * updateState, which sets both buttons' visibility from the trimmed text and forwards that text to
 * the OnTextChangeListener. Focus changes go to the OnFocusChangedListener. Listeners can only be
 * set after construction, so the initial updateState call reports to nobody.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;

import java.util.Objects;

import util.StringDecoder;

public class CustomV2EditText extends FrameLayout {

    /**
     * Type codes 1 to 3 are compared with the customType attribute value. Any other value keeps
     * the layout's input mode, and updateState then keeps both buttons hidden.
     */
    private final int DEFAULT_LENGTH = 20;
    private final int TYPE_NONE = 1;
    private final int TYPE_NUMBER = 2;
    private final int TYPE_PASSWORD = 3;

    private DecodeEditText editText;
    private ImageButton clearButton;
    private ImageButton visibilityButton;
    private String hint = "";
    /**
     * Used only as the length-filter limit. It stays at 20 when no attributes are given.
     */
    private int maxLength = DEFAULT_LENGTH;
    private int type = TYPE_NONE;
    /**
     * Starts false to match the masked transformation applied for the password type, and each
     * toggle flips it.
     */
    private boolean passwordVisible = false;

    public interface OnFocusChangedListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface OnTextChangeListener {
        /**
         * Receives the trimmed text after every edit, including setText calls and taps on the
         * clear button.
         */
        void onTextChanged3(String text);
    }

    private OnFocusChangedListener focusListener;
    private OnTextChangeListener textChangeListener;

    public void setOnFocusChangedListener(OnFocusChangedListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public CustomV2EditText(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CustomV2EditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomV2EditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * @return EditText input content, trimmed
     */
    public String getText() {
        // Leading and trailing spaces are dropped, so "  12 " returns "12". Objects.requireNonNull
        // throws NullPointerException if the field has no Editable.
        String text = Objects.requireNonNull(editText.getText()).toString().trim();
        return text;
    }

    /**
     * Moves the cursor to the end of the new text. The change also runs updateState and notifies
     * the text listener, and the length filter cuts text longer than maxLength.
     */
    public void setText(String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }


    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_v2_edittext, this);
        editText = view.findViewById(R.id.etContent);
        clearButton = view.findViewById(R.id.ibClear);
        visibilityButton = view.findViewById(R.id.ibVisibility);

        // Attributes are read only when inflating with them. The filter, listeners and button
        // state are wired with every constructor.
        if (attrs != null) {
            // Reads the styled attributes with no default style. The array is recycled once the
            // three values are copied out.
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
            hint = array.getString(R.styleable.CustomEditText_customHint);
            maxLength = array.getInt(R.styleable.CustomEditText_customLength, DEFAULT_LENGTH);
            type = array.getInt(R.styleable.CustomEditText_customType, TYPE_NONE);
            array.recycle();

            if (!TextUtils.isEmpty(hint)) {
                // The hint attribute is passed through StringDecoder.decode before setHintText. An
                // empty or missing attribute leaves the layout's own hint.
                editText.setHintText(StringDecoder.decode(hint));
            }
        }

        // Caps the text at maxLength characters, 20 when the attribute is absent. Spaces count
        // toward the limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // These visibility settings are provisional, because updateState at the end of initView
        // hides the clear button again while the field is empty.
        switch (type) {
            case TYPE_NONE:
                clearButton.setVisibility(GONE);
                visibilityButton.setVisibility(GONE);
                break;
            case TYPE_NUMBER:
                clearButton.setVisibility(VISIBLE);
                visibilityButton.setVisibility(GONE);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_PASSWORD:
                clearButton.setVisibility(VISIBLE);
                visibilityButton.setVisibility(VISIBLE);
                // The password input type and the password transformation together mask the
                // characters, and the icon shows the hidden state to match passwordVisible.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                visibilityButton.setImageResource(R.drawable.ic_visible_off);
                break;
        }

        // updateState runs once an edit is done, so the listener hears the new text once.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Forwards every focus gain and loss. Nothing happens while no listener is set.
                if (focusListener != null) {
                    focusListener.onFocusChanged(hasFocus);
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged, so updateState hides the clear button and the
                // listener receives an empty string.
                editText.setText("");
            }
        });

        visibilityButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });

        // Sets the starting button state from whatever text the layout supplies.
        updateState();
    }

    /**
     * Switches between showing and masking the characters. Only the transformation and the icon
     * change; the input type stays as set.
     */
    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            visibilityButton.setImageResource(R.drawable.ic_visible_on);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            visibilityButton.setImageResource(R.drawable.ic_visible_off);
        }

        // Keeps the cursor at the end after the transformation changes.
        editText.setSelection(editText.length());
    }

    /**
     * Whitespace-only text counts as empty. The clear button shows for types 1 to 3 once there is
     * text, and the visibility button only for the password type with text. For type 3, "  ab "
     * shows both buttons and reports "ab".
     */
    private void updateState() {
        String text = editText.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            clearButton.setVisibility(GONE);
        } else {
            if (type == TYPE_NONE || type == TYPE_NUMBER || type == TYPE_PASSWORD) {
                clearButton.setVisibility(VISIBLE);
            } else {
                clearButton.setVisibility(GONE);
            }
        }

        if (!TextUtils.isEmpty(text) && type == TYPE_PASSWORD) {
            visibilityButton.setVisibility(VISIBLE);
        } else {
            visibilityButton.setVisibility(GONE);
        }

        if (textChangeListener != null) {
            textChangeListener.onTextChanged3(text);
        }
    }

}
