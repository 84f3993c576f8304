/*
 * Sends a second liveness report built from CameraStats results and device identifiers.
 * uploadAliveResult starts a thread that waits three seconds, reads the shared CameraStats fields,
 * and nests user data as a JSON string. It wraps this in a report with timestamp and trace id,
 * serializes it through an ExcBean with CameraStats' Gson, and posts it to the same log endpoint.
 * Whatever the outcome, it then clears imagesData, actions and successList. getDeviceName supplies
 * the device label used here and by CameraStats.
 */
package app.camera.report;

import app.alive.util.AliveSdk;
import app.alive.util.SdkVersion;
import app.alive.util.SpCache;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.otaliastudios.cameraview.exception.ExcBean;
import com.otaliastudios.cameraview.exception.HttpManager;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * 活体检测结果上报类
 */
public class ReportUploader {
    /**
     * Sent as a string, so the default is reported as "1".
     */
    public static int grayResult = 1;//用于构造请求参数

    /**
     * 获取设备名称，优先获取设备的自定义名称，其次是蓝牙里显示的名称
     * 获取不到时默认为unknown
     */
    public static String getDeviceName(Context context) {
        try {
            // Settings.Global.DEVICE_NAME exists only from API 25, so older devices go straight to
            // the Bluetooth name.
            if (Build.VERSION.SDK_INT >= 25) {
                String deviceName = Settings.Global.getString(context.getContentResolver(),
                        Settings.Global.DEVICE_NAME);
                if (deviceName != null) return deviceName;
            }
            String bluetoothName = Settings.Secure.getString(context.getContentResolver(),
                    "bluetooth_name");
            if (bluetoothName != null) return bluetoothName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when both lookups return null or either one throws.
        return "unknown";
    }

    /**
     * 上传活体检测结果到服务器
     */
    public static void uploadAliveResult(String name, LinkedHashMap<String, String> result, final int type, final String uid, final String version, final String tag) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //延迟3秒上报
                        Thread.sleep(3000);

                        // Fields are read after the three-second sleep, so values set during that
                        // wait are included.
                        JSONObject obj = new JSONObject();
                        obj.put("uploadResult", CameraStats.uploadResult);//网络结果
                        obj.put("callResult", CameraStats.callResult);//回调结果
                        obj.put("grayResult", grayResult + "");//灰度结果，默认为1
                        obj.put("graycost", CameraStats.grayCostMs);
                        obj.put("type", type);
                        obj.put("images", CameraStats.imagesData);

                        JSONObject resultObj = new JSONObject();
                        resultObj.put("uid", uid);
                        resultObj.put("aid", DeviceUtils.getAndroidID());
                        resultObj.put("pf", "and");
                        resultObj.put("er", CameraStats.errorCode);
                        resultObj.put("rid", CameraStats.requestId);
                        // Rendered in list form, e.g. "[a, b]", with an empty list giving "[]".
                        resultObj.put("act", Arrays.toString(CameraStats.actions.toArray()));
                        resultObj.put("dv", getDeviceName(Utils.getApp()) + "_" + Build.VERSION.SDK_INT);
                        resultObj.put("g3", SpCache.getInt2("t1103", 0));
                        resultObj.put("g4", SpCache.getInt2("t1104", 0));
                        resultObj.put("suc", CameraStats.successList);
                        resultObj.put("sdkv", SdkVersion.getSdkVersion());
                        // userid holds the nested object as JSON text, not as an object.
                        obj.put("userid", resultObj.toString());

                        obj.put("version", version);
                        // Wraps the data with the send time in milliseconds and the caller's tag
                        // as trace_id.
                        JSONObject report = new JSONObject();
                        report.put("data", obj);
                        report.put("timestamp", System.currentTimeMillis());
                        report.put("trace_id", tag);

                        String msg = report.toString();
                        try {
                            ExcBean excBean = new ExcBean();
                            ExcBean.setRequestName(excBean, "aliveresult");
                            // The payload here is the serialized report string, unlike
                            // CameraStats, which passes its JSONObject.
                            ExcBean.setObjData(excBean, msg);
                            String data = CameraStats.getGson().toJson(excBean);
                            String url = AliveSdk.baseUrl + "/iki/app/device/exception/log";
                            HttpManager manager = new HttpManager();
                            manager.request(url, 5000, data, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Clears these three fields even when building or sending failed, so they
                        // never carry over into the next report.
                        CameraStats.imagesData = "";
                        CameraStats.actions.clear();
                        CameraStats.successList.clear();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
