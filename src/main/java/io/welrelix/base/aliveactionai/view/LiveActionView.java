/*
 * Contract between a liveness-action detection controller and the screen that shows it. It covers
 * the camera view, tips and notices, progress and countdown, the current action and step, and
 * results and errors. It also covers a colour-flash mask sequence and Rx lifecycle transformers
 * that tie streams to the screen's lifetime. Several mask methods have the same signatures as
 * public methods of MaskFlashView, so an implementation can pass them through to that widget.
 */
package io.welrelix.base.aliveactionai.view;

import com.otaliastudios.cameraview.CameraView;
import com.trello.rxlifecycle3.LifecycleTransformer;

import app.alive.type.AliveActionType;
import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveResultDataBean;

public interface LiveActionView {

    /**
     * Same parameters as MaskFlashView's layoutFrame: screen width, side strip width and screen
     * height.
     */
    void layoutFrame(int screenWidth, int left, int screenHeight);

    void showTip(String s);

    void onResult(int status, LiveResultDataBean liveResultDataBean);

    void setStatus(int status);

    void setCurrentAction(int action);

    void setVisible(boolean visible);

    void reset();

    void setProgress(float progress);

    void stopDetect();

    <T> LifecycleTransformer<T> bindToLifecycle();

    void onStepChanged(int step);

    int getCurrentStep();

    String getActionText(int action);

    void setCountdown(int countdown);

    void setActionType(AliveActionType actionType);

    void setRuleDataBean(BrushRuleDataBean data);

    /**
     * Same signature as MaskFlashView.isMaskReady, which reports whether a detection time falls
     * after the given colour index has been shown for its configured duration.
     */
    boolean isMaskReady(int drawingIndex, int currentColor, long detectTime);

    CameraView getCameraView();

    /**
     * MaskFlashView's version returns true while colours remain and false once the sequence is
     * exhausted.
     */
    boolean moveToNext();

    /**
     * MaskFlashView's version returns a two-element array of the drawing index followed by the
     * current colour.
     */
    int[] getDrawingIndexAndColor();

    void startFlash();

    void updateColor(int drawingIndex, String color, String colorStr);

    void startDetect();

    <T> LifecycleTransformer<T> bindUntilDestroy();

    /**
     * Error and result callbacks take integer codes and a result bean.
     */
    void handleLiveError(int code, String msg, String actionType);

    void onLiveResult(int resultCode, LiveResultDataBean data);

    void onDetectionFailed(int code);

    void onRuleLoaded(BrushRuleDataBean dataBean);

    int getMaskStatus();

    void onActionStatusChanged(int status);

    void setMaskAlpha(float alpha);

    int[] getMaskDrawingState();

    boolean showMaskProgress(int colorIndex, int index, long colorArc);

    String getColorString(int colorIndex);

    boolean isMaskReady();

    void showTimeoutPrompt();

    void restartFrontCamera();

    void onSpeakingChanged(boolean speaking);

    void showTipTextOnUi(int resId);

    void showTipWithStyle(int tipStringId, int colorResId, int textSize);

    void showEyeOrMouthAnimation(AliveActionType type);

    void hideActionAnimation();

    void logStepCompleteOnUi();

    void sendStateMessage(int what);

    void showNotice(String text);
}
