/*
 * Exposes methods to page JavaScript in a WebView. It returns device information as JSON, merges
 * device information with caller-supplied extras, wraps a payload with optional NetworkConfig
 * encoding plus user and app identifiers, and closes the hosting activity. The static
 * keepForSameOrigin helper attaches or detaches a bridge object depending on whether a target URL
 * shares the base URL's origin.
 */
package app.bridge;

import android.app.Activity;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.AppConstants;

import device.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsBridge {

    private Map<String, Object> extras = new HashMap<>();
    private Activity activity;

    public JsBridge(Activity activity, Map<String, Object> extras) {
        this.activity = activity;
        // extras may be null, and both merging methods check for that before copying.
        this.extras = extras;
    }

    @JavascriptInterface
    public String initData() {
        return DeviceInfo.getDeviceInfoJson();
    }

    @JavascriptInterface
    public String loadCalculateConfiguration() {

        // Extras are copied over the device info entries, so an extra with the same key replaces
        // the device value.
        Map<String, Object> params = DeviceInfo.getDeviceInfoMap();
        if (extras != null) {
            params.putAll(extras);
        }

        org.json.simple.JSONObject jsonObject = new org.json.simple.JSONObject(params);
        return jsonObject.toJSONString();
    }

    @JavascriptInterface
    public String initializeCalculateData() {
        Map<String, Object> params = DeviceInfo.getDeviceInfoMap();
        if (extras != null) {
            params.putAll(extras);
        }
        org.json.simple.JSONObject jsonObject = new org.json.simple.JSONObject(params);
        return jsonObject.toJSONString();
    }

    @JavascriptInterface
    public String encodeData(String params, int secLevel) {
        try {
            JSONObject json = new JSONObject();
            // secLevel 1 and 2 both encode through NetworkConfig and differ only in the boolean
            // flag. Any other value, such as 0, sends params unchanged.
            switch (secLevel) {
                case 1:
                    json.put("data", NetworkConfig.encode(params, true));
                    break;
                case 2:
                    json.put("data", NetworkConfig.encode(params, false));
                    break;
                default:
                    json.put("data", params);
                    break;
            }
            json.put("uid", String.valueOf(UserStore.getInstance().getUid()));
            json.put("ticket", UserStore.getInstance().getTicket());
            json.put("appid", AppConstants.getAppId());
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @JavascriptInterface
    public void finishCurrent() {
        activity.finish();
    }

    /**
     * Before a web view loads target, gives it the bridge under name when target lies on base's
     * scheme, host and port, and takes the bridge away otherwise.
     */
    public static void keepForSameOrigin(WebView view, Object bridge, String name, String base, String target) {
        if (isSameOrigin(base, target)) {
            view.addJavascriptInterface(bridge, name);
        } else {
            view.removeJavascriptInterface(name);
        }
    }

    private static boolean isSameOrigin(String base, String target) {
        Uri from = Uri.parse(base);
        Uri next = Uri.parse(target);
        // Scheme and host match case-insensitively, but ports must be equal exactly. Uri.getPort
        // gives -1 when no port is written, so a URL without a port and one naming the default
        // port count as different origins. A null scheme or host in base gives false.
        return from.getScheme() != null && from.getScheme().equalsIgnoreCase(next.getScheme())
                && from.getHost() != null && from.getHost().equalsIgnoreCase(next.getHost())
                && from.getPort() == next.getPort();
    }

}
