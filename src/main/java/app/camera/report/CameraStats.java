/*
 * Collects liveness-check diagnostics in static fields that other code fills during a session,
 * then posts them as one report. Callers record events, camera info and resolutions through the
 * helper methods or by writing the public fields directly. uploadFaceResult reads all of this on a
 * new thread, nests it into a JSON object, and wraps it in an ExcBean serialized with the shared
 * Gson. It posts the result to the device exception log endpoint and then calls reset.
 * ReportUploader reads some of the same fields (errorCode, requestId, actions, successList,
 * imagesData, the result flags), so both classes share this state.
 */
package app.camera.report;

import app.alive.util.AliveSdk;
import app.alive.util.SdkVersion;
import app.alive.util.SpCache;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.otaliastudios.cameraview.exception.ExcBean;
import com.otaliastudios.cameraview.exception.ExceptionUtil;
import com.otaliastudios.cameraview.exception.HttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体检测日志收集，构造上报日志，上报后调用reset方法清空统计内容
 */

public class CameraStats {

    /**
     * costtime is derived as endTime - startTime, e.g. 1000 and 4500 give 3500; reset leaves these
     * timings unchanged.
     */
    public static long startTime = 0;//活体检测开始时间
    public static long endTime = 0;//活体检测结束时间
    /**
     * Zero means no network phase was recorded, which makes the reported networktime 0 instead of
     * endTime - networkStartTime.
     */
    public static long networkStartTime = 0;//请求网络开始时间

    public static String ruleName = "";
    public static int flashVersion = 0;
    public static boolean longTimeCheck = false;
    public static final List<String> checkList = new ArrayList<>();
    public static final List<String> falseAlarmList = new ArrayList<>();
    public static int checkFaceCount = 0;
    public static int previewCount = 0;
    public static List<String> frameTimes = new ArrayList<>();
    /**
     * Only event names equal to one of these four tags cause recordEvent to post a StatusEvent.
     */
    static String[] trackedTags = new String[]{"t5", "t6", "t7", "t8",};
    /**
     * Grows as comma-terminated tags, e.g. "t5," then "t5,t7,"; reset does not clear it.
     */
    public static String postedEvents = "";
    /**
     * Gates only the EventBus posting; recordEvent appends to eventLog whether or not this is set.
     */
    public static boolean reportingEnabled = false;
    private static List<String> eventLog = new ArrayList<>();
    /**
     * Built on first use by getGson and then reused.
     */
    static Gson gson;
    public static String errorCode = "";
    public static String requestId = "";
    public static List<Long> fileSizes = new ArrayList<Long>();
    public static List<String> fileOrients = new ArrayList<String>();
    public static boolean solibLoaded = false;
    public static String imagesData = "";
    public static List<String> httpErrors = new ArrayList<>();
    public static List<String> actions = new ArrayList<>();
    public static List<String> cameraProps = new ArrayList<>();
    /**
     * Keyed by camera id; each value is the List<String> of "WxH" entries stored by
     * recordResolutions.
     */
    public static Map<Integer, Object> resolutionMap = new HashMap<Integer, Object>();
    /**
     * Keyed by camera id; values are "facing_orientation", or "-1_-1" when that camera's info
     * could not be read.
     */
    public static Map<Integer, String> cameraInfoMap = new HashMap<Integer, String>();
    public static List<String> successList = new ArrayList<>();
    public static List<Integer> precheckList = new ArrayList<>();
    public static List<Integer> ksStepList = new ArrayList<>();
    public static List<Integer> ksSttList = new ArrayList<>();

    public static String enu = "n";

    /**
     * These two flags and grayCostMs are read by ReportUploader and are not touched by reset.
     */
    public static boolean uploadResult = false;//最后上传接口返回结果
    public static boolean callResult = false;//回调结果
    public static long grayCostMs = 0;

