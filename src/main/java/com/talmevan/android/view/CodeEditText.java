package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.talmevan.android.R;

/**
 * Code input drawn as a row of boxes, one character per box (styleable CodeEditText):
 * strokeLength boxes of strokeWidth x strokeHeight, strokePadding apart, each drawn with
 * strokeBackground (the box of the next character is drawn in the selected state). When all boxes
 * are filled the OnTextFinishListener gets the text.
 */
public class CodeEditText extends AppCompatEditText {

    private static final int DEFAULT_LENGTH = 4;

    private int strokeLength;
    private int strokeWidth;
    private int strokeHeight;
    private int strokePadding;
    private Drawable strokeBackground;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect boxRect = new Rect();
    private final Rect textBounds = new Rect();

    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        strokeBackground = array.getDrawable(R.styleable.CodeEditText_strokeBackground);
        strokeHeight = array.getDimensionPixelSize(R.styleable.CodeEditText_strokeHeight, dpToPx(44));
        strokeLength = array.getInteger(R.styleable.CodeEditText_strokeLength, DEFAULT_LENGTH);
        strokePadding = array.getDimensionPixelSize(R.styleable.CodeEditText_strokePadding, dpToPx(10));
        strokeWidth = array.getDimensionPixelSize(R.styleable.CodeEditText_strokeWidth, dpToPx(44));
        array.recycle();
        if (strokeLength <= 0) {
            strokeLength = DEFAULT_LENGTH;
        }

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(1));
        textPaint.setTextAlign(Paint.Align.CENTER);

        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(strokeLength)});
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = strokeWidth * strokeLength + strokePadding * (strokeLength - 1)
                + getPaddingLeft() + getPaddingRight();
        int height = strokeHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int count = text == null ? 0 : text.length();
        // The boxes are centred in the view when it is wider than they need.
        int boxesWidth = strokeWidth * strokeLength + strokePadding * (strokeLength - 1);
        int left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - boxesWidth) / 2);
        int top = getPaddingTop();

        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        strokePaint.setColor(getCurrentHintTextColor());

        for (int i = 0; i < strokeLength; i++) {
            boxRect.set(left, top, left + strokeWidth, top + strokeHeight);
            boolean current = i == count || (count == strokeLength && i == strokeLength - 1);
            if (strokeBackground != null) {
                strokeBackground.setState(current && isFocused()
                        ? new int[]{android.R.attr.state_selected, android.R.attr.state_focused}
                        : new int[]{});
                strokeBackground.setBounds(boxRect);
                strokeBackground.draw(canvas);
            } else {
                strokePaint.setColor(current && isFocused() ? getCurrentTextColor() : getCurrentHintTextColor());
                canvas.drawRect(boxRect, strokePaint);
            }
            if (i < count) {
                String c = String.valueOf(text.charAt(i));
                textPaint.getTextBounds(c, 0, 1, textBounds);
                canvas.drawText(c, boxRect.centerX(), boxRect.centerY() + textBounds.height() / 2f, textPaint);
            }
            left += strokeWidth + strokePadding;
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        if (text != null && text.length() == strokeLength && lengthAfter > 0 && onTextFinishListener != null) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // New characters always go to the end.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
