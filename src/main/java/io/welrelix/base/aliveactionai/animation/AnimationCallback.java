/*
 * Callback contract for reporting animation steps, the animation's end, and sound icon updates
 * driven by a ValueAnimator.
 */
package io.welrelix.base.aliveactionai.animation;

import android.animation.ValueAnimator;

public interface AnimationCallback {

    void onAnimationStep(int location,int step,int num);

    void onAnimationEnd3();

    void updateSoundIconValue(ValueAnimator valueAnimator, String id, boolean isRelax);

}
