/*
 * Holds app-wide constants and small helpers. These are request parameter values, page URLs built
 * on ServerHost.getActiveHost, a Base64 decoder, the appid choice, the production/test choice for
 * H5 pages, an OJK check and a launcher for the limit screen. Static finals built from the host
 * are fixed when the class is first loaded, but the getter methods read the host again on each
 * call.
 */
package com.talmevan.android.http;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.talmevan.android.ui.limit.LimitActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

import java.io.UnsupportedEncodingException;

import strings.StringDecoder;

public class AppConstants {

    public static String appName = "Lendora";

    /**
     * Computed once at class initialisation, so a later host change does not reach this URL,
     * unlike getMemberUrl.
     */
    public static final String faqUrl = ServerHost.getActiveHost() + "/static/faq";


    public static final String platform = "android";
    public static final String emptyParam = "";
    public static final String emptyPath = "";


    public static final String flagEnabled = "1";
    public static final String flagDisabled = "2";
    public static final String constitutionUrl = "https://files.example/other/constitution.pdf";

    public static final String userServiceUrl = ServerHost.getActiveHost() + "/static/userservice";
    public static final String userPrivacyUrl = ServerHost.getActiveHost() + "/static/userprivacy";

    public static String encodedDefault = StringDecoder.decode("");
    public static final String encodedTitle = StringDecoder.decode("");

    /** true -> production
     *  false -> test
     **/
    public static final boolean isProduction = true;//生产环境 || 测试环境




    /**
     * Decodes NO_WRAP Base64 into a UTF-8 string. If the charset is unsupported it returns a
     * single space. Malformed input makes Base64.decode throw IllegalArgumentException, which is
     * not caught here.
     */
    public static String decodeBase64(String encodeWord) {
        try {
            return new String(Base64.decode(encodeWord, Base64.NO_WRAP), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return " ";
        }
    }





    /**
     * 根据借款就入口设置appid
     *
     * @return 40000 或 30000
     */
    public static String getAppId() {
        // A stored "1" under TYPE_LOAN_KEY gives "40000". Any other value, including a missing key
        // (read as emptyParam), gives "30000".
        if ("1".equals(AppPreferences.getInstance().getStringOrDefault(CacheKeys.TYPE_LOAN_KEY, emptyParam))) {
            return "40000";
        }
        return "30000";
    }






    //H5 账户中心地址
    public static String getMemberUrl() {
        String url;
        // isProduction is the constant true, so the prod path is the one returned.
        if(isProduction){
            url = ServerHost.getActiveHost() + "/apph5/member/prod/#/member";
        }else{
            url = ServerHost.getActiveHost() + "/apph5/member/test/#/member";
        }
        return url;
    }



    /***
     * 计算器地址
     */
    public static String getCalculationUrl() {
        String url;
        if(isProduction){
            url = ServerHost.getActiveHost() + "/apph5/calculation/prod/#/calculation";
        }else{
            url = ServerHost.getActiveHost() + "/apph5/calculation/test/#/calculation";
        }
        return url;
    }
    public static boolean isOjk() {
        AppPreferences instance = AppPreferences.getInstance();
        boolean booleanValue = instance.isOjk();
        String mid = instance.getMid();


        // True only when the stored OJK flag is set and mid is not "10". resetSystemSource stores
        // "10", so after a reset this returns false until mid changes.
        return !"10".equals(mid) && booleanValue;
    }

    public static void openLimitActivity(Activity activity){
        Intent intent = LimitActivity.createIntent(activity);
        activity.startActivity(intent);
    }

}
