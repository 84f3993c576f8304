/*
 * Runs a camera liveness check from preview frames to a server verdict. Each frame in onFrame is
 * copied into yuvBuffer, shrunk and rotated for a face detector, and reduced to the largest face
 * box and a sharpness score. The frame is then handled according to the current AliveStep. The
 * prepare stage waits until the face has stayed well placed for long enough. The eye or mouth
 * stage compares keypoint scores against rule thresholds. The splash stage captures two more
 * frames, so five FrameData slots are filled in all. onCaptureFinished saves those slots as files
 * on an IO thread, uploads them, turns the returned keys into request maps and submits them for
 * recognition; every error code ends up in reportError. Stage handling reads ruleData and
 * currentStage, and both are set by applyRule once fetchBrushRule succeeds. reset clears
 * per-attempt state between runs.
 */
package io.zalvevo.base.aliveaction.presenter;

import app.alive.BaseResultCallback;
import app.live.LiveRoomView;
import app.params.InitParamsHolder;
import app.camera.report.CameraStats;
import app.camera.report.ReportUploader;
import app.alive.type.AliveActionType;
import app.alive.util.AliveSdk;
import app.alive.util.FileUtil;
import app.alive.util.Md5Util;
import app.alive.util.ScreenUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.lormelia.ndktool.blazeface.BlazeFaceDetector;
import com.lormelia.ndktool.blazeface.FaceInfo;
import com.blankj.utilcode.util.AppUtils;
import com.zaldato.face.R;
import com.otaliastudios.cameraview.Frame;
import com.otaliastudios.cameraview.exception.ExcBean;
import com.otaliastudios.cameraview.exception.ExceptionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.base.aliveaction.AliveDetectActionActivity;
import io.zalvevo.base.aliveaction.brush.ActionThrottle;
import io.zalvevo.base.aliveaction.brush.BrushDirectionTracker;
import io.zalvevo.base.aliveaction.brush.FaceValidUtils;
import io.zalvevo.base.aliveaction.detect.AliveStep;
import io.zalvevo.base.aliveaction.detect.FrameData;
import io.zalvevo.base.aliveaction.detect.ImageDetector;
import io.zalvevo.base.aliveaction.detect2.FaceDetector;
import io.zalvevo.base.aliveaction.detect2.FaceRectFilter;
import io.zalvevo.base.aliveaction.error.ActionException;
import io.zalvevo.base.aliveaction.remote.LiveRequests;
import io.zalvevo.installment.common.utils.XLogUtil;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.utils.ImageProcessUtils;

public class BrushFacePresenter {

    /**
     * Started by subscribeEvents; each result it emits goes to onEventSourceResult, which can
     * trigger the rule fetch.
     */
    private final FaceDetector eventSource;

    //采集的人脸照片集合
    private final List<FrameData> photoList = new ArrayList<>();

    /**
     * Static copy of the newest preview frame. It is reallocated only when the frame byte length
     * changes, and every stage and every photo capture copies from it.
     */
    public static byte[] yuvBuffer;
    /**
     * Assigned only in applyRule, so it stays null until the rule request succeeds and a non-null
     * rule is posted to the main thread.
     */
    private BrushRuleDataBean ruleData;
    //闭眼阶段，是否已经检测到睁眼动作
    private boolean eyeActionStarted = false;
    //是否处于闭眼阶段
    private boolean secondStage = false;
    //活体动作类型
    private AliveActionType actionMode = AliveActionType.EYE;
    //为 true 时在下一次检测中上报 reportFinger
    private boolean fingerReported = true;
    /**
     * Count of splash frames stored so far. It stops at 2, and those frames go into slots 3 and 4
     * of photoList.
     */
    private int savedCount = 0;

    /**
     * Unrotated camera preview size, overwritten on every valid frame in onFrame.
     */
    public static int frameWidth, frameHeight;
    /**
     * Allocated once with height*1.5 rows, which is the size of a YUV 4:2:0 buffer: a luma plane
     * of height rows followed by chroma at half that.
     */
    private Mat rgbMat = null;
    /**
     * Holds the average that averageSharpness last computed. The eye and mouth stages pass a
     * quarter of it to the light check.
     */
    private int sharpnessSum = 0;
    /**
     * Set by markFrameStart. For 2000 ms after it, prepare frames only collect sharpness samples.
     */
    private long lastFrameTime = 0;

    private final LiveRoomView presenterView;

    /**
     * Filled only during the 2000 ms sampling window in handlePrepareFrame and emptied by reset.
     */
    private final List<Integer> sharpnessSamples = new ArrayList<>();
    /**
     * Refreshed whenever a prepare frame fails the position check or no smoothed box exists yet.
     * The prepare stage can advance only when this time is older than the rule's collect time, or
     * once 6000 ms have passed.
     */
    private long lastFaceTime = System.currentTimeMillis();
    /**
     * Gates replacement of the stored face box in handlePrepareFrame, called with 150.
     */
    private ActionThrottle faceRectThrottle = new ActionThrottle();
    /**
     * Shared by the distance and stillness prompts in checkFacePosition, called with 1000, so
     * those prompts compete for the same gate.
     */
    private ActionThrottle alertThrottle = new ActionThrottle();
    /**
     * Gates the keep-head prompt, called with 1000, shown when a prepare frame has no face.
     */
    private ActionThrottle keepHeadThrottle = new ActionThrottle();
    /**
     * Counts frames in phase two of detectEyeMouth whose score passes but which do not yet
     * complete the action. It returns to 0 on every phase-one frame.
     */
    private int eyeRetries = 0;

    /**
     * Time of the first prepare frame after the sampling window; 0 means not yet set. It is
     * measured against the 6000 ms limit.
     */
    private long startTime = 0;
    private Bitmap bitmap = null;
    private Mat rotatedMat = null;

    /**
     * Current step of the flow. onFrame switches on it, and runNext moves it forward.
     */
    AliveStep currentStage;
    /**
     * Horizontal span between keypoints 4 and 5 on the previous qualifying frame; 0 means there is
     * no earlier span to compare against.
     */
    public static float lastFaceSpan;
    private String resultMessage;
    private String resultCode;
    /**
     * Written by the timer callback on the main thread and read in onFrame, so it is volatile.
     */
    private volatile boolean detectTimeout;
    private Disposable timeoutDisposable;
    /**
     * Smoothed face box with its top moved up by a sixth of its height. checkFacePosition uses it
     * as the previous box when judging movement.
     */
    private Rect faceRect;
    /**
     * reportError fills this only while it is 0, so a specific status set just before calling it,
     * such as 45, 46 or 47, is kept.
     */
    private int resultStatus;
    /**
     * Called once when phase two starts and again when deciding whether a later frame may complete
     * the action.
     */
    private ActionThrottle secondFaceThrottle = new ActionThrottle();
    private LiveInitParams initParams;
    /**
     * Sent with both the rule and recognition requests, and replaced by the id returned from a
     * failed recognition result.
     */
    private String faceProcessId;
    /**
     * Blocks a second submission while one is running. Every error path that ends the attempt
     * clears it.
     */
    private volatile boolean submitting;
    /**
     * Initialised in the constructor with the directory holding the copied model files.
     */
    private BlazeFaceDetector faceDetector = new BlazeFaceDetector();

