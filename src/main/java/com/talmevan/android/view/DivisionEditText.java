/*
 * A numeric field that inserts a separator into digits as they are typed, at positions derived
 * from XML attributes. The two-argument constructor reads the digit count, separator and layout
 * type, computes separatorPositions and maxWidth, applies a maxWidth length filter and adds
 * DivisionTextWatcher. The watcher and setOriginText insert the separator at those positions, and
 * getRawText strips it out again. lastLength, shared with the watcher, holds the length after the
 * previous pass so that additions can be told apart from deletions.
 */
package com.talmevan.android.view;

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

public class DivisionEditText extends DecodeEditText {
    /**
     * TYPE_VARIABLE groups digits in fours. TYPE_FIXED uses positions 3 and 8, giving groups of 3,
     * 4 and the rest.
     */
    private static final int TYPE_FIXED = 1, TYPE_VARIABLE = 2;
    /**
     * EXTRA_WIDTH is the number of characters allowed in the fixed layout before its separators
     * are added on top.
     */
    private static final int DEFAULT_LENGTH = 16, EXTRA_WIDTH = 11, GROUP_SIZE = 4;
    private static final String DEFAULT_SEPARATOR = " ";

    private int totalLength, maxWidth, type;
    private String separator = DEFAULT_SEPARATOR;
    /**
     * Indexes in the formatted text where a separator sits, for example 4, 9 and 14 for 16 digits
     * in groups of four.
     */
    private ArrayList<Integer> separatorPositions = new ArrayList<>();
    /**
     * The length after the last formatting pass, where 0 means no previous length is known.
     */
    private int lastLength = 0;

    public enum InputNumberType {
        BANK, PHONENUMBER
    }

    /**
     * This constructor and the three-argument one skip all setup. separator stays the default
     * space, maxWidth stays 0 and no watcher is added.
     */
    public DivisionEditText(Context context) {
        super(context);
    }

