/*
 * Prepares request parameters: it serializes a map to JSON, optionally passes it through
 * NetworkConfig.encrypt at one of two levels, signs a key-sorted parameter string into a token
 * entry, and picks a MediaType for an upload file from its extension. signParams adds the token to
 * the caller's own map, so keys added after signing are not covered by it.
 */
package net;

import android.text.TextUtils;

import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;

import device.DeviceInfo;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * 請求工具
 */
public class RequestUtils {

    /**
     * Levels read by encrypt and buildBody: NONE keeps plain text, ONE and TWO call
     * NetworkConfig.encrypt with true and false respectively.
     */
    public static final int SECURITY_LEVEL_NONE = 0;
    public static final int SECURITY_LEVEL_ONE = 1;
    public static final int SECURITY_LEVEL_TWO = 2;

    public static final MediaType PNG = MediaType.parse("image/png");
    public static final MediaType JPEG = MediaType.parse("image/jpeg");
    public static final MediaType ZIP = MediaType.parse("application/zip");
    public static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * 加密
     *
     * @param strParams   參數
     * @param isURLEncode 安全級別
     * @return 處理後的參數
     */
    public static String encrypt(String strParams, int isURLEncode) {

        // A level outside 0 to 2 matches no case and returns strParams unchanged.
        switch (isURLEncode) {
            case SECURITY_LEVEL_NONE:
                break;
            case SECURITY_LEVEL_ONE:
                strParams = NetworkConfig.encrypt(strParams, true);
                break;
            case SECURITY_LEVEL_TWO:
                strParams = NetworkConfig.encrypt(strParams, false);
                break;
        }

        return strParams;
    }

    public static String buildBody(Map<String, Object> params, int isURLEncode, String url) {
        // The JSON text is taken before the debug branch adds "request url", so that entry never
        // reaches the body, though it does stay in the caller's map.
        String strParams = new JSONObject(params).toString();
        if (DeviceInfo.isDebug()) {
            params.put("request url", url);
            DeviceInfo.toJson(params);
        }
        switch (isURLEncode) {
            case SECURITY_LEVEL_NONE:
                break;
            case SECURITY_LEVEL_ONE:
                strParams = NetworkConfig.encrypt(strParams, true);
                break;
            case SECURITY_LEVEL_TWO:
                strParams = NetworkConfig.encrypt(strParams, false);
                break;
        }
        return strParams;
    }

     /**
     * 對參數排序并加密處理
     *
     * @param params 參數
     * @return 最終參數
     */
    public static Map<String, Object> signParams(Map<String, Object> params) {
        // TreeMap orders entries by key, so the signed text does not depend on the caller's map
        // order; a null key makes this copy throw NullPointerException.
        Set<Map.Entry<String, Object>> paramsSet = new TreeMap<>(
                params).entrySet();
        String temp;
        String strTemp;
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> param : paramsSet) {
            temp = "";
            if (param.getValue() != null) {
                temp = param.getValue().toString();
            }

            // Pairs are joined with no separator and a null value becomes empty. Example: {b=2,
            // a=null} gives "a=b=2".
            builder.append(param.getKey())
                   .append("=")
                   .append(temp != null ? temp : "");
        }

        strTemp = NetworkConfig.sign(builder.toString());

        // Only a non-empty signature is stored; otherwise params comes back without a token.
        if (!TextUtils.isEmpty(strTemp)) {
            params.put("token", strTemp);
        }
        return params;
    }

     public static MediaType getMediaType(File file) {
        MediaType mediaType = null;

        String name = file.getName();

        int position = name.lastIndexOf(".");

        String suffix = null;
        // A dot at position 0 is ignored, so ".png" has no suffix and maps to OCTET_STREAM.
        if (position > 0) suffix = name.substring(position + 1);

        if ("jpg".equalsIgnoreCase(suffix) || "jpeg".equalsIgnoreCase(suffix)) {
            mediaType = JPEG;
        } else if ("png".equalsIgnoreCase(suffix)) {
            mediaType = PNG;
        } else if ("zip".equals(suffix)) {
            mediaType = ZIP;
        } else {
            mediaType = OCTET_STREAM;
        }
        return mediaType;
    }

}
