/*
 * Code-entry field that hides the usual EditText look and draws its own row of boxes, one per
 * expected character. Each typed character, or a dot in security mode, is centered in its box, and
 * a blinking line marks the next empty box. onMeasure splits the width into equal boxes, and
 * onDraw lays everything out from that box width. The view is its own TextWatcher, so each edit
 * redraws, trims text beyond the box count and notifies the listener. A Timer flips the cursor
 * every cursorDuration ms; it starts on attach and is cancelled on detach.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.talmevan.android.R2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeEditText extends AppCompatEditText implements VerCodeConfigurable, TextWatcher {

    //验证码长度
    private int inputLength = 0;

    //输入框数量
    private int figures;
    //输入框宽度
    private int boxWidth = 0;
    //输入框外边距
    private int verCodeMargin;
    //输入框圆角角度
    private float cornerRadius, cornerRadiusDp = 4F;
    //选中输入框边框颜色
    private int selectedStrokeColor;
    //输入框边框宽度
    private float boxStrokeWidth;
    //输入框边框颜色
    private int normalStrokeColor;
    //输入框背景颜色
    private int boxBackgroundColor;
    //输入框背景绘制
    private Paint boxBackgroundPaint;
    //输入框边框绘制
    private Paint boxStrokePaint;

    //输入框背景
    private final List<RectF> boxRects = new ArrayList<>();

    //验证码圆点颜色
    private int dotColor;
    private Paint dotPaint;
    /**
     * Radius in raw pixels, not converted from dp.
     */
    private float dotRadius = 14F;

    //光标颜色
    private int cursorColor;
    private Paint cursorPaint;
    /**
     * Period of the blink timer in ms; the cursor is shown for one period and hidden for the next.
     */
    private int cursorDuration;
    private static final int DEFAULT_CURSOR_DURATION = 400;//默认光标动画持续时间（毫秒）
    /**
     * Flipped on the timer thread and read in onDraw.
     */
    private boolean cursorHidden;
    private Timer blinkTimer;
    private TimerTask blinkTask;
    private int cursorWidth;//光标宽度

    /**
     * When true, dots are drawn in place of the characters.
     */
    private boolean isSecurity = false;

    private CodeChangedListener codeChangedListener;
    // 是否启用键盘
    private boolean keyboardEnabled = true;
    

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the paints are built, because initPaints copies the colors
        // and widths they set.
        initAttributes(attrs);
        // Clears the EditText background so only the drawn boxes show.
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaints();
        initBlinkTimer();
        //设置可获得焦点
        setFocusableInTouchMode(true);
        // Registers the view as its own watcher, so every edit reaches the three TextWatcher
        // callbacks below.
        super.addTextChangedListener(this);
    }

    private int dpToPx(int dp) {
        // TypedValue conversion truncates, unlike dpToPixels, which rounds to the nearest pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics());
    }


    // dp 转 px
    public static int dpToPixels(Context context, final float dpValue) {
        float density = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    private int getColorCompat(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    //获取屏幕宽度
    static int getScreenWidth(Context context) {
        // Used by onMeasure as the width when the parent does not fix one exactly.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    private void initAttributes(AttributeSet attrs) {
        // Unset attributes fall back to four boxes, no margin, a 5dp border, a 1dp cursor, a 400
        // ms blink, visible text and an enabled keyboard.
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R2.StyleableRes.VerCodeEditText);
        //输入框数量
        figures = mTypedArray.getInteger(R2.StyleableRes.VerCodeEditText_figures, 4);
        //间隔
        verCodeMargin = (int) mTypedArray.getDimension(R2.StyleableRes.VerCodeEditText_verCodeMargin, 0);
        //输入框边框颜色
        selectedStrokeColor = mTypedArray.getColor(R2.StyleableRes.VerCodeEditText_verCodeBoxStrokeSelectedColor, getCurrentTextColor());
        //未选中时边框颜色
        normalStrokeColor = mTypedArray.getColor(R2.StyleableRes.VerCodeEditText_verCodeBoxStrokeNormalColor, getColorCompat(android.R.color.darker_gray));
        //输入框边框宽度
        boxStrokeWidth = mTypedArray.getDimension(R2.StyleableRes.VerCodeEditText_verCodeBoxStrokeWidth, dpToPx(5));
        //输入框背景颜色
        boxBackgroundColor = mTypedArray.getColor(R2.StyleableRes.VerCodeEditText_verCodeBoxBackgroundColor, getColorCompat(android.R.color.darker_gray));
        //验证码圆点颜色
        dotColor = mTypedArray.getColor(R2.StyleableRes.VerCodeEditText_verCodePointColor, getColorCompat(android.R.color.black));
        //光标宽度
        cursorWidth = (int) mTypedArray.getDimension(R2.StyleableRes.VerCodeEditText_cursorWidth, dpToPx(1));
        //光标颜色
        cursorColor = mTypedArray.getColor(R2.StyleableRes.VerCodeEditText_cursorColor, getColorCompat(android.R.color.darker_gray));
        //光标动画持续时间
        cursorDuration = mTypedArray.getInteger(R2.StyleableRes.VerCodeEditText_cursorDuration, DEFAULT_CURSOR_DURATION);
        //隐藏文字
        isSecurity = mTypedArray.getBoolean(R2.StyleableRes.VerCodeEditText_isSecurity, false);
        // 是否启用键盘
        keyboardEnabled = mTypedArray.getBoolean(R2.StyleableRes.VerCodeEditText_isEnableKeyboard, true);

        mTypedArray.recycle();
        // Fixed left-to-right layout, matching onDraw, which always places box 0 at the left edge.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    private void initBlinkTimer() {
        // A TimerTask can be scheduled only once, so a fresh task is made along with each new
        // Timer.
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                cursorHidden = !cursorHidden;
                // postInvalidate is used because this runs on the timer thread, not the UI thread.
                postInvalidate();
            }
        };
        blinkTimer = new Timer();
    }


    private void initPaints() {
        boxBackgroundPaint = new Paint();
        boxBackgroundPaint.setAntiAlias(true);
        boxBackgroundPaint.setColor(boxBackgroundColor);
        boxBackgroundPaint.setStyle(Paint.Style.FILL);

        boxStrokePaint = new Paint();
        boxStrokePaint.setAntiAlias(true);
        // Only a starting color; onDraw sets the selected or normal color for each box.
        boxStrokePaint.setColor(normalStrokeColor);
        boxStrokePaint.setStyle(Paint.Style.STROKE);
        boxStrokePaint.setStrokeWidth(boxStrokeWidth);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        dotPaint.setStyle(Paint.Style.FILL);

        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(cursorWidth);
    }

    /**
     * @param length 验证码长度
     */
    @Override
    public void setFigures(int length) {
        figures = length;
        // Layout is requested because onMeasure derives the box width from the box count. Text
        // already longer than the new count is trimmed only at its next change.
        requestLayout();
        postInvalidate();
    }

    /**
     * @param margin 密码输入框间隔
     */
    @Override
    public void setVerCodeMargin(int margin) {
        this.verCodeMargin = margin;
        // The margin also enters the box width computed in onMeasure.
        requestLayout();
        postInvalidate();
    }

    /**
     * @param color 密码输入框背景色
     */
    @Override
    public void setBoxBackgroundColor(@ColorRes int color) {
        boxBackgroundColor = getColorCompat(color);
        boxBackgroundPaint.setColor(boxBackgroundColor);
        postInvalidate();
    }

    /**
     * @param color 密码输入框默认边框色
     */
    @Override
    public void setBoxStrokeNormalColor(@ColorRes int color) {
        normalStrokeColor = getColorCompat(color);
        // Unlike the background color, no paint is updated here; onDraw applies stroke colors box
        // by box.
        postInvalidate();
    }

    /**
     * @param color 密码输入输入框边框颜色
     */
    @Override
    public void setBoxStrokeSelectedColor(@ColorRes int color) {
        selectedStrokeColor = getColorCompat(color);
        postInvalidate();
    }

    /**
     * @param width 密码输入框边框宽度
     */
    @Override
    public void setBoxStrokeWidth(int width) {
        // Width is in pixels and goes straight to the stroke paint.
        boxStrokeWidth = width;
        boxStrokePaint.setStrokeWidth(boxStrokeWidth);
        postInvalidate();
    }

    /**
     * 监听
     *
     * @param listener listener
     */
    @Override
    public void setOnCodeChangedListener(CodeChangedListener listener) {
        this.codeChangedListener = listener;
    }

    public final void setSecurity(boolean security) {
        this.isSecurity = security;
    }

    @Override
    public final void setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        inputLength = getText().length();
        postInvalidate();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        inputLength = getText().length();
        postInvalidate();
        if (codeChangedListener != null) {
            codeChangedListener.onCodeTextChanged(getText(), start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        inputLength = getText().length();
        postInvalidate();
        // Reaching exactly the box count reports completion, and anything longer is cut back. The
        // delete fires the watcher again, so completion is then reported for the trimmed text. For
        // example, pasting 123456 into four boxes gives onCodeComplete with 1234.
        if (getText().length() == figures) {
            if (codeChangedListener != null) {
                codeChangedListener.onCodeComplete(getText());
            }
        } else if (getText().length() > this.figures) {
            getText().delete(figures, getText().length());
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {

        inputLength = getText().length();

        // The 4dp corner radius, rounded to pixels.
        float rx = dpToPixels(getContext(), cornerRadiusDp);
        float ry = dpToPixels(getContext(), cornerRadiusDp);

        // Width of one box after removing padding, and the drawable height.
        int width = boxWidth - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        float strokeWidthHalf = boxStrokeWidth / 2F;

        // 每次绘制重新计算边框区域
        boxRects.clear();
        for (int i = 0; i < figures; i++) {
            // Box i starts at i times (width + margin) and is a square of side width from the top;
            // with width 235 and margin 20, box 2 spans 510 to 745.
            RectF rect = new RectF(width * i + verCodeMargin * i, 0, width * i + width + verCodeMargin * i, width);
            canvas.drawRoundRect(rect, this.cornerRadius, rx, boxBackgroundPaint);
            // The border rectangle is inset by half the stroke width on each side, so the stroke
            // stays inside the filled square.
            RectF rectF = new RectF(width * i + strokeWidthHalf + verCodeMargin * i, 0 + strokeWidthHalf, width * i + width - strokeWidthHalf + verCodeMargin * i, width - strokeWidthHalf);
            boxRects.add(rectF);
        }
        //圆角+边框
        for (int i = 0; i < figures; i++) {
            canvas.save();
            this.cornerRadius = ry - strokeWidthHalf;
            // Typed boxes and the next one to fill get the selected color. With four boxes and two
            // characters, boxes 0 to 2 are selected and box 3 is normal.
            if (i <= inputLength) {
                boxStrokePaint.setColor(selectedStrokeColor);
            } else {
                boxStrokePaint.setColor(normalStrokeColor);
            }
            canvas.drawRoundRect(boxRects.get(i), cornerRadius, cornerRadius, boxStrokePaint);
            canvas.restore();
        }
        String verCode = getText().toString();
        if (isSecurity) {
            for (int index = 0; index < verCode.length(); index++) {
                canvas.save();
                final float x = width * index + verCodeMargin * index + width / 2;
                final Paint.FontMetrics fm = dotPaint.getFontMetrics();
                // Takes the baseline that would center text vertically, raised 8 pixels, as the
                // dot's center.
                final float y = (height - fm.bottom + fm.top) / 2 - fm.top - 8;
                canvas.drawCircle(x, y, dotRadius, dotPaint);
                canvas.restore();
            }
        } else {
            for (int index = 0; index < verCode.length(); index++) {
                canvas.save();
                final char code = verCode.charAt(index);
                final float x = width * index + verCodeMargin * index + width / 2;
                // This is the view's own text paint, so the alignment and color set here stay on
                // it.
                final Paint tempPaint = getPaint();
                tempPaint.setTextAlign(Paint.Align.CENTER);
                tempPaint.setColor(getCurrentTextColor());
                final Paint.FontMetrics fm = tempPaint.getFontMetrics();
                // Baseline that centers the font's top-to-bottom extent in the height, raised 5
                // pixels.
                final float y = (height - fm.bottom + fm.top) / 2 - fm.top - 5;
                canvas.drawText(String.valueOf(code), x, y, tempPaint);
                canvas.restore();
            }
        }
        // The cursor shows only in the visible blink phase, when cursor display is on, the code is
        // incomplete and the view has focus.
        if (!cursorHidden && isCursorVisible() && inputLength < figures && hasFocus()) {
            canvas.save();
            // Centered in the next empty box, running from a quarter of the height to two thirds
            // of it: for height 240, from y 60 to y 160.
            final int x = inputLength * (verCodeMargin + width) + width / 2;
            final int y0 = height / 4;
            final int y1 = height - height / 3;
            canvas.drawLine(x, y0, x, y1, cursorPaint);
            canvas.restore();
        }
    }


    /**
     * 销毁
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the blinking, and clearing the field makes the next attach build a new
        // timer and task.
        blinkTimer.cancel();
        blinkTimer = null;
    }

    /**
     * 初始化
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (blinkTimer == null) {
            initBlinkTimer();
        }
        // The first flip runs at once, then one every cursorDuration ms.
        blinkTimer.scheduleAtFixedRate(blinkTask, 0, cursorDuration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            // Without an exact width, the view takes the full screen width.
            widthSize = getScreenWidth(getContext());
        }
        // Box width is the width left after the gaps, split evenly: 1000 px, margin 20 and four
        // boxes give (1000 - 60) / 4 = 235. figures must be at least 1, since zero makes this
        // integer division throw ArithmeticException.
        boxWidth = (widthSize - verCodeMargin * (figures - 1)) / figures;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightSize;
        if (heightMode != MeasureSpec.EXACTLY) {
            // Without an exact height, the view is one box tall, so the boxes are square.
            height = boxWidth;
        }
        setMeasuredDimension(widthSize, height);
    }

    /**
     * 在末尾追加输入的字符
     *
     * @param newChar 验证码
     */
    public void setNewOrAddChar(String newChar) {
        String text = getText().toString();
        // Appends only while there is room; when the code is full, the same text is set again.
        if (text.length() < this.figures) {
            text = text + newChar;
        }
        setText(text);
        //光标位置
        setSelection(text.length());
    }

    /**
     * 删除最后一次输入
     */
    public void deleteLastChar() {
        String text = getText().toString();
        // Empty text stays empty.
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
        setText(text);
        setSelection(text.length());
    }

    /**
     * 手动显示键盘
     *
     * @param activity activity
     */
    public void showKeyboard(Context activity) {
        InputMethodManager inputManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly closed.
        inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!keyboardEnabled) {
            // With the keyboard disabled, touches are not handled, so the view takes no focus from
            // them and text must come through setNewOrAddChar, deleteLastChar or other calls.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            setSelection(getText().length());
            showKeyboard(getContext());
            // Returning false for the down event means the rest of the gesture is not delivered
            // here, so the base EditText never moves the caret or selects text from touch.
            return false;
        }
        return super.onTouchEvent(event);
    }

}
