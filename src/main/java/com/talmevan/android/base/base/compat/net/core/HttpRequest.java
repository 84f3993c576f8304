/*
 * Builder for the app's POST requests: subclasses supply extra parameters and body fields, and
 * this class adds a fixed set of device and app parameters, signs them, encodes them into one data
 * field next to a sec_level field, and attaches any files as multipart parts. parseResponse reads
 * the server's JSON envelope of code, message, sec_level and data, decodes data according to
 * sec_level and maps it to responseType. Any failure (HTTP status, empty body, bad JSON, exception
 * or non-success code) is reported as a request_log event together with the parameters and thrown
 * as a ServerException. Parameters and files must be added before build, which reads them.
 */
package com.talmevan.android.base.base.compat.net.core;

import android.text.TextUtils;

import com.talmevan.android.base.IkiSdkInitializer;
import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.DeviceInfoUtil;
import com.talmevan.android.util.NetworkTypeUtil;

import device.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.RequestUtils;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpRequest<T> extends Request.Builder {

    private final String url;

    /**
     * Created by addFile on first use; while it is null or empty the body is form-encoded instead
     * of multipart.
     */
    private HashMap<String, File> files;

    /**
     * build writes the default keys into this map, overwriting any value with the same key added
     * earlier through addParam or addParams.
     */
    private Map<String, Object> params = new HashMap<>();

    protected ProgressListener progressListener;

    /**
     * Sent as the sec_level field and passed to RequestUtils.buildBody; stays 0 unless a subclass
     * calls setSecurityLevel.
     */
    private int securityLevel = 0;

    /**
     * Target of parseResponse: String.class returns the raw data text, any other class goes
     * through DeviceInfo.fromJson.
     */
    protected Class<T> responseType;

    /**
     * Returns the same default keys that build adds, as a new map for use outside a request;
     * time_stamp is the current time in milliseconds, as a string.
     */
    public static Map<String, Object> defaultParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("sys_version", DeviceInfo.getSdkInt());
        params.put("sys_device", DeviceInfo.getDevice());
        params.put("device_id", DeviceInfo.getDeviceId());
        params.put("device_model", DeviceInfo.getModel());
        params.put("platform", "android");
        params.put("nettype", NetworkTypeUtil.INSTANCE.getActiveNetworkName());
        params.put("app_version", DeviceInfo.getAppVersion());
        params.put("time_stamp", String.valueOf(System.currentTimeMillis()));
        params.put("api_version", "2.0");
        params.put("android_id", DeviceInfo.getAndroidId());
        params.put("imei", DeviceInfo.getImei());
        params.put("package_name", DeviceInfo.getPackageName());
        params.put("m_id", AppPreferences.getInstance().getMid());
        params.put("channel", DeviceInfo.getChannel());
        params.put("gaid", AppPreferences.getInstance().getAdvertisingId());
        params.put("appid", AppConstants.getAppId());
        params.put("model", DeviceInfo.getModel());
        params.put("sn", DeviceInfo.getSerial());
        params.put("brand", DeviceInfo.getBrand());
        params.put("iki_id", IkiSdkInitializer.getOrCreateIkiId());
        params.put("app_hash", AppPreferences.getInstance().getAppHash());
        return params;
    }

    private static void logParam(String k, Object v) {
    }

    public HttpRequest(String url, Class<T> responseType) {
        this.url = url;
        this.responseType = responseType;
    }
    @Override
    public final Request build() {
        url(url); // 必须首先设置url
        // 添加默认的参数
        params.put("sys_version", DeviceInfo.getSdkInt());
        params.put("sys_device", DeviceInfo.getDevice());
        params.put("device_id", DeviceInfo.getDeviceId());
        params.put("device_model", DeviceInfo.getModel());
        params.put("platform", "android");
        params.put("nettype", NetworkTypeUtil.INSTANCE.getActiveNetworkName());
        params.put("app_version", DeviceInfo.getAppVersion());
        // time_stamp is taken afresh on each call to build.
        params.put("time_stamp", String.valueOf(System.currentTimeMillis()));
        params.put("api_version", "2.0");
        params.put("android_id", DeviceInfo.getAndroidId());
        params.put("imei", DeviceInfo.getImei());
        params.put("package_name", DeviceInfo.getPackageName());
        params.put("m_id", AppPreferences.getInstance().getMid());
        params.put("channel", DeviceInfo.getChannel());
        params.put("gaid", AppPreferences.getInstance().getAdvertisingId());
        params.put("appid", AppConstants.getAppId());
        params.put("model", DeviceInfo.getModel());
        params.put("sn", DeviceInfo.getSerial());
        params.put("brand", DeviceInfo.getBrand());
        String ikiId = IkiSdkInitializer.getOrCreateIkiId();
        params.put("iki_id", ikiId);
        String hash = AppPreferences.getInstance().getAppHash();
        params.put("app_hash",hash);
        // addParams2 runs after the defaults, so a subclass can override any default key here.
        addParams2(params);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Map.forEach needs API 24 (N), hence the version check.
            params.forEach((k,v)-> logParam(k,v));
        }
        try {
            RequestBody body = buildBody(params, files);
            post(body);
        } catch (JSONException e) {
            // build overrides a method with no checked exceptions, so a JSONException from
            // encoding is rethrown as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException("param error");
        }
        // post above has set the method and body before the parent builds the Request.
        return super.build();
    }

    /**
     * Adding a second file under the same key replaces the first.
     */
    public final void addFile(String key, File file) {
        if (files == null) {
            files = new HashMap<String, File>();
        }
        files.put(key, file);
    }

    /**
     * 构造body
     */
    private RequestBody buildBody(Map<String, Object> params,
                                  Map<String, File> files) throws JSONException {
        RequestBodyBuilder bodyBuilder;
        // Runs before RequestUtils.buildBody, so whatever signParams puts into the map is part of
        // the encoded data.
        RequestUtils.signParams(params);// 给每个请求添加签名参数
        String bodyParamJsonValue = RequestUtils.buildBody(params,
                securityLevel, url);
        // With at least one file the body is multipart, otherwise form-encoded; both carry the
        // same sec_level and data fields.
        if (files != null && !files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("sec_level", String.valueOf(securityLevel));
            builder.addFormDataPart("data", bodyParamJsonValue);
            // 添加文件
            for (String key : files.keySet()) {
                File file = files.get(key);
                MediaType media = RequestUtils.getMediaType(file);
                FileRequestBody requestBody = new FileRequestBody(file, media);
                // Each part reports progress to the request's listener, which setCallback sets to
                // the ResponseCallback; with no callback it is null and the part gets a handler
                // with no listener.
                requestBody.setProgressListener(progressListener);
                // The part's filename is the file's absolute path, not just its name.
                builder.addFormDataPart(key, file.getAbsolutePath(), requestBody);
            }
            bodyBuilder = new RequestBodyBuilder(this, builder);

        } else {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("sec_level", String.valueOf(securityLevel));
            builder.add("data", bodyParamJsonValue);
            bodyBuilder = new RequestBodyBuilder(this, builder);
        }

        // Subclasses add their fields after sec_level and data, through
        // RequestBodyBuilder.addField.
        applyBody(bodyBuilder);
        return bodyBuilder.build2();
    }

    /**
     * 添加参数
     */
    public final void addParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
            addParams2(params);
        }
        // Replaces any existing value for the key; keys that build sets as defaults are
        // overwritten again there.
        params.put(key, value);
    }

    /**
     * 添加其他的参数
     */
    protected abstract void addParams2(Map<String, Object> params);

    /**
     * 添加body，子类可实现该方法，以添加Body
     */
    protected abstract void applyBody(RequestBodyBuilder builder);

    protected void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }

    /**
     * 添加参数集合
     */
    public final void addParams(Map<String, String> params) {
        // Copies every entry, replacing existing keys; default keys are still overwritten later by
        // build.
        this.params.putAll(params);
    }

    public void setCallback(ResponseCallback<T> callback) {
        // The callback doubles as the ProgressListener handed to file parts in buildBody.
        this.progressListener = callback;
    }

    /**
     * Hook run just before parseResponse throws its ServerException; empty by default.
     */
    protected void onError(ServerException e) {

    }

    /**
     * 解析响应；失败时上报请求日志并抛出ServerException
     */
    protected T parseResponse(Response response) throws ServerException {
        int code;
        String msg, realData = null;
        String url = response.request().url().toString();
        try {
            if (response.isSuccessful()) {// 响应状态码为200~299
                // string() reads the whole body; an IOException here is caught below as
                // NETWORK_ERROR.
                String data = response.body().string();
                if (!TextUtils.isEmpty(data)) {
                    JSONObject json = new JSONObject(data);
                    // optInt returns 0 when code is missing, and 0 equals SUCCESS, so an envelope
                    // with no code counts as success.
                    code = json.optInt("code");
                    msg = json.optString("message");
                    int secLevel = json.optInt("sec_level");
                    // A non-success code skips the return and falls through to the failure report
                    // with the server's own code and message.
                    if (code == ResultCodes.SUCCESS) {
                        realData = json.optString("data");
                        // sec_level 1 and 2 pick the two NetworkConfig.decode modes; any other
                        // value, including a missing field (read as 0), leaves data unchanged.
                        switch (secLevel) {
                            case 1:
                                realData = NetworkConfig.decode(realData, true);// 解码data
                                break;
                            case 2:
                                realData = NetworkConfig.decode(realData, false);// 解码data
                                break;
                            default:
                                break;
                        }

                        // For a responseType that is not a List, an empty array is swapped for an
                        // empty object so fromJson gets object JSON; e.g. data "[]" for a plain
                        // class becomes "{}".
                        if (!DeviceInfo.isSubclassOf(responseType, List.class) && "[]".equals(realData)) {
                            realData = "{}";
                        }

                        DeviceInfoUtil.INSTANCE.logLongMessage("responseBody", "url = " + url + ", Code:" + code + ",Msg:" + msg + ",data:" + realData);

                        return responseType == String.class ? (T) realData : DeviceInfo.fromJson(realData, responseType);
                    }

                } else {
                    msg = "server response is null";
                    code = ResultCodes.NULL_RESPONSE;
                }
            } else {// 响应状态码错误
                code = response.code();
                msg = response.message();
                // Only this branch closes the response explicitly.
                response.close();
            }

        } catch (IOException e) {
            code = ResultCodes.NETWORK_ERROR;
            msg = "network error";
        } catch (JSONException e) {// JSON 格式错误
            e.printStackTrace();
            code = ResultCodes.GENERIC_FAILURE;
            msg = "server error";
        } catch (Exception e) {
            msg = e.getMessage();
            // Any other exception, e.g. from decode or fromJson, gets code -1000 and its own
            // message, which may be null.
            code = -1000;
        }

        // param refers to the request's own map, not a copy, so uid, ticket and appid are written
        // into the request parameters.
        Map<String, Object> param = params;

        long uid = UserStore.getInstance().getUid();
        String ticket = UserStore.getInstance().getTicket();
        String appId = AppConstants.getAppId();
        param.put("uid", String.valueOf(uid));
        // An empty ticket is logged as empty; otherwise only the part from index 16 on is logged,
        // so a shorter non-empty ticket makes substring throw StringIndexOutOfBoundsException.
        param.put("ticket", ticket.isEmpty() ? "" : ticket.substring(16));
        param.put("appid", appId);
        String params=DeviceInfo.toJson(param);
        EventController.INSTANCE.reportRequestFailure("request_log", url, code, msg, params);

        // Uses the request's url field, so toString on the exception shows the request URL.
        ServerException e = new ServerException(this.url, code, msg);
        onError(e);
        throw e;
    }



    /**
     * Lets applyBody add fields without knowing whether the body is form-encoded or multipart.
     */
    public static class RequestBodyBuilder {
        /**
         * 第二个参数可以是{@link FormBody.Builder}或者{@link MultipartBody.Builder}对象。
         */
        private Object builder;

        private HttpRequest request;

        RequestBodyBuilder(HttpRequest request, Object builder) {
            this.builder = builder;
            this.request = request;
        }

        /**
         * With any other builder type the field is silently dropped.
         */
        public void addField(String key, String filed) {
            if (builder instanceof FormBody.Builder) {
                ((FormBody.Builder) builder).add(key, filed);
            } else if (builder instanceof MultipartBody.Builder) {
                ((MultipartBody.Builder) builder).addFormDataPart(key, filed);
            }
        }

        RequestBody build2() {
            if (builder instanceof FormBody.Builder) {
                return ((FormBody.Builder) builder).build();
            } else if (builder instanceof MultipartBody.Builder) {
                return ((MultipartBody.Builder) builder).build();
            }
            return null;
        }
    }

}
