/*
 * Builds request bodies for three face-check calls and hands each to AliveSdk.config.request,
 * together with the caller's lifecycle transformer, params, a Gson TypeToken for the response bean
 * and the callback. Each body starts from the app-supplied faceJsonBody, and SDK fields added
 * afterwards overwrite app keys of the same name. Only requestFaceGrayscale reports a missing
 * config through callback.onError. params is dereferenced in every method, so it must not be null.
 */
package io.welrelix.base.aliveactionai.remote;

import app.alive.ResultCallback;
import app.alive.util.AliveSdk;
import app.alive.util.SdkVersion;
import app.alive.util.SpCache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.otaliastudios.cameraview.exception.ExceptionUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.zalvevo.alive.base.bean.AliveVersionBean;
import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.alive.base.bean.LiveResultDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceRequestHelper {


    /**
     * 获取图像灰度策略
     */
    public static void requestFaceGrayscale(LifecycleTransformer tProvider, LiveInitParams params,
                                            ResultCallback<AliveVersionBean> callback) {
        // Without SDK config nothing can be sent, so the caller gets onError with both arguments
        // null instead of waiting; a null callback is tolerated.
        if(AliveSdk.config == null) {
            if(callback != null) {
                callback.onError(null, null);
            }

            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            //必填字段由app传过来
            if (params.faceJsonBody != null && params.faceJsonBody.size() > 0) {
                for (String key : params.faceJsonBody.keySet()) {
                    jsonObject.put(key, params.faceJsonBody.get(key));
                }
            }
            //不规则字段由sdk自己设置
            jsonObject.put("sceneType", params.sceneType);
            // A zero busiSceneType leaves the key out of the body entirely.
            if (params.busiSceneType != 0) {
                jsonObject.put("busiSceneType", params.busiSceneType);
            }
            jsonObject.put("phone", params.phone);
            jsonObject.put("countryId", params.countryId);
            jsonObject.put("idCard", params.idCardNum);
            jsonObject.put("faceSdkVersion", SdkVersion.updateSdkVersion(params.faceJsonBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AliveSdk.config.request(tProvider,
                "/gapi/midendrisk/public/risk/component/faceGrayscale",
                jsonObject.toString(),
                params,
                new TypeToken<AliveVersionBean>() {}.getType(),
                callback
        );
    }

    /**
     * 获取静默活体刷子规则接口
     */
    public static void requestFaceFlashRule(LifecycleTransformer tProvider, int sceneType, int busiSceneType,
                                            String businessId, int grayscaleType, LiveInitParams params, ResultCallback<BrushRuleDataBean> callback) {

        JSONObject jsonObject = new JSONObject();
        try {
            //必填字段由app传过来
            if (params.faceJsonBody != null && params.faceJsonBody.size() > 0) {
                for (String key : params.faceJsonBody.keySet()) {
                    jsonObject.put(key, params.faceJsonBody.get(key));
                }
            }
            //不规则字段由sdk自己设置
            jsonObject.put("sceneType", sceneType);
            if (busiSceneType != 0) {
                jsonObject.put("busiSceneType", busiSceneType);
            }
            jsonObject.put("businessId", businessId);
            jsonObject.put("grayscaleType", grayscaleType);
            // modelVersion is the cached model_file_version, or 0 when nothing is cached.
            jsonObject.put("modelVersion", SpCache.getInt2("model_file_version", 0));
            jsonObject.put("phone", params.phone);
            jsonObject.put("faceSdkVersion", SdkVersion.updateSdkVersion(params.faceJsonBody));
            // faceProcessId is read from params.versionBean, the AliveVersionBean type that
            // faceGrayscale returns, and is an empty string when that bean is absent.
            jsonObject.put("faceProcessId", params.versionBean != null ? params.versionBean.faceProcessId : "");
        } catch (JSONException e) {
            // Besides printing, the failure is recorded under the tag j01, and the request still
            // goes out with a partial body.
            ExceptionUtil.addMyException("j01", e);
            e.printStackTrace();
        }

        // With no config the call is skipped and callback is never invoked, unlike
        // requestFaceGrayscale.
        if(AliveSdk.config != null) {
            AliveSdk.config.request(tProvider,
                    "/gapi/midendrisk/public/risk/component/getFaceFlashRule",
                    jsonObject.toString(),
                    params,
                    new TypeToken<BrushRuleDataBean>() {}.getType(),
                    callback
            );
        }
    }

    /**
     * 静默活体刷子人脸识别接口参数封装
     */
    public static void requestFaceRecognition(LifecycleTransformer tProvider, List<Map<String, String>> saveRuleImageList,
                                              int sceneType, int busiSceneType, String grayList, String phoneRegion,
                                              long bizNo, String version, int grayscaleType, LiveInitParams params, ResultCallback<LiveResultDataBean> callback) {
        // A plain map serialized with Gson, so saveRuleImageList is written as a nested JSON array
        // of objects.
        Map<String, Object> jsonObject = new HashMap<>();
        //必填字段由app传过来
        if (params.faceJsonBody != null && params.faceJsonBody.size() > 0) {
            jsonObject.putAll(params.faceJsonBody);
        }
        jsonObject.put("faceImageJson", saveRuleImageList);
        jsonObject.put("engineBusinessType", 99);
        //不规则字段由sdk自己设置
        jsonObject.put("sceneType", sceneType);
        if (busiSceneType != 0) {
            jsonObject.put("busiSceneType", busiSceneType);
        }
        //可透传字段，由app传过来
        if (params.facerecoExt != null && params.facerecoExt.size() > 0) {
            jsonObject.putAll(params.facerecoExt);
        }
        jsonObject.put("grayscaleType", grayscaleType);
        //当前本地sdk自己的版本号
        jsonObject.put("faceSdkVersion", SdkVersion.updateSdkVersion(params.faceJsonBody));
        //静默活体和faceGrayscale接口返回数据中的版本号
        if (params.versionBean != null) {
            jsonObject.put("version", params.versionBean.faceVersion);
        }
        jsonObject.put("faceProcessId", params.versionBean != null ? params.versionBean.faceProcessId : "");
        String json = new Gson().toJson(jsonObject);
        // As in requestFaceFlashRule, a missing config drops the call without notifying callback.
        if(AliveSdk.config != null) {
            AliveSdk.config.request(tProvider,
                    "/gapi/midendrisk/public/risk/component/faceRecognition",
                    json,
                    params,
                    new TypeToken<LiveResultDataBean>() {}.getType(),
                    callback
            );
        }
    }


}
