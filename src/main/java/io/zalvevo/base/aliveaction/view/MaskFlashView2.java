/*
 * A full-screen mask overlay that tints its side panels and framing icon through a sequence of
 * colours from background rules and judges when each colour has shown long enough. After
 * setRuleDataBean supplies the rules, setState(4) indexes their colours and rewinds the rule
 * index. Each advance shows the next rule's colour on the UI thread and records when that index
 * first appeared. shouldTrigger then fires once per index after the rule's time has passed. When
 * the rules run out, advance switches to state 5 and tells the listener collection has finished.
 */
package io.zalvevo.base.aliveaction.view;

import app.alive.util.ScreenUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.collection.SparseArrayCompat;
import androidx.core.widget.ImageViewCompat;

import app.animation.AnimationCallbacks;

import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveBackgroundBean;
import io.zalvevo.installment.common.utils.XLogUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MaskFlashView2 extends FrameLayout {

    private View maskTopView, maskMidView, maskBottomView, maskEdgeView;
    private ImageView maskFramingIcon;
    private int startColor;
    private int endColor;
    private AnimationCallbacks mBrushFaceListener;

    //新的逻辑定义，
    // 0-初始，1-开始采集 2-展示逐帧,3-结束采集,4-非结束的补色，5：结束最终补色
    private volatile int mStae = 0;
    /**
     * baseBitmap is put back on the framing icon in state 0. lockedColor fills the panels, the
     * background and the icon tint in state 5.
     */
    private Drawable baseBitmap;
    private int lockedColor;

    /**
     * Each side panel takes 18% of the screen width, so a 1080-wide screen gives 194 px. The
     * middle height is posted because the framing icon has no measured size until after layout.
     */
    private void setupSize(Context context) {
        int height = ScreenUtil.getScreenHeight(context);
        int width = ScreenUtil.getScreenWidth(context);
        XLogUtil.i("MaskFlashView", "screenWidth=" + width + ";screenHeight=" + height);
        int margin = (int) (0.18f * width);//动画左右补滩宽占屏幕宽度的 18%
        XLogUtil.i("MaskFlashView", "left=" + margin);

        setViewWidth(maskTopView, margin);
        setViewWidth(maskBottomView, margin);
        final int finalWidth = width;
        final int finalHeight = height;

        post(() -> adjustMaskHeight(finalWidth, margin, finalHeight));
    }

    private void adjustMaskHeight(final int finalWidth, int margin, int finalHeight) {
        int iconHeight = maskFramingIcon.getHeight();
        int iconWidth = maskFramingIcon.getWidth();
        XLogUtil.i("MaskFlashView", "mMaskFramingIcon height=" + iconHeight + ";width=" + iconWidth
            + ";realWidth=" + (finalWidth - margin * 2));
        // For example, a 2400 px screen with a 400 px icon gives 1140 - 200 = 940.
        int realHeight = (int) (finalHeight * 0.475) - iconHeight / 2;//补滩中间区域高度
        ViewGroup.LayoutParams layoutParams = maskMidView.getLayoutParams();
        layoutParams.height = realHeight;
        maskMidView.setLayoutParams(layoutParams);

        if (mBrushFaceListener != null) {
            mBrushFaceListener.onAnimationProgress(realHeight, margin, margin);
        }

    }

    private void setViewWidth(View imageView, int margin) {
        if (imageView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = margin;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * ArgbEvaluator interpolates each colour channel separately. Plain int interpolation of packed
     * colours would pass through unrelated hues.
     */
    public final void startColorFade() {
        ValueAnimator animator = ValueAnimator.ofInt(startColor, endColor);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());
        animator.addUpdateListener(animation -> onColorAnimated(animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    private void onColorAnimated(ValueAnimator animation) {
        int color = (int) animation.getAnimatedValue();
        setBackgroundColor(color);
    }

    /**
     * Only states 0, 2, 4 and 5 do work here, and any other value is only stored. State 0 also
     * clears the icon tint, because applyMaskColor gets false.
     */
    public void setState(int state) {
        if (state == 0) {
            applyMaskColor(startColor, false);
            maskFramingIcon.setImageDrawable(baseBitmap);
            setBackgroundColor(startColor);
        } else if (state == 2) {
            startColorFade();
        } else if (state == 4) {
            buildColorIndex();
        } else if (state == 5) {
            applyMaskColor(lockedColor, true);
            setBackgroundColor(lockedColor);
        }
        mStae = state;
    }

    /**
     * ruleIndex is the rule being shown. colorNames maps each parsed colour back to its rule's
     * string. triggeredColors holds indexes that already fired. colorTimes holds when each index
     * was first shown.
     */
    private int ruleIndex;
    private SparseArrayCompat<String> colorNames = new SparseArrayCompat<>();
    private Set<Integer> triggeredColors = new HashSet<>();
    private ConcurrentHashMap<Integer, Long> colorTimes = new ConcurrentHashMap<>();
    private List<LiveBackgroundBean> ruleItems;

    /**
     * Written only inside the Runnable that advance posts, so it lags ruleIndex until that
     * Runnable runs.
     */
    private int currentColor;

    /**
     * A null tint list removes any tint, so passing false leaves the icon in its own colours.
     */
    private void applyMaskColor(int color, boolean setFrameColor) {
        maskTopView.setBackgroundColor(color);
        maskMidView.setBackgroundColor(color);
        maskBottomView.setBackgroundColor(color);
        maskEdgeView.setBackgroundColor(color);

        ColorStateList colorStateList = null;
        if (setFrameColor) {
            colorStateList = ColorStateList.valueOf(color);
        }
        ImageViewCompat.setImageTintList(maskFramingIcon, colorStateList);
    }

    /**
     * Every check must pass for a true result: the rule exists, its colour equals both
     * triggerColor and the colour on screen, the index has not fired yet, and a start time is
     * recorded. Color.parseColor throws IllegalArgumentException for an unparseable string.
     */
    public boolean shouldTrigger(int ruleIndex, int triggerColor, long currentTimeMs) {
        LiveBackgroundBean rule = getRuleItem(ruleIndex);
        if (rule == null) {
            return false;
        }
        final int ruleColorInt = Color.parseColor(rule.color);//一定是颜色

        if (triggerColor != ruleColorInt) {
            return false;
        }

        if (triggeredColors.contains(ruleIndex)) {
            return false;
        }

        if (currentColor != triggerColor) {
            return false;
        }
        //可以触发了，那么检查时间是否满足
        if (colorTimes.containsKey(ruleIndex)) {
            Long startTime = colorTimes.get(ruleIndex);
            if (startTime == null) {
                return false;
            }
            String ruleColorName = colorNames.get(triggerColor);
            if (ruleColorName == null) {
                return false;
            }
            //查找规则里适配的时间
            long deadlineOffsetMs = -1;
            // Rules are matched by colour string, so the first rule with this colour supplies the
            // time, even when ruleIndex points at a later rule with the same colour.
            for (LiveBackgroundBean item : ruleItems) {
                if (ruleColorName.equals(item.color)) {
                    deadlineOffsetMs = (long) (item.time * 1000.0);
                    break;
                }
            }
            if (deadlineOffsetMs < 0) {
                return false;
            }
            // For example, time 1.5 gives 1500 ms. Shown at 10000 and checked at 11600, 1600 >
            // 1500 returns true and marks the index so it cannot fire again until reset.
            if (currentTimeMs - startTime > deadlineOffsetMs) {
                triggeredColors.add(ruleIndex);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true while another rule remains and false once the last has been reached. The colour
     * change and timestamp happen in a posted Runnable, so currentColor and colorTimes change only
     * after it runs.
     */
    public boolean advance() {
        if (ruleIndex < getRuleCount() - 1) {
            ruleIndex++;
            //开始改变颜色
            final LiveBackgroundBean ruleItem = getRuleItem(ruleIndex);
            if (ruleItem != null) {
                final int ruleColorInt = Color.parseColor(ruleItem.color);
                // Captured so the timestamp is stored under the index being shown, even if
                // ruleIndex moves on before the Runnable runs.
                final int shownIndex = ruleIndex;
                post(new Runnable() {
                    @Override
                    public void run() {
                        applyMaskColor(ruleColorInt, true);
                        requestLayout();
                        currentColor = ruleColorInt;
                        if (mBrushFaceListener != null) {
                            mBrushFaceListener.onAnimationStarted(null, ruleItem.color, true);
                        }
                        // Keeps the first display time, so showing an index again does not restart
                        // its wait.
                        if (!colorTimes.containsKey(shownIndex)) {
                            colorTimes.put(shownIndex, System.currentTimeMillis());
                        }
                    }
                });
            }
            return true;
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    setState(5);
                    //表示采集完毕了
                    if (mBrushFaceListener != null) {
                        mBrushFaceListener.onAnimationEnd2();
                    }
                }
            });
            return false;
        }
    }

    /**
     * ruleIndex -1 makes the next advance show rule 0. colorNames and currentColor are kept.
     */
    public void reset() {
        mStae = 0;
        setState(0);
        ruleIndex = -1;
        triggeredColors.clear();
        colorTimes.clear();
    }

    private final int getRuleCount() {
        return ruleItems != null ? ruleItems.size() : 0;
    }

    private final LiveBackgroundBean getRuleItem(int index) {
        // A missing list or an out-of-range index yields null instead of throwing.
        if (ruleItems == null || index < 0 || index >= getRuleCount()) {
            return null;
        }
        return ruleItems.get(index);
    }

    /**
     * Keyed by parsed colour, so rules with the same colour leave one entry, holding the later
     * rule's string. Rewinding to -1 makes the next advance start from rule 0.
     */
    public final void buildColorIndex() {
        colorNames.clear();
        for (int i = 0; i < getRuleCount(); i++) {
            LiveBackgroundBean ruleItem = getRuleItem(i);
            if (ruleItem != null) {
                int color = Color.parseColor(ruleItem.color);
                colorNames.put(color, ruleItem.color);
            }
        }
        ruleIndex = -1;
    }

    public void setBrushFaceListener(AnimationCallbacks mBrushFaceListener) {
        this.mBrushFaceListener = mBrushFaceListener;
    }

    public SparseArrayCompat<String> getColorNames() {
        return colorNames;
    }

    /**
     * ruleIndex reads -1 after reset or buildColorIndex until the next advance.
     */
    public int[] getProgress() {
        return new int[]{ruleIndex, currentColor};
    }

    public int getState() {
        return mStae;
    }

    /**
     * A null bean leaves the previous rules in place. The colour index is rebuilt only by
     * buildColorIndex or setState(4).
     */
    public void setRuleDataBean(BrushRuleDataBean dataBean) {
        if (dataBean != null) {
            ruleItems = dataBean.bginfo;
        }
    }

    protected MaskFlashView2() {
        super(null);
    }
}
