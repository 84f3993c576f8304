/*
 * Callback interface notified when an animator starts, reports progress values, and finishes.
 */
package app.animation;

import android.animation.ValueAnimator;

public interface AnimationCallbacks {

    void onAnimationStarted(ValueAnimator animator,String from,boolean isSwipeLift);

    void onAnimationProgress(int anim,int to,int current);

    void onAnimationFinished();

}
