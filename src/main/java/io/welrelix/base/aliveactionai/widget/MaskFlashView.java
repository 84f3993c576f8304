/*
 * Full-screen overlay that dims the area around a face frame, built from four background strips
 * and a framing icon, and flashes a sequence of colours from rule data. setRuleDataBean supplies
 * the colour list, applyStatus(4) builds a map from parsed colour to colour string, and moveToNext
 * then steps through the colours, recording when each index is first shown. isMaskReady checks a
 * detection against the current colour and its configured duration, and marks the index passed so
 * it reports readiness once. When the colours run out, the view switches to status 5, paints the
 * error colour and notifies the callback.
 */
package io.welrelix.base.aliveactionai.widget;

import app.alive.util.ScreenUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.SparseArrayCompat;
import androidx.core.widget.ImageViewCompat;

import com.zaldato.face.R;

import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveBackgroundBean;
import io.zalvevo.installment.common.utils.XLogUtil;
import io.welrelix.base.aliveactionai.animation.AnimationCallback;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MaskFlashView extends FrameLayout {
    private static final String TAG = "MaskFlashView";

    private View maskBgLeft;
    private ImageView maskFramingIcon;
    private View maskBgTop;
    private View maskBgRight;
    private View maskBgBottom;
    /**
     * These colours are read from resources once, at construction.
     */
    private final int maskBgColor = getResources().getColor(R.color.alive_mask_background);
    private final int transColor = getResources().getColor(R.color.alive_mask_background_trans);
    private final int errorColor = getResources().getColor(R.color.alive_mask_error_color);
    /**
     * Written on the UI thread by moveToNext and compared in isMaskReady.
     */
    private int currentColor = maskBgColor;
    private Drawable framingIcon;

    /**
     * volatile, so a value written by applyStatus on one thread is visible to getStatus on
     * another.
     */
    private volatile int status = 0;
    private AnimationCallback faceListener;
    private List<LiveBackgroundBean> bgInfo;

    //ColorMap
    private final SparseArrayCompat<String> colorStringArray = new SparseArrayCompat<>();
    //Time each color index started showing
    private final ConcurrentHashMap<Integer, Long> colorTimes = new ConcurrentHashMap<>();

    /**
     * Indexes that have already reported ready. They stay here until reset, so each index reports
     * true at most once.
     */
    private final Set<Integer> passedIndexes = new HashSet<>();
    /**
     * -1 means no colour has been shown yet; the first moveToNext moves it to 0.
     */
    private int drawingIndex = -1;

    public MaskFlashView(@NonNull Context context) {
        this(context, null);
    }
    public MaskFlashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskFlashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Returns null for a missing list or an out-of-range index, so callers test for null instead
     * of catching an exception.
     */
    private final LiveBackgroundBean getBackgroundInfo(int drawingIndex) {
        if (bgInfo == null
                || drawingIndex < 0
                || drawingIndex >= getBgInfoSize()) {
            return null;
        }
        return bgInfo.get(drawingIndex);
    }

    /**
     * applyStatus(0) first restores the mask colour and the untinted icon, then the sequence
     * progress is cleared so the next moveToNext starts again at index 0.
     */
    public void reset() {
        status = 0;
        applyStatus(status);

        drawingIndex = -1;
        passedIndexes.clear();
        colorTimes.clear();
    }

    public final void animateBackground() {
        // ArgbEvaluator interpolates each colour channel separately, so the 300 ms fade from mask
        // background to the transparent colour passes through real intermediate colours instead of
        // raw integer steps.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(maskBgColor, transColor);
        valueAnimator.setDuration(300);
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.addUpdateListener(animator -> MaskFlashView.this.onColorAnimated(animator));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

            }
        });
        valueAnimator.start();
    }

    /**
     * With three colours, successive calls move the index -1→0→1→2 and return true; the fourth
     * call fails the check, posts status 5 and returns false. The index advances on the calling
     * thread, while the colour change is posted to the UI thread.
     */
    public boolean moveToNext() {
        if (drawingIndex < getBgInfoSize() - 1) {
            final int index = ++drawingIndex;
            LiveBackgroundBean bean = getBackgroundInfo(index);
            if (bean != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                final int color = Color.parseColor(bean.color);
                post(new Runnable() {
                    @Override
                    public void run() {
                        applyMaskColor(color, true);
                        requestLayout();

                        currentColor = color;
                        if (faceListener != null) {
                            faceListener.updateSoundIconValue(null, bean.color, true);
                        }

                        // The first display time is kept, so showing the same index again does not
                        // restart its timer.
                        if (!colorTimes.containsKey(index)) {
                            colorTimes.put(index, System.currentTimeMillis());
                        }
                    }
                });
            }
            return true;
        }
        post(new Runnable() {
            @Override
            public void run() {
                applyStatus(5);
                if (faceListener != null) {
                    faceListener.onAnimationEnd3();
                }
            }

        });

        return false;
    }

    /**
     * Only statuses 0, 2, 4 and 5 change anything visible; any other value is just stored.
     */
    public void applyStatus(int status) {
        switch (status) {
            case 0:
                applyMaskColor(maskBgColor, false);
                maskFramingIcon.setImageDrawable(framingIcon);
                setBackgroundColor(maskBgColor);
                break;
            case 2:
                //Animate mask.
                animateBackground();
                break;
            case 4:
                buildColorMap();
                break;
            case 5:
                applyMaskColor(errorColor, true);
                setBackgroundColor(errorColor);
                break;
        }
        this.status = status;
    }

    /**
     * Example: screen height 2000 and icon height 400 give top = 950 − 200 = 750. The top strip
     * therefore ends half an icon height above 47.5% of the screen. The callback receives the top
     * and the side width, the latter as both left and right.
     */
    private void layoutFrame(int screenWidth, int left, int screenHeight) {
        final int maskFramingIconHeight = maskFramingIcon.getHeight();
        XLogUtil.i(TAG, "mMaskFramingIcon height=" + maskFramingIconHeight + ";width=" + maskFramingIcon.getWidth()+";realWidth="+(screenWidth - left *2));
        //frame at 47.5% of the screen
        int top = (int) (screenHeight * 0.475) - maskFramingIconHeight / 2;
        ViewGroup.LayoutParams params = maskBgTop.getLayoutParams();
        params.height = top;
        maskBgTop.setLayoutParams(params);
        if (faceListener != null) {
            faceListener.onAnimationStep(top, left, left);
        }
    }

    /**
     * When applyIcon is false, the icon's tint is cleared; when it is true, the icon takes the
     * same colour as the strips.
     */
    private void applyMaskColor(int color, boolean applyIcon) {
        maskBgLeft.setBackgroundColor(color);
        maskBgTop.setBackgroundColor(color);
        maskBgRight.setBackgroundColor(color);
        maskBgBottom.setBackgroundColor(color);

        ColorStateList colorStateList = applyIcon ? ColorStateList.valueOf(color) : null;
        ImageViewCompat.setImageTintList(maskFramingIcon, colorStateList);
    }

    private void onColorAnimated(ValueAnimator animator) {
        setBackgroundColor((Integer) animator.getAnimatedValue());
    }

    /**
     * Child views must be looked up before setMaskBgTopHeight, which sizes them.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_alive_detect_mask,this, true);
        maskFramingIcon = findViewById(R.id.maskFramingIcon);
        maskBgLeft = findViewById(R.id.maskBgLeft);
        maskBgTop = findViewById(R.id.maskBgTop);
        maskBgRight = findViewById(R.id.maskBgRight);
        maskBgBottom = findViewById(R.id.maskBgBottom);

        setBackgroundColor(maskBgColor);

        framingIcon = AppCompatResources.getDrawable(context, R.drawable.ic_face_framing_icon);

        setMaskBgTopHeight(context);
    }

    private void setViewWidthAndMargin(View view, int width, int marginLeft) {
        if (view == null) {
            return;
        }

        // The cast requires these views to have RelativeLayout parameters; any other parameter
        // type throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.setMargins(marginLeft, 0,0,0);
        view.setLayoutParams(params);
    }

    /**
     * Returns true only if every check passes. The index must have a bean whose parsed colour
     * equals both the caller's colour and this view's currentColor, and the index must not already
     * be passed. A start time must be recorded, and buildColorMap must have mapped the colour.
     * Finally, more than the bean's time has to have elapsed. Example: time 1.5 gives 1500 ms;
     * shown at 10000 and detected at 11600, 1600 > 1500 returns true and marks the index passed.
     */
    public boolean isMaskReady(int drawingIndex, int currentColor, long detectTime) {
        LiveBackgroundBean bean = getBackgroundInfo(drawingIndex);
        if (bean == null) {
            return false;
        }
        final int color = Color.parseColor(bean.color);
        if (currentColor != color) {
            return false;
        }

        if (passedIndexes.contains(drawingIndex)) {
            return false;
        }

        if (this.currentColor != currentColor) {
            return false;
        }

        if (colorTimes.containsKey(drawingIndex)) {
            Long colorTime = colorTimes.get(drawingIndex);
            if (colorTime == null) {
                return false;
            }

            String colorStr = colorStringArray.get(currentColor);
            if (colorStr == null) {
                return false;
            }

            long validTime = -1;
            // Takes the duration of the first bean with the same colour string, so repeated
            // colours share the first entry's time.
            for (LiveBackgroundBean liveBackgroundBean : bgInfo) {
                if (colorStr.equals(liveBackgroundBean.color)) {
                    validTime = (long)(liveBackgroundBean.time * 1000);
                    break;
                }
            }

            if (validTime < 0) {
                return false;
            }

            if (detectTime - colorTime > validTime) {
                passedIndexes.add(drawingIndex);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    private final int getBgInfoSize() {
        return bgInfo != null ? bgInfo.size() : 0;
    }



    /**
     * Example: a 1080-wide screen gives side strips of 194 pixels. layoutFrame is posted so that
     * it runs after layout, when the icon has a measured height.
     */
    private void setMaskBgTopHeight(Context context) {
        final int screenHeight = ScreenUtil.getScreenHeight(context);
        final int screenWidth = ScreenUtil.getScreenWidth(context);
        XLogUtil.i(TAG, "screenWidth="+screenWidth+";screenHeight="+screenHeight);

        //width: 18% of the screen
        final int left = (int) (screenWidth * 0.18F);
        XLogUtil.i(TAG, "left="+left);

        setViewWidthAndMargin(maskBgLeft, left, 0);
        setViewWidthAndMargin(maskBgRight, left, -1);
        post(() -> layoutFrame(screenWidth, left, screenHeight));

    }

    /**
     * Keys are parsed colour ints and values are the original strings. Two strings that parse to
     * the same colour keep the later one. Resetting drawingIndex makes the next moveToNext start
     * at 0, but the recorded times and passed indexes are kept.
     */
    public final void buildColorMap() {
        colorStringArray.clear();

        for (int i = 0; i < getBgInfoSize(); i++) {
            LiveBackgroundBean bean = getBackgroundInfo(i);
            if (bean != null ) {
                final int color = Color.parseColor(bean.color);
                colorStringArray.put(color, bean.color);
            }
        }

        drawingIndex = -1;
    }

    /**
     * Returns the view's own map, so later calls to buildColorMap change what the caller sees.
     */
    public SparseArrayCompat<String> getColorStringArray() {
        return colorStringArray;
    }

    public int[] getDrawingIndexAndColor() {
        return new int[] {drawingIndex, currentColor};
    }

    public int getStatus() {
        return status;
    }

    public void setBrushFaceListener(AnimationCallback faceListener) {
        this.faceListener = faceListener;
    }

    /**
     * A null bean is ignored, and the previous colour list stays in place.
     */
    public void setRuleDataBean(BrushRuleDataBean bean) {
        if (bean == null) {
            return;
        }
        this.bgInfo = bean.bginfo;
    }
}
