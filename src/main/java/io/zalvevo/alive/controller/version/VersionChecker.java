/*
 * Builds and sends the request for the version bean. If AliveSdk.config is null, it reports
 * onError(null, null) and stops. Otherwise it copies every faceJsonBody entry into a JSON object,
 * adds busiSceneType when non-zero and faceSdkVersion from SdkVersion. It then sends the JSON
 * string through AliveSdk.config.request with a Gson TypeToken, so the response is parsed as an
 * AliveVersionBean.
 */
package io.zalvevo.alive.controller.version;

import app.alive.ResultCallback;
import app.alive.util.AliveSdk;
import app.alive.util.SdkVersion;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.zalvevo.alive.base.bean.AliveVersionBean;
import io.zalvevo.alive.base.bean.LiveInitParams;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionChecker {

    public static void requestVersion(LifecycleTransformer lifecycle,
                                      LiveInitParams params,
                                      ResultCallback<AliveVersionBean> callback) {
        if (null == AliveSdk.config) {
            if (callback != null) {
                callback.onError(null, null);
            }
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // params must be non-null, but faceJsonBody may be null or empty.
            if (params.faceJsonBody != null && params.faceJsonBody.size() > 0) {
                Set<String> keys = params.faceJsonBody.keySet();
                for (String str : keys) {
                    jsonObject.put(str, params.faceJsonBody.get(str));
                }
            }

            // Later puts overwrite earlier ones: a faceJsonBody entry "busiSceneType"=1 with
            // params.busiSceneType=3 is sent as 3, while with 0 the map's 1 is kept.
            if (params.busiSceneType != 0) {
                jsonObject.put("busiSceneType", params.busiSceneType);
            }

            int face_sdk_version = SdkVersion.updateSdkVersion(params.faceJsonBody);
            // This put follows the map copy, so it always replaces any faceSdkVersion entry taken
            // from faceJsonBody.
            jsonObject.put("faceSdkVersion", face_sdk_version);

        } catch (JSONException e) {
            // On a JSONException, the request is still sent with whatever was put before the
            // failure.
            e.printStackTrace();
        }
        AliveSdk.config.request(lifecycle,
                "/gapi/midendrisk/public/risk/component/faceGrayscale",
                jsonObject.toString(),
                params,
                new TypeToken<AliveVersionBean>() {
                }.getType(),
                callback);
    }
}
