/*
 * Sends one named event to AppsFlyer, Firebase Analytics and EventController, and holds event name
 * strings.
 */
package com.talmevan.android.util;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevan.android.controller.EventController;

import java.util.HashMap;
import java.util.Map;

public class EventTrackUtils {
    private static final String TAG = "EventTrackUtil";

    /**
     * The same name is the event name in all three calls. AppsFlyer also gets it as the af_success
     * value, Firebase gets no parameters, and EventController gets only the name.
     */
    public static void logEvent2(Context context,String eventname){
        String Log_EVENT_VERIFY = eventname;
        Map<String, Object> mLogvalues = new HashMap<String, Object>();
        mLogvalues.put("af_success", Log_EVENT_VERIFY);
        AppsFlyerLib.getInstance().logEvent(context, Log_EVENT_VERIFY, mLogvalues);
        FirebaseAnalytics.getInstance(context).logEvent(Log_EVENT_VERIFY, null);
        EventController.INSTANCE.reportSimpleEvent(eventname);
    }

    /**
     * Event name strings; logEvent2 accepts any string, not only these.
     */
    public static String EVENT_LOGON_PWD = "talmevan_logon_pwd";
    public static String EVENT_LOGON_SMS = "talmevan_logon_sms";
    public static String EVENT_REPAY_PAGE = "talmevan_repay_page";
    public static String EVENT_APPLY_ORDER = "talmevan_apply_order";
    public static String EVENT_BANKCARD_UPDATE = "talmevan_bankcard_update";
    public static String EVENT_LIVE_UPDATE = "talmevan_live_update";
    public static String EVENT_IDCARD_UPDATE = "talmevan_idcard_update";
    public static String EVENT_CONTACTS_UPDATE = "talmevan_contacts_update";
    public static String EVENT_USERINFO_UPDATE = "talmevan_userinfo_update";

}
