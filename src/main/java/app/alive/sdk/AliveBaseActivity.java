package app.alive.sdk;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import app.alive.type.AliveActionType;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveBackgroundBean;
import io.zalvevo.alive.base.bean.LiveResultDataBean;

/**
 * Base of the liveness screens. It keeps the check's state (mask status, flash colour position,
 * current step and action, rule data) and gives every screen callback a simple default, so a
 * screen overrides only what it shows. Lifecycle events feed {@link #bindToLifecycle()} and
 * {@link #bindUntilDestroy()} for the SDK's requests.
 */
public abstract class AliveBaseActivity extends AppCompatActivity {

    private static final String TAG = "AliveBaseActivity";

    /**
     * Result code of a passed check, delivered as "live_status".
     */
    protected static final int LIVE_STATUS_SUCCESS = 11;

    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    private volatile int maskStatus;
    private volatile float maskAlpha = 1f;
    private volatile int drawingIndex = -1;
    private volatile int currentColor;
    private volatile int currentStep;
    private volatile int currentAction;
    private volatile int lastState;
    private volatile boolean detecting;
    private volatile boolean speaking;
    private float progress;
    private int countdown;
    private String animatedValue;
    private AliveActionType actionType;
    private BrushRuleDataBean ruleDataBean;

    // ---- lifecycle ----

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        stopDetect();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        stopDetect();
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ---- lifecycle binding for requests ----

