package com.zaldato.face;

import androidx.appcompat.app.AppCompatActivity;

import app.alive.util.AliveSdk;
import com.talmevan.android.http.ServerHost;

import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.alive.base.listener.FaceResultCallback;
import io.zalvevo.alive.controller.AliveDetect;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The front of the liveness check: turns the request data into an AliveDetect run.
 */
public final class IkiFace {

    /**
     * Keys of the request data that go out as request headers; every other key goes into the
     * face request body.
     */
    private static final Set<String> HEADER_KEYS = new HashSet<>(Arrays.asList("Accept-Language"));

    private IkiFace() {
    }

    /**
     * Integer values go into the body as numbers, any other value as its text. The SDK's requests
     * go through the app's bridge (IkiBridge). The result comes to callback; without an activity it
     * gets onError at once.
     */
    public static void start(JSONObject reqData, AppCompatActivity activity, FaceResultCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onError(null, null, new LiveResultDataBean());
            }
            return;
        }
        if (AliveSdk.application == null) {
            AliveSdk.application = activity.getApplication();
        }
        if (AliveSdk.config == null) {
            AliveSdk.config = new IkiBridge();
        }
        // The SDK's device reports go to the app's server too, by the same host setting.
        AliveSdk.baseUrl = ServerHost.getHost().replaceFirst("/app$", "");

        AliveDetect.Builder builder = AliveDetect.with(activity);
        if (reqData != null) {
            Iterator<String> keys = reqData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = reqData.opt(key);
                if (value == null || value == JSONObject.NULL) {
                    continue;
                }
                if (HEADER_KEYS.contains(key)) {
                    builder.addHeader(key, String.valueOf(value));
                } else if (value instanceof Integer) {
                    builder.addFaceJsonInt(key, (Integer) value);
                } else {
                    builder.addFaceJson(key, String.valueOf(value));
                }
            }
        }
        builder.start(callback);
    }
}
