/*
 * Provides a text field with a clear button and a password-visibility toggle around a
 * DecodeEditText, driven by the customHint, customLength and customType attributes. Construction
 * inflates the layout, limits the length, sets the input mode for the type and attaches the
 * watchers. After each edit, updateState recomputes both buttons' visibility from the trimmed text
 * and passes that text to onTextChanged4. Focus changes are relayed separately, and the listeners
 * set later receive only changes made after they are registered.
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

public class CustomV3EditText extends FrameLayout {

    /**
     * Codes 1, 2 and 3 mirror the customType attribute. An unrecognised code leaves the input mode
     * from the layout, and both buttons stay hidden.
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
     * Only feeds the length filter. It defaults to 20 characters.
     */
    private int maxLength = DEFAULT_LENGTH;
    private int type = TYPE_NONE;
    /**
     * False matches the masked state the password type starts in, and every toggle inverts it.
     */
    private boolean passwordVisible = false;

    public interface OnFocusChangedListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface OnTextChangeListener {
        /**
         * Called with the trimmed text after any edit, whether typed, set in code or cleared by
         * the button.
         */
        void onTextChanged4(String text);
    }

    private OnFocusChangedListener focusListener;
    private OnTextChangeListener textChangeListener;

    public void setOnFocusChangedListener(OnFocusChangedListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public CustomV3EditText(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CustomV3EditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomV3EditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 获取EditText输入内容
     * @return EditText输入内容
     */
    public String getText() {
        // Trims the content, so " 9 " becomes "9". A missing Editable makes Objects.requireNonNull
        // throw NullPointerException.
        String text = Objects.requireNonNull(editText.getText()).toString().trim();
        return text;
    }

    /**
     * Places the cursor after the last character. The edit triggers updateState and the text
     * listener, and the length filter shortens text beyond maxLength.
     */
    public void setText(String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_v3_edittext, this);
        editText = view.findViewById(R.id.etContent);
        clearButton = view.findViewById(R.id.ibClear);
        visibilityButton = view.findViewById(R.id.ibVisibility);

        // Attributes are read only when inflating with them. The filter, listeners and button
        // state are wired with every constructor.
        if (attrs != null) {
            // Attributes come from the theme with no default style, and the array is recycled
            // right after the three reads.
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
            hint = array.getString(R.styleable.CustomEditText_customHint);
            maxLength = array.getInt(R.styleable.CustomEditText_customLength, DEFAULT_LENGTH);
            type = array.getInt(R.styleable.CustomEditText_customType, TYPE_NONE);
            array.recycle();

            if (!TextUtils.isEmpty(hint)) {
                // The attribute string is used as the hint exactly as given. When it is empty or
                // missing, the layout's hint stays.
                editText.setHint(hint);
            }
        }

        // Limits the field to maxLength characters, for example 20 with no attribute. Spaces count
        // as characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // The visibility set here is only a starting point, because the final updateState call
        // hides the clear button again while there is no text.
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
                // Masking comes from the password input type combined with
                // PasswordTransformationMethod. The closed-eye icon matches passwordVisible being
                // false.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                visibilityButton.setImageResource(R.drawable.ic_visible_off);
                break;
        }

        // updateState runs once an edit is done, so onTextChanged4 reports the new text once.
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
                // Relays each focus change. It is dropped when no listener has been set.
                if (focusListener != null) {
                    focusListener.onFocusChanged(hasFocus);
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty text goes through afterTextChanged, which hides the clear button and
                // reports an empty string.
                editText.setText("");
            }
        });

        visibilityButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });

        // Aligns the buttons with any initial text from the layout.
        updateState();
    }

    /**
     * Alternates between plain and masked display by swapping only the transformation method and
     * the icon.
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

        // Returns the cursor to the end after the display changes.
        editText.setSelection(editText.length());
    }

    /**
     * Blank text after trimming hides the clear button. Otherwise the clear button shows for types
     * 1 to 3, and the visibility button appears only for type 3 with text. Typing "  x" in a
     * password field shows both buttons and sends "x".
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
            textChangeListener.onTextChanged4(text);
        }
    }

}
