/*
 * Runs a liveness check screen. onCreate builds the views and camera, then creates a main-looper
 * Handler and the presenter. After onRuleLoaded, each CameraView frame goes through frameProcessor
 * into the presenter, together with the current action string and a face status that is passed
 * only once. The presenter calls back through the LiveActionView methods to change prompts, mask
 * colors, animations and audio, and sends notices through sendStateMessage into handleMessage.
 * Success, failure, back and close paths end in finishWithResult and deliverResult, which call the
 * static FaceResultCallback stored by launch and then clear it. resetDetection restores
 * detectionFinished, errorCode and audioResId before it asks for rules again.
 */
package io.welrelix.base.aliveactionai;

import app.alive.sdk.AliveBaseActivity;
import app.camera.report.CameraStats;
import app.camera.report.ReportUploader;
import app.alive.type.AliveActionType;
import app.alive.util.ActivityFinishSetting;
import app.alive.util.AliveSdk;
import app.alive.util.FileUtil;
import app.alive.util.ScreenUtil;
import app.alive.util.SpCache;
import app.alive.util.Throttler;
import app.alive.BaseResultCallback;
import app.alive.LiveBridge;
import app.model.IntBox;
import tracking.EventReporter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.lormelia.ndktool.ImageClassify;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.zaldato.face.R;
import com.otaliastudios.cameraview.Camera1;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Frame;
import com.otaliastudios.cameraview.FrameProcessor;
import com.otaliastudios.cameraview.Size;
import com.otaliastudios.cameraview.SizeSelector;
import com.otaliastudios.cameraview.exception.ExcBean;
import com.otaliastudios.cameraview.exception.ExceptionUtil;
import com.otaliastudios.cameraview.exception.HttpManager;

import io.zalvevo.alive.base.bean.AliveVersionBean;
import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.alive.base.listener.FaceResultCallback;
import io.zalvevo.installment.common.utils.XLogUtil;
import io.welrelix.base.aliveactionai.animation.AnimationCallback;
import io.welrelix.base.aliveactionai.brushface.BrushFacePresenter;
import io.welrelix.base.aliveactionai.callback.AliveSdkCallback;
import io.welrelix.base.aliveactionai.feedback.FaceDirectionTracker;
import io.welrelix.base.aliveactionai.feedback.NoticeViewUpdater;
import io.welrelix.base.aliveactionai.model.PointDetector;
import io.welrelix.base.aliveactionai.view.DebugView;
import io.welrelix.base.aliveactionai.view.LiveActionView;
import io.welrelix.base.aliveactionai.widget.MaskFlashView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.core.Rect;

/**
 * Liveness detection screen: runs the camera preview through the presenter, shows the action prompts
 * and hands the outcome to the {@link FaceResultCallback} passed to {@link #launch}.
 */
public class AliveDetectActionAiActivity extends AliveBaseActivity implements View.OnClickListener, AnimationCallback, LiveActionView, Handler.Callback {

    /**
     * Created in initDetection and used by most callbacks below, so those callbacks depend on
     * onCreate having finished initDetection.
     */
    private BrushFacePresenter presenter;

    /**
     * Static, so it outlives the activity instance. launch sets it after startActivity, and
     * deliverResult sets it back to null at its end, so a later finishWithResult finds null and
     * calls nothing.
     */
    private static FaceResultCallback resultCallback;
    /**
     * Set true in onCreate. The background thread started there reads it after a 4-second sleep,
     * so clearing it before then skips the exception-log upload.
     */
    public static boolean uploadEnabled;
    private TextView topTipView;
    private TextView resultNoticeView;
    private TextView subNoticeView;
    private TextView bottomButton;
    private View bottomBgView;
    private ImageView backView;
    private ImageView soundView;
    private MaskFlashView maskFlashView;//face detect flash
    private LottieAnimationView animationView;
    private ImageView actionAnimateView;
    public DebugView debugView;
    private CameraView cameraView;
    private View framingTopView;//adjust position for animation

    /**
     * Set in onAnimationEnd3 and cleared in resetDetection. While set, playAudio and
     * onAudioCompleted stop early and sendStateMessage drops codes 4 and 5.
     */
    private volatile boolean detectionFinished;//animation finished

    /**
     * Also used as the resultCode when the back arrow, back press or a recoverable bottom-button
     * tap calls finishWithResult. resetDetection sets it to 0, and onPause reports it.
     */
    private int errorCode;//code of the last failure shown

    /**
     * Written by updateSoundIconValue and read by the frame processor for every frame. It is
     * volatile because frames may be processed off the thread that writes it.
     */
    volatile String currentStatus;

    /**
     * Built in initDetection on the main looper with this activity as its Callback. It carries the
     * what=1 notice messages and the delayed audio runnables.
     */
    private Handler handler;

    /**
     * Shared by handleLiveError and onDestroy, so an upload in onDestroy only happens when 10
     * seconds have passed since the last check.
     */
    private Throttler errorLogThrottle = new Throttler();

    /**
     * At most one player is kept. playAudio stops and releases the previous player before it
     * creates the next one.
     */
    private MediaPlayer mediaPlayer;

    //delayed replay of the current prompt audio
    private Runnable pendingAudioTask;

    /**
     * Copied from the static soundEnabled when the instance is created. Prompt audio in
     * showEyeOrMouthAnimation and onSpeakingChanged needs both flags to be true.
     */
    private boolean audioEnabled = soundEnabled;

    /**
     * A value of -1 means nothing is pending. setFaceStatus stores the opened camera id here, and
     * the frame processor passes it on once and then resets it.
     */
    public volatile int faceStatus = -1;

    /**
     * Created in onCreate and marked with numbered steps through ExcBean.addAptep throughout the
     * lifecycle. The onCreate thread serializes it to JSON for upload.
     */
    private ExcBean exceptionBean;