    public DivisionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RongDivisionEditText);
        if (array != null) {
            totalLength = array.getInteger(R.styleable.RongDivisionEditText_rongTotalLength, DEFAULT_LENGTH);

            separator = array.getString(R.styleable.RongDivisionEditText_sperator);

            if (TextUtils.isEmpty(separator)) separator = DEFAULT_SEPARATOR;

            type = array.getInt(R.styleable.RongDivisionEditText_type, TYPE_VARIABLE);
            if (type == TYPE_VARIABLE) {
                // For 16 digits, extra is 0 and group drops from 4 to 3, so maxWidth is 19 and the
                // positions are 4, 9 and 14. For 10 digits, group stays 2, maxWidth is 12 and the
                // positions are 4 and 9. The decrement avoids a separator after a final full
                // group.
                int extra = totalLength % GROUP_SIZE;
                int group = totalLength / GROUP_SIZE;

                if (extra == 0) {
                    --group;
                }

                maxWidth = ((totalLength + group));

                // each group of GROUP_SIZE digits is followed by one separator
                for (int i = 1; i < group + 1; i++) {
                    separatorPositions.add(i * (GROUP_SIZE + 1) - 1);
                }
                array.recycle();
            } else {
                // With totalLength 16 the positions are 3 and 8 and maxWidth is 13, which fits 11
                // digits as in 123 4567 8901.
                initSeparatorPositions();
                maxWidth = EXTRA_WIDTH + (separatorPositions.size());
            }

            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxWidth)});
        }
        addTextChangedListener(new DivisionTextWatcher());
    }

    public DivisionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initSeparatorPositions() {
        separatorPositions.clear();
        separatorPositions.add(3);
        separatorPositions.add(8);
        // Position 8 is dropped when totalLength is 8 or less, leaving a single separator.
        if (separatorPositions.get(separatorPositions.size() - 1) >= totalLength) {
            separatorPositions.remove(separatorPositions.size() - 1);
        }
    }

    public String getRawText() {
        // Trims the text, then removes every occurrence of the separator, so "1234 5678" gives
        // "12345678".
        return getText().toString().trim().replace(separator, "");
    }

    private class DivisionTextWatcher implements TextWatcher {
        /**
         * Set while the watcher calls setText, so the nested callback returns at once instead of
         * formatting a second time.
         */
        private boolean formatting = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (formatting) {
                return;
            }
            if (s == null || s.length() == 0) {
                // Empty text resets lastLength, so the next character starts without a previous
                // length.
                lastLength = 0;
                return;
            }

            formatting = true;
            try {
                int length = s.length();
                if (length <= maxWidth) {
                    // On the first character lastLength becomes equal to length, so neither branch
                    // below inserts or removes anything.
                    if (lastLength == 0) {
                        lastLength = length;
                    }

                    if (start < length && length > 0) {
                        // Acts only when the last character lands on a separator index. Typing "5"
                        // after "1234" gives length 5; index 4 is a position and the length grew,
                        // so the text becomes "1234 5". Deleting back to "1234 " shrinks the
                        // length from 6 to 5, so the trailing separator is removed, leaving
                        // "1234".
                        if (separatorPositions.contains(length - 1)) {
                            if (length < lastLength) {
                                if (length > 0) {
                                    String text = s.toString().substring(0, length - 1);
                                    setText(text);
                                }
                            } else if (length > lastLength) {
                                if (length > 0) {
                                    String sb = s.toString();
                                    String endChar =  sb.substring(length - 1);
                                    sb = sb.substring(0, length - 1);
                                    String text = sb + separator + endChar;
                                    setText(text);
                                }
                            }
                        }
                    }
                } else {
                    // Text longer than maxWidth loses its last character.
                    if (length > 0) {
                        String text = s.toString().substring(0, length - 1);
                        setText(text);
                    }
                }

                Editable editable = getText();
                if (editable != null) {
                    int len = editable.length();
                    if (len < 0) {
                        len = 0;
                    }
                    // The cursor always goes to the end, capped at maxWidth, and lastLength
                    // records the new length for the next pass.
                    int selection = Math.min(len, maxWidth);
                    if (selection <= len) {
                        setSelection(selection);
                    }
                    lastLength = len;
                } else {
                    lastLength = 0;
                }
            } catch (Exception e) {
                // A failure is printed and lastLength is reset, so the next edit starts without a
                // previous length.
                e.printStackTrace();
                lastLength = 0;
            } finally {
                formatting = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Null or empty input leaves the field unchanged. Positions count separators already appended.
     * With 16-digit positions 4, 9 and 14, the separator follows characters 4, 8 and 12 of the input.
     */
    public void setOriginText(String originNumText, InputNumberType type) {
        // The type parameter hides the field of the same name. BANK drops a separator left at the
        // very end, so "1234" stays "1234". PHONENUMBER keeps it: with positions 3 and 8,
        // "0812345" becomes "081 2345 " and "08123456789" becomes "081 2345 6789". The result goes
        // through setText, so the length filter and the watcher still apply.
        if (!TextUtils.isEmpty(originNumText)) {
            originNumText = originNumText.trim();
            StringBuilder stringBuilder = new StringBuilder();
            if (type == InputNumberType.BANK) {
                for (int i = 0; i < originNumText.length(); i++) {
                    stringBuilder.append(originNumText.charAt(i));
                    if (separatorPositions.contains(stringBuilder.length())) {
                        stringBuilder.append(separator);
                    }
                }
                if (stringBuilder.toString().endsWith(separator)) {
                    stringBuilder = stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
            } else if (type == InputNumberType.PHONENUMBER) {
                for (int i = 0; i < originNumText.length(); i++) {
                    stringBuilder.append(originNumText.charAt(i));
                    if (separatorPositions.contains(stringBuilder.length())) {
                        stringBuilder.append(separator);
                    }
                }
            }
            setText(stringBuilder.toString());
        }
    }
}