    /**
     * Reuses one CameraInfo for every id, storing e.g. "0_90" for facing 0 at orientation 90. A
     * failure on one id records "-1_-1", logs "ra197" and continues with the next. Returns the
     * live cameraInfoMap, not a copy.
     */
    public static Map<Integer, String> getCameraInfos() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCounts = Camera.getNumberOfCameras();
        for (int cameraId = 0; cameraId < cameraCounts; cameraId++) {
            try {
                Camera.getCameraInfo(cameraId, cameraInfo);
                putCameraInfo(cameraId, cameraInfo.facing + "_" + cameraInfo.orientation);
            } catch (Throwable e) {
                putCameraInfo(cameraId, "-1_-1");
                ExceptionUtil.addMyException("ra197", e);
            }
        }
        return cameraInfoMap;
    }

    /**
     * Wraps the put so that any exception is logged as "re108" instead of propagating to the
     * caller.
     */
    public static void putCameraInfo(int cameraId, String value) {
        try {
            cameraInfoMap.put(cameraId, value);
        } catch (Exception e) {
            ExceptionUtil.addMyException("re108", e);
        }
    }

    /**
     * Builds the full list before touching the map, so a failure partway through (e.g. a null
     * list) leaves the camera's previous entry in place and logs "re122". On success the new list
     * replaces the old one, e.g. a 1920x1080 size becomes "1920x1080".
     */
    public static void recordResolutions(int cameraId, List<Camera.Size> resolutions) {
        try {
            List<String> tempList = new ArrayList<>();
            for (Camera.Size size : resolutions) {
                tempList.add(size.width + "x" + size.height);
            }
            resolutionMap.remove(cameraId);
            resolutionMap.put(cameraId, tempList);
        } catch (Exception e) {
            ExceptionUtil.addMyException("re122", e);
        }
    }

    public static void recordEvent(String eventName) {
        eventLog.add(eventName);
        // contains uses equals, so only exact tag names match; the posted message is the
        // cumulative postedEvents string.
        if (reportingEnabled && Arrays.asList(trackedTags).contains(eventName)) {
            postedEvents += eventName + ",";
            EventBus.getDefault().post(new StatusEvent(postedEvents));
        }
    }

    /**
     * EventBus payload whose message is the accumulated tag string at the time of posting.
     */
    public static class StatusEvent {
        public String message;

        public StatusEvent(String message) {
            this.message = message;
        }
    }

    /**
     * 上传活体检测信息
     */
    public static void uploadFaceResult(String name, LinkedHashMap<String, String> resultMap, final String uid, final String version, final String tag) {
        //在新线程中上报
        new Thread(new Runnable() {
            // Reads the shared static fields at the moment the new thread runs, not when
            // uploadFaceResult was called.
            @Override
            public void run() {
                // Joins falseAlarmList with a trailing comma, e.g. ["a","b"] gives "a,b,"; an
                // empty list gives "".
                StringBuilder sb = new StringBuilder();
                if (!falseAlarmList.isEmpty()) {
                    for (String item : falseAlarmList) {
                        sb.append(item).append(",");
                    }
                }

                try {
                    JSONObject obj = new JSONObject();
                    JSONObject ext = new JSONObject();
                    // ext is attached before it is filled, so the puts below still end up inside
                    // obj.
                    obj.put("ext", ext);
                    obj.put("flashVersion", CameraStats.flashVersion);

                    ext.put("cameprop", Arrays.toString(CameraStats.cameraProps.toArray()));
                    ext.put("precheck", CameraStats.precheckList);
                    ext.put("ksstep", CameraStats.ksStepList);
                    ext.put("ksstt", CameraStats.ksSttList);
                    ext.put("frametime", Arrays.toString(frameTimes.toArray()));
                    ext.put("previewCount", previewCount);
                    ext.put("rule", ruleName);
                    ext.put("sdkv", SdkVersion.getSdkVersion());
                    ext.put("enu", enu);
                    // Values come from SpCache keys "t1103" and "t1104", defaulting to 0 when
                    // absent.
                    ext.put("g1103", SpCache.getInt2("t1103", 0));
                    ext.put("g1104", SpCache.getInt2("t1104", 0));

                    obj.put("longTimeCheck", longTimeCheck);
                    ext.put("checklist", Arrays.toString(checkList.toArray()));
                    ext.put("falist", sb.toString());
                    // Queries the cameras again at upload time, refilling cameraInfoMap just
                    // before reset clears it.
                    ext.put("rotate", CameraStats.getCameraInfos());
                    ext.put("resolution", resolutionMap);
                    ext.put("fileOrient", Arrays.toString(fileOrients.toArray()));
                    // listCameraIds can return null when a camera has no characteristics.
                    ext.put("cameraType", CameraStats.listCameraIds());

                    obj.put("checkfaceCount", CameraStats.checkFaceCount);
                    obj.put("finalStatus", Arrays.toString(getEventLog().toArray()));
                    obj.put("errorcode", CameraStats.errorCode);
                    obj.put("fileSizes", Arrays.toString(fileSizes.toArray()));
                    obj.put("isSolibLoad", CameraStats.solibLoaded);
                    obj.put("costtime", endTime - startTime);
                    // E.g. networkStartTime 3000 and endTime 4500 give 1500; an unset start of 0
                    // gives 0.
                    obj.put("networktime", networkStartTime != 0 ? endTime - networkStartTime : 0);

                    JSONObject resultObj = new JSONObject();
                    resultObj.put("uid", uid);
                    resultObj.put("aid", DeviceUtils.getAndroidID());
                    resultObj.put("pf", "and");
                    resultObj.put("rid", CameraStats.requestId);
                    // Formed as device name, "_" and API level, e.g. "unknown_29".
                    resultObj.put("dv", ReportUploader.getDeviceName(Utils.getApp()) + "_" + Build.VERSION.SDK_INT);
                    // userid carries the nested object as a JSON string, not as a JSON object.
                    obj.put("userid", resultObj.toString());

                    obj.put("httperros", CameraStats.httpErrors);

                    try {
                        ExcBean excBean = new ExcBean();
                        ExcBean.setRequestName(excBean, "aliveface");
                        ExcBean.setObjData(excBean, obj);
                        // Uses the shared Gson, whose string adapter writes null strings as "".
                        String data = CameraStats.getGson().toJson(excBean);
                        String url = AliveSdk.baseUrl + "/iki/app/device/exception/log";
                        HttpManager manager = new HttpManager();
                        manager.request(url, 5000, data, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after a successful post, a caught post failure or a JSONException, clearing
                // the session data for the next check.
                reset();
            }
        }).start();
    }

    /**
     * Lists camera2 devices as e.g. "camera2_0_facing back"; every lens that is not front-facing
     * is labelled back. A null characteristics object returns null and drops the entries collected
     * so far. Any exception, including unboxing a missing LENS_FACING, logs "re213" and returns
     * the entries gathered up to that point.
     */
    static List<String> listCameraIds() {
        List<String> cameraIdList = new ArrayList<String>();
        try {
            CameraManager mCameraManager = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
            for (String cameraId : mCameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
                if (characteristics == null) return null;
                int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                String type;
                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    type = "front";
                } else {
                    type = "back";
                }
                cameraIdList.add("camera2_" + cameraId + "_facing " + type);
            }
        } catch (Exception e) {
            ExceptionUtil.addMyException("re213", e);
        }
        return cameraIdList;
    }

    /**
     * Returns the live list, so later recordEvent calls and reset change what the caller holds.
     */
    public static List<String> getEventLog() {
        return eventLog;
    }

    /**
     * Built once on first call with null-tolerant strings, NaN and Infinity allowed, nulls
     * written, and lenient parsing.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, stringAdapter)
                    .serializeSpecialFloatingPointValues()
                    .serializeNulls()
                    .setLenient()
                    .create();
        }
        return gson;
    }

    /**
     * Maps JSON null to "" on read and a null String to "" on write; if peek throws, the error is
     * printed and nextString is still tried.
     */
    private static final TypeAdapter<String> stringAdapter = new TypeAdapter<String>() {
        @Override
        public String read(JsonReader reader) throws IOException {
            try {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                try {
                    writer.value("");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            writer.value(value);
        }
    };


    //上传后清空统计内容
    public static void reset() {
        // Leaves timings, ids, errorCode, ruleName, flashVersion, postedEvents, the result flags,
        // imagesData, actions and successList as they are; ReportUploader clears the last three
        // itself.
        enu = "n";
        previewCount = 0;
        httpErrors.clear();
        longTimeCheck = false;
        checkFaceCount = 0;
        eventLog.clear();
        fileSizes.clear();
        cameraProps.clear();
        precheckList.clear();
        ksStepList.clear();
        ksSttList.clear();
        frameTimes.clear();
        checkList.clear();
        falseAlarmList.clear();
        resolutionMap.clear();
        cameraInfoMap.clear();
        fileOrients.clear();
    }
}
