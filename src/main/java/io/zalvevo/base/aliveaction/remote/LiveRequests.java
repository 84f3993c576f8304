/*
 * Builds the request bodies for the liveness module's two server calls: fetching the flash rule
 * configuration and submitting captured face images for recognition. Each body goes to the request
 * method of AliveSdk.config together with the response type and callback. Extra fields from the
 * caller are copied first and the fixed fields are written after them, so fixed keys win on a name
 * clash. When AliveSdk.config is null neither method sends anything and the callback is never
 * invoked.
 */
package io.zalvevo.base.aliveaction.remote;

import app.alive.ResultCallback;
import app.alive.util.AliveSdk;
import app.alive.util.SpCache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.otaliastudios.cameraview.exception.ExceptionUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.alive.base.bean.LiveResultDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 活体模块内部所有对外的网络请求
 */
public class LiveRequests {

    /**
     * 获取矫正模型及相关参数数据
     */
    public static void requestFaceFlashRule(LifecycleTransformer lifecycle, int flashType, int busiSceneType, String bizNo,
                                            int grayType, LiveInitParams param, ResultCallback<BrushRuleDataBean> callback) {
        // param must be non-null, since its fields are read outside the JSONException handler and
        // a NullPointerException would propagate.
        JSONObject json = new JSONObject();
        try {
            // Extra fields go in first so that the fixed keys written below replace any entry with
            // the same name.
            if (param.faceJsonBody != null && param.faceJsonBody.size() > 0) {
                for (String key : param.faceJsonBody.keySet()) {
                    json.put(key, param.faceJsonBody.get(key));
                }
            }
            json.put("sceneType", flashType);
            // A busiSceneType of 0 leaves the key out of the body rather than sending 0.
            if (busiSceneType != 0) {
                json.put("busiSceneType", busiSceneType);
            }
            json.put("businessId", bizNo);
            json.put("grayscaleType", grayType);//灰度类型
            // The locally stored model version, or 0 when none has been saved.
            json.put("modelVersion", SpCache.getInt2("model_file_version", 0));//当前本地模型的版本号
            json.put("phone", param.phone);
            json.put("faceSdkVersion", AliveSdk.getVersion());
            json.put("faceProcessId", (param.versionBean != null ? param.versionBean.faceProcessId : ""));
        } catch (JSONException e) {
            ExceptionUtil.addMyException("j01", e);
            e.printStackTrace();
        }

        if (AliveSdk.config != null){
            // The anonymous TypeToken subclass captures the response type, so the request layer
            // can deserialize the reply into BrushRuleDataBean.
            AliveSdk.config.request(lifecycle,
                    "/gapi/midendrisk/public/risk/component/getFaceFlashRule", json.toString(),param,
                    new TypeToken<BrushRuleDataBean>() {
                    }.getType(), callback);
        }
    }

    /**
     * 活体检测
     */
    public static void requestFaceRecognition(LifecycleTransformer lifecycle,
                                              List<Map<String, String>> images,
                                              int sceneType, int busiSceneType, String bizNo, String phone, long countryId, String idCard, int grayType,
                                              LiveInitParams live, ResultCallback<LiveResultDataBean> callback) {
        //发起活体检测的参数封装
        Map<String, Object> params = new HashMap<>();
        // Insertion order sets precedence in this map. faceJsonBody goes in first, then the image
        // and scene keys, then facerecoExt, which can overwrite those. The identity and version
        // keys come last and overwrite anything before them.
        if (live.faceJsonBody != null && live.faceJsonBody.size() > 0) {
            params.putAll(live.faceJsonBody);
        }

        // The list of string maps is serialized by Gson as a JSON array under this key.
        params.put("faceImageJson",images);
        //场景类型
        params.put("sceneType", sceneType);
        if (busiSceneType != 0) {
            params.put("busiSceneType", busiSceneType);
        }
        if (live.facerecoExt != null && live.facerecoExt.size() > 0) {
            params.putAll(live.facerecoExt);
        }

        params.put("businessId", bizNo);
        params.put("phone", phone);
        params.put("countryId", countryId);
        params.put("idCard", idCard);
        params.put("grayscaleType", grayType);//灰度类型
        params.put("faceSdkVersion", AliveSdk.getVersion());
        params.put("faceProcessId", (live.versionBean !=null ? live.versionBean.faceProcessId : ""));
        // Gson serializes the whole map, including the nested image list, into one JSON object
        // string.
        String jsonArray = new Gson().toJson(params);
        if (AliveSdk.config != null){
            AliveSdk.config.request(lifecycle,
                    "/gapi/midendrisk/public/risk/component/faceRecognition", jsonArray,live,
                    new TypeToken<LiveResultDataBean>() {
                    }.getType(), callback);
        }
    }

}
