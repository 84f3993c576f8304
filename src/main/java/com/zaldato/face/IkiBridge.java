package com.zaldato.face;

import android.widget.TextView;

import app.alive.LiveBridge;
import app.alive.LiveHelper;
import app.alive.ResultCallback;

import com.google.gson.Gson;
import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.ApiRequest;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.zalvevo.alive.base.bean.LiveInitParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The host's bridge for the liveness SDK (AliveSdk.config): the SDK's requests and image uploads go
 * to the app's server through the app's own request path. An SDK endpoint is reached under the app's
 * base as the pair of its last two path segments, e.g. ".../risk/component/faceGrayscale" as
 * component/faceGrayscale. Results come back on the main thread, unless the screen that asked is gone.
 */
final class IkiBridge implements LiveBridge {

    /**
     * The SDK's path as the app's module/method pair, a trailing ".json" dropped.
     */
    static String[] pair(String url) {
        String[] parts = url.replaceAll("\\.json$", "").split("/");
        return new String[]{parts[parts.length - 2], parts[parts.length - 1]};
    }

    private static <T> void run(LifecycleTransformer transformer, Callable<T> call, final ResultCallback<T> callback) {
        Observable<T> observable = Observable.fromCallable(call).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            observable = observable.compose(transformer);
        }
        observable.subscribe(callback::onSuccess, error -> {
            if (error instanceof ServerException) {
                callback.onError(String.valueOf(((ServerException) error).getCode()), error.getMessage());
            } else {
                callback.onError(null, error.getMessage());
            }
        });
    }

    @Override
    public <T> void request(LifecycleTransformer transformer, String url, String act, LiveInitParams liveInitParams,
                            Type type, ResultCallback<T> callback) {
        run(transformer, () -> {
            String[] pair = pair(url);
            ApiRequest<String> request = new ApiRequest<>(pair[0], pair[1], String.class);
            JSONObject body = new JSONObject(act);
            for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
                String key = keys.next();
                request.addParam(key, body.get(key));
            }
            String data = HttpDispatcher.execute2(request);
            return new Gson().<T>fromJson(data, type);
        }, callback);
    }

    /**
     * Sends the files as parts image0, image1, ...; the server answers each part's key, and each
     * item gets the filePath it was read from.
     */
    @Override
    public void uploadImgs(LifecycleTransformer transformer, String url, List<String> pathList,
                           LiveInitParams liveInitParams, ResultCallback<JSONArray> callback) {
        run(transformer, () -> {
            String[] pair = pair(url);
            ApiRequest<String> request = new ApiRequest<>(pair[0], pair[1], String.class);
            for (int i = 0; i < pathList.size(); i++) {
                request.addFile("image" + i, new File(pathList.get(i)));
            }
            String data = HttpDispatcher.execute2(request);
            JSONArray items = new JSONArray(data);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String name = item.optString("name");
                item.put("filePath", pathList.get(Integer.parseInt(name.substring("image".length()))));
            }
            return items;
        }, callback);
    }

    @Override
    public String getUid() {
        return String.valueOf(UserStore.getInstance().getUid());
    }

    /**
     * The SDK's own log endpoints are not the app's server's: no address.
     */
    @Override
    public String getOriginUrl(String url, boolean isHttps) {
        return null;
    }

    @Override
    public void click(int actionId, int categoryId, String label) {
        LiveHelper.sendClick(this, actionId, categoryId, label);
    }

    @Override
    public void click(int actionId, int categoryId, String label, LiveInitParams liveInitParams) {
        LiveHelper.sendClickWithParams(this, actionId, categoryId, label, liveInitParams);
    }

    @Override
    public void enterLeave(String url, int pageId, String spm, boolean enter) {
        LiveHelper.sendEnterLeave(this, url, pageId, spm, enter);
    }

    @Override
    public void enterLeave(String url, int pageId, String spm, boolean enter, LiveInitParams liveInitParams) {
        LiveHelper.sendEnterLeaveWithParams(this, url, pageId, spm, enter, liveInitParams);
    }

    @Override
    public String getAlbumCachePath(String uuid) {
        return LiveHelper.getAlbumPath(this, uuid);
    }

    @Override
    public String getAliveSdkVersion() {
        return LiveHelper.getAliveSdkVersion(this);
    }

    @Override
    public void setRobotMedium(TextView textView) {
        LiveHelper.setRobotMedium(this, textView);
    }
}
