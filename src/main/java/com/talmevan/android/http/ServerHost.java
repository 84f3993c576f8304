package com.talmevan.android.http;

import com.talmevan.android.data.UserStore;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.TimeUtils;

import java.util.Random;

import device.DeviceInfo;
import strings.StringDecoder;

public class ServerHost {

    /**
     * Decoded once at class load and used as the last fallback by both host getters.
     */
    public static String defaultHost = StringDecoder.decode("");

    private static final String tag = "SystemSourceManager";


    /**
     * Picks count characters uniformly, with repeats allowed, from a decoded character set.
     */
    private static String randomString(int count) {
        String s = StringDecoder.decode("");
        StringBuilder builder = new StringBuilder(count);
        Random random = new Random();
        for (int i = 0; i < count; ++i) {
            builder.append(s.charAt(random.nextInt(s.length())));
        }
        return builder.toString();
    }

    public static String generateRequestId() {
        long uid = UserStore.getInstance().getUid();
        String nowMillis = TimeUtils.nowMillisText();

        String requestId = randomString(20);
        String androidId = DeviceInfo.getAndroidId();
        // Joins uid, time text, 20 random characters and the Android id, then strips every
        // non-alphanumeric character. For example, uid 42 contributes "42" at the front.
        String newRequestId = (String.valueOf(uid) + nowMillis + requestId + androidId).replaceAll("[^A-Za-z0-9]", "");
        // Caps the result at 500 characters by cutting off the tail.
        if (newRequestId.length() > 500) {

            newRequestId = newRequestId.substring(0, 500);

        }
        return newRequestId;
    }


    public static String replaceClickId(String url, String clickId) {
        // String.replace swaps every occurrence of {CLICK_ID}, not only the first.
        return url.replace("{CLICK_ID}", clickId);

    }

    public static String getHost() {


        // 尝试获取当前主机地址
        String host = AppPreferences.getInstance().getSystem();
        // Order is the current system host, then the saved host, then defaultHost. Null and empty
        // values are both skipped.
        if (host!=null && !host.isEmpty()) {
            return buildBaseUrl(host);
        }

        // 如果当前主机地址不可用，尝试使用保存的主机地址
        String configHost = AppPreferences.getInstance().getSavedSystem();
        if (configHost!=null && !configHost.isEmpty()) {
            return buildBaseUrl(configHost);
        }

        // 如果保存的主机地址也不可用，使用默认主机地址
        return buildBaseUrl(defaultHost);
    }

    public static String getActiveHost() {


        // 获取当前激活的主机地址
        String host = AppPreferences.getInstance().getSystem();
        String notHost = AppPreferences.getInstance().getNotSystem();
        String configHost = AppPreferences.getInstance().getSavedSystem();




        // Order is the not-system host, then the saved host, then the current host, then
        // defaultHost. This means a stored not-system value wins here but is never read by
        // getHost.
        if (notHost!=null && !notHost.isEmpty()) {
            return buildBaseUrl(notHost);
        }
        if (configHost!=null && !configHost.isEmpty()) {
            return buildBaseUrl(configHost);
        }

        return buildBaseUrl(host != null && !host.isEmpty() ? host : defaultHost);

    }


    /**
     * Clearing the not-system value makes getActiveHost fall through to the saved host. Storing
     * mid "10" makes AppConstants.isOjk return false.
     */
    public static void resetSystemSource() {

        // 清空保存的不可用的主机地址
        AppPreferences.getInstance().saveNotSystem("");

        // 将 m_id 设置为 10
        AppPreferences.getInstance().saveMid("10");
        // 设置退订状态为 false
        AppPreferences.getInstance().saveUnsubscribeStatus(false);


        // 获取是否保留主机列表的标志
        boolean holdHostList = AppPreferences.getInstance().getBoolean(CacheKeys.IS_HOLD_HOST_KEY, false);


        // 重置保留主机列表的标志
        AppPreferences.getInstance().saveHoldHostList(false);
    }

    private static String buildBaseUrl(String host) {
        return "https://" + host + ":19001/app";
    }

}
