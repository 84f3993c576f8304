/*
 * Number entry field that formats digits into groups while the user types. The two-argument
 * constructor reads the XML attributes, picks the separator slots and a length cap, and installs a
 * watcher that reacts to each edit. Mode 2 puts a separator after every four digits; any other
 * mode uses a 3-4-4 phone layout with slots 3 and 8. The watcher reads separatorPositions,
 * maxLength and previousLength and rewrites the text through setText, which calls the watcher
 * again on the new text. setOriginText formats a whole string with the same slots, and getRawText
 * strips the separators back out.
 */
package com.talmevan.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;

import java.util.ArrayList;

@SuppressLint("AppCompatCustomView")
public class RongDivisionEditText extends DecodeEditText {

    private static final String TAG = "RongDivisionEditText";

    /**
     * Cap on the formatted text, separators included; both the LengthFilter and the watcher's trim
     * enforce it.
     */
    private int maxLength;
    private String separator = SPACE;
    private int mode; // 2: grouped digits; otherwise phone number layout

    private static final int VALUE_ONE = 1;
    private static final int VALUE_TWO = 2;

    //默认位数
    private static final int DEFAULT_GROUP_SIZE = 16;
    //phone number length
    private static final int PHONE_BASE_LENGTH = 11;
    //每隔4位空一格
    private static final int SMALL_GROUP_SIZE = 4;
    //分隔符
    private static final String SPACE = " ";

    //分隔位置
    private ArrayList<Integer> separatorPositions = new ArrayList<>();

    //上一次文本的长度
    private int previousLength = 0;
    /**
     * Digit count for mode 2, 16 by default; only that mode reads it.
     */
    private int groupSize;

    public enum InputNumberType {
        BANK, PHONENUMBER
    }

    public RongDivisionEditText(Context context) {
        super(context);
    }

    /**
     * Phone slots at index 3 and 8 turn eleven digits into the form 138 1234 5678.
     */
    private void addDefaultSeparatorPositions() {
        separatorPositions.add(3);
        separatorPositions.add(8);
    }


    /**
     * Trims, then removes every occurrence of the separator, e.g. "1234 5678" becomes "12345678";
     * a multi-character separator is removed only as a whole string.
     */
    public String getRawText() {
        return getText().toString().trim().replace(separator, "");
    }

    /**
     * Formats a whole string: after each appended character, a separator follows if the built
     * length is a slot. With slots 3 and 8, "13812345678" becomes "138 1234 5678". Empty or null
     * input leaves the text unchanged, and a null type sets empty text.
     */
    public void setOriginText(String inputText, InputNumberType inputNumberType) {

        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        inputText = inputText.trim();
        StringBuilder bankNumber = new StringBuilder();


        //银行卡规则
        if (inputNumberType == InputNumberType.BANK) {
            for (int i = 0; i < inputText.length(); i++) {
                char c = inputText.charAt(i);
                bankNumber.append(c);
                if (separatorPositions.contains(bankNumber.length())) {
                    bankNumber.append(separator);
                }
            }
            // BANK drops a separator left at the end, so "1234" in 16-digit mode gives "1234", not
            // "1234 "; the phone branch keeps it, so "1381234" ends as "138 1234 ".
            if (bankNumber.toString().endsWith(separator)) {
                bankNumber = bankNumber.deleteCharAt(bankNumber.length() - 1);
            }
            //phone number type
        } else if (inputNumberType == InputNumberType.PHONENUMBER) {
            for (int i = 0; i < inputText.length(); i++) {
                char c = inputText.charAt(i);
                bankNumber.append(c);
                if (separatorPositions.contains(bankNumber.length())) {
                    bankNumber.append(separator);
                }
            }
        }
        setText(bankNumber.toString());
    }

    /**
     * Only this constructor sets numeric input, reads attributes and attaches the watcher; the
     * other two leave the view as the base class builds it.
     */
    public RongDivisionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setInputType(InputType.TYPE_CLASS_NUMBER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RongDivisionEditText);

        if (ta != null) {
            groupSize = ta.getInteger(R.styleable.RongDivisionEditText_group_size, DEFAULT_GROUP_SIZE);
            separator = ta.getString(R.styleable.RongDivisionEditText_separator);

            if (TextUtils.isEmpty(separator)) {
                separator = SPACE;
            }

            // Mode is 2 when the attribute is absent.
            mode = ta.getInt(R.styleable.RongDivisionEditText_mode, 2);
            if (mode == VALUE_TWO) {

                // Example: groupSize 16 gives dLength 0 and sLength 4-1=3, so maxLength 19 and
                // separators after lengths 4, 9, 14. A length that fills its last group of 4 has
                // no separator after it.
                int dLength = groupSize % SMALL_GROUP_SIZE;

                int sLength = groupSize / SMALL_GROUP_SIZE;

                if (dLength == 0) {
                    sLength--;
                }

                // Another case: groupSize 18 gives dLength 2 and sLength 4, so maxLength 22 and
                // slots 4, 9, 14, 19, with two digits in the last group.
                maxLength = groupSize + sLength;

                // Slot i sits at index 5i-1 because each earlier group takes four digits plus one
                // separator.
                for (int i = 1; i < sLength + 1; i++) {
                    separatorPositions.add(i * 5 - 1);
                }

                ta.recycle();
            } else {
                addDefaultSeparatorPositions();
                // Eleven digits plus one character per slot, so 13 with the two default slots.
                maxLength = PHONE_BASE_LENGTH + separatorPositions.size();
            }

            // Replaces any filters already set on the view.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        addTextChangedListener(new DivisionTextWatcher());

    }

    public RongDivisionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only onTextChanged acts: it adds or removes a separator at the end of the text when the
     * length reaches a slot.
     */
    private class DivisionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            //超出限定位数，去掉最后一位
            if (s.length() > maxLength) {
                // Over the cap, the last character is dropped; setText then runs this method again
                // on the shorter text.
                String inputString = s.toString();

                inputString = inputString.substring(0, s.length() - 1);
                s = inputString;

                setText(inputString.toString());

            } else {

                // A previousLength of 0 counts as no history: it takes the current length, so this
                // edit counts as neither growth nor deletion.
                if (previousLength == 0) {
                    previousLength = s.length();
                }

                if (start < s.length()) {
                    // With phone slots, typing the fourth digit gives "1381", and index 3 is a
                    // slot, so it becomes "138 1". Backspacing "138 1" to "138 " also hits index 3
                    // while shrinking, so the space is removed too and "138" remains.
                    if (separatorPositions.contains(s.length() - 1)) {
                        if (s.length() < previousLength) {
                            //退格的情况
                            String inputString = s.toString();
                            inputString = inputString.substring(0, s.length() - 1);
                            s = inputString;
                            setText(inputString.toString());
                        } else if (s.length() > previousLength) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(s.toString().substring(0, s.length() - 1));
                            stringBuilder.append(separator);
                            stringBuilder.append(s.toString().substring(s.length() - 1));
                            s = stringBuilder.toString();
                            setText(stringBuilder.toString());
                        }
                    }
                }
            }

            // s was reassigned to the rewritten text, so the cursor goes to its end and
            // previousLength records its length for the next edit.
            setSelection(s.length());
            previousLength = s.length();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
