package io.welrelix.base.aliveactionai.brushface;

import app.camera.report.CameraStats;
import app.camera.report.ReportUploader;
import app.alive.type.AliveActionType;
import app.alive.util.AliveSdk;
import app.alive.util.FileUtil;
import app.alive.util.ScreenUtil;
import app.alive.BaseResultCallback;
import config.InitParamsHolder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lormelia.ndktool.blazeface.BlazeFaceDetector;
import com.lormelia.ndktool.blazeface.FaceInfo;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.zaldato.auth.FileUtils;
import com.zaldato.face.R;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Frame;
import com.otaliastudios.cameraview.exception.ExcBean;
import com.otaliastudios.cameraview.exception.ExceptionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.zalvevo.alive.base.bean.AliveVersionBean;
import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.installment.common.utils.XLogUtil;
import io.welrelix.base.aliveactionai.AliveDetectActionAiActivity;
import io.welrelix.base.aliveactionai.detector.CascadeLoader;
import io.welrelix.base.aliveactionai.detector.FaceRectFilter;
import io.welrelix.base.aliveactionai.error.DetectException;
import io.welrelix.base.aliveactionai.feedback.FaceDirectionTracker;
import io.welrelix.base.aliveactionai.feedback.FaceValidityChecker;
import io.welrelix.base.aliveactionai.feedback.ThrottleGate;
import io.welrelix.base.aliveactionai.model.ActionStep;
import io.welrelix.base.aliveactionai.model.FrameInfo;
import io.welrelix.base.aliveactionai.model.PointDetector;
import io.welrelix.base.aliveactionai.remote.FaceRequestHelper;
import io.welrelix.base.aliveactionai.view.LiveActionView;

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
     * Receives every UI and result callback; startFinishWatchdog also casts it to Activity, so at
     * run time it must be an Activity.
     */
    private final LiveActionView actionView;
    private final CascadeLoader cascadeLoader;
    /**
     * Trace object that the flow marks with numbered steps through ExcBean.addAptep as it reaches
     * each stage.
     */
    private ExcBean exceptionTrace;
    /**
     * Failure status read through getErrorStatus; reportError fills it only while it is still 0,
     * other paths assign it directly, and resetState sets it back to 0.
     */
    private int errorStatus;
    /**
     * Sent with the rule and recognition requests; a failed recognition that returns data replaces
     * it with that data's faceProcessId.
     */
    private String requestId;
    private LiveInitParams initParams;
    private BrushRuleDataBean brushRuleData;
    /**
     * Allocated by onFaceFrame with bginfo.size() + 2 entries: slot 0 holds the prepare frame
     * (later overwritten by the first action frame), slots 1 and 2 hold action frames, and slots
     * from 3 up hold splash colour frames; with four bginfo entries that is six slots.
     */
    private final List<FrameInfo> facePhotoList = new ArrayList<>();
    /**
     * Three preview slots created on the first refreshMode 0 or 1 frame: slot 0 holds the sharpest
     * "flash" candidate, slot 1 is "sign0" and slot 2 is "sign1"; resetState does not clear this
     * list.
     */
    private final List<FrameInfo> extraPhotoList = new ArrayList<>();
    /**
     * Stops onCaptureFinished from starting a second save; reportError and the too-few-photos
     * paths clear it so capture can run again.
     */
    private volatile boolean mCaptureDoing;
    /**
     * Current node of the ActionStep chain from buildActionFlow; advance() moves it one step, and
     * onCameraFrame switches on it.
     */
    ActionStep currentStatus;
    /**
     * Set on the main thread when the rule timer ends during mask status 2 or 3 and read by the
     * frame handler, hence volatile.
     */
    private volatile boolean mIsDetectTimeout;
    private Disposable timeoutDisposable;
    /**
     * Previous face rectangle with its top lifted by a sixth of its height, refreshed at most
     * every 150 ms; checkFaceQuality uses it as the baseline for the keep-still check.
     */
    private Rect lastFaceRect;
    private String errorCode;
    private String errorMessage;
    /**
     * Finish-claimed flag, read and written only through the synchronized methods below so the
     * watchdog thread's post and the frame path agree.
     */
    private boolean mFinishCurrentPage = false;
    private boolean mIsEyeDetect = false;
    private boolean mIsMouthDetect = false;
    private AliveActionType mAliveActionType = AliveActionType.EYE;
    /**
     * Number of splash colour frames saved so far; the next one goes to facePhotoList slot index +
     * 3.
     */
    private int mCurrentFacePhotoIndex = 0;
    /**
     * Reused view over the raw frame's first height rows; resetState drops it so the next frame
     * rebuilds it at the new size.
     */
    private Mat mRgbMat = null;
    /**
     * Integer mean of the sharpness samples taken in the first two seconds; the eye and mouth
     * steps pass a quarter of it to FaceValidityChecker.
     */
    private int avgSharp = 0;
    /**
     * Set by markActionStart; onFaceFrame only gathers sharpness samples for 2000 ms after it.
     */
    private long captureTimestamp = 0;
    private final List<Integer> sharpList = new ArrayList<>();
    /**
     * Time of the last failed face-quality check or missing baseline; prepare needs collectTime to
     * pass after it before advancing.
     */
    private long recordFaceTime = System.currentTimeMillis();
    /**
     * Limits lastFaceRect updates to one per 150 ms.
     */
    private ThrottleGate throttle = new ThrottleGate();
    /**
     * Limits the keep-head tip when no face is found to once per 1000 ms.
     */
    private ThrottleGate throttle2 = new ThrottleGate();
    /**
     * Limits the distance and keep-still tips in checkFaceQuality to once per 1000 ms.
     */
    private ThrottleGate throttle3 = new ThrottleGate();
    /**
     * Raised before each detection and lowered when the detector returns a non-null array, so each
     * null result or thrown error leaves it one higher; compared with checkInfo.faceDis and reset
     * when prepare ends or the action steps reset.
     */
    private int faceErrorCount = 0;
    /**
     * When the first frame reached the quality stage; 6000 ms after it, prepare advances whatever
     * collectTime says.
     */
    private long recordFaceTime2 = 0;
    /**
     * Reused ARGB bitmap fed to the detector; rebuilt only when recycled or when the scaled size
     * changes.
     */
    private Bitmap bit = null;
    /**
     * Reused output Mat of resizeAndRotate, whose columns and rows bound the sharpness crop.
     */
    private Mat mat2 = null;
    private ThrottleGate throttle4 = new ThrottleGate();
    /**
     * Initialised once in the constructor from the model files prepareModelDir copies.
     */
    private BlazeFaceDetector detector = new BlazeFaceDetector();
    /**
     * Time of the previous valid frame, used to record frame intervals into
     * CameraStats.frameTimes.
     */
    long frameTime2 = System.currentTimeMillis();
    /**
     * Time of the first frame after a reset; the speaking callbacks compare against it with a 3000
     * ms limit.
     */
    private long liveLogTime = 0;
    /**
     * In the second half of an action, counts frames that passed the action_0 threshold without
     * completing the step; the step completes once it exceeds checkInfo.faceWit.
     */
    private int anInt = 0;
    /**
     * wucha and xb keep the first detected face's y1 and x1 from the previous frame; faceHeight
     * and faceWitch hold the shift since then divided by that face's vertical and horizontal span,
     * for example xb 40, x1 44, x2 84 gives (40 - 44) / (44 - 84) = 0.1, which is compared with
     * checkInfo.faceRag.
     */
    private float wucha = 0;
    private float xb = 0;
    private float faceWitch = 0;
    private float faceHeight = 0;
    /**
     * Highest sharpness score stored in the flash slot so far; fillPreviewFrame only replaces slot
     * 0 with a frame scoring at least this much.
     */
    private int sensorValue = 0;
    /**
     * Combined face and preview list built by saveFrameFiles on the io thread and read afterwards
     * by onFramesSaved.
     */
    List<FrameInfo> photos;
    /**
     * Size of the last valid frame, kept static.
     */
    public static int frameWidth, frameHeight;
    /**
     * Lets reportFinger(1063) run once per capture; resetState re-arms it.
     */
    private boolean fingerCollect = true;

    /**
     * Copies the model files before detector.init, because init reads them from the directory
     * prepareModelDir returns; the detector starts with a gpu mask of 0.
     */
    public BrushFacePresenter(LiveActionView view, Context context, ExcBean excBean) {
        ExcBean.addAptep(excBean, 51);
        actionView = view;
        exceptionTrace = excBean;
        cascadeLoader = new CascadeLoader(context);
        String modelDir = prepareModelDir();
        int gpuMask = 0;
        detector.init(modelDir, gpuMask);
        ExcBean.addAptep(excBean, 52);
    }

    public void setSensorValue(int sensorValue) {
        this.sensorValue = sensorValue;
    }

    public int getSensorValue() {
        return sensorValue;
    }


    /**
     * 开始走人脸检测逻辑，开始人脸规则查询
     */
    public void requestBrushRule() {
        ExcBean.addAptep(exceptionTrace, 55);
        // When ScreenUtil.isSupported() is false no request is made and "7" is reported, which
        // reportError maps to live error 7.
        if (!ScreenUtil.isSupported()) {
            reportError(String.valueOf(7), null, null);
            return;
        }
        ExcBean.addAptep(exceptionTrace, 56);

        BaseResultCallback<BrushRuleDataBean> callback = new BaseResultCallback<BrushRuleDataBean>() {
            @Override
            public void onSuccess(final BrushRuleDataBean data) {
                // Posted to the main looper so applyBrushRule and the view update it triggers run
                // on the UI thread whatever thread the callback arrived on.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        XLogUtil.i("getBrushFaceRule", "data=" + data);
                        CameraStats.ruleName = "" + data;
                        applyBrushRule(data);
                        ExcBean.addAptep(exceptionTrace, 57);
                    }
                });
            }

            @Override
            public void onError(String code, String message) {
                // Any rule failure is reported as "13", which reportError maps to live error 13,
                // and the raw code and message are kept in httpErrors.
                reportError("13", message, null);
                CameraStats.httpErrors.add(code + " " + message);
                ExcBean.addAptep(exceptionTrace, 58);
            }
        };
        // Sends scene type defaulting to 1, business scene type defaulting to 0, and upload mode 4
        // along with the current requestId.
        FaceRequestHelper.requestFaceFlashRule(actionView.bindUntilDestroy(), getSceneType(), getBusiSceneType()
                , requestId, getUploadMode(), initParams, callback);
    }

    /**
     * 查询活体流程 id，成功后在主线程回调
     */
    public void requestFaceProcessId(final BaseResultCallback<AliveVersionBean> listener) {
        // The returned faceProcessId is written into initParams.versionBean, where saveFrameFiles
        // later reads it as the key for encImageBase, so this must succeed before saving.
        FaceRequestHelper.requestFaceGrayscale(actionView.bindUntilDestroy(), initParams,
                new BaseResultCallback<AliveVersionBean>() {
                    @Override
                    public void onSuccess(final AliveVersionBean data) {
                        // A null reply or an empty faceProcessId is treated as failure and
                        // reported as "13"; only a usable id reaches the listener, posted to the
                        // main thread.
                        if (data != null && !TextUtils.isEmpty(data.faceProcessId)) {
                            initParams.versionBean.faceProcessId = data.faceProcessId;
                            if (listener != null) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onSuccess(data);
                                    }
                                });
                            }
                        } else {
                            ExceptionUtil.addMyException("br354", new Exception("processid error"));
                            reportError("13", "", null);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        reportError("13", message, null);
                        CameraStats.httpErrors.add(code + " " + message);
                        ExcBean.addAptep(exceptionTrace, 58);
                    }
                });
    }

    /**
     * With no initParams the stored value counts as 0, so the result is 1; a stored 5 is returned
     * as 5.
     */
    private int getSceneType() {
        int sceneType = initParams != null ? initParams.sceneType : 0;
        // 未设置场景时默认为 1
        return sceneType == 0 ? 1 : sceneType;
    }

    private int getBusiSceneType() {
        return initParams != null ? initParams.busiSceneType : 0;
    }


    public String getRequestId() {
        return requestId;
    }

    public LiveInitParams getInitParams() {
        return initParams;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Gives an empty map when no params were read, so the result-log upload still gets a header
     * map.
     */
    public LinkedHashMap<String, String> getHeaders() {
        return initParams != null ? initParams.headerNameValue : new LinkedHashMap<String, String>();
    }


    /**
     * Fixed mode 4, sent with the rule, recognition and result-log requests.
     */
    public int getUploadMode() {
        return 4;
    }

    /**
     * 保存采集的图片并上传
     */
    @SuppressLint("CheckResult")
    public void saveFramesAndUpload() {
        // saveFrameFiles runs on an io thread and its path list comes back on the main thread; a
        // failure anywhere in saving goes to onSubmitError instead.
        final long startSaveTime = System.currentTimeMillis();
        Observable<List<String>> obTask = Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                saveFrameFiles(emitter);
            }
        });

        obTask.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> savedFiles) throws Exception {
                        onFramesSaved(startSaveTime, savedFiles);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onSubmitError(throwable);
                    }
                });
    }

    /**
     * Relies on saveFrameFiles having set photos first, which holds because this runs in the
     * subscriber after emission.
     */
    private void onFramesSaved(long startSaveTime, List<String> savedFiles) {
        CameraStats.networkStartTime = System.currentTimeMillis();
        logCostTime("checkSaveUpload", System.currentTimeMillis() - startSaveTime);
        startDoNetWork(photos, savedFiles);
    }

    /**
     * 保存图片出错时的处理
     *
     * @param throwable ：是一个异常对象
     */
    private void onSubmitError(Throwable throwable) {
        // A DetectException clears mCaptureDoing and reports error 12 so capture can run again.
        // Any other failure sets errorStatus 43 and is reported through reportError; nothing is
        // uploaded.
        if (throwable instanceof DetectException) {
            mCaptureDoing = false;
            // Status 18 marks a detection failure during saving, in contrast to 43 for any other
            // throwable.
            errorStatus = 18;
            actionView.handleLiveError(12, null, null);
        } else {
            errorStatus = 43;
            reportError("", throwable.getMessage(), null);
        }
    }

    /**
     * Deletes each uploaded or rejected image file; results of delete are not checked, and an
     * exception ends the loop at the failing path.
     */
    private void deleteFiles(List<String> saveImages) {
        try {
            for (String file : saveImages) {
                new File(file).delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("CheckResult")
    private void startDoNetWork(final List<FrameInfo> finalPhotos, final List<String> saveImages) {

        if (!ScreenUtil.isSupported()) {//判断当前网络状态
            reportError(String.valueOf(7), null, null);
            return;
        }

        // Reset here because onError may be called more than once for one upload of several
        // images.
        canReportUploadFail = true;
        final long startSaveTime = System.currentTimeMillis();

        BaseResultCallback<JSONArray> pictureCallback = new BaseResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray json) {
                CameraStats.recordEvent("upload onSuccess " + ReportUploader.grayResult);
                logCostTime("uploadPicture", System.currentTimeMillis() - startSaveTime);
                onImagesUploaded(finalPhotos, json);
                // Files are deleted right after parameter building is scheduled; fillUploadParams
                // only matches the path strings in the reply, not file contents.
                deleteFiles(saveImages);
            }

            @Override
            public void onError(String code, String message) {
                // Later errors of the same upload skip reporting but still delete the files.
                if (canReportUploadFail) {
                    canReportUploadFail = false;
                    CameraStats.httpErrors.add("uploadimage " + code + " " + message);
                    CameraStats.recordEvent("upload Fail " + ReportUploader.grayResult);
                    errorStatus = 45;
                    reportError(code, message, null);
                    XLogUtil.exception(new DetectException("uploadPicture()-> 图片上传失败\n"
                            + "code=" + code + ";msg=" + message));
                }
                deleteFiles(saveImages);
            }
        };
        String path = "/api/json/public/user/upload/url/getenc.json";
        AliveSdk.config.uploadImgs(actionView.bindUntilDestroy(), path, saveImages, initParams, pictureCallback);
    }

    /**
     * Shared between startDoNetWork and its callback; true means no upload error has been reported
     * yet for this attempt.
     */
    boolean canReportUploadFail = true;

    @SuppressLint("CheckResult")
    private void onImagesUploaded(final List<FrameInfo> finalPhotos, JSONArray data) {
        XLogUtil.i("BrushFacePresenter", "data=" + data);
        if (data == null) {
            CameraStats.recordEvent("upload return null");
            XLogUtil.e("BrushFacePresenter", "图片上传失败");
            errorStatus = 46;
            reportError("", "图片上传失败", null);
            XLogUtil.exception(new DetectException("preSubmitAndVerify()-> 图片上传失败\n json=null"));
            return;
        } else {
            CameraStats.imagesData = data.toString();
        }

        final long prepareStartTime = System.currentTimeMillis();
        // Both flags start false; submitFaceData sets uploadResult once the count check passes and
        // the success callback sets callResult.
        CameraStats.callResult = false;
        CameraStats.uploadResult = false;
        buildUploadParams(finalPhotos, data).subscribe(new Consumer<List<Map<String, String>>>() {
            @Override
            public void accept(List<Map<String, String>> params) throws Exception {
                onUploadParamsBuilt(prepareStartTime, params);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onUploadParamsError(throwable);
            }
        });
    }

    @SuppressLint("CheckResult")
    private Observable<List<Map<String, String>>> buildUploadParams(final List<FrameInfo> finalPhotos, final JSONArray data) {
        return Observable.create(new ObservableOnSubscribe<List<Map<String, String>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Map<String, String>>> emitter) throws Exception {
                fillUploadParams(data, finalPhotos, emitter);
            }
        }).onErrorReturn(new Function<Throwable, List<Map<String, String>>>() {
            @Override
            public List<Map<String, String>> apply(Throwable throwable) throws Exception {
                return onBuildParamsError(throwable);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each reply entry is matched to a FrameInfo whose actionType equals its filePath; unmatched
     * entries are skipped and index counts only matched ones, so with entry 2 unmatched out of six
     * the indexes are 0 to 4.
     */
    private void fillUploadParams(JSONArray data, List<FrameInfo> finalPhotos, ObservableEmitter<List<Map<String, String>>> emitter) {
        List<Map<String, String>> params = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            String filePath = item.optString("filePath");
            String imageKey = item.optString("key");
            FrameInfo info = findFrameInfoByActionType(finalPhotos, filePath);
            if (info != null) {
                int index = params.size();
                Map<String, String> map = new HashMap<>();
                map.put("imageKey", imageKey);
                map.put("index", String.valueOf(index));
                // fname is the step name saveFrameFiles derived from the file length, type is the
                // action name and description the session id or colour string.
                map.put("fname", info.getStepName());
                map.put("timestamp", String.valueOf(info.getTimestamp()));
                map.put("type", info.getActionName());
                map.put("description", info.getSessionId());
                params.add(map);
            }
        }
        emitter.onNext(params);
        emitter.onComplete();
    }

    private void onUploadParamsBuilt(long startPrepareTime, List<Map<String, String>> params) {
        logCostTime("buildUploadParams", System.currentTimeMillis() - startPrepareTime);
        // The list is passed on unchecked; submitFaceData does the count check.
        submitFaceData(params);
    }

    private void onUploadParamsError(Throwable throwable) {
        XLogUtil.e("BrushFacePresenter", "上传参数封装失败");
        // Status 47 is shared with onBuildParamsError so both parameter failures report the same
        // status.
        errorStatus = 47;
        XLogUtil.exception(new DetectException("preSubmitAndVerify()-> 提交参数封装失败", throwable));
        reportError("", throwable.getMessage(), null);
    }

    /**
     * 提交脸部数据
     */
    private void submitFaceData(List<Map<String, String>> map) {
        if (!ScreenUtil.isSupported()) {
            reportError(String.valueOf(7), null, null);
            XLogUtil.i("BrushFacePresenter", "无网络");
            return;
        }

        // Needs at least one entry per saved image: with three preview slots and four bginfo
        // entries that is 3 + 3 + 4 - 1 = 9, equal to the six face slots plus three preview slots,
        // so a single unmatched file fails here.
        if (map == null || map.size() < extraPhotoList.size() + 3 + brushRuleData.bginfo.size() - 1) {
            XLogUtil.i("BrushFacePresenter", "数据不规范");
            // Keeps an earlier status such as 47 from parameter building; only a clean run gets
            // 48.
            if (errorStatus == 0) {
                errorStatus = 48;
            }
            reportError("49", "upload error", null);
            mCaptureDoing = false;
            int size = map != null ? map.size() : 0;
            XLogUtil.exception(new DetectException("submitAndVerify()-> 小图片提交数量：" + size));
            return;
        }

        XLogUtil.i("BrushFacePresenter", "开始提交数据");

        final long submitStartTime = System.currentTimeMillis();
        CameraStats.uploadResult = true;
        BaseResultCallback<LiveResultDataBean> callback = new BaseResultCallback<LiveResultDataBean>() {
            @Override
            public void onSuccess(LiveResultDataBean data) {
                onResult(true, "", "", data);
            }

            @Override
            public void onError(String code, String message) {
                CameraStats.callResult = false;
                onResult(false, code, message, null);
            }

            @Override
            public void onResult(boolean success, String code, String message, LiveResultDataBean data) {
                long endPrepareTime = System.currentTimeMillis();
                logCostTime("submitAndVerify", endPrepareTime - submitStartTime);
                errorCode = code;
                errorMessage = message;

                if (data != null) {
                    CameraStats.requestId = data.faceProcessId;
                }
                // On success a result log is sent with a fresh UUID flow id and the view receives
                // result code 11 with the data.
                if (success) {
                    CameraStats.recordEvent("request onSuccess");
                    String flowId = UUID.randomUUID().toString();
                    ReportUploader.uploadAliveResult(AliveSdk.config.getOriginUrl("/api/faceresultlog/get.json", false), getHeaders(), 4, AliveSdk.uidListener.getUid() + "", AppUtils.getAppVersionCode() + "", flowId);
                    CameraStats.callResult = true;
                    actionView.onLiveResult(11, data);
                } else {
                    CameraStats.httpErrors.add("submit " + code + " " + message);
                    CameraStats.recordEvent("request onFail");
                    // On failure a returned faceProcessId becomes the requestId for the next
                    // attempt, then the server code and message are passed to reportError.
                    if (data != null) {
                        requestId = data.faceProcessId;
                    }
                    reportError(code, message, errorMessage);
                }

                // Cleared after either outcome so the next prepare frame reallocates the face
                // buffers.
                facePhotoList.clear();
            }
        };
        FaceRequestHelper.requestFaceRecognition(actionView.bindUntilDestroy(), map, getSceneType(), getBusiSceneType(), requestId, getPhone(), getCountryId(), getIdCardNum(), getUploadMode(), initParams, callback);
    }

    /**
     * Defaults to 0 when no params were read; getIdCardNum and getPhone default to an empty string
     * the same way.
     */
    public long getCountryId() {
        return initParams != null ? initParams.countryId : 0;
    }

    public String getIdCardNum() {
        return initParams != null ? initParams.idCardNum : "";

    }

    /**
     * Its empty list replaces the failed result, which submitFaceData then rejects for having too
     * few entries.
     */
    private List onBuildParamsError(Throwable throwable) {
        XLogUtil.e("BrushFacePresenter", "封装小图上传参数出现异常");
        errorStatus = 47;
        XLogUtil.exception(new DetectException("getUploadParams()-> 封装小图上传参数出现异常", throwable));
        throwable.printStackTrace();
        return new ArrayList();
    }

    public String getPhone() {
        return initParams != null ? initParams.phone : "";
    }

    public String getPageFrom() {
        return initParams != null ? initParams.getPageFrom() : "";
    }

    public void logMessage(String event) {
    }

    private void logCostTime(String methodName, long costTime) {
        XLogUtil.i("CostTimeTag", "方法名：" + methodName + " -> cost time=" + costTime);
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    /**
     * Advances the step on every call, before the mCaptureDoing check, then lets only one call
     * through to the photo check until the flag is cleared again.
     */
    public void onCaptureFinished() {

        currentStatus = currentStatus.advance();
        if (mCaptureDoing) {
            return;
        }
        mCaptureDoing = true;
        if (!ScreenUtil.isSupported()) {
            reportError(String.valueOf(7), null, null);
            return;
        }
        int size = facePhotoList.size();
        XLogUtil.i("DetectFaceTAG", "BrushFaceListener mFacePhotoList=" + size);
        // onFaceFrame allocates all bginfo.size() + 2 slots at once, so this mainly catches an
        // empty list, such as when no face frame was collected; it sets status 41 and live error
        // 12 so capture can run again.
        if (size < brushRuleData.bginfo.size() + 2) {
            XLogUtil.e("DetectFaceTAG", "采集到照片不够，需要重新采集 " + size);
            mCaptureDoing = false;
            errorStatus = 41;
            actionView.handleLiveError(12, null, null);
            XLogUtil.exception(new DetectException("onCapturePictureFinished()->照片采集不够,picture count=" + size));
        } else {
            System.currentTimeMillis();
            // The upload itself is not started here: the watchdog or a later refreshMode 0 frame
            // claims the finish and calls saveFramesAndUpload.
            actionView.showTimeoutPrompt();
            startFinishWatchdog();
            restartCamera();
        }
    }

    /**
     * After a 5000 ms sleep on a new thread, posts to the main thread and uploads only if the mask
     * status is 5, the activity is not destroyed and tryClaimFinish succeeds, so it never uploads
     * twice alongside the frame path.
     */
    public void startFinishWatchdog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            int finishCount = actionView.getMaskStatus();
                            if (finishCount == 5 && !((Activity) actionView).isDestroyed() && tryClaimFinish()) {
                                saveFramesAndUpload();
                                actionView.restartFrontCamera();
                            }
                        }
                    });
                } catch (InterruptedException ignore) {
                }
            }
        }).start();
    }

    /**
     * Stops the camera before changing facing and starts it again so the new facing is used.
     */
    public void restartCamera() {
        actionView.getCameraView().stop();
        actionView.getCameraView().setFacing(Facing.BACK);
        actionView.getCameraView().start();
    }


    /**
     * With no params it finishes by default; otherwise only when finishActivityWhenSuccess is 1.
     */
    public boolean shouldFinishOnSuccess() {
        return initParams == null || initParams.finishActivityWhenSuccess == 1;
    }

    public synchronized boolean isFinishRequested() {
        return mFinishCurrentPage;
    }

    public synchronized void setFinishRequested(boolean var) {
        mFinishCurrentPage = var;
    }

    /**
     * Check and set in one synchronized step: the first caller gets true, later callers get false
     * until setFinishRequested(false), which resetState calls.
     */
    private synchronized boolean tryClaimFinish() {
        if (mFinishCurrentPage) {
            return false;
        }
        mFinishCurrentPage = true;
        return true;
    }


    public static String getErrorDescription(int errorCode) {
        return null;
    }


    /**
     * Loads through cascadeLoader and continues in onCameraReady; a load error is only printed.
     */
    public void startCameraHelper() {
        cascadeLoader.load(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean file) {
                onCameraReady(file);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Copies the two blazeface model files from the blazeface asset folder and the anchors file
     * into the app files directory, whose path is then handed to detector.init.
     */
    private String prepareModelDir() {
        ExcBean.addAptep(exceptionTrace, 53);
        Context context = AliveSdk.application;
        String dataPath = context.getFilesDir().getAbsolutePath();

        String[] modelPaths = new String[]{
                "blazeface.tnnmodel",
                "blazeface.tnnproto"
        };

        for (String modelPath : modelPaths) {
            String filePath = dataPath + "/" + modelPath;
            String assetPath = "blazeface/" + modelPath;
            FileUtil.copyAsset(context.getAssets(), assetPath, filePath);
        }

        FileUtil.copyAsset(context.getAssets(), "blazeface_anchors.txt", dataPath + "/blazeface_anchors.txt");
        ExcBean.addAptep(exceptionTrace, 54);
        return dataPath;
    }


    /**
     * Clears per-attempt state so a new capture starts from the prepare step with empty face
     * buffers and sharpness samples; extraPhotoList, brushRuleData and initParams are kept.
     */
    public void resetState() {
        CameraStats.networkStartTime = 0;
        CameraStats.startTime = System.currentTimeMillis();
        CameraStats.httpErrors.clear();
        recordFaceTime2 = 0;
        fingerCollect = true;
        mCurrentFacePhotoIndex = 0;
        currentStatus = ActionStep.prepare;
        avgSharp = 0;
        sharpList.clear();
        mIsMouthDetect = false;
        mIsEyeDetect = false;
        facePhotoList.clear();
        mCaptureDoing = false;
        mIsDetectTimeout = false;
        lastFaceRect = null;
        errorStatus = 0;
        CameraStats.checkList.clear();
        CameraStats.falseAlarmList.clear();
        // Releases the finish claim so the frame path or the watchdog can claim it again.
        setFinishRequested(false);
        liveLogTime = 0;
        captureRecorded = false;
        mat2 = null;
        bit = null;
        PointDetector.releaseBuffer();
        mRgbMat = null;
    }

    /**
     * 按规则超时时间启动检测计时，超时后标记检测超时
     */
    public void startDetectTimer(BrushRuleDataBean data) {
        stopDetectTimer();
        if (data == null) {
            return;
        }
        Observable.timer(data.getTimeout(), TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                timeoutDisposable = disposable;
            }

            @Override
            public void onNext(Long value) {
                XLogUtil.d("Timer", "" + value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                XLogUtil.i("Timer", "status=" + actionView.getMaskStatus());
                // Only mask status 2 or 3 at expiry counts as a timeout; at status 4 or 5 the flag
                // stays false.
                if (actionView.getMaskStatus() > 1 && actionView.getMaskStatus() <= 3) {
                    mIsDetectTimeout = true;
                }
                XLogUtil.i("Timer", "mIsDetectTimeout=" + mIsDetectTimeout);
            }
        });
    }

    /**
     * Clears the timeout flag even when no timer is running.
     */
    public void stopDetectTimer() {
        mIsDetectTimeout = false;
        Disposable disposable = timeoutDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }


    /**
     * Reads the "brush_config" parcelable; a missing intent or extra leaves initParams as it was,
     * and the getters then fall back to their defaults.
     */
    public void readIntentParams(Intent intent) {
        if (intent == null) {
            return;
        }
        initParams = intent.getParcelableExtra("brush_config");
        if (initParams != null) {
            InitParamsHolder.set(initParams);
        }
    }

    /**
     * Adds height, width and byte count as strings only when not already present; all three share
     * one list, so for a 640 x 480 frame of 460800 bytes it holds "480", "640" and "460800".
     */
    private void recordFrameInfo(Frame frame) {
        if (!CameraStats.cameraProps.contains(frame.getSize().getHeight() + "")) {
            CameraStats.cameraProps.add(frame.getSize().getHeight() + "");
        }
        if (!CameraStats.cameraProps.contains(frame.getSize().getWidth() + "")) {
            CameraStats.cameraProps.add(frame.getSize().getWidth() + "");
        }
        if (!CameraStats.cameraProps.contains(frame.getData().length + "")) {
            CameraStats.cameraProps.add(frame.getData().length + "");
        }
    }

    public void onCameraFrame(@NonNull Frame frame, String threadName, int refreshMode) {//每帧执行本方法
        // refreshMode 0 and 1 refill the preview slots from the raw frame; any other value goes
        // straight to detection.
        if(refreshMode==0||refreshMode==1){
            try {
                // On the first such frame three buffers sized to this frame are created, and once
                // the third exists slot 2 is filled with a zeroed copy so its metadata is set
                // before any real frame.
                while (extraPhotoList.size() < 3) {
                    extraPhotoList.add(FrameInfo.create(frame.getData().length, frame.getSize().getWidth(), frame.getSize().getHeight(), frame.getRotation()));
                    if(extraPhotoList.size()==3){
                        fillPreviewFrame(2,new byte[frame.getData().length],0,frame);
                    }
                }
                // If the frame size changed, mode 0 resizes slot 2 and mode 1 resizes slots 0 and
                // 1 before copying, since fillPreviewFrame copies the whole frame into the
                // existing buffer.
                if(refreshMode==0){
                    FrameInfo finalInfo = extraPhotoList.get(2);
                    if(frame.getData().length!=finalInfo.getData().length){
                        ExceptionUtil.addMyException("bru673",new Exception("fenbianlv change"));
                        finalInfo.setData(new byte[frame.getData().length]);
                        finalInfo.setWidth(frame.getSize().getWidth());
                        finalInfo.setHeight(frame.getSize().getHeight());
                    }
                }else if(refreshMode==1){
                    for (int j = 0; j < 2; j++) {
                        FrameInfo finfo=extraPhotoList.get(j);
                        if(frame.getData().length!=finfo.getData().length){
                            ExceptionUtil.addMyException("bru681",new Exception("fenbianlv change"));
                            finfo.setData(new byte[frame.getData().length]);
                            finfo.setWidth(frame.getSize().getWidth());
                            finfo.setHeight(frame.getSize().getHeight());
                        }
                    }
                }
                // Mode 0 copies into slot 2 and mode 1 into slot 1; filling slot 1 also resets
                // sensorValue so the next flash candidate replaces slot 0.
                fillPreviewFrame(refreshMode==0?2:1,frame.getData(),0,frame);
                // A mode 0 frame ends here without detection; claiming the finish flag first keeps
                // saving to a single run.
                if(refreshMode==0){
                    // The finish flag is claimed before uploading so this path and the watchdog
                    // save and upload only once between them.
                    if (tryClaimFinish()) {
                        saveFramesAndUpload();
                        actionView.restartFrontCamera();
                    }
                    return;
                }
            }catch (Exception e){
                ExceptionUtil.addMyException("br701", e);
            }
        }
        int status = actionView.getMaskStatus();
        if (status == 5) {   //已经采集完毕，直接返回
            logMessage("mIView.getStatus() == CaptureStatus.finished  return");
            return;
        }

        // Stamps the first frame of this attempt for the 3000 ms speaking checks.
        if(liveLogTime==0){
            liveLogTime=System.currentTimeMillis();
            ExcBean.addAptep(exceptionTrace, 69);
        }
        // Frames without data, without size, or with zero area skip all detection and add "a" to
        // falseAlarmList.
        if (frame.getData() != null && frame.getSize() != null && frame.getSize().getHeight() * frame.getSize().getWidth() != 0) {
            CameraStats.frameTimes.add((System.currentTimeMillis() - frameTime2) + "");
            frameTime2 = System.currentTimeMillis();
            recordFrameInfo(frame);
            // Set false on every valid frame.
            AliveDetectActionAiActivity.uploadEnabled = false;
            CameraStats.previewCount++;
            // Static buffer reused across frames and reallocated only when the frame length
            // changes; it holds an unrotated copy of the raw bytes used for photos and key points.
            if (rotatedImageData == null || rotatedImageData.length != frame.getData().length) {
                rotatedImageData = new byte[frame.getData().length];
            }
            FaceDirectionTracker.setDefaultAngle(frame.getRotation());
            System.arraycopy(frame.getData(), 0, rotatedImageData, 0, rotatedImageData.length);
            // The fixed 270 turn is passed to resizeAndRotate, the face buffers and
            // checkFaceQuality alike.
            int rotate = 270;
            XLogUtil.i("sanbarota", "rotate:" + rotate);
            frameWidth = frame.getSize().getWidth();
            frameHeight = frame.getSize().getHeight();

            if (mRgbMat == null) {
                // The Mat holds 1.5 times height rows of single bytes, the size of a 4:2:0 frame,
                // so a 640 x 480 frame needs 720 x 640. The submat keeps only the first
                // height rows.
                Mat fullMat = new Mat((int) (frame.getSize().getHeight() * 1.5), frame.getSize().getWidth(), CvType.CV_8UC1);
                mRgbMat = fullMat.submat(0, frame.getSize().getHeight(), 0, frame.getSize().getWidth());
                fullMat.release();
            }
            // Writes the frame bytes from row 0 into the view.
            mRgbMat.put(0, 0, frame.getData());
            if(mRgbMat==null||mRgbMat.cols()*mRgbMat.rows()==0){
                mRgbMat = null;
                return;
            }

            // 按高度缩小到约 100 像素后做人脸检测
            int scale = frameHeight / 100;
            // A 640 x 480 frame gives scale 4, a 160 x 120 input and a byte array of 160 x 120 x 4
            // = 76800 for four bytes per pixel.
            int shurukuandu = frameWidth / scale;
            int shurugaodu = frameHeight / scale;
            byte[] data = new byte[shurukuandu * shurugaodu * 4];

            if (mat2 == null) {
                mat2 = new Mat();
            }
            // The 270-degree turn swaps the sides, so the bitmap below is created shurugaodu wide
            // and shurukuandu tall and the face box is clamped against those same sides.
            ImageProcessUtils.resizeAndRotate(mRgbMat.nativeObj, rotate, shurukuandu, shurugaodu, data, mat2.nativeObj);

            if (bit == null || bit.isRecycled() || bit.getWidth() != shurugaodu || bit.getHeight() != shurukuandu) {
                bit = Bitmap.createBitmap(shurugaodu, shurukuandu, Bitmap.Config.ARGB_8888);
            }
            bit.copyPixelsFromBuffer(ByteBuffer.wrap(data));
            int status2 = 0;
            FaceInfo[] faceInfos = null;


            Rect faceRect = null;
            try {
                // Counts a miss first and undoes it only when the detector returns an array, so a
                // thrown error also counts as a miss.
                faceErrorCount++;
                faceInfos = detector.detectFromImage(bit, bit.getWidth(), bit.getHeight());
                if (faceInfos != null) {
                    faceErrorCount--;
                    // Uses the first entry of the detector's array, not the largest face chosen
                    // below, and skips the ratio while no earlier position is stored.
                    if (xb != 0) {
                        faceWitch = (xb - faceInfos[0].x1) / (faceInfos[0].x1 - faceInfos[0].x2);
                    }
                    if (wucha != 0) {
                        faceHeight = (wucha - faceInfos[0].y1) / (faceInfos[0].y1 - faceInfos[0].y2);
                    }
                    xb = faceInfos[0].x1;
                    wucha = faceInfos[0].y1;
                }
                // No face gives sharpness 0 and a null faceRect, which the prepare step turns into
                // a keep-head tip.
                if (faceInfos == null || faceInfos.length <= 0) {
                    CameraStats.falseAlarmList.add("c");
                    status2 = 0;
                    faceRect = null;
                } else {
                    // getMax clamps every box to the scaled image in place and returns the
                    // largest, and its points feed the head-pose tracker.
                    FaceInfo facetmp = getMax(faceInfos, shurugaodu, shurukuandu);
                    updateHeadPose(facetmp.keypoints);
                    int left = Math.max(0, Math.min((int) facetmp.x1, shurugaodu));
                    int top = Math.max(0, Math.min((int) facetmp.y1, shurukuandu));
                    int faceWidth = Math.min((int) Math.abs(facetmp.x2 - facetmp.x1), shurugaodu);
                    int faceHeight = Math.min((int) Math.abs(facetmp.y2 - facetmp.y1), shurukuandu);
                    CameraStats.checkFaceCount++;
                    // Scales the small-image box back to full-frame pixels: with scale 4, left 20
                    // becomes 80.
                    faceRect = new Rect(left * scale, top * scale, faceWidth * scale, scale * faceHeight);
                    // The sharpness crop starts a sixth of the face height above the box, clamped
                    // at 0.
                    int top2 = top - faceHeight / 6;
                    if (left < 0) {
                        ExceptionUtil.addMyException("br701", new Exception("left < 0" + faceRect.toString()));
                        left = 0;
                    }
                    if(top2<0){
                        top2=0;
                    }
                    // Width and height are cut to fit mat2 so the crop stays inside it.
                    if ((faceWidth + left) > mat2.cols()) {
                        faceWidth = mat2.cols() - left;
                        ExceptionUtil.addMyException("br701", new Exception("(faceWidth + left) > mat.cols()" + faceRect.toString()));
                    }
                    if ((faceHeight + top) > mat2.rows()) {
                        faceHeight = mat2.rows() - top;
                        ExceptionUtil.addMyException("br701", new Exception("(faceHeight + top) > mat.rows()" + faceRect.toString()));
                    }
                    // status2 is the sharpness score for the crop; it stays 0 when there is no
                    // face, no positive size, or an exception.
                    if (faceWidth > 0 && faceHeight > 0) {
                        status2 = ImageProcessUtils.detectFaceSharp(mat2.nativeObj, left, top2, faceWidth, faceHeight);
                    } else {
                        ExceptionUtil.addMyException("br701", new Exception("faceWidth > 0 && faceHeight > 0"+faceRect.toString()));
                        status2=0;
                    }
                }
            } catch (Exception e) {
                ExceptionUtil.addMyException("bu02",e);
                e.getMessage();
                status2 = 0;
            }
            // Logs rotation, dominant angle, face box and frame orientation fields per frame.
            CameraStats.checkList.add(frame.getRotation()+"_"+FaceDirectionTracker.getDominantAngle()+"_"+faceRect+"_"+frame.getmFace()+"_"+
                    frame.getmSensorOffset()+"_"+frame.getmDeviceOrientation());
            XLogUtil.i("BrushFacePresenter", "sanbacurrentstatus currentstatus:" + currentStatus + " " + avgSharp+" "+status2);
            switch (currentStatus) {
                case prepare:
                    ExcBean.addAptep(exceptionTrace, 73);
                    if (mIsDetectTimeout) {//判断是否超时，超时后报错
                        errorStatus = 9;
                        actionView.onDetectionFailed(9);
                        return;
                    }
                    // Prepare only gathers sharpness, checks face quality and decides when to
                    // advance.
                    onFaceFrame(status2, rotatedImageData, faceRect, frameHeight, frameWidth, rotate);
                    break;
                case eye:
                    ExcBean.addAptep(exceptionTrace, 70);
                    if (mIsDetectTimeout) {//判断是否超时，超时后报错
                        errorStatus = 34;
                        actionView.onDetectionFailed(34);
                        return;
                    }
                    // Action detection runs only with a face and when FaceValidityChecker accepts
                    // the scaled average and this frame's score; with avgSharp 200 it receives 50.
                    if (faceRect != null&& FaceValidityChecker.isWithinRange(brushRuleData.checkInfo, avgSharp / 4, status2)) {
                        detectEyeOrMouthAction(rotatedImageData, rotate, AliveActionType.EYE, faceRect, frameHeight, frameWidth, status2, frame);
                    }
                    break;
                case mouth:
                    ExcBean.addAptep(exceptionTrace, 71);
                    if (mIsDetectTimeout) {//判断是否超时，超时后报错
                        errorStatus = 35;
                        actionView.onDetectionFailed(35);
                        return;
                    }
                    if (faceRect != null&& FaceValidityChecker.isWithinRange(brushRuleData.checkInfo, avgSharp / 4, status2)) {
                        detectEyeOrMouthAction(rotatedImageData, rotate, AliveActionType.MOUTH, faceRect, frameHeight, frameWidth, status2, frame);
                    }
                    break;
                case splash:
                    ExcBean.addAptep(exceptionTrace, 72);
                    int[] data2 = actionView.getMaskDrawingState();
                    int splashStatus = data2[0];
                    int lastCount = data2[1];
                    // Too many missed detections, or movement beyond faceRag, aborts splash with
                    // live error 36; t6 and t8 mark which limit was hit.
                    if (faceErrorCount > brushRuleData.checkInfo.faceDis||Math.abs(faceWitch)>brushRuleData.checkInfo.faceRag||Math.abs(faceHeight)>brushRuleData.checkInfo.faceRag){
                        if (faceErrorCount > brushRuleData.checkInfo.faceDis){
                            CameraStats.recordEvent("t6");
                        }
                        if (Math.abs(faceWitch)>brushRuleData.checkInfo.faceRag||Math.abs(faceHeight)>brushRuleData.checkInfo.faceRag){
                            CameraStats.recordEvent("t8");
                        }
                        actionView.handleLiveError(36, "36", null);
                        return;
                    }
                    // A negative splashStatus skips saving; otherwise showMaskProgress decides
                    // whether this frame counts.
                    if (splashStatus >= 0) {
                        long t2 = System.currentTimeMillis();
                        boolean t3 = actionView.showMaskProgress(splashStatus, lastCount, t2);
                        if (!t3) {
                            break;
                        }
                        // Saves while the index is below bginfo.size() - 1; with four entries that
                        // is three frames into slots 3, 4 and 5.
                        if (mCurrentFacePhotoIndex < brushRuleData.bginfo.size() - 1) {
                            String currentActionReflect = actionView.getColorString(lastCount);
                            saveActionPhoto(mCurrentFacePhotoIndex++ + 3, rotatedImageData, faceRect, currentActionReflect, frame);
                            CameraStats.recordEvent("s:"+mCurrentFacePhotoIndex);
                        }
                    }
                    actionView.isMaskReady();
                    break;
                default:
                    break;

            }
            boolean r1 = false;
            if (currentStatus == ActionStep.eye ||
                    currentStatus == ActionStep.mouth ||
                    currentStatus == ActionStep.splash) {
                r1 = true;
            }
            // Reports speaking once per reset: true if an action step is reached within 3000 ms of
            // the first frame, false if none is reached by then.
            if (!captureRecorded && r1 && (System.currentTimeMillis() - liveLogTime) < 3000) {
                actionView.onSpeakingChanged(true);
                captureRecorded = true;
            }

            if (!captureRecorded && !r1 && (System.currentTimeMillis() - liveLogTime) > 3000) {
                actionView.onSpeakingChanged(false);
                captureRecorded = true;
            }
        } else {
            CameraStats.falseAlarmList.add("a");
            ExcBean.addAptep(exceptionTrace, 68);
            XLogUtil.w("BrushFacePresenter", "frame.getData() == null || frame.getSize() == null || frame.getSize().getHeight() * frame.getSize().getWidth() == 0");
        }
    }

    /**
     * Set once either speaking callback has fired; cleared by resetState.
     */
    private boolean captureRecorded = false;


    public static byte[] rotatedImageData;

    /**
     * Slot 0 is replaced only when the new sharpness is at least sensorValue, so it keeps the
     * sharpest flash frame; slots 1 and 2 are labelled "sign0" and "sign1". The copy length is the
     * source length, so fData must not exceed the slot's buffer.
     */
    private void fillPreviewFrame(int dex, byte[] fData, int sharp, Frame frame) {
        if (dex == 1) {
            setSensorValue(0);
        }
        FrameInfo current = extraPhotoList.get(dex);
        String tmpFileName = System.currentTimeMillis() + "_first_" + dex + ".webp";
        if (dex == 0) {
            int count = sharp;
            if (count < getSensorValue()) {
                return;
            }
            setSensorValue(count);
            current.setActionName("flash");
            current.setSessionId("#FFFFFF");
            tmpFileName = System.currentTimeMillis() + "_color2.webp";
        } else {
            current.setActionName("sign");
            current.setSessionId("sign" + (dex - 1));
        }
        current.setActionType(AliveSdk.config.getAlbumCachePath(tmpFileName));
        current.setFacing(frame.getmFace());
        current.setAngle(frame.getRotation());
        current.setRotation(frame.getmSensorOffset());
        current.setScore(frame.getmDeviceOrientation());
        System.arraycopy(fData, 0, current.getData(), 0, fData.length);
    }

    /**
     * A null rule reports live error 13 and leaves the previous rule and step untouched.
     */
    private void applyBrushRule(BrushRuleDataBean data) {
        ExcBean.addAptep(exceptionTrace, 59);
        if (data == null) {
            CameraStats.recordEvent("getrulenull");
            actionView.handleLiveError(13, null, null);
            return;
        }
        brushRuleData = data;
        mAliveActionType = data.getActionMode();
        // Building the chain returns its prepare head, so every new rule starts from prepare.
        currentStatus = buildActionFlow(data.getActionMode());
        actionView.onRuleLoaded(data);
        ExcBean.addAptep(exceptionTrace, 60);
    }

    /**
     * Starts the two-second sharpness sampling window used by onFaceFrame.
     */
    public void markActionStart() {
        captureTimestamp = System.currentTimeMillis();
    }


    /**
     * Links prepare to mouth for MOUTH and to eye for any other type, then to splash and end; the
     * eye or mouth step and the splash step carry a callback that updates the tip and animation.
     */
    public ActionStep buildActionFlow(final AliveActionType actionType) {
        ActionStep head = ActionStep.prepare;
        if (actionType == AliveActionType.MOUTH) {
            head.setNextWithCallback(ActionStep.mouth, new Runnable() {
                @Override
                public void run() {
                    actionView.showTipWithStyle(R.string.alive_open_mouth, R.color.alive_top_tip_normal_color, 18);
                    actionView.showEyeOrMouthAnimation(actionType);
                    ExcBean.addAptep(exceptionTrace, 64);
                }
            }).setNextWithCallback(ActionStep.splash, new Runnable() {
                @Override
                public void run() {
                    actionView.showTipWithStyle(R.string.brush_be_ready, R.color.common_color_ccffffff, 20);
                    actionView.hideActionAnimation();
                    actionView.logStepCompleteOnUi();
                    ExcBean.addAptep(exceptionTrace, 65);
                }
            }).setNext(ActionStep.end);
        } else {
            head.setNextWithCallback(ActionStep.eye, new Runnable() {
                @Override
                public void run() {
                    actionView.showTipWithStyle(R.string.alive_eye, R.color.alive_top_tip_normal_color, 18);
                    actionView.showEyeOrMouthAnimation(actionType);
                    ExcBean.addAptep(exceptionTrace, 66);
                }
            }).setNextWithCallback(ActionStep.splash, new Runnable() {
                @Override
                public void run() {
                    actionView.showTipWithStyle(R.string.brush_be_ready, R.color.common_color_ccffffff, 20);
                    actionView.hideActionAnimation();
                    actionView.logStepCompleteOnUi();
                    ExcBean.addAptep(exceptionTrace, 67);
                }
            }).setNext(ActionStep.end);
        }
        ExcBean.addAptep(exceptionTrace, 63);
        return head;
    }

    /**
     * Acts only while the mask status is 0: sets status 1 and requests the rule; the loaded flag
     * is not read.
     */
    private void onCameraReady(Boolean loaded) {
        int status = actionView.getMaskStatus();
        if (status == 0) {
            actionView.onActionStatusChanged(1);
            requestBrushRule();
        }
    }

    /**
     * Clamps every box to 0 and to the two bounds in place, then returns the largest area, keeping
     * the earlier box on a tie; an empty or null array gives null.
     */
    private FaceInfo getMax(FaceInfo[] faceInfos, int mAiSharedFrame, int w) {
        FaceInfo facetmp;
        if (faceInfos == null || faceInfos.length <= 0) {
            facetmp = null;
        } else {
            for (FaceInfo var : faceInfos) {
                if (var.x1 < 0) {
                    var.x1 = 0;
                }
                if (var.y1 < 0) {
                    var.y1 = 0;
                }
                if (var.x2 > mAiSharedFrame) {
                    var.x2 = mAiSharedFrame;
                }
                if (var.y2 > w) {
                    var.y2 = w;
                }
            }
            facetmp = faceInfos[0];
            if (faceInfos.length > 1) {
                for (FaceInfo var : faceInfos) {
                    if (var.area() > facetmp.area()) {
                        facetmp = var;
                    }
                }
            }
        }
        return facetmp;
    }

    /**
     * Here mAiSharedFrame is the frame height and w the frame width, as passed by onCameraFrame.
     */
    public void onFaceFrame(int sharp, byte[] rotatedImageData, Rect faceRect, int mAiSharedFrame, int w, int rotate) {
        CameraStats.recordEvent("p");
        // 开始 2 秒内只收集清晰度样本
        if ((System.currentTimeMillis() - captureTimestamp) < 2000) {
            sharpList.add(sharp);
            return;
        }
        // Starts the six-second limit at the first frame after sampling.
        if(recordFaceTime2==0){
            recordFaceTime2=System.currentTimeMillis();
        }
        // Updates avgSharp from the samples; with no samples it stays unchanged.
        getAverageSharp();
        if (faceRect == null) {
            if(throttle2.tryPass(1000)){
                actionView.showTipTextOnUi(R.string.brush_keep_head);
            }
            return;
        }
        FrameInfo photo = null;
        // All bginfo.size() + 2 face buffers are created together on the first face, each sized to
        // this frame.
        if (facePhotoList.size() == 0) {
            for (int i = 0; i < brushRuleData.bginfo.size()+2; i++) {
                facePhotoList.add(FrameInfo.create(rotatedImageData.length, w, mAiSharedFrame, rotate));
            }
        }
        // Slot 0 is overwritten with each prepare frame, so it holds the last one before
        // advancing.
        photo = facePhotoList.get(0);

        System.arraycopy(rotatedImageData, 0, photo.getData(), 0, rotatedImageData.length);
        photo.setFaceRect(faceRect);

        // A failed check restarts the collectTime wait, so the face must pass without a break; the
        // previous rectangle serves as the keep-still baseline.
        if (!checkFaceQuality(photo, mAiSharedFrame, w, rotate, lastFaceRect,false)) {
            recordFaceTime = System.currentTimeMillis();
        }


        if (lastFaceRect == null) {
            recordFaceTime = System.currentTimeMillis();
        }
        if (throttle.tryPass(150)) {//人脸框顶部上移 1/6 高度
            int top = faceRect.y - faceRect.height / 6;
            if (top < 0) {
                top = 0;
            }
            lastFaceRect = new Rect(faceRect.x, top, faceRect.width, faceRect.height);
        }
        // With collectTime 1500, prepare advances once 1500 ms pass after the last failure; after
        // 6000 ms since the first frame it advances anyway and marks longTimeCheck.
        if ((System.currentTimeMillis() - recordFaceTime2) < 6000) {
            if ((System.currentTimeMillis() - recordFaceTime) <= brushRuleData.getCollectTime()) {
                return;
            }
        } else {
            CameraStats.longTimeCheck = true;
        }
        // Moves to the eye or mouth step, sets mask status 3 and clears the miss count, flash
        // score and point buffer.
        currentStatus=currentStatus.advance();
        faceErrorCount = 0;
        actionView.onActionStatusChanged(3);
        setSensorValue(0);
        PointDetector.releaseBuffer();

    }

    /**
     * Scores come back as detectResult[0] and [1], compared with action1 and action0. Stage one
     * saves slot 0 when [1] passes and then slot 1 when [0] passes; stage two needs [1] to pass
     * more than faceWit times before the action interval runs out, then saves slot 2 and advances.
     */
    private void detectEyeOrMouthAction(byte[] rgb, int d, final AliveActionType mode, Rect faceRect, int picWidth, int picHeight, int realSharp, Frame frame) {
        int[] detectResult = PointDetector.detectKeyPoint(rgb, d, picWidth, picHeight, faceRect, mode);
        XLogUtil.i("eyeMouthDetectorTAG", "eyeMouthDetector mode=" + mode);

        long t = brushRuleData.getActionInterval();


        // Losing the face too often or moving too far restarts the action from stage one and
        // clears the miss count.
        if (faceErrorCount > brushRuleData.checkInfo.faceDis||Math.abs(faceWitch)>brushRuleData.checkInfo.faceRag||Math.abs(faceHeight)>brushRuleData.checkInfo.faceRag) {
            if (faceErrorCount > brushRuleData.checkInfo.faceDis){
                CameraStats.recordEvent("t5");
            }
            if (Math.abs(faceWitch)>brushRuleData.checkInfo.faceRag||Math.abs(faceHeight)>brushRuleData.checkInfo.faceRag){
                CameraStats.recordEvent("t7");
            }
            mIsEyeDetect = false;
            mIsMouthDetect=false;
            faceErrorCount = 0;
        }
        String tmpFileActionName = mode == AliveActionType.EYE ? "eye" : "mouth";
        if(detectResult[0]>0){
            XLogUtil.i("BrushFacePresenter", "sanbaeyescore"+detectResult[0]);
        }
        CameraStats.recordEvent(detectResult[0]+" "+detectResult[1]);
        // In stage two, frames passing action0 also compete for the flash slot using the frame's
        // sharpness.
        if (mIsEyeDetect) {
            if (detectResult[1] > brushRuleData.getAction0()) {
                fillPreviewFrame(0, rotatedImageData, realSharp, frame);
            }
        } else {
            setSensorValue(0);
        }
        if (!mIsEyeDetect) {
            anInt = 0;
            // The first action_0 frame overwrites slot 0, replacing the prepare frame.
            if (detectResult[1] > brushRuleData.getAction0()) {
                mIsMouthDetect = true;
                CameraStats.recordEvent("t1");

                saveOpenPhoto(0, rgb, faceRect, tmpFileActionName, "action_0", detectResult[0], frame);
            }
            if(fingerCollect){
                fingerCollect=false;
                AliveSdk.uidListener.reportFinger(1063);
            }
            // Stage two starts only after an action_0 frame in this attempt; for MOUTH the view
            // first gets message 33.
            if (detectResult[0] > brushRuleData.getAction1()&&mIsMouthDetect) {
                XLogUtil.i("BrushFacePresenter", "sanbaeyeupdate enter eye");
                if (mAliveActionType == AliveActionType.MOUTH) {
                    actionView.sendStateMessage(33);
                }
                mIsEyeDetect = true;
                CameraStats.recordEvent("t2");

                // The return value is not used here.
                throttle4.tryPass(brushRuleData.getSecondFaceIntervalTime());
                saveOpenPhoto(1, rgb, faceRect, tmpFileActionName, "action_1", detectResult[0], frame);
            }
        } else {
            // Slot 1's timestamp is set when action_1 is saved, so the interval counts from
            // entering stage two.
            long time = facePhotoList.get(1).getTimestamp();


            // Past the rule's action interval both stages reset and the action starts over.
            if ((System.currentTimeMillis() - time) > t) {
                mIsEyeDetect = false;
                mIsMouthDetect = false;
            } else {
                if (detectResult[1] > brushRuleData.getAction0()) {
                    // The step completes only when the count exceeds faceWit and the gate allows
                    // it; otherwise the count rises.
                    if (anInt > brushRuleData.checkInfo.faceWit && throttle4.tryPass(brushRuleData.getSecondFaceIntervalTime())) {
                        currentStatus=currentStatus.advance();
                        saveOpenPhoto(2, rgb, faceRect, tmpFileActionName, "action_0", detectResult[0], frame);
                        CameraStats.recordEvent("t3");
                        actionView.onActionStatusChanged(4);
                        actionView.setMaskAlpha(1.0F);
                    } else {
                        CameraStats.recordEvent("t4");
                        anInt++;
                        throttle4.tryPass(brushRuleData.getSecondFaceIntervalTime());
                    }
                }
            }
        }
    }

    /**
     * Builds one list of face slots then preview slots, makes the folder of slot 0's path, and
     * saves each raw frame as an image at quality 90, or 70 for "sign1", scaled by height / 480
     * (720 rows gives 1.5). An empty facePhotoList makes get(0) throw, which reaches
     * onSubmitError.
     */
    private void saveFrameFiles(ObservableEmitter<List<String>> emitter) {
        List<FrameInfo> saveExtraPhotos = new ArrayList<FrameInfo>();
        saveExtraPhotos.addAll(facePhotoList);
        saveExtraPhotos.addAll(extraPhotoList);
        this.photos = saveExtraPhotos;
        FrameInfo photo = facePhotoList.get(0);
        String filePath = photo.getActionType();
        XLogUtil.i("BrushFacePresenter", "sanbacheck质量检测通过");
        if (filePath != null) {
            File folder = new File(filePath).getParentFile();
            folder.mkdirs();
        }
        ArrayList<String> picUrls = new ArrayList<>();
        CameraStats.fileSizes.clear();
        CameraStats.fileOrients.clear();
        for (FrameInfo info : photos) {
            float scale = info.getHeight() / 480f;
            CameraStats.recordEvent("savefile start");
            int jpgQuality=90;
            if(info.getSessionId().equals("sign1")){
                jpgQuality=70;
            }
            String actionType = info.getActionType();
            ImageProcessUtils.saveYuvDataWrap(actionType, info.getHeight(), info.getWidth(), info.getData(), FaceDirectionTracker.getDominantAngle(), jpgQuality, scale, true);
            try {
                File file = new File(actionType);
                // A missing or empty output is replaced by the "blank.w" asset so every slot still
                // has a file to upload.
                if (!file.exists() || file.length() == 0) {
                    ExceptionUtil.addMyException("br1246", new Exception(file.exists()+"-"+file.length()));
                    boolean cped = FileUtil.copyAsset(Utils.getApp().getAssets(), "blank.w", actionType);
                    if(!cped){
                        ExceptionUtil.addMyException("br1251", new Exception("cp fail:"+actionType));
                    }
                }
                // The step name comes from the file length before encryption; encryption uses the
                // faceProcessId from requestFaceProcessId.
                info.setStepName(FileUtils.fName(String.valueOf(file.length())));
                FileUtils.encImageBase(actionType, initParams.versionBean.faceProcessId);
            }catch (Throwable throwable){
                ExceptionUtil.addMyException("bu03",throwable);
                throwable.printStackTrace();
            }
            picUrls.add(actionType);
            CameraStats.recordEvent("savefile:"+picUrls.size());
            File fileTmp = new File(actionType);
            // Sizes are read after encryption.
            CameraStats.fileSizes.add(fileTmp.length());
            CameraStats.fileOrients.add(info.getFacing()+"_"+info.getAngle()+"_"+info.getRotation()+"_"+info.getScore());

        }
        emitter.onNext(picUrls);
        emitter.onComplete();
    }

    /**
     * Integer mean: samples 30, 31 and 33 give 94 / 3 = 31; with no samples it returns 0 without
     * touching avgSharp.
     */
    private int getAverageSharp() {
        int sum = 0;
        for (int i = 0; i < sharpList.size(); i++) {
            sum += sharpList.get(i);
        }
        if (sharpList.size() == 0) {
            return 0;
        }
        avgSharp = sum / sharpList.size();
        return avgSharp;
    }


    /**
     * actionType on FrameInfo holds the image path, so this matches the upload reply's filePath
     * ignoring case and returns the first match.
     */
    private FrameInfo findFrameInfoByActionType(List<FrameInfo> infos, String actionType) {
        if (infos == null || actionType == null) {
            return null;
        }
        for (FrameInfo var : infos) {
            if (actionType.equalsIgnoreCase(var.getActionType())) {
                return var;
            }
        }
        return null;
    }


    /**
     * Indexes past the list are ignored; a null rect keeps the slot's old rectangle, and the
     * colour string becomes the session id.
     */
    private void saveActionPhoto(int i, byte[] data, Rect rect, String actionReflect, Frame frame) {
        if (i >= facePhotoList.size()) {
            return;
        }
        FrameInfo photo = facePhotoList.get(i);

        if (rect != null) {
            photo.setFaceRect(rect);
        }
        photo.setSessionId(actionReflect);
        photo.setTimestamp(System.currentTimeMillis());
        photo.setActionName("flash");
        String tmpFileName = System.currentTimeMillis() + "_color" + i + ".webp";
        photo.setActionType(AliveSdk.config.getAlbumCachePath(tmpFileName));
        photo.setFacing(frame.getmFace());
        photo.setAngle(frame.getRotation());
        photo.setRotation(frame.getmSensorOffset());
        photo.setScore(frame.getmDeviceOrientation());
        System.arraycopy(data, 0, photo.getData(), 0, data.length);
    }

    /**
     * Out-of-range indexes are ignored; the file name includes the detection score.
     */
    private void saveOpenPhoto(int i, byte[] data, Rect rect, String photoName, String actionReflect, int score, Frame frame) {
        if (i >= facePhotoList.size()) {
            return ;
        }
        FrameInfo photo = facePhotoList.get(i);
        photo.setFaceRect(rect);
        photo.setTimestamp(System.currentTimeMillis());
        photo.setActionName(photoName);
        photo.setSessionId(actionReflect);
        String tmpFileName = System.currentTimeMillis() + "_open1_" + score + ".webp";
        photo.setActionType(AliveSdk.config.getAlbumCachePath(tmpFileName));
        photo.setFacing(frame.getmFace());
        photo.setAngle(frame.getRotation());
        photo.setRotation(frame.getmSensorOffset());
        photo.setScore(frame.getmDeviceOrientation());
        System.arraycopy(data, 0, photo.getData(), 0, data.length);
    }

    /**
     * Compares points 4 and 5 with 0, 1 and 3. When 3 lies between 4 and 5, and 4 and 5 lie
     * outside 0 and 1, or when 4 and 5 differ by under 20 vertically, the change in their
     * horizontal span since the last call is recorded as an angle. Otherwise, a slope over 1.7
     * with a vertical gap over 20 records left or right from which point is lower.
     */
    public static void updateHeadPose(float[][] keypoints) {
        try {
            // Float division, so equal x values give Infinity or NaN instead of throwing; the
            // catch covers arrays too short for these indexes.
            float k = Math.abs(keypoints[4][1] - keypoints[5][1]) / Math.abs(keypoints[4][0] - keypoints[5][0]);
            if (keypoints[4][0] < keypoints[0][0] && keypoints[5][0] > keypoints[1][0] && keypoints[3][0] > keypoints[4][0] && keypoints[3][0] < keypoints[5][0]) {
                if (lastEyeSpan != 0) {
                    FaceDirectionTracker.recordAngle((int) Math.abs(Math.abs(keypoints[5][0] - keypoints[4][0]) - lastEyeSpan));
                }
                lastEyeSpan = keypoints[5][0] - keypoints[4][0];
            } else if (k > 1.7 && Math.abs(keypoints[4][1] - keypoints[5][1]) > 20) {
                if (Math.abs(keypoints[4][1] - keypoints[5][1]) > Math.abs(keypoints[4][0] - keypoints[5][0]) && keypoints[5][1] > keypoints[4][1]) {
                    FaceDirectionTracker.recordLeft();
                } else if (Math.abs(keypoints[4][1] - keypoints[5][1]) > Math.abs(keypoints[4][0] - keypoints[5][0]) && keypoints[5][1] < keypoints[4][1]) {
                    FaceDirectionTracker.recordRight();
                }
            } else if (Math.abs(keypoints[4][1] - keypoints[5][1]) < 20) {
                if (lastEyeSpan != 0) {
                    FaceDirectionTracker.recordAngle((int) Math.abs(Math.abs(keypoints[5][0] - keypoints[4][0]) - lastEyeSpan));
                }
                lastEyeSpan = keypoints[5][0] - keypoints[4][0];
            }
        } catch (Exception exception) {
            ExceptionUtil.addMyException("bu01", exception);
            exception.printStackTrace();
        }
    }

    /**
     * Static and not cleared by resetState, so the first angle of a new capture is measured
     * against the last span of the previous one.
     */
    public static float lastEyeSpan = 0;

    /**
     * Only 10, 16705 and 16706 return true.
     */
    public static boolean isRecoverableCode(int errorCode) {
        switch (errorCode) {
            case 10:
            case 16705:
            case 16706:
                return true;
            default:
                return false;
        }
    }

    /**
     * Rebuilds a Mat from the photo bytes, then scales all boxes by width / 640 so checks run at
     * 640 wide: a 1280 x 720 frame gives scale 2 and a 640 x 360 picture. It checks edge position,
     * distance, movement against the previous rectangle, then image quality; each failure shows a
     * tip and adds a code to falseAlarmList.
     */
    private boolean checkFaceQuality(FrameInfo photo, int mAiSharedFrame, int w, int rotate, Rect faceRect,boolean right) {
        byte[] rbgData = photo.getData();
        Mat fullMat = new Mat((int) (mAiSharedFrame * 1.5), w, CvType.CV_8UC1);
        fullMat.put(0, 0, rbgData);
        Mat mat = fullMat.submat(0, mAiSharedFrame, 0, w);
        fullMat.release();
        if(mat==null||mat.cols()*mat.rows()==0){
            CameraStats.falseAlarmList.add("1");
            return false;
        }
        float scale2 = w / 640f;
        XLogUtil.i("FaceDetectRectFilter", "scale=" + scale2 + ";picWidth=" + w + ";picHeight=" + mAiSharedFrame);
        ImageProcessUtils.resizeMat(mat.getNativeObjAddr(), rotate, w, mAiSharedFrame, scale2);
        Rect rotatedFaceRect = photo.getFaceRect();
        if (rotatedFaceRect == null) {
            CameraStats.falseAlarmList.add("2");
            mat.release();
            return false;
        }

            // Lifts the box top by a sixth of its height, clamped at 0, matching how lastFaceRect
            // is stored, so the movement check compares like with like.
            int top2 = rotatedFaceRect.y - rotatedFaceRect.height / 6;
            if(top2<0){
                top2=0;
            }
            Rect aliveRect = new Rect(rotatedFaceRect.x,  top2,rotatedFaceRect.width,rotatedFaceRect.height);
        XLogUtil.i("FaceDetectRectFilter", "faceRectWidth=" + aliveRect.width + ";faceRectHeight=" + aliveRect.height);
        Rect faceRectQuality = new Rect((int) (aliveRect.x / scale2), (int) (aliveRect.y / scale2), (int) (aliveRect.width / scale2), (int) (aliveRect.height / scale2));
        Rect faceRectMove = null;
        if(faceRect!=null){
            faceRectMove=new Rect((int) (faceRect.x / scale2), (int) (faceRect.y / scale2), (int) (faceRect.width / scale2), (int) (faceRect.height / scale2));
        }
        int picWidth = (int) (w / scale2);
        int picHeight = (int) (mAiSharedFrame / scale2);

        int edge = FaceRectFilter.checkFacePosition(faceRectQuality, picWidth, picHeight, brushRuleData.checkInfo.bboxMarginRate);
        XLogUtil.i("FaceDetectRectFilter", "edge=" + edge);
        // Edge codes 1 to 4 mean the face is too near a border, and each maps to a move tip below.
        if (edge >= 1 && edge <= 4) {
            mat.release();
        }
        switch (edge) {
            case 1:
                actionView.showTipTextOnUi(R.string.alive_move_right);
                CameraStats.falseAlarmList.add("3");
                return false;
            case 2:
                actionView.showTipTextOnUi(R.string.alive_move_left);
                CameraStats.falseAlarmList.add("4");
                return false;
            case 3:
                actionView.showTipTextOnUi(R.string.alive_move_down);
                CameraStats.falseAlarmList.add("5");
                return false;
            case 4:
                actionView.showTipTextOnUi(R.string.alive_move_up);
                CameraStats.falseAlarmList.add("6");
                return false;
            default:
                break;
        }
        float faceInBboxRateMin = brushRuleData.checkInfo.bboxWidthRateMin;
        // right lowers the minimum width rate by 0.1; onFaceFrame always passes false.
        faceInBboxRateMin=right?faceInBboxRateMin-0.1f:faceInBboxRateMin;

        int tmpdis2 = FaceRectFilter.checkFaceDistance(faceRectQuality, picWidth, picHeight,faceInBboxRateMin,
                brushRuleData.checkInfo.bboxWidthRateMax);
        if (tmpdis2 != 0) {
            mat.release();
        }
        // A negative result shows stay-away and a positive one come-closer, both limited to once
        // per second.
        if (tmpdis2 < 0) {
            if (throttle3.tryPass(1000)) {
                actionView.showTipTextOnUi(R.string.alive_stay_away);
            }
            CameraStats.falseAlarmList.add("7");
            return false;
        } else if (tmpdis2 > 0) {
            if (throttle3.tryPass(1000)) {
                actionView.showTipTextOnUi(R.string.alive_come_closer);
            }
            CameraStats.falseAlarmList.add("8");
            return false;
        }
        if (FaceRectFilter.checkFaceMoved(faceRectQuality, faceRectMove, brushRuleData.checkInfo)) {
            if (throttle3.tryPass(1000)) {
                actionView.showTipTextOnUi(R.string.alive_keep_still);
            }
            CameraStats.falseAlarmList.add("9");
            mat.release();
            return false;
        }
        // A false result here also shows the too-dark tip.
        boolean t = FaceValidityChecker.checkFaceQuality(faceRectQuality, mat, brushRuleData.checkInfo, picWidth, picHeight, rotate,right);
        if (!t) {
            actionView.showTipTextOnUi(R.string.alive_too_dark);
        }
        mat.release();
        return t;
    }



    public void setErrorStatus(int status) {
        this.errorStatus = status;
    }


    /**
     * Maps the string code to a live error: "16700" and "16704" give 8, "16504" 9, "16701" 10,
     * "404" and "7" 7, "13" 13, and "16999", "16705" and "16706" keep their own values; any other
     * code shows errorMsg as a notice and uses live error 8.
     */
    private void reportError(String errorStatusStr, String errorMsg, String finalErrorMsg) {
        // 0 为自定义code，使用msg 显示
        int errorStatus = 0;
        int liveError = 8;
        // Clears the capture flag so a new capture can start after any error.
        mCaptureDoing = false;
        if ("16700".equals(errorStatusStr) || "16704".equalsIgnoreCase(errorStatusStr)) {
            errorStatus = 8;
        } else if ("16504".equals(errorStatusStr)) {
            errorStatus = 9;
        } else if ("16701".equals(errorStatusStr)) {
            errorStatus = 10;
        } else if ("404".equals(errorStatusStr) || String.valueOf(7).equals(errorStatusStr)) {
            errorStatus = 7;
        } else if ("16999".equalsIgnoreCase(errorStatusStr)) {
            errorStatus = 16999;
        } else if (String.valueOf(13).equalsIgnoreCase(errorStatusStr)) {
            errorStatus = 13;
        } else if ("16705".equalsIgnoreCase(errorStatusStr)) {
            errorStatus = 16705;
        } else if ("16706".equalsIgnoreCase(errorStatusStr)) {
            errorStatus = 16706;
        }
        if (errorStatus == 0) {
            actionView.showNotice(errorMsg);
        } else {
            liveError = errorStatus;
        }
        // The field is set only if still 0, first from ScreenUtil.parseStatus and, when that gives
        // 0, from the live error; an unmapped "abc" would give 8 if parseStatus returns 0.
        if (this.errorStatus == 0 && (this.errorStatus = ScreenUtil.parseStatus(errorStatusStr)) == 0) {
            this.errorStatus = liveError;
        }
        actionView.handleLiveError(liveError, errorStatusStr, finalErrorMsg);
    }
}