    /**
     * Ends the stream at the event matching the one it was bound in (create/destroy,
     * start/stop, resume/pause).
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, new Function<Lifecycle.Event, Lifecycle.Event>() {
            @Override
            public Lifecycle.Event apply(Lifecycle.Event event) throws Exception {
                switch (event) {
                    case ON_CREATE:
                        return Lifecycle.Event.ON_DESTROY;
                    case ON_START:
                        return Lifecycle.Event.ON_STOP;
                    case ON_RESUME:
                        return Lifecycle.Event.ON_PAUSE;
                    case ON_PAUSE:
                        return Lifecycle.Event.ON_STOP;
                    case ON_STOP:
                        return Lifecycle.Event.ON_DESTROY;
                    default:
                        throw new OutsideLifecycleException("Cannot bind to Activity lifecycle after destroy.");
                }
            }
        });
    }

    /**
     * Ends the stream when the screen is destroyed.
     */
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, Lifecycle.Event.ON_DESTROY);
    }

    // ---- camera ----

    /**
     * The screen's camera; none in the base.
     */
    public CameraView getCameraView() {
        return null;
    }

    /**
     * Switches the preview back to the front camera.
     */
    public void restartFrontCamera() {
        CameraView cameraView = getCameraView();
        if (cameraView == null) {
            return;
        }
        cameraView.stop();
        cameraView.setFacing(Facing.FRONT);
        cameraView.start();
    }

    // ---- rule and flash mask ----

    public void onRuleLoaded(BrushRuleDataBean dataBean) {
        setRuleDataBean(dataBean);
        startDetect();
    }

    public void setRuleDataBean(BrushRuleDataBean data) {
        ruleDataBean = data;
        drawingIndex = -1;
    }

    /**
     * The colour string of the rule's background entry whose parsed colour is {@code color}, or
     * null.
     */
    public String getColorString(int color) {
        BrushRuleDataBean rule = ruleDataBean;
        if (rule == null || rule.bginfo == null) {
            return null;
        }
        String found = null;
        for (LiveBackgroundBean bean : rule.bginfo) {
            if (bean == null || bean.color == null) {
                continue;
            }
            try {
                if (Color.parseColor(bean.color) == color) {
                    found = bean.color;
                }
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "bad color " + bean.color);
            }
        }
        return found;
    }

    public int getMaskStatus() {
        return maskStatus;
    }

    public void onActionStatusChanged(int status) {
        maskStatus = status;
    }

    public void setStatus(int status) {
        onActionStatusChanged(status);
    }

    public void setMaskAlpha(float alpha) {
        maskAlpha = alpha;
    }

    /**
     * Two elements: drawing index first, then color.
     */
    public int[] getMaskDrawingState() {
        return new int[]{drawingIndex, currentColor};
    }

    public int[] getDrawingIndexAndColor() {
        return getMaskDrawingState();
    }

    /**
     * Moves to the next flash colour; true once the rule's colours are all shown.
     */
    public boolean isMaskReady() {
        BrushRuleDataBean rule = ruleDataBean;
        int size = rule == null || rule.bginfo == null ? 0 : rule.bginfo.size();
        if (drawingIndex < size) {
            drawingIndex++;
        }
        return drawingIndex >= size;
    }

    public boolean moveToNext() {
        return isMaskReady();
    }

    /**
     * Records the frame's flash position; true when it is the one being drawn.
     */
    public boolean isMaskReady(int drawingIndex, int currentColor, long detectTime) {
        boolean same = this.drawingIndex == drawingIndex && this.currentColor == currentColor;
        this.drawingIndex = drawingIndex;
        this.currentColor = currentColor;
        return same;
    }

    public boolean showMaskProgress(int colorIndex, int index, long colorArc) {
        return isMaskReady(colorIndex, index, colorArc);
    }

    public void startFlash() {
        drawingIndex = -1;
        currentColor = 0;
    }

    public void updateColor(int drawingIndex, String color, String colorStr) {
        this.drawingIndex = drawingIndex;
        try {
            currentColor = Color.parseColor(color);
        } catch (RuntimeException e) {
            Log.w(TAG, "bad color " + color);
        }
    }

    public void layoutFrame(int screenWidth, int left, int screenHeight) {
        Log.i(TAG, "layoutFrame " + screenWidth + "x" + screenHeight + " left=" + left);
    }

    public void updateSoundIconValue(ValueAnimator animator, String action, boolean movingToTarget) {
        animatedValue = action;
    }

    // ---- steps and actions ----

    public void startDetect() {
        detecting = true;
    }

    public void stopDetect() {
        detecting = false;
    }

    public void reset() {
        maskStatus = 0;
        drawingIndex = -1;
        currentColor = 0;
        currentStep = 0;
        currentAction = 0;
        lastState = 0;
        progress = 0;
        countdown = 0;
        animatedValue = null;
        actionType = null;
    }

    public void onStepChanged(int step) {
        currentStep = step;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentAction(int action) {
        currentAction = action;
    }

    public String getActionText(int action) {
        return String.valueOf(action);
    }

    public void setActionType(AliveActionType actionType) {
        this.actionType = actionType;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void showEyeOrMouthAnimation(AliveActionType type) {
        setActionType(type);
    }

    public void hideActionAnimation() {
        actionType = null;
    }

    public void logStepCompleteOnUi() {
        runOnUiThread(() -> onStepChanged(currentStep + 1));
    }

    public void sendStateMessage(int what) {
        lastState = what;
    }

    public void onSpeakingChanged(boolean speaking) {
        this.speaking = speaking;
    }

    // ---- prompts ----

    public void showTip(String s) {
        if (s != null && s.length() > 0) {
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        }
    }

    public void showTipTextOnUi(int resId) {
        runOnUiThread(() -> showTip(getString(resId)));
    }

    public void showTipWithStyle(int tipStringId, int colorResId, int textSize) {
        showTipTextOnUi(tipStringId);
    }

    public void showNotice(String text) {
        Log.i(TAG, "notice: " + text);
    }

    public void showTimeoutPrompt() {
        stopDetect();
    }

    // ---- outcome ----

    public void onDetectionFailed(int code) {
        handleLiveError(code, null, null);
    }

    /**
     * Ends the check with the failure: "live_status" carries the code, "error_code" and
     * "error_msg" the server's when given.
     */
    public void handleLiveError(int code, String msg, String actionType) {
        Log.w(TAG, "live error " + code + " " + msg + " " + actionType);
        stopDetect();
        Intent data = new Intent();
        data.putExtra("live_status", code);
        if (msg != null) {
            data.putExtra("error_msg", msg);
        }
        runOnUiThread(() -> {
            setResult(RESULT_CANCELED, data);
            finish();
        });
    }

    /**
     * Ends the check with its result; {@link #LIVE_STATUS_SUCCESS} is a pass.
     */
    public void onLiveResult(int resultCode, LiveResultDataBean data) {
        stopDetect();
        Intent intent = new Intent();
        intent.putExtra("live_status", resultCode);
        if (data != null) {
            intent.putExtra("live_detect_result", data);
        }
        runOnUiThread(() -> {
            setResult(resultCode == LIVE_STATUS_SUCCESS ? RESULT_OK : RESULT_CANCELED, intent);
            finish();
        });
    }

    public void onResult(int status, LiveResultDataBean liveResultDataBean) {
        onLiveResult(status, liveResultDataBean);
    }
}
