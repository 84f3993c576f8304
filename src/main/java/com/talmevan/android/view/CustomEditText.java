/*
 * Composite input field inflated from a layout, made of an optional label, a length-limited edit
 * box, a clear button, a password visibility toggle and a divider. XML attributes set the label
 * text, the maximum length and a type code (1 text, 2 number, 3 password), and the type code sets
 * the keyboard and which buttons can appear. Every text change runs refreshState, which shows the
 * buttons only for non-blank text and passes the trimmed text to the text listener. Focus changes
 * recolour the divider and are passed to the focus listener. Both listeners are plain fields set
 * after construction, so neither one receives the first refreshState run during initialisation.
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
import androidx.core.content.ContextCompat;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

import java.util.Objects;

public class CustomEditText extends FrameLayout {

    // 提示文字
    private String hint = "";

    // 定义默认输入长度
    private final int defaultMaxLength = 20;

    // 设置显示输入的长度
    private int maxLength = 20;

    // 定义输入类型
    private int inputType = 1;

    /**
     * These codes are compared against the customType attribute value; a value matching none of
     * them leaves the layout's input type in place and hides both buttons from the first refresh
     * on.
     */
    private  final int typeNormal = 1;
    private  final int typeNumber = 2;
    private final int typePassword = 3;

    private DecodeTextView labelView;
    private DecodeEditText editText;
    private ImageButton clearButton;
    private ImageButton visibilityButton;
    private View dividerLine;

    private OnFocusChangedListener focusChangeListener;
    private OnTextChangeListener textChangeListener;

    /**
     * Starts false to match the masked text and the off icon set up for the password type;
     * togglePasswordVisibility flips it on each tap.
     */
    private boolean passwordVisible = false;

    public interface OnFocusChangedListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface OnTextChangeListener {
        /**
         * Receives the trimmed text, so whitespace-only input arrives as an empty string.
         */
        void onTextChanged2(String text);
    }

    public CustomEditText(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Attributes (label, length, type) are read only when inflating with them. The filter, input
     * type, listeners and first refreshState run with every constructor.
     */
    private void initViews(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_edittext, this);
        labelView = view.findViewById(R.id.tvLabel);
        editText = view.findViewById(R.id.etContent);
        clearButton = view.findViewById(R.id.ibClear);
        visibilityButton = view.findViewById(R.id.ibVisibility);
        dividerLine = view.findViewById(R.id.viewLine);

        // Without an attribute set the hint stays empty, the length stays 20, the type stays 1 and
        // the label keeps whatever visibility the layout gives it.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
            hint = a.getString(R.styleable.CustomEditText_customHint);
            maxLength = a.getInt(R.styleable.CustomEditText_customLength, defaultMaxLength);
            inputType = a.getInt(R.styleable.CustomEditText_customType, 1);
            a.recycle();

            // A missing or empty label attribute hides the label so it takes no space.
            if (!TextUtils.isEmpty(hint)) {
                labelView.setVisibility(VISIBLE);
                labelView.setText(hint);
            } else {
                labelView.setVisibility(GONE);
            }
        }

        // Runs for every constructor and replaces any filters from the layout, capping input at
        // maxLength characters, which is 20 unless the attribute overrides it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        switch (inputType){
            // The text type changes neither the input type nor the transformation, so the layout's
            // settings stay in effect.
            case typeNormal:
                // 文本
                clearButton.setVisibility(GONE);
                visibilityButton.setVisibility(GONE);
                break;
            case typeNumber:
                // 数字
                clearButton.setVisibility(VISIBLE);
                visibilityButton.setVisibility(GONE);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case typePassword:
                // 密码
                clearButton.setVisibility(VISIBLE);
                visibilityButton.setVisibility(VISIBLE);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                visibilityButton.setImageResource(R.drawable.ic_visible_off);
                break;
        }

        // 设置文本变化的监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including programmatic setText and the clear button, so
                // button visibility and the text listener follow every change.
                refreshState();
            }
        });

        // 设置焦点变化监听
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The outside listener is told first, then the divider turns the theme colour when
                // focused and the grey colour when not.
                if (focusChangeListener!=null){
                    focusChangeListener.onFocusChanged(b);
                }
                if (b) {
                    dividerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color_dark));
                } else {
                    dividerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_B8B8B8));
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires the text watcher, which hides both buttons again.
                editText.setText("");
            }
        });

        visibilityButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });

        // Overrides the button visibility chosen by the switch: when the field starts empty, both
        // buttons stay hidden until something non-blank is typed.
        refreshState();
    }

    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            // 显示
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            visibilityButton.setImageResource(R.drawable.ic_visible_on);
        } else {
            // 隐藏
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            visibilityButton.setImageResource(R.drawable.ic_visible_off);
        }
        // 将光标保持在末尾
        editText.setSelection(editText.length());
    }

    private void refreshState() {
        String text = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // All three defined type codes show the clear button for non-blank text; only an
            // unknown code keeps it hidden.
            if (inputType == 1 || inputType == 2 || inputType == 3) {
                clearButton.setVisibility(VISIBLE);
            } else {
                clearButton.setVisibility(GONE);
            }
        } else {
            clearButton.setVisibility(GONE);
        }

        // The visibility toggle appears only for the password type and only while the trimmed text
        // is non-blank.
        if (!TextUtils.isEmpty(text) && inputType == 3) {
            visibilityButton.setVisibility(VISIBLE);
        } else {
            visibilityButton.setVisibility(GONE);
        }

        if (textChangeListener!=null){
            textChangeListener.onTextChanged2(text);
        }
    }

    public String getTrimmedText() {
        // Throws NullPointerException if the edit box reports null text, instead of returning an
        // empty string.
        return Objects.requireNonNull(editText.getText()).toString().trim();
    }

    public void setOnFocusChangedListener(OnFocusChangedListener listener) {
        focusChangeListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setText(String content) {
        editText.setText(content);
        // Moves the cursor past the new content; by this point the text watcher has already run
        // refreshState and notified the text listener.
        editText.setSelection(editText.length());
    }
}