    @Override
    public void restartFrontCamera() {
        // Frame processors are removed first, so no frame reaches the presenter while the camera
        // stops and switches. Frames resume only after startFrameProcessing adds the processor
        // again.
        cameraView.clearFrameProcessors();
        getCameraView().stop();
        getCameraView().setFacing(Facing.FRONT);
        getCameraView().start();
    }


    @Override
    public String getColorString(int colorIndex) {
        // Indexes the mask's color-string list directly. An index outside the list throws
        // IndexOutOfBoundsException from List.get.
        return maskFlashView.getColorStringArray().get(colorIndex);
    }

    @Override
    public void hideActionAnimation() {
        // The frame animation is stopped before the view is hidden. Because releaseAudio also runs
        // here, every updateViewState call cancels any pending or playing prompt audio.
        final Drawable drawable = actionAnimateView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) drawable;
            frameAnim.stop();
        }
        actionAnimateView.setVisibility(View.GONE);
        releaseAudio();
    }

    @Override
    public int getMaskStatus() {
        return maskFlashView.getStatus();
    }

    @Override
    public CameraView getCameraView() {
        return cameraView;
    }

    /**
     * Runs for each camera frame. A non-negative face status is handed to the presenter once and
     * then reset to -1. For example, after camera 1 opens, the next frame passes 1 and every later
     * frame passes -1 until the camera opens again.
     */
    private FrameProcessor frameProcessor = new FrameProcessor() {
        @Override
        public void process(@NonNull final Frame frame) {
            try {
                long start = System.currentTimeMillis();
                int faceStat = getCurrentFaceStatus();
                if (faceStat != -1) {
                    setFaceStatus(-1);
                }
                presenter.onCameraFrame(frame, currentStatus, faceStat);
                long cost = System.currentTimeMillis() - start;
                final String nextLog = "cost(ms):" + cost;
            } catch (Exception e) {
                // Any exception from the presenter is recorded and swallowed here, so one bad
                // frame does not escape into the camera's frame pipeline.
                ExceptionUtil.addMyException("al688", e);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraStats.StatusEvent se) {
        // Only arrives between onStart and onStop, because those are when EventBus registration is
        // added and removed.
        debugView.setDebugStr(se.message);
        debugView.postInvalidate();
    }


    private void showTipText(int resId) {
        topTipView.setText(resId);
        // Tips shown through this method are always drawn in the red error color and logged.
        // showTipWithStyle, by contrast, takes its color from the caller.
        topTipView.setTextColor(getResources().getColor(R.color.color_E62117));
        XLogUtil.i("FaceDetectRectFilter", "提示信息：" + getString(resId));
    }

    private void playSoundEffect(int resId) {
        playAudio(resId, null);
    }


    private void playSoundEffectAsync(final int resId) {
        // MediaPlayer.create loads the resource synchronously, so playback is started on a new
        // thread instead of the caller's thread.
        new Thread(() -> playSoundEffect(resId)).start();
    }

    /**
     * Set by onSpeakingChanged. While true, showEyeOrMouthAnimation postpones its audio by 3
     * seconds instead of playing it at once.
     */
    private boolean speaking = false;

    @Override
    public void logStepCompleteOnUi() {
        // The presenter may call this from a non-UI thread, so the report is moved to the UI
        // thread.
        runOnUiThread(this::logStepComplete);
    }

    @Override
    public synchronized void sendStateMessage(int what) {
        // Every notice is sent as what=1 with the code in arg1. Codes 4 and 5 are queued behind
        // pending messages and dropped once detection has finished. Any other code first removes
        // all pending messages and runnables on the handler, including a delayed audio replay in
        // pendingAudioTask.
        synchronized (handler) {
            if (detectionFinished && (what == 5 || what == 4)) {
                return;
            }
            Message message = Message.obtain();
            message.arg1 = what;
            message.what = 1;
            if (what != 5 && what != 4) {
                handler.removeCallbacksAndMessages(null);
            }
            handler.sendMessage(message);
        }
    }

    @Override
    public void showTimeoutPrompt() {
        // Type 1 selects the up-down scan file. INFINITE loops it until another animation or
        // clearAnimation replaces it.
        setBottomButtonVisible(true);
        playScanAnimation(1, ValueAnimator.INFINITE, null);
        ExcBean.addAptep(exceptionBean, 45);
    }

    @Override
    public void onAnimationEnd3() {
        // detectionFinished is set before the notice is updated. After that, prompt audio and late
        // notice codes 4 and 5 are ignored while the presenter finishes the capture.
        EventReporter.report(getClassTag(), 4, getSessionId(), false);
        detectionFinished = true;
        updateViewState(true, false);
        NoticeViewUpdater.updateText(resultNoticeView, 6);
        hideSoundView();
        onFrameStopped();
        presenter.onCaptureFinished();
    }

    @Override
    public void onDetectionFailed(int code) {
        ExcBean.addAptep(exceptionBean, 38);
        // Code 9 is reported with an extra event 17 before the shared error handling in
        // handleLiveError runs.
        if (code == 9) {
            EventReporter.report(getClassTag(), 17, getSessionId(), false);
        }
        onFrameStopped();
        handleLiveError(code, null, null);
        ExcBean.addAptep(exceptionBean, 39);
    }

    public void setFaceStatus(final int cameraOpenedStatus) {
        // Camera id 0 is stored only after 500 ms on a separate thread, while other values are
        // stored at once. Frames processed during that half second still pass -1. An interrupt
        // during the sleep is ignored and the value is still written.
        if (cameraOpenedStatus == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {

                    }
                    faceStatus = cameraOpenedStatus;
                }
            }).start();
        } else {
            faceStatus = cameraOpenedStatus;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntBox eventBox) {
        if (eventBox == null) {
            return;
        }
        // 10001 closes this screen. finishWithResult posts IntBox 10002 instead when it keeps the
        // activity open.
        if (eventBox.getValue() == 10001) {
            finish();
        }
    }

    private void tintIcons(int colorResId) {
        // The back and sound icons are tinted together so both match the current tip or failure
        // color.
        ImageViewCompat.setImageTintList(backView, ColorStateList.valueOf(getResources().getColor(colorResId)));
        ImageViewCompat.setImageTintList(soundView, ColorStateList.valueOf(getResources().getColor(colorResId)));
    }


    @Override
    public void setMaskAlpha(final float alpha) {
        // Posting to the main looper lets the presenter call this from any thread. A new Handler
        // is made for each call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                maskFlashView.setAlpha(alpha);
            }
        });
    }



    @Override
    public void onAnimationStep(int topMargin, int rightMargin, int bottomMargin) {
        // Moves the framing view by rewriting its top margin and reapplying the layout params.
        // Reapplying them makes the view lay itself out again with the new margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) framingTopView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        XLogUtil.i("BrushFaceActivity", "marginTop=" + topMargin);
        framingTopView.setLayoutParams(layoutParams);
    }


    @Override
    public void onActionStatusChanged(int status) {
        // The status always reaches the mask view. Statuses 1 and 3 also send report events 0 and
        // 17.
        maskFlashView.applyStatus(status);
        if (status == 1) {
            EventReporter.report(getClassTag(), 0, getSessionId(), true);
        } else if (status == 3) {
            EventReporter.report(getClassTag(), 17, getSessionId(), false);
        }
    }

    @Override
    public int[] getMaskDrawingState() {
        return maskFlashView.getDrawingIndexAndColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DebugView.DebugInfo debugRect) {
        Rect rect = debugRect.rect;
        // Converts the OpenCV Rect from x, y, width and height into left, top, right and bottom.
        // For example, x=10, y=20, width=100, height=50 becomes 10, 20, 110, 70.
        debugView.setDebugRect(rect.x, rect.y, rect.x + rect.width, rect.y + rect.height, debugRect.index);
        debugView.postInvalidate();
    }

    private void showFailure(int code, String msg, String actionType) {
        // Must run on the UI thread, which is why callers wrap it in runOnUiThread. The stored
        // errorCode later decides what onClick, onBackPressed and onPause do.
        errorCode = code;
        animationView.clearAnimation();
        // Mask status 5 also makes playAudio return early, so no prompt starts after a failure.
        maskFlashView.applyStatus(5);
        hideSoundView();
        updateViewState(true, true);
        NoticeViewUpdater.updateTextWithMessage(resultNoticeView, code, msg, actionType);
        NoticeViewUpdater.updateImage(animationView, code);
        setBottomButtonVisible(false);
        // The sub-notice is shown only when the message is exactly that string; any other message,
        // including null, hides it.
        subNoticeView.setVisibility(TextUtils.equals(msg, "16704") ? View.VISIBLE : View.GONE);
        // Uses the same isRecoverableCode test as onClick, so the button label matches its action:
        // finish for recoverable codes, retry otherwise.
        bottomButton.setText(BrushFacePresenter.isRecoverableCode(code) ? R.string.brush_back_to_safety : R.string.brush_try_again);
        EventReporter.report(getClassTag(), presenter.getErrorStatus(), getSessionId(), true);
        tintIcons(R.color.common_color_ffffff);
        ExcBean.addAptep(exceptionBean, 43);
    }

    @Override
    public void showTipTextOnUi(int resId) {
        runOnUiThread(() -> showTipText(resId));
    }

    private void applyPreviewSizeLater(final Size size) {
        // A null size is ignored. The layout change is moved to the main thread because this is
        // called from the camera's size-selection callback.
        if (size == null) {
            return;
        }
        ScreenUtil.runOnMainThread(() -> updateCameraLayout(size));
    }

    @Override
    public void showTipWithStyle(int tipStringId, int colorResId, int textSize) {
        topTipView.setText(tipStringId);
        // The size is in scaled pixels (sp), and the icons get the same color tint as the text.
        topTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        topTipView.setTextColor(getResources().getColor(colorResId));
        tintIcons(colorResId);
    }


    private void playScanAnimation(int type, int repeatCount, AnimatorListenerAdapter animatorListener) {
        animationView.clearAnimation();
        animationView.setVisibility(View.VISIBLE);
        // Any type other than 1 loads the finished file. The repeatCount passed in (0 or INFINITE)
        // decides whether it plays once or loops.
        final String fileName = type == 1 ? "bata_anim_brush_scan_up_down.json" : "bata_anim_brush_scan_finished.json";
        animationView.setAnimation(fileName);
        animationView.setRepeatCount(repeatCount);
        animationView.playAnimation();

        // A listener is attached only when the caller supplies one.
        if (animatorListener != null) {
            animationView.addAnimatorListener(animatorListener);
        }
    }

    protected void initViews(ExcBean exceptionBean) {
        cameraView = findViewById(R.id.cameraview);

        // The camera event callback is static on CameraView, so onDestroy sets it back to null.
        // onOpen feeds the camera id into setFaceStatus and records that camera's supported
        // preview sizes when the Camera object is present.
        CameraView.setCameraEventCallback(new Camera1.CameraEventCallback() {
            @Override
            public void onOpen(final int cameraId, Camera camera) {
                AliveDetectActionAiActivity.this.setFaceStatus(cameraId);
                if (camera != null) {
                    Camera.Parameters p = camera.getParameters();
                    List<Camera.Size> list = p.getSupportedPreviewSizes();
                    CameraStats.recordResolutions(cameraId, list);
                }
            }

            @Override
            public void onStop(int cameraId) {
            }
        });

        //不添加横竖屏旋转
        cameraView.setUseDeviceOrientation(false);
        cameraView.setExcBean(exceptionBean);
        maskFlashView = findViewById(R.id.fi_brush_face);
        animationView = findViewById(R.id.animation_view);
        actionAnimateView = findViewById(R.id.ivActionAnimate);
        ExcBean.addAptep(exceptionBean, 6);
        topTipView = findViewById(R.id.tvTopTip);
        resultNoticeView = findViewById(R.id.tv_result_notice);
        subNoticeView = findViewById(R.id.tv_sub_notice);
        bottomButton = findViewById(R.id.btn_bottom);
        bottomBgView = findViewById(R.id.view_bottom_bg);
        framingTopView = findViewById(R.id.viewFramingTop);
        ExcBean.addAptep(exceptionBean, 7);
        bottomButton.setOnClickListener(this);
        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(this);
        soundView = findViewById(R.id.iv_sound);
        // The sound icon is shown only when the static soundEnabled flag is set.
        if (soundEnabled) {
            soundView.setVisibility(View.VISIBLE);
        } else {
            soundView.setVisibility(View.GONE);
        }
        ExcBean.addAptep(exceptionBean, 8);
        soundView.setOnClickListener(this);
        AliveSdk.config.setRobotMedium(resultNoticeView);
        AliveSdk.config.setRobotMedium(subNoticeView);
        AliveSdk.config.setRobotMedium(bottomButton);
        AliveSdk.config.setRobotMedium(topTipView);
        ExcBean.addAptep(exceptionBean, 9);
        // Ties camera start and stop to this activity's lifecycle through CameraView.
        cameraView.setLifecycleOwner(this);
        maskFlashView.setBrushFaceListener(this);
        // Called after the views are found, because setupCamera calls setMaskAlpha, which uses
        // maskFlashView.
        setupCamera(cameraView, exceptionBean);

        // Lottie resolves the image assets of the JSON scan animations from this asset folder.
        animationView.setImageAssetsFolder("images/");
        ExcBean.addAptep(exceptionBean, 10);
    }

    private void playAudio(int resId, MediaPlayer.OnCompletionListener completion) {
        // Returns early when sound is disabled, detection has finished, or the mask shows failure
        // status 5.
        if (!soundEnabled) {
            return;
        }
        if (detectionFinished) {
            return;
        }
        if (maskFlashView != null && maskFlashView.getStatus() == 5) {
            return;
        }
        if (mediaPlayer != null) {
            // The completion listener is cleared before stop and release, so the old player cannot
            // start the replay chain in onAudioCompleted.
            mediaPlayer.setOnCompletionListener(null);
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
            }
            try {
                mediaPlayer.release();
            } catch (Exception e) {
            }
            mediaPlayer = null;
        }
        // detectionFinished is checked again after the old player is released, because another
        // thread may set it in the meantime.
        if (detectionFinished) {
            return;
        }
        try {
            // MediaPlayer.create returns null when it fails. The Throwable catch records that
            // failure and any other playback error instead of letting it propagate.
            mediaPlayer = MediaPlayer.create(this, resId);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // On completion, onAudioCompleted schedules the same resource again 3 seconds later.
            // This keeps the prompt looping until audio is disabled, detection finishes or the
            // pending task is removed.
            mediaPlayer.setOnCompletionListener(player -> onAudioCompleted(completion, resId, player));
            mediaPlayer.start();
        } catch (Throwable e) {
            ExceptionUtil.addMyException("ad01", e);
            e.printStackTrace();
        }
    }


    private void setBottomButtonVisible(boolean visibility) {
        // The flag only changes the background's selected state; the background view itself is
        // made visible in either case.
        bottomBgView.setSelected(visibility);
        bottomBgView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveResult(int resultCode, LiveResultDataBean data) {
        // Posted to the main handler because the presenter may report off the main thread. The
        // success notice and a single run of the finished animation appear first, and the result
        // is delivered 800 ms later.
        handler.post(new Runnable() {

            private void postResultDelayed(int resultCode, final LiveResultDataBean liveDetectResult, long delay) {
                // Delivers with alwaysFinishActivity false, so presenter.shouldFinishOnSuccess
                // decides whether the screen closes.
                maskFlashView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventReporter.report(getClassTag(), 11, getSessionId(), false);
                        finishWithResult(resultCode, liveDetectResult, null, null, false);
                        if (liveDetectResult != null) {
                            CameraStats.actions.add(liveDetectResult.faceProcessId + "," + liveDetectResult.resultStatus);
                        }
                        ExcBean.addAptep(exceptionBean, 48);
                    }
                }, delay);
            }

            @Override
            public void run() {
                ExcBean.addAptep(exceptionBean, 46);
                EventReporter.report(getClassTag(), 11, getSessionId(), true);
                updateViewState(true, false);
                hideSoundView();
                NoticeViewUpdater.updateText(resultNoticeView, 11);
                setBottomButtonVisible(true);
                postResultDelayed(resultCode, data, 800);
                playScanAnimation(2, 0, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                ExcBean.addAptep(exceptionBean, 47);
            }
        });
    }

    @Override
    public boolean isMaskReady() {
        // Has a side effect: each call advances the mask to its next step and returns whether that
        // step finished.
        boolean alphaFinished = maskFlashView.moveToNext();
        return alphaFinished;
    }

    /**
     * @param alwaysFinishActivity finish the activity even when the presenter would keep it open
     */
    public void finishWithResult(int resultCode, LiveResultDataBean liveDetectResult, String code, String message, boolean alwaysFinishActivity) {
        // Results travel through the Intent extras, and deliverResult reads them back. live_status
        // keeps the original code, while resultCode 11 becomes -1 (RESULT_OK). For example, a
        // success with code 11 is read back as 11 and calls onSuccess, while a back press with
        // errorCode 0 passes RESULT_CANCELED.
        Intent intent = new Intent();
        intent.putExtra("live_detect_result", liveDetectResult);
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra("error_msg", message);
        }
        if (!TextUtils.isEmpty(code)) {
            intent.putExtra("error_code", code);
        }
        intent.putExtra("live_status", resultCode);
        int preBackResultCode = resultCode;
        if (resultCode == 11) {
            resultCode = -1;
        }
        CameraStats.successList.add("" + preBackResultCode + "_" + liveDetectResult);
        deliverResult(resultCallback, resultCode, intent, presenter);

        // When the activity is not finished, IntBox 10002 is posted on EventBus instead.
        if (alwaysFinishActivity || presenter.shouldFinishOnSuccess()) {
            finish();
        } else {
            EventBus.getDefault().post(new IntBox(10002));
        }
    }

    @Override
    public void handleLiveError(int code, String msg, String actionType) {
        // One trace id is shared by both uploads below so they can be matched to each other.
        String traceId = UUID.randomUUID().toString();

        ExcBean.addAptep(exceptionBean, 40);
        CameraStats.errorCode = code + "_" + msg;
        ReportUploader.uploadAliveResult(AliveSdk.config.getOriginUrl("/api/faceresultlog/get.json", false),
                presenter.getHeaders(), 4, AliveSdk.uidListener.getUid() + "", AppUtils.getAppVersionCode() + "", traceId);
        CameraStats.endTime = System.currentTimeMillis();
        //restarts the interval checked again in onDestroy
        errorLogThrottle.isIntervalElapsed(1000 * 10);
        CameraStats.uploadFaceResult(AliveSdk.config.getOriginUrl("/api/facerrorlog/get.json", false),
                presenter.getHeaders(), AliveSdk.uidListener.getUid(), BrushFacePresenter.getErrorDescription(code), traceId);
        // The detect timer is stopped before the failure UI appears. The UI work goes through
        // runOnUiThread, so this method can be called off the main thread.
        presenter.stopDetectTimer();
        ExcBean.addAptep(exceptionBean, 41);
        runOnUiThread(() -> {
            showFailure(code, msg, actionType);
        });
        ExcBean.addAptep(exceptionBean, 42);
        // Audio is released at the end so no prompt keeps playing over the failure screen.
        releaseAudio();
    }

    @Override
    public void showEyeOrMouthAnimation(AliveActionType type) {
        // The frame animation starts even after detection has finished. Only the audio below is
        // skipped in that case.
        actionAnimateView.setVisibility(View.VISIBLE);
        int drawableId = type == AliveActionType.EYE ? R.drawable.animation_eye : R.drawable.animation_mouth;
        actionAnimateView.setImageResource(drawableId);
        final Drawable drawable = actionAnimateView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) drawable;
            frameAnim.start();
        }

        if (detectionFinished) {
            return;
        }
        if (type == AliveActionType.EYE) {
            audioResId = R.raw.eye;
        } else if (type == AliveActionType.MOUTH) {
            audioResId = R.raw.mouth;
        }
        if (!soundEnabled || !audioEnabled) {
            return;
        }

        // Any earlier delayed replay is cancelled, so at most one deferred task is queued at a
        // time.
        if (pendingAudioTask != null) {
            handler.removeCallbacks(pendingAudioTask);
        }
        // While speaking, the audio is deferred by 3 seconds. Otherwise it plays right away on a
        // new thread, because playAudio loads the media synchronously.
        if (speaking) {
            pendingAudioTask = this::replayAudioAsync;
            handler.postDelayed(pendingAudioTask, 3000);
        } else {
            String log = "playAudio : " + type;
            new Thread(this::playCurrentAudio).start();
        }
    }

    @Override
    public void updateSoundIconValue(ValueAnimator animator, String action, boolean movingToTarget) {
        // Only the action string is kept. The frame processor passes it to the presenter with the
        // next frame.
        this.currentStatus = action;
    }

    /**
     * The prompt audio that replays use. It starts as face_detect, and onRuleLoaded,
     * onSpeakingChanged and resetDetection set it back to face_detect.
     */
    private int audioResId = R.raw.face_detect;

    public static void launch(Activity activity, LiveInitParams brushFaceIntentParams, FaceResultCallback callback) {
        // Invalid or destroyed callers are logged and the method returns, so no callback is stored
        // and none is ever called.
        if (activity == null || callback == null) {
            XLogUtil.e("BrushFaceActivity", "activity=" + activity + ";callback=" + callback);
            return;
        }
        if (activity.isDestroyed()) {
            XLogUtil.e("BrushFaceActivity", "activity=" + activity + ";callback=" + callback);
            return;
        }
        Intent intent = new Intent(activity, AliveDetectActionAiActivity.class);
        intent.putExtra("brush_config", brushFaceIntentParams);
        // A MOCK launch swaps AliveSdk.config for an AliveSdkCallback and saves the previous
        // config in defaultProvider, only if none is saved yet. A later non-MOCK launch puts the
        // saved config back if the mock is still in place.
        if ("MOCK".equals(brushFaceIntentParams.fromType)) {
            if (defaultProvider == null) {
                defaultProvider = AliveSdk.config;
            }
            AliveSdk.config = new AliveSdkCallback();
        } else if (AliveSdk.config.getClass().equals(AliveSdkCallback.class)) {
            AliveSdk.config = defaultProvider;
        }

        activity.startActivity(intent);
        // startActivity returns before the new activity is created, so the callback is stored
        // before onCreate of the launched screen runs.
        resultCallback = callback;
    }

    private void onAudioCompleted(MediaPlayer.OnCompletionListener completion, int resId, MediaPlayer mp) {

        // The caller's own completion listener runs first. After that, the same resource is
        // rescheduled 3 seconds later unless audio is off or detection has finished.
        if (completion != null) {
            completion.onCompletion(mp);
        }
        if (!audioEnabled) {
            return;
        }
        if (detectionFinished) {
            return;
        }
        if (pendingAudioTask != null) {
            handler.removeCallbacks(pendingAudioTask);
        }
        pendingAudioTask = () -> playSoundEffectAsync(resId);
        handler.postDelayed(pendingAudioTask, 3000);
    }

    private void setupCamera(CameraView cameraView, ExcBean exceptionBean) {
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                exception.printStackTrace();
                presenter.setErrorStatus(40);
                handleLiveError(91, null, null);
                CameraStats.recordEvent("cameraerror");
            }
        });

        ExcBean.addAptep(exceptionBean, 11);
        setMaskAlpha(0.9f);
        cameraView.setPreviewSize(new SizeSelector() {
            @NonNull
            @Override
            public List<Size> select(@NonNull List<Size> candidates) {
                ExcBean.addAptep(exceptionBean, 13);
                // Each candidate is recorded in CameraStats until a match is found. The result
                // holds only the first 640x480 candidate, or is empty when no candidate matches;
                // null input returns null.
                if (candidates == null) {
                    return null;
                }
                List<Size> sizeList = new ArrayList<>();
                List<Size> windowList = new ArrayList<>();
                for (int i = 0; i < candidates.size(); i++) {
                    CameraStats.cameraProps.add(candidates.get(i).toString());
                    if (candidates.get(i).getHeight() == 480 && candidates.get(i).getWidth() == 640) {
                        sizeList.add(candidates.get(i));
                        break;
                    }
                }
                if (windowList.size() == 0) {
                    return sizeList;
                }
                Collections.sort(windowList, new Comparator<Size>() {
                    @Override
                    public int compare(Size size, Size t1) {
                        return Integer.compare(size.getHeight(), t1.getHeight());
                    }
                });

                sizeList.clear();
                sizeList.add(windowList.get(0));
                applyPreviewSizeLater(windowList.get(0));
                return sizeList;
            }
        });
        ExcBean.addAptep(exceptionBean, 12);
    }

    private void updateCameraLayout(Size size) {
        ExcBean.addAptep(exceptionBean, 29);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        int screenHeight = ScreenUtil.getScreenHeight(AliveDetectActionAiActivity.this);
        XLogUtil.i("setCameraLayoutParams", "screenWidth=" + screenWidth + ";screenHeight=" + screenHeight);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cameraView.getLayoutParams();
        XLogUtil.i("setCameraLayoutParams", "size=" + size);
        // The preview is scaled so its short side fills the screen width, and its long side is
        // scaled by the same ratio. For example, a 1080-pixel-wide screen with a 640x480 preview
        // gives a ratio of 2.25 and a height of 1440.
        int minValue = Math.min(size.getWidth(), size.getHeight());
        int maxValue = Math.max(size.getWidth(), size.getHeight());
        float ratioX = screenWidth / (float) (minValue * 1.0);
        int scaleWidth = screenWidth;
        int scaleHeight = (int) (maxValue * ratioX);
        XLogUtil.i("setCameraLayoutParams", "scaleWidth=" + scaleWidth + ";scaleHeight=" + scaleHeight);
        layoutParams.width = scaleWidth;
        layoutParams.height = scaleHeight;
        cameraView.setLayoutParams(layoutParams);
        ExcBean.addAptep(exceptionBean, 30);
    }

    protected void initDetection(ExcBean exceptionBean) {
        ExcBean.addAptep(exceptionBean, 16);
        // The SDK is released before the classification model is loaded for this screen.
        AliveSdk.release();
        ExcBean.addAptep(exceptionBean, 17);
        ImageClassify.initModel(this, exceptionBean);
        // The handler is created with this activity as its Callback, so what=1 messages reach
        // handleMessage on the main thread.
        handler = new Handler(Looper.getMainLooper(), this);
        presenter = new BrushFacePresenter(this, getApplicationContext(), exceptionBean);
        // The presenter reads the launch parameters before its headers are copied into
        // AliveSdk.exceptionParams.
        presenter.readIntentParams(getIntent());
        AliveSdk.exceptionParams = presenter.getHeaders();
        ExcBean.addAptep(exceptionBean, 18);
        PointDetector.releaseBuffer();
    }

    @Override
    public void onRuleLoaded(BrushRuleDataBean dataBean) {
        ExcBean.addAptep(exceptionBean, 31);
        // Sets mask status 2 and attaches the frame processor. Frames reach the presenter only
        // from this point, and the action step and the detect timer start right after.
        showTipWithStyle(R.string.brush_look_screen, R.color.alive_top_tip_normal_color, 20);

        maskFlashView.setRuleDataBean(dataBean);
        audioResId = R.raw.face_detect;
        maskFlashView.applyStatus(2);
        startFrameProcessing();

        presenter.markActionStart();
        presenter.startDetectTimer(dataBean);

        EventReporter.report(getClassTag(), 0, getSessionId(), false);
        EventReporter.report(getClassTag(), 17, getSessionId(), true);
        XLogUtil.i("getBrushFaceRule", "dataBean=" + dataBean);
        ExcBean.addAptep(exceptionBean, 32);
    }

    private static void deliverResult(FaceResultCallback callback, int resultCode, Intent data, BrushFacePresenter presenter) {
        String errorCode = "", errorMsg = null;
        int liveResultCode = resultCode;
        LiveResultDataBean liveDetectResult = null;
        // Missing extras fall back to the method arguments. A missing error_code becomes an empty
        // string, and for a non-success result it is later replaced with "local:" plus the code.
        // For example, live_status 3 with no error code gives "local:3".
        if (data != null) {
            errorCode = data.getStringExtra("error_code");
            if (errorCode == null) {
                errorCode = "";
            }
            errorMsg = data.getStringExtra("error_msg");
            liveResultCode = data.getIntExtra("live_status", resultCode);
            liveDetectResult = data.getParcelableExtra("live_detect_result");
        }

        if (liveDetectResult == null) {
            liveDetectResult = new LiveResultDataBean();
        }
        // An empty faceProcessId is filled from the presenter's version bean. Any exception while
        // doing so is recorded and the result is still delivered.
        if (TextUtils.isEmpty(liveDetectResult.faceProcessId)) {
            try {
                AliveVersionBean bean = presenter.getInitParams().versionBean;
                if (bean != null) {
                    liveDetectResult.faceProcessId = bean.faceProcessId;
                }
            } catch (Exception e) {
                ExceptionUtil.addMyException("ali257", e);
            }
        }
        // Only live_status 11 counts as success. For RESULT_CANCELED (0), onCancel runs and then
        // onError also runs; any other code gets only onError.
        if (liveResultCode == 11) {
            liveDetectResult.resultStatus = 1;
            if (callback != null) {
                callback.onSuccess(liveDetectResult);
            }
        } else {
            if (TextUtils.isEmpty(errorCode)) {
                errorCode = "local:" + liveResultCode;
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                if (callback != null) {
                    callback.onCancel(errorCode, errorMsg, liveDetectResult);
                }
            }
            if (callback != null) {
                callback.onError(errorCode, errorMsg, liveDetectResult);
            }
        }

        // The static callback is cleared after each delivery, so a second delivery calls nothing.
        resultCallback = null;
    }

    @Override
    public void showNotice(String text) {
        String log = "showNotice:" + text;
    }

    @Override
    public void onSpeakingChanged(boolean speaking) {
        // When speaking ends, the prompt is reset to face_detect and started again on a new
        // thread, provided both sound flags are set.
        this.speaking = speaking;
        if (!speaking) {
            audioResId = R.raw.face_detect;
            if (soundEnabled && audioEnabled) {
                new Thread(this::restartAudio).start();
            }
        }

    }


    private void updateViewState(boolean detectFinished, boolean errorOccur) {
        // The finished state hides the top tip and shows the result area; the bottom button
        // appears only on error. The unfinished state hides all result views.
        if (detectFinished) {
            topTipView.setVisibility(View.INVISIBLE);
            animationView.setVisibility(View.VISIBLE);
            resultNoticeView.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(errorOccur ? View.VISIBLE : View.GONE);
        } else {
            topTipView.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);
            resultNoticeView.setVisibility(View.GONE);
            subNoticeView.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        // Runs in both states, and hideActionAnimation also releases audio.
        hideActionAnimation();
        ExcBean.addAptep(exceptionBean, 44);
    }

    @Override
    public boolean showMaskProgress(int colorIndex, int index, long colorArc) {
        // Delegates the progress check to the mask view, which decides readiness from the color
        // index, step index and arc.
        return maskFlashView.isMaskReady(colorIndex, index, colorArc);
    }

    private void raiseBrightness() {
        // Called from onResume, while onPause sets brightness to -1. The camera helper is
        // therefore restarted every time the screen resumes.
        presenter.startCameraHelper();
        ScreenUtil.setBrightness(this, 1f);
    }

    private String getSessionId() {
        // Report events use the presenter's page-from value as their session id.
        return presenter.getPageFrom();
    }

    private String getClassTag() {
        return AliveDetectActionAiActivity.class.getSimpleName();
    }

    private void hideSoundView() {
        if (soundView != null) {
            soundView.setVisibility(View.GONE);
        }
    }

    private void replayAudio() {
        playAudio(audioResId, null);
    }

    private void restartAudio() {
        playAudio(audioResId, null);
    }

    private void replayAudioAsync() {
        // Used as the deferred task, so the delayed handler run still loads the media on a new
        // thread.
        new Thread(this::replayAudio).start();
    }

    private void startFrameProcessing() {
        ExcBean.addAptep(exceptionBean, 36);
        // Processors are cleared first, so a retry through onRuleLoaded never adds a second copy
        // of the processor.
        cameraView.clearFrameProcessors();
        cameraView.addFrameProcessor(frameProcessor);
    }

    private void logStepComplete() {
        EventReporter.report(getClassTag(), 4, getSessionId(), true);
    }

    private void playCurrentAudio() {
        playAudio(audioResId, null);
    }

    /**
     * 点击重试，也会进入，所以要重置所有的状态
     */

    private void resetDetection() {
        // The static lastEyeSpan, the direction tracker, the flags, the presenter and the mask are
        // all reset before the views. The final requestBrushRule leads back into onRuleLoaded.
        ExcBean.addAptep(exceptionBean, 33);
        updateSoundIcon();

        BrushFacePresenter.lastEyeSpan = 0;
        FaceDirectionTracker.reset();
        detectionFinished = false;
        errorCode = 0;
        currentStatus = null;
        audioResId = R.raw.face_detect;
        presenter.resetState();
        maskFlashView.reset();
        ExcBean.addAptep(exceptionBean, 34);
        updateViewState(false, false);

        animationView.setImageResource(0);
        animationView.setVisibility(View.INVISIBLE);
        bottomBgView.setVisibility(View.GONE);
        topTipView.setText(R.string.brush_recognition_loading);
        topTipView.setTextColor(getResources().getColor(R.color.common_color_ffffff));
        presenter.requestBrushRule();

        EventReporter.report(getClassTag(), 0, getSessionId(), true);
        ExcBean.addAptep(exceptionBean, 35);
    }


    private void updateSoundIcon() {
        if (soundView != null) {
            // Shows the on or off icon from audioEnabled only when sound is enabled; otherwise the
            // icon is hidden.
            if (soundEnabled) {
                soundView.setVisibility(View.VISIBLE);
                soundView.setImageResource(audioEnabled ? R.drawable.sound_on : R.drawable.sound_off);
            } else {
                soundView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used to ignore sound-icon taps that come within 500 ms of the previous one.
     */
    private long lastSoundClickTime;


    private void releaseAudio() {
        // Cancels the deferred replay first, then stops and releases the player. Errors from stop
        // and release are swallowed.
        if (pendingAudioTask != null) {
            handler.removeCallbacks(pendingAudioTask);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            try {
                mediaPlayer.stop();
            } catch (Exception e) {

            }
            try {
                mediaPlayer.release();
            } catch (Exception e) {

            }
        }

    }

    private void onFrameStopped() {
        ExcBean.addAptep(exceptionBean, 37);

    }


    public int getCurrentFaceStatus() {
        return faceStatus;
    }


    /**
     * Holds the config that was in place before a MOCK launch, so a later launch can restore it.
     */
    static LiveBridge defaultProvider;

    /**
     * Time of the last notice shown. handleMessage uses it for a 400 ms window.
     */
    private long lastMessageTime = 0;

    /**
     * @return 是否已经处理了这个消息, false 消息会继续分发
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {

        // Codes 1 and 4 are dropped when they arrive within 400 ms of the last shown notice, and a
        // dropped message does not move that time forward. For example, code 4 at 0 ms is shown,
        // code 1 at 300 ms is dropped and code 4 at 500 ms is shown. Every message is reported as
        // handled.
        if (msg.what == 1) {
            if (System.currentTimeMillis() - lastMessageTime < 400) {
                if (4 == msg.arg1 || 1 == msg.arg1) {
                    return true;
                }
            }
            lastMessageTime = System.currentTimeMillis();
            NoticeViewUpdater.updateText(resultNoticeView, msg.arg1);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Delivers the current errorCode with alwaysFinishActivity true before the default back
        // handling runs.
        LiveResultDataBean liveDetectResult = new LiveResultDataBean();
        liveDetectResult.faceProcessId = presenter.getRequestId();
        finishWithResult(errorCode, liveDetectResult, presenter.getErrorCode(), presenter.getErrorMessage(), true);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_bottom) {
            ExcBean.addAptep(exceptionBean, 24);
            // Recoverable codes close the screen with the stored error. Other codes ask the
            // presenter for a new face process id and retry through resetDetection.
            if (BrushFacePresenter.isRecoverableCode(errorCode)) {
                LiveResultDataBean liveDetectResult = new LiveResultDataBean();
                liveDetectResult.faceProcessId = presenter.getRequestId();
                finishWithResult(errorCode, liveDetectResult, presenter.getErrorCode(), presenter.getErrorMessage(), true);
                EventReporter.reportAction(presenter.getErrorStatus(), 2, getSessionId());
                ExcBean.addAptep(exceptionBean, 25);
            } else {
                presenter.requestFaceProcessId(new BaseResultCallback<AliveVersionBean>() {
                    @Override
                    public void onSuccess(AliveVersionBean gson) {
                        EventReporter.reportAction(presenter.getErrorStatus(), 1, getSessionId());
                        EventReporter.report(getClassTag(), presenter.getErrorStatus(), getSessionId(), false);
                        resetDetection();
                        ExcBean.addAptep(exceptionBean, 26);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A failed retry request shows the failure again with the same errorCode
                        // and the new message.
                        runOnUiThread(() -> showFailure(errorCode, msg, null));
                    }
                });
            }
        } else if (id == R.id.iv_back) {
            ExcBean.addAptep(exceptionBean, 27);
            EventReporter.report(getClassTag(), presenter.getErrorStatus(), getSessionId(), false);
            LiveResultDataBean liveDetectResult = new LiveResultDataBean();
            liveDetectResult.faceProcessId = presenter.getRequestId();
            finishWithResult(errorCode, liveDetectResult, presenter.getErrorCode(), presenter.getErrorMessage(), true);
            ExcBean.addAptep(exceptionBean, 28);
        } else if (id == R.id.iv_sound) {
            // Taps within 500 ms of the last accepted one are ignored.
            if (System.currentTimeMillis() - lastSoundClickTime < 500) {
                return;
            }
            lastSoundClickTime = System.currentTimeMillis();
            soundView.setImageResource(R.drawable.sound_off);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alive_detect_actionai);
        debugView = findViewById(R.id.debugView);
        exceptionBean = new ExcBean();
        ExcBean.setRequestName(exceptionBean, "aliveeror");
        ExcBean.addAptep(exceptionBean, 1);
        uploadEnabled = true;
        // Sleeps 4 seconds, then uploads the JSON step trail of exceptionBean and sets the
        // BADCASETAG flag if uploadEnabled is still true. Exceptions are only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ActivityFinishSetting.isAlwaysFinishEnabled(Utils.getApp())) {
                        ExceptionUtil.addMyException("ad287", new Exception("activity kill swtch"));
                    }
                    Thread.sleep(4 * 1000);
                    if (uploadEnabled) {
                        SpCache.putBoolean2("BADCASETAG", true);
                        String json = CameraStats.getGson().toJson(exceptionBean);
                        HttpManager httpManager = new HttpManager();
                        httpManager.request(AliveSdk.baseUrl + "/iki/app/device/exception/log", 5000, json, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        ExcBean.addAptep(exceptionBean, 2);
        FaceDirectionTracker.reset();
        ExcBean.addAptep(exceptionBean, 3);
        CameraStats.startTime = System.currentTimeMillis();
        CameraStats.flashVersion = 4;
        // initViews runs before initDetection, so the views and camera listeners exist before the
        // presenter is created.
        initViews(exceptionBean);
        ExcBean.addAptep(exceptionBean, 4);
        initDetection(exceptionBean);
        ExcBean.addAptep(exceptionBean, 5);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CameraStats.postedEvents = "";
        CameraView.setCameraEventCallback(null);
        // Uploads only when 10 seconds have passed since the last throttle check. handleLiveError
        // restarts that interval, so a recent failure skips this upload.
        if (errorLogThrottle.isIntervalElapsed(1000 * 10)) {
            CameraStats.uploadFaceResult(AliveSdk.config.getOriginUrl("/api/facerrorlog/get.json", false),
                    presenter.getHeaders(), AliveSdk.uidListener.getUid(), null, UUID.randomUUID().toString());
        }
        ExcBean.addAptep(exceptionBean, 49);
        CameraStats.actions.add("d");
        // Deletes the files in the app's external DCIM directory and frees the classification
        // model before the pending handler messages and audio are cleared.
        FileUtil.deleteFiles(AliveSdk.application.getExternalFilesDir(Environment.DIRECTORY_DCIM));
        ImageClassify.deinit();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        releaseAudio();

        ExcBean.addAptep(exceptionBean, 50);


    }


    /**
     * Static and false by default. Every playAudio call and the sound icon's visibility depend on
     * it.
     */
    private static boolean soundEnabled;

    @Override
    protected void onPause() {
        super.onPause();
        EventReporter.report(getClassTag(), errorCode, getSessionId(), false);
        ScreenUtil.setBrightness(this, -1f);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial of the first permission closes the screen through finish only, so deliverResult
        // and the result callback are not called.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

            String content = getResources().getString(R.string.alive_camera_permission);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        raiseBrightness();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits the debug and IntBox events to the
        // time the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