    /**
     * exceptionBean must be assigned before copyModelFiles runs, because that method records
     * progress steps on it.
     */
    public BrushFacePresenter(LiveRoomView liveRoomView, Context context,ExcBean bean) {
        ExcBean.addAptep(bean,51);
        this.presenterView = liveRoomView;
        this.exceptionBean = bean;
        this.eventSource = new FaceDetector(context);
        // The model files are copied into the files directory first, and the detector is then
        // initialised from the directory path copyModelFiles returns.
        faceDetector.init(copyModelFiles(),0);
        ExcBean.addAptep(bean,52);
    }

    /**
     * Runs on an IO thread through savePhotosAndUpload. It writes each photoList slot to the file
     * path stored in its tag, labels the slot, and emits the list of paths once in slot order.
     */
    private void saveCapturedPhotos(ObservableEmitter emitter) {
        String lastPath = null;
        FrameData previous = null;
        for (FrameData current : photoList) {
            lastPath = current.getTag();
            if (previous != null) {
                Rect lastRect = previous.getRect();
            }
            previous = current;
        }
        XLogUtil.i(TAG, "sanbacheck质量检测通过");
        // Only the directory of the last slot's path is created, before any of the writes below.
        if (lastPath != null) {
            new File(lastPath).getParentFile().mkdirs();
        }

        List paths = new ArrayList();
        for (FrameData photo : photoList) {
            // Scale relative to a 480-pixel height; for example, a slot height of 720 gives 1.5,
            // which is passed to the YUV save.
            float scale = photo.getHeight() / 480f;
            CameraStats.recordEvent("savefile start");
            ImageProcessUtils.saveYuvDataWrap(photo.getTag(), photo.getHeight(), photo.getWidth(), photo.getBytes(), BrushDirectionTracker.getRotation(), 90, scale, true);
            try {
                File file = new File(photo.getTag());
                // The hash is taken over the decimal text of the file length, not over the file
                // contents; a 12345-byte file hashes the string "12345". The result later becomes
                // the fname upload field.
                String hash = Md5Util.md5(String.valueOf(file.length()));
                photo.setLabel(hash);
            } catch (Throwable e) {
                ExceptionUtil.addMyException("bu03", e);
                e.printStackTrace();
            }
            paths.add(photo.getTag());
            CameraStats.recordEvent("savefile:" + paths.size());
            CameraStats.fileSizes.add(new File(photo.getTag()).length());
        }

        emitter.onNext(paths);
        emitter.onComplete();
    }

    /**
     * Runs on the main thread, posted from fetchBrushRule. A null rule shows message 13 and leaves
     * ruleData and currentStage unchanged.
     */
    private void applyRule(BrushRuleDataBean ruleBean) {
        ExcBean.addAptep(exceptionBean,59);
        if (ruleBean == null) {
            CameraStats.recordEvent("getrulenull");
            presenterView.showMessage(13, null, null);
            return;
        }
        this.ruleData = ruleBean;
        this.actionMode = ruleBean.getActionMode();
        // The stage chain depends on the action mode, so it is rebuilt each time a rule is
        // applied.
        currentStage = prepareStateMachine(ruleBean.getActionMode());
        presenterView.applyBrushRule(ruleBean);
        ExcBean.addAptep(exceptionBean,60);
    }

    /**
     * The Boolean is ignored. Only while the view is on index 0 does this move to tab 1 and fetch
     * the rule, so later events do not fetch it again.
     */
    private void onEventSourceResult(Boolean running) {
        if (presenterView.getCurrentIndex() == 0) {
            presenterView.selectTab(1);
            fetchBrushRule();
        }
    }

    private void logCostTime(String operation, long durationMillis) {
        String info = "方法名：" + operation + " -> cost time=" + durationMillis;
        XLogUtil.i("CostTimeTag", info);
    }

    /**
     * Maps a server or local code to a view status and ends the submission. Codes 16700 and 16704
     * map to 8, 16504 to 9, 16701 to 10, 404 and 7 to 7, and 13 to 13; 16999, 16705 and 16706 keep
     * their own values.
     */
    private void reportError(String code, String message, String detailedMessage) {
        submitting = false;
        int status = 0;
        if ("16700".equals(code) || "16704".equalsIgnoreCase(code)) {
            status = 8;
        } else if ("16504".equals(code)) {
            status = 9;
        } else if ("16701".equals(code)) {
            status = 10;
        } else if ("404".equals(code) || String.valueOf(7).equals(code)) {
            status = 7;
        } else if ("16999".equalsIgnoreCase(code)) {
            status = 16999;
        } else if (String.valueOf(13).equalsIgnoreCase(code)) {
            status = 13;
        } else if ("16705".equalsIgnoreCase(code)) {
            status = 16705;
        } else if ("16706".equalsIgnoreCase(code)) {
            status = 16706;
        }
        // An unmapped code shows the raw message as the title and then falls back to status 8.
        if (status == 0) {
            presenterView.showTitle(message);
            status = 8;
        }
        // If resultStatus is already nonzero, nothing changes because of short-circuit evaluation.
        // Otherwise it takes ScreenUtil.toInt(code), and only when that also gives 0 does it take
        // the mapped status.
        if (resultStatus == 0 && (resultStatus = ScreenUtil.toInt(code)) == 0) {
            resultStatus = status;
        }
        presenterView.showMessage(status, code, detailedMessage);
    }

