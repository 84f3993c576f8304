/*
 * Sends analytics events and behavior records from the app to a backend by three routes. Plain
 * events, and events with a code, go as EventDot requests through HttpDispatcher.execute2. Events
 * with a parameter map are posted with OkHttp as an encoded JSON body, but only when the device
 * channel passes a check. Batched behavior records go as one BehaviorDot request, and the
 * BehaviorRecorder store is cleared after a send that does not throw. Each public method passes
 * its private static worker to runNow, inherited from BaseAsyncHandler, and callers use the class
 * through INSTANCE.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.cfg.BehaviorDot;
import com.talmevan.android.bean.cfg.EventDot;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.http.BaseAsyncHandler;
import device.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.json.simple.JSONArray;

import codec.StringDecoder;

public class EventController extends BaseAsyncHandler {

   private static final String TAG = "EventController";

   private EventController() {
   }

   /**
    * The private constructor makes this eagerly created object the only instance, so callers reach
    * the report methods through INSTANCE.
    */
   public static final EventController INSTANCE = new EventController();

   /**
    * These event names and the ones below are public, static and not final, so any class can
    * reassign them, and later reads see the new value.
    */
   public static String attributeFailedEvent = "Android_Attribute_Failed";

   public static String statusEvent = "Android_Status";

   public static String statusFailedEvent = "Android_Status_Failed";

   public static String registerEvent = "Android_Register";

   public static String ikiSuccessEvent = "Android_Iki_Success";

   public static String ikiFailedEvent = "Android_Iki_Failed";

   public static String openUrlEvent = "Android_Open_URL";

   public static String baseInfoFinishBackEvent = "base_info_finish_back";
   public static String baseInfoFinishSubmitEvent = "base_info_finish_submit";
   public static String baseInfoFinishAllEvent = "base_info_finish_all";

   public static String emergInfoFinishBackEvent = "emerg_info_finish_back";
   public static String emergInfoFinishSubmitEvent = "emerg_info_finish_submit";
   public static String emergInfoFinishAllEvent = "emerg_info_finish_all";

   public static String identityInfoFinishBackEvent = "identity_info_finish_back";
   public static String identityInfoFinishSubmitEvent = "identity_info_finish_submit";
   public static String identityInfoFinishAllEvent = "identity_info_finish_all";

   public static String livenessInfoFinishBackEvent = "liveness_info_finish_back";
   public static String livenessInfoFinishSubmitEvent = "liveness_info_finish_submit";
   public static String livenessInfoFinishAllEvent = "liveness_info_finish_all";
   public static String verifySuccessEvent = "liveness_verify_success";

   public static String bankInfoFinishBackEvent = "bank_info_finish_back";
   public static String bankInfoFinishSubmitEvent = "bank_info_finish_submit";
   public static String bankInfoFinishAllEvent = "bank_info_finish_all";

   public static String createOrderFinishBackEvent = "create_order_finish_back";
   public static String createOrderFinishSubmitEvent = "create_order_finish_submit";
   public static String createOrderFinishAllEvent = "create_order_finish_all";

   public static String  productSurveyShowEvent = "product_survey_show";
   public static String  productSurveyCloseEvent = "product_survey_close";
   public static String  homeSurveyCloseEvent = "home_survey_close";
   public static String  crossSystemFlowExplodeEvent = "cross_system_flow_explode";
   public static String  crossSystemFlowClickEvent = "cross_system_flow_click";

   public static String termsClickedEvent = "Android_Event_Terms_Clicked";
   public static String privacyClickedEvent = "Android_Event_Privacy_Clicked";
   public static String tipsClickedEvent = "Android_Event_Tips_Clicked";
   public static String tutorialStartEvent = "Android_Event_Tutorial_Start";
   public static String tutorialFinishEvent = "Android_Event_Tutorial_Finish";
   public static String userinfoStartEvent = "Android_Event_Userinfo_Start";
   public static String pushMessageClickedEvent = "Android_Push_Message_Clicked";
   public static String pushMessageExplodeEvent = "Android_Push_Message_Explode";
   public static String adsensePopupExplodeEvent = "Android_Adsense_Popup_Explode";
   public static String adsensePopupClickedEvent = "Android_Adsense_Popup_Clicked";
   public static String adsenseBannerExplodeEvent = "Android_Adsense_Banner_Explode";
   public static String adsenseBannerClickedEvent = "Android_Adsense_Banner_Clicked";
   public static String applyCalcClickedEvent = "Android_Apply_Calc_Clicked";
   public static String applyCalc2ClickedEvent = "Android_Apply_Calc2_Clicked";
   public static String applyCalc3ClickedEvent = "Android_Apply_Calc3_Clicked";
   public static String ellipsizeOpenClickedEvent = "Android_Ellipsize_Open_Clicked";
   public static String ellipsizeCloseClickedEvent = "Android_Ellipsize_Close_Clicked";
   public static String eventHomeEvent = "Android_Event_Home";
   public static String adsKu1Event = "ads_ku_1";
   public static String adsKu2Event = "ads_ku_2";

   public static String attributeEvent = "Android_Attribute";

   /**
    * A ServerException from execute2 is caught and not rethrown, so a failed send ends here with
    * no retry and nothing reported to the caller.
    */
   private static void sendEvent(String event) {
      try {
         HttpDispatcher.execute2(new EventDot.EventDotRequest(event));
      } catch (ServerException e) {
      }
   }

   /**
    * Works like sendEvent, but the request also carries the code, and a failure ends the same way.
    */
   private static void sendEventWithCode(String event, String code) {
      try {
         HttpDispatcher.execute2(new EventDot.EventDotRequest(event, code));
      } catch (ServerException e) {
      }
   }

   /**
    * Adds user_id and event to the caller's own map, overwriting any entries with those keys, and
    * then serializes it. For example, params {url=/a, code=500} with event "x" becomes a JSON
    * object holding url, code, user_id and event=x before it is encoded.
    */
   private static void postEventToServer(Map<String, String> params, String event) {
      try {
         // The target address comes from StringDecoder.decode, which is called again on every
         // post.
         String url = StringDecoder.decode("");
         // A new client is built for every post, and nothing is shared between calls.
         OkHttpClient client = new OkHttpClient();

         params.put("user_id", String.valueOf(UserStore.getInstance().getUid()));
         params.put("event", event);
         JSONObject json = new JSONObject(params);
         // The JSON text goes through StringDecoder.encode and the encoded string becomes the
         // body, while the media type still declares JSON.
         String data = StringDecoder.encode(json.toString());
         RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
         Request request = new Request.Builder()
                 .url(url)
                 .post(body)
                 .build();
         // The response is closed at once without reading its status or body; any exception,
         // including a network failure, is caught below and only printed.
         client.newCall(request).execute().close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * clearAll runs only when execute2 returns normally, so after a ServerException the recorded
    * behaviors stay in the store for a later report.
    */
   private static void sendBehaviorDots(JSONArray behaviors) {
      try {
         HttpDispatcher.execute2(new BehaviorDot.BehaviorDotRequest(behaviors));
         BehaviorRecorder.getInstance().clearAll();
      } catch (ServerException ignored) {
      }
   }

   /**
    * No channel check applies on this route; the event is sent through HttpDispatcher whatever
    * DeviceInfo.getChannel returns.
    */
   public void reportEvent(String event) {
      runNow(() -> sendEvent(event));
   }

   public void reportEventWithCode(String event, String code) {
      runNow(() -> sendEventWithCode(event, code));
   }

   /**
    * Passes an empty map, so the posted JSON holds only user_id and event, and it is sent only on
    * a channel that passes the check in reportEventWithParams.
    */
   public void reportSimpleEvent(String event) {
      Map params = new HashMap();
      reportEventWithParams(event, params);
   }

   /**
    * The int code is stored as a string because the map holds strings; for example, 404 becomes
    * "404". A null url, message or req_data is put into the map as it is.
    */
   public void reportRequestFailure(String event, String url, int code, String message, String req_data) {
      Map params = new HashMap();
      params.put("url", url);
      params.put("code", String.valueOf(code));
      params.put("message", message);
      params.put("req_data", req_data);
      reportEventWithParams(event, params);
   }

   public void reportEventWithParams(String event, Map<String, String> params) {
      // Only channels containing "sms" post events to the server
      String channel = DeviceInfo.getChannel();
      // The channel is checked on the calling thread before anything is handed to runNow, so a
      // filtered event never reaches postEventToServer and its map never gains user_id.
      if (!channel.contains("sms")) {
         return;
      }
      runNow(() -> postEventToServer(params, event));
   }

   /**
    * The whole array goes in a single BehaviorDot request, with no channel check, unlike
    * reportEventWithParams.
    */
   public void reportBehavior(JSONArray behaviors) {
      runNow(() -> sendBehaviorDots(behaviors));
   }

}
