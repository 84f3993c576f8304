/*
 * Declares the operations a host supplies to the live module. These cover image upload and typed
 * requests reporting through ResultCallback, the user id and URL lookup, and click and page
 * enter/leave events with optional LiveInitParams. They also cover an album cache path, an SDK
 * version string and styling a TextView.
 */
package app.alive;

import android.widget.TextView;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.zalvevo.alive.base.bean.LiveInitParams;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

public interface LiveBridge {


    void uploadImgs(LifecycleTransformer transformer, String url, List<String> path_list, LiveInitParams liveInitParams, ResultCallback<JSONArray> callback);

    <T> void request(LifecycleTransformer transformer, String url, String act, LiveInitParams liveInitParams, Type type, ResultCallback<T> callback);


    String getUid();

    String getOriginUrl(String url, boolean isHttps);

    void click(int actionId, int categoryId, String label);

    void click(int actionId, int categoryId, String label, LiveInitParams liveInitParams);

    void enterLeave(String url, int page_id, String spm, boolean enter);

    void enterLeave(String url, int page_id, String spm, boolean enter, LiveInitParams liveInitParams);

    String getAlbumCachePath(String uuid);

    String getAliveSdkVersion();

    void setRobotMedium(TextView text_amount);
}