    /**
     * File.delete results are ignored. An exception stops the loop, and later paths are then left
     * on disk.
     */
    private void deleteFiles(List<String> filePaths) {
        try {
            for (String filePath : filePaths) {
                File file = new File(filePath);
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the upload callback report an error at most once per uploadImages call; it is re-armed
     * at the start of each call.
     */
    boolean uploadRetry = true;

    /**
     * With no supported network it reports code 7 and stops. Otherwise it uploads the saved files
     * and hands the returned array to onUploadSuccess.
     */
    private void uploadImages(final List<FrameData> photos, final List<String> paths) {
        if (!ScreenUtil.isSupported()) {
            reportError(String.valueOf(7), null, null);
            return;
        }
        uploadRetry = true;
        final long startTime = System.currentTimeMillis();
        BaseResultCallback callback = new BaseResultCallback<JSONArray>() {

            @Override
            public void onError(String code, String message) {
                if (uploadRetry) {
                    uploadRetry = false;
                    CameraStats.httpErrors.add("uploadimage " + code + " " + message);
                    CameraStats.recordEvent("upload Fail " + ReportUploader.grayResult);
                    // Status 45 is set before reportError, so reportError keeps it instead of
                    // deriving one from the code.
                    resultStatus = 45;
                    reportError(code, message, null);
                    XLogUtil.exception(new ActionException("uploadPicture()->" + " 图片上传失败\n" + " code=" + code + ";msg=" + message));
                }
                // Local files are deleted on every error callback, even when the report itself is
                // skipped.
                deleteFiles(paths);
            }

            @Override
            public void onSuccess(JSONArray data) {
                CameraStats.recordEvent("upload onSuccess " + ReportUploader.grayResult);
                logCostTime("uploadPicture", System.currentTimeMillis() - startTime);
                onUploadSuccess(photos, data);
                // Files are deleted right after the hand-off. The upload response is all that
                // later steps need; they do not read the files.
                deleteFiles(paths);
            }
        };
        AliveSdk.config.uploadImgs(presenterView.bindUntilDestroy(), "/api/json/public/user/upload/url/get.json", paths, initParams, callback);
    }

    /**
     * Runs on an IO thread. Each returned element whose filePath matches a slot's tag becomes one
     * map. A non-object element makes optJSONObject return null, the exception ends the emission,
     * and onBuildParamsError handles it.
     */
    private void buildUploadParams(JSONArray imageData, List photos, ObservableEmitter emitter) {
        List<Map<String, String>> params = new ArrayList<>();
        for (int i = 0; i < imageData.length(); i++) {
            JSONObject object = imageData.optJSONObject(i);
            String path = object.optString("filePath");
            String key = object.optString("key");
            FrameData photo = findPhotoByPath(photos, path);
            if (photo != null) {
                int size = params.size();
                Map<String, String> map = new HashMap<>();
                map.put("image_key", key);
                // The index counts only the maps built so far. If elements 0 and 2 match but
                // element 1 does not, they get indexes "0" and "1".
                map.put("index", String.valueOf(size));
                map.put("fname", photo.getLabel());
                map.put("timestamp", String.valueOf(photo.getTimestamp()));
                map.put("type", photo.getNote());
                map.put("description", photo.getExtra());
                params.add(map);
            }
        }
        emitter.onNext(params);
        emitter.onComplete();
    }

    /**
     * Two-phase action check. Phase one looks for the start of the action and then its peak. Phase
     * two waits for a return to the starting score within the rule's interval, then advances the
     * stage. Slots 0, 1 and 2 receive the matching frames.
     */
    private void detectEyeMouth(byte[] data, int rotation, AliveActionType mode, Rect rect, int height, int width) {
        int[] scores = ImageDetector.detectKeypoints(data, rotation, height, width, rect, mode);
        XLogUtil.i("eyeMouthDetectorTAG", "eyeMouthDetector mode=" + mode);
        long stageTime = ruleData.getActionInterval();
        String actionName = mode == AliveActionType.EYE ? "eye" : "mouth";
        if (scores[0] > 0) {
            XLogUtil.i(TAG, "sanbaeyescore" + scores[0]);
        }
        CameraStats.recordEvent(scores[0] + " " + scores[1]);
        if (!secondStage) {
            this.eyeRetries = 0;
            // Once started, each frame whose score passes action0 overwrites slot 0. Both checks
            // below can pass on the same frame.
            if (scores[1] > ruleData.getAction0()) {
                eyeActionStarted = true;
                CameraStats.recordEvent("t1");
                captureOpenPhoto(0, data, rect, actionName, "action_0", scores[0]);
            }
            // reportFinger(1063) fires on the first phase-one frame after reset, and not again
            // until reset sets the flag back.
            if (fingerReported) {
                fingerReported = false;
                AliveSdk.uidListener.reportFinger(1063);
            }
            if (scores[0] > ruleData.getAction1() && eyeActionStarted) {
                XLogUtil.i(TAG, "sanbaeyeupdate enter eye");
                // Only mouth mode changes the page index when phase two starts; eye mode does not.
                if(actionMode == AliveActionType.MOUTH){
                    presenterView.setPageIndex(33);
                }
                secondStage = true;
                CameraStats.recordEvent("t2");
                secondFaceThrottle.tryAcquire(ruleData.getSecondFaceIntervalTime());
                captureOpenPhoto(1, data, rect, actionName, "action_1", scores[0]);
            }
            return;
        }
        // Slot 1's timestamp was set when phase two began. If more than actionInterval ms pass
        // without completion, both flags drop back to phase one.
        long timeSinceFirstFrame = photoList.get(1).getTimestamp();
        if (System.currentTimeMillis() - timeSinceFirstFrame > stageTime) {
            secondStage = false;
            eyeActionStarted = false;
        } else if (scores[1] > ruleData.getAction0()) {
            // The first qualifying frame in phase two only increments eyeRetries. A later one
            // completes the action only if secondFaceThrottle also allows it; otherwise it counts
            // as another retry.
            if (this.eyeRetries > 0 && secondFaceThrottle.tryAcquire(ruleData.getSecondFaceIntervalTime())) {
                currentStage = currentStage.runNext();
                captureOpenPhoto(2, data, rect, actionName, "action_0", scores[0]);
                CameraStats.recordEvent("t3");
                presenterView.selectTab(4);
                presenterView.setVolume(1.0f);
            } else {
                this.eyeRetries++;
                secondFaceThrottle.tryAcquire(ruleData.getSecondFaceIntervalTime());
            }
        }
    }

    private static final String TAG = "BrushFacePresenter";


    /**
     * Static helper that uses keypoints 0, 1, 3, 4 and 5 of the largest face. It feeds span
     * changes, or left and right tilt events, into BrushDirectionTracker. Exceptions such as a
     * short keypoint array are recorded rather than thrown.
     */
    public static void checkFaceLandmarks(float[][] keypoints) {
        try {
            // This is float division, so equal x values give Infinity, or NaN when y is also
            // equal, and no exception is thrown. NaN then fails the comparison with 1.7.
            float tilt = Math.abs(keypoints[4][1] - keypoints[5][1]) / Math.abs(keypoints[4][0] - keypoints[5][0]);
            // Requires 4 to lie left of 0, 5 right of 1, and 3 between 4 and 5 on the x axis. When
            // that holds, the change in span is recorded; for example, a previous span of 40 and a
            // current span of 46 record 6.
            if (keypoints[4][0] < keypoints[0][0] && keypoints[5][0] > keypoints[1][0] && keypoints[3][0] > keypoints[4][0] && keypoints[3][0] < keypoints[5][0]) {
                float prevSpan = lastFaceSpan;
                if (prevSpan != 0) {
                    float eyeDiff = Math.abs(Math.abs(keypoints[5][0] - keypoints[4][0]) - prevSpan);
                    BrushDirectionTracker.recordSample((int) eyeDiff);
                }
                lastFaceSpan = keypoints[5][0] - keypoints[4][0];
            } else if (tilt > 1.7 && Math.abs(keypoints[4][1] - keypoints[5][1]) > 20) {
                if (Math.abs(keypoints[4][1] - keypoints[5][1]) > Math.abs(keypoints[4][0] - keypoints[5][0])) {
                    if (keypoints[5][1] > keypoints[4][1]) {
                        BrushDirectionTracker.recordZuo();
                    } else if (keypoints[5][1] < keypoints[4][1]) {
                        BrushDirectionTracker.recordYou();
                    }
                }
            } else if (Math.abs(keypoints[4][1] - keypoints[5][1]) < 20) {
                float prevSpan = lastFaceSpan;
                if (prevSpan != 0) {
                    float tiltDiff = Math.abs(Math.abs(keypoints[5][0] - keypoints[4][0]) - prevSpan);
                    BrushDirectionTracker.recordSample((int) tiltDiff);
                }
                lastFaceSpan = keypoints[5][0] - keypoints[4][0];
            }
        } catch (Exception e) {
            ExceptionUtil.addMyException("bu01", e);
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for codes 10, 16705 and 16706.
     */
    public static boolean isRetryableErrorCode(int errorCode) {
        if (errorCode == 10 || errorCode == 16705 || errorCode == 16706) {
            return true;
        }
        return false;
    }

    /**
     * Wraps the luma plane of the frame in OpenCV Mats. It checks the face box for edge position,
     * distance, movement and validity in that order. The first rejection sets a prompt and adds a
     * marker to falseAlarmList. lenient lowers the minimum width rate by 0.1.
     */
    private boolean checkFacePosition(FrameData frame, int height, int width, int rotation, Rect faceRect, boolean lenient) {
        Mat yuvMat = new Mat((int) (height * 1.5), width, CvType.CV_8UC1);
        yuvMat.put(0, 0, frame.getBytes());
        Mat grayMat = yuvMat.submat(0, height, 0, width);
        try {
            if (grayMat == null || grayMat.cols() * grayMat.rows() == 0) {
                CameraStats.falseAlarmList.add("1");
                return false;
            }

            // All box geometry is compared in a 640-wide space; for example, a 1280-wide frame
            // gives scale 2 and divides every coordinate by 2.
            float scale = width / 640.0f;
            XLogUtil.i("FaceDetectRectFilter", "scale=" + scale + ";picWidth=" + width + ";picHeight=" + height);
            ImageProcessUtils.resizeMat(grayMat.getNativeObjAddr(), rotation, width, height, scale);

            Rect detectedRect = frame.getRect();
            if (detectedRect == null) {
                CameraStats.falseAlarmList.add("2");
                return false;
            }

            // The top edge moves up by a sixth of the box height and is clamped at 0, while the
            // height stays the same. The smoothed box in handlePrepareFrame uses the same shift.
            int adjustedTop = detectedRect.y - detectedRect.height / 6;
            if (adjustedTop < 0) adjustedTop = 0;
            Rect expandedRect = new Rect(detectedRect.x, adjustedTop, detectedRect.width, detectedRect.height);

            XLogUtil.i("FaceDetectRectFilter", "faceRectWidth=" + expandedRect.width + ";faceRectHeight=" + expandedRect.height);

            Rect scaledRect = new Rect((int) (expandedRect.x / scale), (int) (expandedRect.y / scale),
                    (int) (expandedRect.width / scale), (int) (expandedRect.height / scale));
            // On the first check there is no smoothed box yet, so isFaceMoving receives null as
            // the previous box.
            Rect scaledLastRect = faceRect != null ? new Rect((int) (faceRect.x / scale), (int) (faceRect.y / scale),
                    (int) (faceRect.width / scale), (int) (faceRect.height / scale)) : null;

            int scaledWidth = (int) (width / scale);
            int scaledHeight = (int) (height / scale);

            int position = FaceRectFilter.facePosition(scaledRect, scaledWidth, scaledHeight, ruleData.checkInfo.bboxMarginRate);
            XLogUtil.i("FaceDetectRectFilter", "edge=" + position);

            // Edge prompts are not throttled and appear on every rejected frame. Distance and
            // stillness prompts share alertThrottle.
            switch (position) {
                case 1:
                    presenterView.setProgress(R.string.alive_move_right);
                    CameraStats.falseAlarmList.add("3");
                    return false;
                case 2:
                    presenterView.setProgress(R.string.alive_move_left);
                    CameraStats.falseAlarmList.add("4");
                    return false;
                case 3:
                    presenterView.setProgress(R.string.alive_move_down);
                    CameraStats.falseAlarmList.add("5");
                    return false;
                case 4:
                    presenterView.setProgress(R.string.alive_move_up);
                    CameraStats.falseAlarmList.add("6");
                    return false;
            }

            float minWidthRate = ruleData.checkInfo.bboxWidthRateMin;
            if (lenient) {
                minWidthRate -= 0.1f; // Relax minimum constraint
            }
            int distanceCheck = FaceRectFilter.checkDistance(scaledRect, scaledWidth, scaledHeight, minWidthRate, ruleData.checkInfo.bboxWidthRateMax);
            if (distanceCheck < 0) {
                if (alertThrottle.tryAcquire(1000)) {
                    presenterView.setProgress(R.string.alive_stay_away);
                }
                CameraStats.falseAlarmList.add("7");
                return false;
            }
            if (distanceCheck > 0) {
                if (alertThrottle.tryAcquire(1000)) {
                    presenterView.setProgress(R.string.alive_come_closer);
                }
                CameraStats.falseAlarmList.add("8");
                return false;
            }

            if (FaceRectFilter.isFaceMoving(scaledRect, scaledLastRect, ruleData.checkInfo)) {
                if (alertThrottle.tryAcquire(1000)) {
                    presenterView.setProgress(R.string.alive_keep_still);
                }
                CameraStats.falseAlarmList.add("9");
                return false;
            }

            // The dark prompt is shown whenever the final check fails, whatever the reason inside
            // FaceValidUtils.
            boolean faceValid = FaceValidUtils.checkFaceValid(scaledRect, grayMat, ruleData.checkInfo, scaledWidth, scaledHeight, rotation, lenient);
            if (!faceValid) {
                presenterView.setProgress(R.string.alive_too_dark);
            }
            return faceValid;
        } finally {
            grayMat.release();
            yuvMat.release();
        }
    }

    /**
     * Adds every sample into a fresh total and writes the quotient into sharpnessSum. With no
     * samples it returns 0 and leaves sharpnessSum as it was. Example: samples 30 and 50 give 40.
     */
    private int averageSharpness() {
        int sum = 0;
        for (int i = 0; i < sharpnessSamples.size(); i++) {
            sum += sharpnessSamples.get(i);
        }
        if (sharpnessSamples.size() == 0) {
            return 0;
        }
        return sharpnessSum = sum / sharpnessSamples.size();
    }

    public static String describeStatus(int status) {
        return null;
    }

    /**
     * Logs how long building the parameters took, then submits them.
     */
    private void onUploadParamsReady(long startTime, List params) {
        logCostTime("buildUploadParams", System.currentTimeMillis() - startTime);
        submitAndVerify2(params);
    }

    /**
     * An ActionException ends the attempt with status 18 and message 12. Any other error only sets
     * status 43, and submitting stays true.
     */
    private void onPrepareError(Throwable ex) {
        if (ex instanceof ActionException) {
            submitting = false;
            resultStatus = 18;
            presenterView.showMessage(12, null, null);
        } else {
            resultStatus = 43;
        }
    }

    /**
     * Needs at least five parameter maps, one per photo slot. For example, if only four uploaded
     * paths matched a slot, status 48 is set (when none was set yet) and the submission stops.
     */
    private void submitAndVerify2(List<Map<String, String>> uploadParams) {
        if (!ScreenUtil.isSupported()) {
            reportError(String.valueOf(7), null, null);
            XLogUtil.i(TAG, "无网络");
            return;
        }
        if (uploadParams == null || uploadParams.size() < 5) {
            XLogUtil.i(TAG, "数据不规范");
            if (resultStatus == 0) {
                resultStatus = 48;
            }
            presenterView.showMessage(12, null, null);
            submitting = false;
            int photoCount = uploadParams != null ? uploadParams.size() : 0;
            XLogUtil.exception(new ActionException("submitAndVerify()-> 小图片提交数量：" + photoCount));
            return;
        }
        XLogUtil.i(TAG, "开始提交数据");
        final long startTime = System.currentTimeMillis();
        // Marked true here after onUploadSuccess set it false; the server callbacks then set
        // callResult.
        CameraStats.uploadResult = true;
        LiveRequests.requestFaceRecognition(presenterView.bindUntilDestroy(), uploadParams, getSceneType(), getBusiSceneType(), faceProcessId, getPhone(), getCountryId(), getIdCardNum(), getPlatformType(), initParams, new BaseResultCallback<LiveResultDataBean>() {
            @Override
            public void onError(String code, String message) {
                CameraStats.callResult = false;
                onResult(false, code, message, null);
            }

            @Override
            public void onSuccess(LiveResultDataBean resultBean) {
                onResult(true, "", "", resultBean);
            }

            @Override
            public void onResult(boolean success, String code, String message, LiveResultDataBean resultData) {
                logCostTime("submitAndVerify", System.currentTimeMillis() - startTime);
                resultCode = code;
                resultMessage = message;
                if (resultData != null) {
                    CameraStats.requestId = resultData.faceProcessId;
                }
                if (success) {
                    CameraStats.recordEvent("request onSuccess");
                    String logId = UUID.randomUUID().toString();
                    ReportUploader.uploadAliveResult(AliveSdk.config.getOriginUrl("/api/faceresultlog/get.json", false), getHeaders(), 2, AliveSdk.uidListener.getUid() + "", AppUtils.getAppVersionCode() + "", logId);
                    CameraStats.callResult = true;
                    presenterView.showResult(11, resultData);
                } else {
                    CameraStats.httpErrors.add("submit " + code + " " + message);
                    CameraStats.recordEvent("request onFail");
                    if (resultData != null) {
                        faceProcessId = resultData.faceProcessId;
                    }
                    reportError(code, message, resultMessage);
                }
                // The slots are cleared either way, so the next prepare frame that has a face
                // allocates five new ones.
                photoList.clear();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void onUploadSuccess(final List<FrameData> photos, JSONArray imageData) {
        XLogUtil.i(TAG, "data=" + imageData);
        if (imageData == null) {
            CameraStats.recordEvent("upload return null");
            XLogUtil.e(TAG, "图片上传失败");
            resultStatus = 46;
            reportError("", "图片上传失败", null);
            XLogUtil.exception(new ActionException("preSubmitAndVerify()-> 图片上传失败\n" + " json=null"));
            return;
        }
        CameraStats.imagesData = imageData.toString();

        final long startTime = System.currentTimeMillis();
        CameraStats.callResult = false;
        CameraStats.uploadResult = false;

        // buildParamsObservable turns errors into an empty list. That list reaches
        // submitAndVerify2 and fails its size check, and status 47 from onBuildParamsError is kept
        // instead of 48.
        buildParamsObservable(photos, imageData).subscribe(params -> onUploadParamsReady(startTime, params), throwable -> onUploadParamsError(throwable));
    }

    @SuppressLint("CheckResult")
    private void savePhotosAndUpload() {
        final long startTime = System.currentTimeMillis();

        Observable.create(emitter -> saveCapturedPhotos(emitter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePaths -> onSaveFilesDone(startTime, filePaths), throwable -> onPrepareError(throwable));
    }

    private void onUploadParamsError(Throwable throwable) {
        XLogUtil.e(TAG, "上传参数封装失败");
        resultStatus = 47;
        XLogUtil.exception(new ActionException("preSubmitAndVerify()-> 提交参数封装失败", throwable));
        reportError("", throwable.getMessage(), null);
    }

    private int getBusiSceneType() {
        return initParams != null ? initParams.busiSceneType : 0;
    }

    /**
     * Clamps each box in place so that x1 and y1 are at least 0 and x2 and y2 are at most width
     * and height, then picks the box with the largest area; on a tie the earlier box is kept.
     * Returns null when there are no faces.
     */
    private FaceInfo pickLargestFace(FaceInfo[] faces, int width, int height) {
        FaceInfo largest = null;
        if (faces != null && faces.length > 0) {
            for (FaceInfo face : faces) {
                if (face.x1 < 0) face.x1 = 0;
                if (face.y1 < 0) face.y1 = 0;
                if (face.x2 > width) face.x2 = width;
                if (face.y2 > height) face.y2 = height;
            }
            largest = faces[0];
            if (faces.length > 1) {
                for (FaceInfo f : faces) {
                    if (f.area() > largest.area()) {
                        largest = f;
                    }
                }
            }
        }
        return largest;
    }

    @SuppressLint("CheckResult")
    private Observable<List<Map<String, String>>> buildParamsObservable(final List<FrameData> photos, JSONArray data) {
        // 构建上传参数(耗时操作，放在子线程中处理)
        return Observable.create(emitter -> buildUploadParams(data, photos, emitter))
                .onErrorReturn(this::onBuildParamsError)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Matches tags without regard to case and returns the first match, or null.
     */
    private FrameData findPhotoByPath(List<FrameData> photos, String filePath) {
        if (photos != null && filePath != null) {
            for (FrameData photo : photos) {
                if (filePath.equalsIgnoreCase(photo.getTag())) {
                    return photo;
                }
            }
        }
        return null;
    }

    /**
     * Sets status 47 and returns an empty list, which the stream emits in place of the error.
     */
    private List onBuildParamsError(Throwable e) {
        XLogUtil.e(TAG, "封装小图上传参数出现异常");
        resultStatus = 47;
        XLogUtil.exception(new ActionException("getUploadParams()-> 封装小图上传参数出现异常", e));
        e.printStackTrace();
        return new ArrayList();
    }

    /**
     * Uses 1 when there are no init params or their scene type is 0.
     */
    private int getSceneType() {
        int sceneType = initParams != null ? initParams.sceneType : 0;
        return sceneType == 0 ? 1 : sceneType;
    }

    /**
     * Fills splash slot index from the current frame. An index past the list is ignored, and a
     * null box keeps the slot's previous box. The tag carries the index, for example a name ending
     * in _color3.webp.
     */
    private void captureSplashPhoto(int index, byte[] frameData, Rect faceRect, String label) {
        if (index >= photoList.size()) return;
        FrameData photo = photoList.get(index);
        if (faceRect != null) {
            photo.setRect(faceRect);
        }
        photo.setExtra(label);
        photo.setTimestamp(System.currentTimeMillis());

        String note = "flash";
        photo.setNote(note);

        String tag = System.currentTimeMillis() + "_" + "color" + index + ".webp";
        photo.setTag(AliveSdk.config.getAlbumCachePath(tag));

        // The copy relies on the slot buffer being at least as long as the frame. Slots are sized
        // from the first prepare frame's buffer length.
        System.arraycopy(frameData, 0, photo.getBytes(), 0, frameData.length);
    }

    /**
     * Fills slot index with an action frame. The file name includes the score, and the note is the
     * action name, either eye or mouth.
     */
    private void captureOpenPhoto(int index, byte[] frameData, Rect faceRect, String note, String extra, int score) {
        if (index >= photoList.size()) {
            return;
        }
        FrameData photo = photoList.get(index);
        photo.setRect(faceRect);
        photo.setTimestamp(System.currentTimeMillis());
        photo.setNote(note);
        photo.setExtra(extra);
        String tag = System.currentTimeMillis() + "_" + "open1" + "_" + score + ".webp";
        photo.setTag(AliveSdk.config.getAlbumCachePath(tag));
        System.arraycopy(frameData, 0, photo.getBytes(), 0, frameData.length);
    }

    private ExcBean exceptionBean;

    /**
     * Copies the two model files and the anchors file from assets into the app files directory and
     * returns that directory.
     */
    private String copyModelFiles() {
        ExcBean.addAptep(exceptionBean,53);
        Context context = AliveSdk.application;
        String modelDir = context.getFilesDir().getAbsolutePath();
        String[] modelFiles = {"blazeface.tnnmodel", "blazeface.tnnproto"};
        for (String modelFile : modelFiles) {
            FileUtil.copyAsset(context.getAssets(), "blazeface/" + modelFile, modelDir + "/" + modelFile);
        }
        FileUtil.copyAsset(context.getAssets(), "blazeface_anchors.txt", modelDir + "/blazeface_anchors.txt");
        ExcBean.addAptep(exceptionBean,54);
        return modelDir;
    }


    /**
     * Records when network work starts, then uploads every slot along with the emitted paths.
     */
    private void onSaveFilesDone(long startTime, List filePaths) {
        CameraStats.networkStartTime = System.currentTimeMillis();
        logCostTime("checkSaveUpload", System.currentTimeMillis() - startTime);
        uploadImages(photoList, filePaths);
    }

    /**
     * Previous frame time, used to log the gap between consecutive frames.
     */
    long lastFrameTimestamp = System.currentTimeMillis();

    /**
     * Adds the frame height, width and byte length as strings to one shared list, each only if
     * that string is not already present.
     */
    private void recordFrameSize(Frame frame) {
        if (!CameraStats.cameraProps.contains("" + frame.getSize().getHeight())) {
            CameraStats.cameraProps.add("" + frame.getSize().getHeight());
        }
        if (!CameraStats.cameraProps.contains("" + frame.getSize().getWidth())) {
            CameraStats.cameraProps.add("" + frame.getSize().getWidth());
        }
        if (!CameraStats.cameraProps.contains("" + frame.getData().length)) {
            CameraStats.cameraProps.add("" + frame.getData().length);
        }
    }

    /**
     * Cancels any running timer, then starts one for the rule's timeout in seconds. When the timer
     * ends, the timeout flag is set only while the view index is 2 or 3. A null rule only cancels.
     */
    public void startTimeout(BrushRuleDataBean ruleBean) {
        cancelTimeout();
        if (ruleBean == null) {
            return;
        }
        Observable.timer(ruleBean.getTimeout(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeoutDisposable = d;
                    }

                    @Override
                    public void onNext(Long t) {
                        XLogUtil.d("Timer", "" + t);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        XLogUtil.i("Timer", "status=" + presenterView.getCurrentIndex());
                        if (presenterView.getCurrentIndex() > 1 && presenterView.getCurrentIndex() <= 3) {
                            detectTimeout = true;
                        }
                        XLogUtil.i("Timer", "mIsDetectTimeout=" + detectTimeout);
                    }
                });
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * With no supported network it reports code 7. A failed request reports code 13, which maps to
     * status 13. A successful one posts applyRule to the main thread.
     */
    public void fetchBrushRule() {
        ExcBean.addAptep(exceptionBean,55);
        if (!ScreenUtil.isSupported()) {
            reportError(String.valueOf(7), null, null);
            return;
        }
        ExcBean.addAptep(exceptionBean,56);
        LiveRequests.requestFaceFlashRule(presenterView.bindUntilDestroy(), getSceneType(), getBusiSceneType(), faceProcessId, getPlatformType(), initParams, new BaseResultCallback<BrushRuleDataBean>() {
            @Override
            public void onError(String code, String message) {
                reportError("13", message, null);
                CameraStats.httpErrors.add(code + " " + message);
                ExcBean.addAptep(exceptionBean,58);
            }

            @Override
            public void onSuccess(final BrushRuleDataBean data) {
                XLogUtil.i("getBrushFaceRule", "data=" + data);
                CameraStats.ruleName = "" + data;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        applyRule(data);
                    }
                });

                ExcBean.addAptep(exceptionBean,57);
            }
        });
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getFaceProcessId() {
        return faceProcessId;
    }

    public long getCountryId() {
        return initParams != null ? initParams.countryId : 0;
    }

    public String getResultCode() {
        return resultCode;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    /**
     * Chains prepare to eye or mouth, then splash, then end. The eye or mouth step and the splash
     * step each carry a Runnable that updates the view. Returns the prepare step as the starting
     * stage.
     */
    public AliveStep prepareStateMachine(AliveActionType actionType) {
        AliveStep first = AliveStep.prepare;
        if (actionType == AliveActionType.MOUTH) {
            first.then(AliveStep.mouth, new Runnable() {
                @Override
                public void run() {
                    presenterView.showRange(R.string.alive_open_mouth, R.color.alive_top_tip_normal_color, 18);
                    presenterView.showDialog(actionType);
                    ExcBean.addAptep(exceptionBean,64);
                }
            }).then(AliveStep.splash, new Runnable() {
                @Override
                public void run() {
                    presenterView.showRange(R.string.brush_be_ready, R.color.common_color_ccffffff, 20);
                    presenterView.resetState();
                    presenterView.showLoadingView();
                    ExcBean.addAptep(exceptionBean,65);
                }
            }).then(AliveStep.end);
        } else {
            first.then(AliveStep.eye, new Runnable() {
                @Override
                public void run() {
                    presenterView.showRange(R.string.alive_eye, R.color.alive_top_tip_normal_color, 18);
                    presenterView.showDialog(actionType);
                    ExcBean.addAptep(exceptionBean,66);
                }
            }).then(AliveStep.splash, new Runnable() {
                @Override
                public void run() {
                    presenterView.showRange(R.string.brush_be_ready, R.color.common_color_ccffffff, 20);
                    presenterView.resetState();
                    presenterView.showLoadingView();
                    ExcBean.addAptep(exceptionBean,67);
                }
            }).then(AliveStep.end);
        }
        ExcBean.addAptep(exceptionBean,63);
        return first;
    }

    public int getPlatformType() {
        return 2;
    }

    public LinkedHashMap<String, String> getHeaders() {
        return initParams != null ? initParams.headerNameValue : new LinkedHashMap<>();
    }

    public String getPageFrom() {
        return initParams != null ? initParams.getPageFrom() : "";
    }

    public String getIdCardNum() {
        return initParams != null ? initParams.idCardNum : "";
    }

    public void markFrameStart() {
        lastFrameTime = System.currentTimeMillis();
    }

    public String getPhone() {
        return initParams != null ? initParams.phone : "";
    }

    /**
     * Prepare-stage handler. It samples sharpness for 2000 ms, keeps slot 0 filled with the newest
     * frame, and refreshes lastFaceTime whenever the face is badly placed. It advances the stage
     * once the face has stayed placed longer than the rule's collect time, or after 6000 ms.
     */
    public void handlePrepareFrame(int sharpness, byte[] buffer, Rect faceRect, int fHeight, int fWidth, int yuv) {
        CameraStats.recordEvent("p");
        // If markFrameStart was never called, lastFrameTime is 0 and the sampling window is
        // skipped.
        if (System.currentTimeMillis() - lastFrameTime < 2000) {
            sharpnessSamples.add(sharpness);
            return;
        }
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        // Samples are added only inside the sampling window, so this average comes from that
        // window.
        averageSharpness();
        if (faceRect == null) {
            if (keepHeadThrottle.tryAcquire(1000)) {
                presenterView.setProgress(R.string.brush_keep_head);
            }
            return;
        }
        // Five slots are created on the first frame with a face: 0 to 2 for action frames, 3 and 4
        // for splash frames.
        if (photoList.size() == 0) {
            for (int i = 0; i < 5; i++) {
                photoList.add(FrameData.create(buffer.length, fWidth, fHeight, yuv));
            }
        }
        System.arraycopy(buffer, 0, photoList.get(0).getBytes(), 0, buffer.length);
        photoList.get(0).setRect(faceRect);
        // Any rejection restarts the hold timer. For example, with a collect time of 1500 ms the
        // face must pass every check for more than 1500 ms in a row.
        if (!checkFacePosition(photoList.get(0), fHeight, fWidth, yuv, this.faceRect, false)) {
            lastFaceTime = System.currentTimeMillis();
        }
        if (this.faceRect == null) {
            lastFaceTime = System.currentTimeMillis();
        }
        // The smoothed box is replaced only when the throttle allows, so movement is judged
        // against a box up to about 150 ms old.
        if (faceRectThrottle.tryAcquire(150)) {
            int adjustedTop = faceRect.y - faceRect.height / 6;
            if (adjustedTop < 0) adjustedTop = 0;
            this.faceRect = new Rect(faceRect.x, adjustedTop, faceRect.width, faceRect.height);
        }

        // After 6000 ms the hold requirement is dropped and the stage advances on the next face
        // frame.
        if (System.currentTimeMillis() - startTime < 6000) {
            if (System.currentTimeMillis() - lastFaceTime <= ruleData.getCollectTime()) {
                return;
            }
        } else {
            CameraStats.longTimeCheck = true;
        }

        currentStage = currentStage.runNext();
        presenterView.selectTab(3);
    }

    public boolean shouldFinishOnSuccess() {
        return initParams == null || initParams.finishActivityWhenSuccess == 1;
    }

    /**
     * Starts the event source; each result goes to onEventSourceResult, and errors are only
     * printed.
     */
    public void subscribeEvents() {
        eventSource.start(result -> onEventSourceResult(result) , Throwable::printStackTrace);
    }

    /**
     * Reads the parcelable under "brush_config" and stores it globally only when it is present.
     */
    public void readInitParams(Intent intent) {
        if (intent == null) {
            return;
        }
        initParams = intent.getParcelableExtra("brush_config");
        if (initParams != null) {
            InitParamsHolder.setParams(initParams);
        }
    }

    /**
     * Clears per-attempt state. The stage returns to prepare, and the stage chain built by
     * applyRule is not rebuilt here.
     */
    public void reset() {
        CameraStats.networkStartTime = 0;
        CameraStats.startTime = System.currentTimeMillis();
        CameraStats.httpErrors.clear();
        this.startTime = 0;
        this.fingerReported = true;
        this.savedCount = 0;
        this.currentStage = AliveStep.prepare;
        this.sharpnessSum = 0;
        this.sharpnessSamples.clear();
        this.eyeActionStarted = false;
        this.secondStage = false;
        this.photoList.clear();
        this.submitting = false;
        this.detectTimeout = false;
        this.faceRect = null;
        this.resultStatus = 0;
        CameraStats.checkList.clear();
        CameraStats.falseAlarmList.clear();
        this.firstFrameTime = 0;
        this.resultSent = false;
        this.rotatedMat = null;
        this.bitmap = null;
        ImageDetector.reset();
        this.rgbMat = null;
    }

    /**
     * Moves the stage forward even if a submission is already running. Fewer than five slots sets
     * status 41 and message 12; otherwise playback stops and saving begins.
     */
    public void onCaptureFinished() {
        currentStage = currentStage.runNext();
        if (submitting) {
            return;
        }
        submitting = true;
        // reportError clears submitting, so a later call can try again.
        if (!ScreenUtil.isSupported()) {
            reportError(String.valueOf(7), null, null);
            return;
        }
        int photoCount = photoList.size();
        XLogUtil.i("DetectFaceTAG", "BrushFaceListener mFacePhotoList=" + photoCount);
        if (photoCount < 5) {
            XLogUtil.e("DetectFaceTAG", "采集到照片不够，需要重新采集 " + photoCount);
            submitting = false;
            resultStatus = 41;
            presenterView.showMessage(12, null, null);
            XLogUtil.exception(new ActionException("onCapturePictureFinished()->照片采集不够,picture count=" + photoCount));
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        presenterView.stopPlayback();
        savePhotosAndUpload();
    }

    /**
     * Time of the first frame after reset, which the muting rule at the end of onFrame measures
     * against.
     */
    private long firstFrameTime = 0;
    /**
     * Ensures the mute decision at the end of onFrame is made only once per reset.
     */
    private boolean resultSent = false;

    /**
     * Per-frame entry point. It validates and copies the frame, finds the largest face and its
     * sharpness on a reduced, rotated image, then dispatches by stage.
     */
    public void onFrame(@NonNull Frame frame, String text) {
        if (firstFrameTime == 0) {
            firstFrameTime = System.currentTimeMillis();
            ExcBean.addAptep(exceptionBean,69);
        }
        if (frame.getData() == null || frame.getSize() == null || frame.getSize().getHeight() * frame.getSize().getWidth() == 0) {
            CameraStats.falseAlarmList.add("a");
            ExcBean.addAptep(exceptionBean,68);
            XLogUtil.w(TAG, "frame.getData() == null || frame.getSize() == null || " + "frame.getSize().getHeight() * frame.getSize().getWidth() == 0");
            return;
        }
        CameraStats.frameTimes.add((System.currentTimeMillis() - lastFrameTimestamp) + "");
        lastFrameTimestamp = System.currentTimeMillis();
        recordFrameSize(frame);
        AliveDetectActionActivity.isActive = false;
        CameraStats.previewCount++;
        if (yuvBuffer == null || yuvBuffer.length != frame.getData().length) {
            yuvBuffer = new byte[frame.getData().length];
        }

        BrushDirectionTracker.setFallbackRotation(frame.getRotation());
        System.arraycopy(frame.getData(), 0, yuvBuffer, 0, yuvBuffer.length);

        int rotate = 270;
        XLogUtil.i("sanbarota", "rotate:" + rotate);
        BrushFacePresenter.frameWidth = frame.getSize().getWidth();
        BrushFacePresenter.frameHeight = frame.getSize().getHeight();
        if (rgbMat == null) {
            rgbMat = new Mat((int) (frame.getSize().getHeight() * 1.5), frame.getSize().getWidth(), CvType.CV_8UC1);
        }
        rgbMat.put(0, 0, frame.getData());
        // rgbMat is narrowed to the luma rows, giving height rows by width columns.
        rgbMat = rgbMat.submat(0, frame.getSize().getHeight(), 0, frame.getSize().getWidth());

        Rect faceRect = null;
        int sharpness = 0;
        if (rgbMat == null || rgbMat.cols() * rgbMat.rows() == 0) {
            rgbMat = null;
            return;
        }
        //blaze face
        int yuv2rgbReductionFactor = frameHeight / 100;
        int rgbWidth = frameWidth / yuv2rgbReductionFactor;
        int rgbHeight = frameHeight / yuv2rgbReductionFactor;
        byte[] rgbaBuffer = new byte[rgbWidth * rgbHeight * 4];
        //ARGB_8888 是4 bytes per pixel
        if (rotatedMat == null) {
            rotatedMat = new Mat();
        }
        ImageProcessUtils.resizeAndRotate(rgbMat.nativeObj, 270, rgbWidth, rgbHeight, rgbaBuffer, rotatedMat.nativeObj);
        //create bmp from rgb data
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != rgbHeight || bitmap.getHeight() != rgbWidth) {
            bitmap = Bitmap.createBitmap(rgbHeight, rgbWidth, Bitmap.Config.ARGB_8888);
        }
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgbaBuffer));
        FaceInfo[] infos;
        try {
            infos = faceDetector.detectFromImage(bitmap, bitmap.getWidth(), bitmap.getHeight());
            if (infos != null && infos.length > 0) {
                FaceInfo largestFace = pickLargestFace(infos, rgbHeight, rgbWidth);
                checkFaceLandmarks(largestFace.keypoints);
                //face rect
                int faceLeft = Math.max(0, Math.min((int) largestFace.x1, rgbHeight));
                int faceTop = Math.max(0, Math.min((int) largestFace.y1, rgbWidth));
                int faceRight = Math.min((int) Math.abs(largestFace.x2 - largestFace.x1), rgbHeight);
                int faceBottom = Math.min((int) Math.abs(largestFace.y2 - largestFace.y1), rgbWidth);

                CameraStats.checkFaceCount++;
                // Scaled back to full-frame pixels; for example, x1 20 and width 40 with factor 7
                // give x 140 and width 280.
                faceRect = new Rect(faceLeft * yuv2rgbReductionFactor, faceTop * yuv2rgbReductionFactor, faceRight * yuv2rgbReductionFactor, faceBottom * yuv2rgbReductionFactor);
                // The same upward shift by a sixth of the height, in reduced coordinates, so the
                // sharpness region includes more of the upper head.
                int adjustedTop = faceTop - faceBottom / 6;
                if (faceLeft < 0) {
                    faceLeft = 0;
                    ExceptionUtil.addMyException("br701", new Exception("left < 0" + faceRect.toString()));
                }
                if (adjustedTop < 0) {
                    adjustedTop = 0;
                }
                //宽度大于图像宽度
                if (faceLeft + faceRight > rotatedMat.cols()) {
                    faceRight = rotatedMat.cols() - faceLeft;
                    ExceptionUtil.addMyException("br701", new Exception("(faceWidth + left) > mat.cols()" + faceRect.toString()));
                }
                //高度大于图像高度
                if (faceTop + faceBottom > rotatedMat.rows()) {
                    faceBottom = rotatedMat.rows() - faceTop;
                    ExceptionUtil.addMyException("br701", new Exception("(faceHeight + top) > mat.rows()" + faceRect.toString()));
                }
                //转换后的bbox大小和可计算范围
                if (faceRight > 0 && faceBottom > 0) {
                    sharpness = ImageProcessUtils.detectFaceSharp(rotatedMat.nativeObj, faceLeft, adjustedTop, faceRight, faceBottom);
                } else {
                    ExceptionUtil.addMyException("br701", new Exception("faceWidth > 0 && faceHeight > 0" + faceRect.toString()));
                }
            } else {
                CameraStats.falseAlarmList.add("c");
            }
        } catch (Exception e) {
            ExceptionUtil.addMyException("bu02", e);
            e.getMessage();
        }
        CameraStats.checkList.add(frame.getRotation() + "_" + BrushDirectionTracker.getRotation() + "_" + faceRect);
        XLogUtil.i(TAG, "sanbacurrentstatus currentstatus:" + currentStage + " " + sharpnessSum + " " + sharpness);
        // A timeout is reported with status 9 in prepare, 34 in eye and 35 in mouth. Splash and
        // end ignore the flag.
        switch (currentStage) {
            case prepare:
                ExcBean.addAptep(exceptionBean,73);
                if (detectTimeout) {
                    resultStatus = 9;
                    presenterView.scrollTo(9);
                    return;
                }
                handlePrepareFrame(sharpness, yuvBuffer, faceRect, frameHeight, frameWidth, rotate);
                break;
            case eye:
                ExcBean.addAptep(exceptionBean,70);
                if (detectTimeout) {
                    resultStatus = 34;
                    presenterView.scrollTo(34);
                    return;
                }
                // Example: an average sharpness of 80 passes 20 as the baseline into the light
                // check together with this frame's sharpness.
                if (faceRect != null && FaceValidUtils.isLightValid(ruleData.checkInfo, sharpnessSum / 4, sharpness)) {
                    detectEyeMouth(yuvBuffer, rotate, AliveActionType.EYE, faceRect, frameHeight, frameWidth);
                }
                break;
            case mouth:
                ExcBean.addAptep(exceptionBean,71);
                if (detectTimeout) {
                    resultStatus = 35;
                    presenterView.scrollTo(35);
                    return;
                }
                if (faceRect != null && FaceValidUtils.isLightValid(ruleData.checkInfo, sharpnessSum / 4, sharpness)) {
                    detectEyeMouth(yuvBuffer, rotate, AliveActionType.MOUTH, faceRect, frameHeight, frameWidth);
                }
                break;
            case splash:
                ExcBean.addAptep(exceptionBean,72);
                int[] selectedIds = presenterView.getSelectedIds();
                int selectedId = selectedIds[0];
                int secondSelectedId = selectedIds[1];
                if (selectedId >= 0) {
                    long currentTime = System.currentTimeMillis();
                    if (!presenterView.trySend(selectedId, secondSelectedId, currentTime)) {
                        break;
                    }
                    // savedCount++ + 3 writes slot 3 first and then slot 4. Further sends are not
                    // stored.
                    if (savedCount < 2) {
                        String label = presenterView.getLabel(secondSelectedId);
                        captureSplashPhoto(savedCount++ + 3, yuvBuffer, faceRect, label);
                        CameraStats.recordEvent("s:" + savedCount);
                    }
                }
                presenterView.isRecording();
                break;
        }

        // Within 3000 ms of the first frame, reaching an action stage mutes the view. If a frame
        // after 3000 ms is still in prepare or end, the view is unmuted instead. Each outcome
        // happens at most once.
        boolean isPlaying = currentStage == AliveStep.eye || currentStage == AliveStep.mouth || currentStage == AliveStep.splash;
        if (!resultSent && isPlaying && System.currentTimeMillis() - firstFrameTime < 3000) {
            presenterView.setMuted(true);
            resultSent = true;
        }
        if (!resultSent && !isPlaying && System.currentTimeMillis() - firstFrameTime > 3000) {
            presenterView.setMuted(false);
            resultSent = true;
        }
    }

    /**
     * Clears the timeout flag and disposes the timer if it is still active.
     */
    public void cancelTimeout() {
        this.detectTimeout = false;
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

}
