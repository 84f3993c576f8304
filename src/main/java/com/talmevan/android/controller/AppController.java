/*
 * Turns app requests into remote calls and publishes each outcome as a typed result event, keeping
 * the config, user and verification-status values the calls return in AppPreferences. Most public
 * methods hand a private loader to runNow from BaseAsyncHandler; the loader runs one
 * HttpDispatcher.execute2 request, copies either the response or the ServerException code and
 * message into a fresh result object, and passes it to postEvent. Several loaders also write to
 * shared local state: the stored User, the per-item status map read through getIntConfig, and the
 * cached config switches. Writing a status item through setConfigItem can raise an extra
 * VerifyItemStatus event before the loader's own result is posted. Config loading is the only path
 * that retries, and it can fall back to a host read from a remote JSON file.
 */
package com.talmevan.android.controller;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.account.AreaList;
import com.talmevan.android.bean.account.BusinessInfo;
import com.talmevan.android.bean.account.BusinessInfoUpload;
import com.talmevan.android.bean.account.CommonVCode;
import com.talmevan.android.bean.account.ConfirmRating;
import com.talmevan.android.bean.account.DeferGrantSign;
import com.talmevan.android.bean.account.FirestInfo;
import com.talmevan.android.bean.account.GrantSign;
import com.talmevan.android.bean.account.LocationZipInfo;
import com.talmevan.android.bean.account.MyCoupon;
import com.talmevan.android.bean.account.PushRegisterInfo;
import com.talmevan.android.bean.account.RatingStatus;
import com.talmevan.android.bean.account.RiskCoupon;
import com.talmevan.android.bean.account.TkbConfigInfo;
import com.talmevan.android.bean.account.User;
import com.talmevan.android.bean.account.UserBasicInfo;
import com.talmevan.android.bean.account.UserInfo;
import com.talmevan.android.bean.account.UserInfoUpload;
import com.talmevan.android.bean.account.UserStatus;
import com.talmevan.android.bean.cfg.ConfigInfo;
import com.talmevan.android.bean.cfg.DeferInsure;
import com.talmevan.android.bean.cfg.FirebaseIdInfo;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.bean.cfg.UserBaseinfoDisplaySwitch;
import com.talmevan.android.bean.cfg.UserEventSaveInfo;
import com.talmevan.android.bean.cfg.UserFaceReport;
import com.talmevan.android.bean.idcard.LoadBussinessPhoto;
import com.talmevan.android.bean.idcard.UploadCompanyEquipment;
import com.talmevan.android.bean.idcard.UploadCompanyFront;
import com.talmevan.android.bean.idcard.UploadCompanyInventory;
import com.talmevan.android.bean.loan.TransferMethodInfo;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.BaseAsyncHandler;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.SerializeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import app.loan.model.AdsenseConfigResult;
import app.loan.model.AdsenseDetailResult;
import app.loan.model.AdsenseListResult;
import app.loan.model.AreaListResult;
import app.loan.model.BusinessResult;
import app.loan.model.BussinessPhotoResult;
import app.loan.model.ConfigInfoResult;
import app.loan.model.CountResult;
import app.loan.model.CountedStatusResult;
import app.loan.model.CouponResult;
import app.loan.model.ErrorTextResult;
import app.loan.model.EquipmentResult;
import app.loan.model.FaceReportResult;
import app.loan.model.InventoryResult;
import app.loan.model.LocationResult;
import app.loan.model.RatingStatusDetailResult;
import app.loan.model.RatingStatusResult;
import app.loan.model.RiskCouponResult;
import app.loan.model.StatusInfo;
import app.loan.model.StorefrontUrlResult;
import app.loan.model.TextOnlyResult;
import app.loan.model.TextStatusResult;
import app.loan.model.TransferMethodOptionsResult;
import app.loan.model.TransferOptionsResult;
import app.loan.model.TypeNameResult;
import app.loan.model.TypeTextResult;
import app.loan.model.UserInfoResult;
import app.loan.model.VerifyItemStatus;

/**
 * Single shared controller. Every async method returns at once and reports only through the events
 * it posts, so callers must subscribe to the matching result type to see the outcome.
 */
public class AppController extends BaseAsyncHandler {
    /**
     * Created eagerly when the class loads, so getInstance normally returns this object without
     * building a new one.
     */
    private static AppController instance = new AppController();

    private AppController(){}

    public static AppController getInstance(){
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    /**
     * Tries the config request up to three times and posts a ConfigInfoResult with status 0 only
     * on success. If every attempt fails and the fallback host also fails, no event is posted at
     * all, so listeners must not wait on this event to finish startup.
     */
    public void fetchConfig(){
        runNow(() -> {
            ConfigInfoResult result = new ConfigInfoResult();
            boolean isSuccess = false;
            int maxRetry = 3;
            // The loop stops early once isSuccess is set. Trace with three failures: attempt 0
            // fails and sleeps one second, attempt 1 fails and sleeps again, and attempt 2 takes
            // the else branch and tries the remote fallback.
            for (int i = 0; i < maxRetry && !isSuccess; i++) {
                try {
                    ConfigInfo bean = HttpDispatcher.execute2(new ConfigInfo.ConfigTypeRequest());
                    applyConfig(bean);
                    result.status = 0;
                    isSuccess = true;
                } catch (ServerException e){
                    e.printStackTrace();
                    result.status = e.getCode();
                    // Attempts 0 and 1 (i < 2) wait before retrying. An interrupt during the wait
                    // restores the thread's interrupt flag and leaves the loop without trying the
                    // fallback, so nothing is posted.
                    if (i < maxRetry - 1) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                    } else {
                        // last attempt failed: fall back to the host published in a remote JSON file
                        String talmevanUrl = fetchRemoteTalmevanUrl();
                        // The fallback returns null on any error and an empty string when the key
                        // is absent; both count as failure. A usable host is stored as the saved
                        // system and marks success even though applyConfig never ran, so the other
                        // cached switches keep their earlier values.
                        if (talmevanUrl != null && !talmevanUrl.isEmpty()) {
                            AppPreferences.getInstance().saveSavedSystem(talmevanUrl);
                            result.status = 0;
                            isSuccess = true;
                        }
                    }
                }
            }
            if (isSuccess) {
                postEvent(result);
            }
        });
    }

    /**
     * Fetches a JSON document with the client from HttpDispatcher and reads its talmevan_url
     * field. The response is closed by try-with-resources. Every exception, including network and
     * JSON parse errors, is swallowed and turns into null.
     */
    private String fetchRemoteTalmevanUrl() {
        try {
            Request request = new Request.Builder()
                    .url("https://raw.githubusercontent.com/example-user/example-repo/refs/heads/main/config.json")
                    .get()
                    .build();
            try (Response response = HttpDispatcher.createClient().newCall(request).execute()) {
                // A non-2xx reply or a missing body falls through to the null return below.
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().string();
                    JSONObject json = new JSONObject(body);
                    // optString gives the empty string when the field is missing, which the caller
                    // treats the same as null.
                    return json.optString("talmevan_url", "");
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Copies every server switch into AppPreferences. A null bean changes nothing. Most fields are
     * written as given, so a value missing from the response overwrites the cached one with
     * whatever the getter returns.
     */
    private void applyConfig(ConfigInfo bean){
        if (bean == null) return;
        AppPreferences.getInstance().putString(CacheKeys.IS_PRIVACY_SWITCH_KEY,bean.getPrivacySwitch());
        AppPreferences.getInstance().putString(CacheKeys.IS_BPR_SWITCH_KEY,bean.getBprSwitch());
        AppPreferences.getInstance().putString(CacheKeys.USER_CONTRACT_SWITCH_KEY, bean.getUserContractSwitch());
        AppPreferences.getInstance().putString(CacheKeys.EMERGENCY_SWITCH_KEY,bean.getEmergencySwitch());
        AppPreferences.getInstance().putString(CacheKeys.EMERGENCY_EDIT_SWITCH_KEY,bean.getEmergencyEditSwitch());
        AppPreferences.getInstance().putString(CacheKeys.LOAN_TRIAL_SWITCH_KEY,bean.getLoanTrialSwitch());
        AppPreferences.getInstance().putString(CacheKeys.CONFIRM_TIPS_SWITCH_KEY,bean.getConfirmTipsSwitch());
        AppPreferences.getInstance().putString(CacheKeys.APP_BANK_NAME_SWITCH_KEY,bean.getBankNameSwitch());
        AppPreferences.getInstance().putBoolean(CacheKeys.POP_PRIVY_AUTH_KEY, bean.isPopPrivyAuth());
        AppPreferences.getInstance().putString(CacheKeys.PRIVY_AUTH_TIP_LINK_KEY, bean.getPrivyAuthTipLink());
        AppPreferences.getInstance().putString(CacheKeys.MESSAGE_TIPS_LINK_KEY, bean.getMessageTipsLink());
        AppPreferences.getInstance().putBoolean(CacheKeys.CARD_HISTORY_SWITCH_KEY, bean.isCardHistorySwitch());
        AppPreferences.getInstance().putBoolean(CacheKeys.ONLINE_CUSTOMER_SWITCH_KEY, bean.isOnlineCustomerSwitch());
        AppPreferences.getInstance().putString(CacheKeys.CALC_SHOW_PLAN_KEY, bean.getCalcShowPlan());
        // Unlike the other switches, an empty or null value leaves the stored flag untouched.
        // Otherwise only the exact string "100" maps to true; "1" or "true" store false.
        String clientEnvSwitch = bean.getClientEnvLimitSwitch();
        if (clientEnvSwitch != null && !clientEnvSwitch.isEmpty()){
            AppPreferences.getInstance().putBoolean(CacheKeys.CLIENT_ENV_LIMIT_SWITCH_KEY, "100".equals(clientEnvSwitch));
        }
        // The three display flags are written only when the nested object is present; otherwise
        // their previous values stay.
        UserBaseinfoDisplaySwitch userBaseSwitch = bean.getUserBaseinfoDisplaySwitch();
        if (userBaseSwitch != null){
            AppPreferences.getInstance().putBoolean(CacheKeys.IS_COMPANY_NAME_KEY, userBaseSwitch.isCompanyNameDisplay());
            AppPreferences.getInstance().putBoolean(CacheKeys.IS_COMPANY_PHONE_KEY, userBaseSwitch.isCompanyPhoneDisplay());
            AppPreferences.getInstance().putBoolean(CacheKeys.IS_MOM_MAIDEN_NAME_KEY, userBaseSwitch.isMomMaidenNameDisplay());
        }
        // Overwrites the saved host on every successful config load, including the one the
        // fallback path may have stored earlier.
        AppPreferences.getInstance().saveSavedSystem(bean.getConfigHost());
        ArrayList<TkbConfigInfo> tkbConfInfoList = bean.getTkbConfs();
        // An empty or missing list keeps the previously serialized list instead of clearing it.
        if (tkbConfInfoList != null && tkbConfInfoList.size() > 0){
            String tkbConfStr = SerializeUtils.serialize(tkbConfInfoList);
            AppPreferences.getInstance().putString(CacheKeys.TKB_CONFIGS_KEY, tkbConfStr);
        }
        CacheKeys.saveRiskTipInfo(bean.getHomeRiskTipInfo());
    }

    /**
     * True only when a user is logged in and the stored rated status is exactly 1. When logged out
     * it returns false whatever value is cached.
     */
    public boolean isOnlyRatedOne() {
        int status = 0;
        boolean isPrivate = false;
        if (isLoggedIn()) {
            status = getIntConfig(CacheKeys.RATED_STATUS_KEY);
            if (status == 1) {
                isPrivate = true;
            }
        }
        return isPrivate;
    }

    /**
     * Both flag checks read the shared status map through getIntConfig, so a key that was never
     * stored reads as 0 and yields false.
     */
    public boolean isConfigFlagOne() {
        return 1 == getIntConfig(CacheKeys.CONFIG_FLAG_ONE_KEY);
    }

    public boolean isConfigFlagTwo() {
        return 1 == getIntConfig(CacheKeys.CONFIG_FLAG_TWO_KEY);
    }

    public boolean isLoggedIn(){
        return UserStore.getInstance().isLoggedIn();
    }

    /**
     * Does nothing when no user is logged in; no event is posted in that case.
     */
    public void fetchUserBasicInfo(boolean cleanUserData){
        if (UserStore.getInstance().isLoggedIn()){
            runNow(() -> loadUserBasicInfo(cleanUserData));
        }
    }

    public void fetchUserInfo(){
        runNow(() -> loadUserInfo());
    }

    /**
     * On success it stores the user and registers the push token before posting a TextStatusResult
     * with status 0. On failure the event carries the server code and message.
     */
    private void loadUserBasicInfo(boolean withClear){
        TextStatusResult result = new TextStatusResult();
        try {
            UserBasicInfo userBasicInfo = HttpDispatcher.execute2(new UserBasicInfo.UserBasicInfoRequest());
            saveUserBasicInfo(userBasicInfo);
            result.status = 0;
        } catch (ServerException e){
            // The stored user is cleared only when the caller asked for it, so a transient failure
            // on other paths keeps the session.
            if (withClear){
                UserStore.getInstance().clearUserInfo();
            }
            result.status = e.getCode();
            result.text = e.getMessage();
        }
        postEvent(result);
    }

    /**
     * Unlike the basic-info path, nothing is persisted; the UserInfo is only handed to listeners
     * through the event.
     */
    private void loadUserInfo(){
        UserInfoResult result = new UserInfoResult();
        try {
            UserInfo userInfo = HttpDispatcher.execute2(new UserInfo.UserInfoRequest());
            result.userInfo = userInfo;
            result.status = 0;
        } catch (ServerException e){
            result.status = e.getCode();
            result.text = e.getMessage();
        }
        postEvent(result);
    }

    /**
     * Builds a new User from the response but keeps the uid from UserStore, because the basic-info
     * response supplies no uid here. The previously saved User is replaced as a whole.
     */
    private void saveUserBasicInfo(UserBasicInfo bean){
        User user = new User();
        user.uid = UserStore.getInstance().getUid();
        user.phone = bean.getMobile();
        user.username = bean.getUserName();
        user.idNumber = bean.getIdCard();
        user.isOldUser = bean.isOld();
        user.isWhiteUser = bean.getIsWhiteUser();
        AppPreferences.getInstance().saveUser(user);
        // Each successful basic-info load triggers a push token upload, so the server sees the
        // token again after each such load.
        getInstance().registerPushToken();
    }

    /**
     * Never returns null: when nothing is stored, callers get an empty User whose fields hold
     * their defaults.
     */
    public User getUser(){
        User user = AppPreferences.getInstance().getUser();
        return user == null? new User():user;
    }

    /**
     * Uses 0 as the count echoed back in the result event and marks the call as not coming from
     * login.
     */
    public void fetchUserStatus(){
        if (UserStore.getInstance().isLoggedIn()) fetchUserStatusWithLogin(0, false);
    }

    public void fetchUserStatusWithLogin(final int id, boolean fromLogin){
        runNow(() -> loadUserStatus(id, fromLogin));
    }

    /**
     * Same as fetchUserStatus but lets the caller choose the count value that comes back in
     * CountedStatusResult, so a listener can tell which request the answer belongs to.
     */
    public void fetchUserStatusById(final int id){
        if (UserStore.getInstance().isLoggedIn()) fetchUserStatusWithLogin(id,false);
    }

    /**
     *  @param count   value handed back in the result event
     *  @param isLogin true right after login: no status event on success, stored user cleared on failure
     */
    private void loadUserStatus(int count, boolean isLogin){
        CountedStatusResult result = new CountedStatusResult();
        result.count = count;
        try {
            UserStatus bean = HttpDispatcher.execute2(new UserStatus.UserStatusRequest());
            saveUserStatus(bean, !isLogin);
        } catch (ServerException e){
            if (isLogin){
                UserStore.getInstance().clearUserInfo();
            }
            // Every failure reports -1000 rather than the server's code, so listeners can only
            // tell success from failure by this value and read the reason from text.
            result.status = -1000;
            result.text = e.getMessage();
        }
        // The CountedStatusResult is posted on both success and failure, including right after
        // login.
        postEvent(result);
    }

    /**
     * Always persists the status. The empty VerifyItemStatus event is sent only when notify is
     * true, which loadUserStatus passes as the inverse of its login flag.
     */
    private void saveUserStatus(UserStatus bean, boolean notify){
        AppPreferences.getInstance().saveUserStatus(bean);
        if (notify){
            postEvent(new VerifyItemStatus());
        }
    }

    public void submitFirstInfoAsync(){
        runNow(() -> submitFirstInfo());
    }

    /**
     * Fire-and-forget: any exception is swallowed and no event is posted, so callers cannot learn
     * whether the request reached the server.
     */
    private static void submitFirstInfo(){
        try {
            HttpDispatcher.execute2(new FirestInfo.ActivateEquipmentRequest());
        } catch (Exception e){

        }
    }

    public void fetchVerificationCode(String mobile, int type){
        runNow(() -> sendVerificationCode(mobile, type));
    }

    /**
     * Posts an ErrorTextResult after both outcomes. On success only the default field values are
     * present, so listeners must treat a missing error code as success.
     */
    private void sendVerificationCode(String mobile, int type){
        ErrorTextResult result = new ErrorTextResult();
        try {
            HttpDispatcher.execute2(new CommonVCode.OtpRequest(mobile, type));
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
            result.text = e.getMessage();
        }
        postEvent(result);
    }

    public void fetchMyCoupon(int type){
        runNow(() -> loadMyCoupon(type));
    }

    /**
     * Failure sets only the status code; the coupon field keeps its default, and the server
     * message is not passed on.
     */
    private void loadMyCoupon(int type){
        CouponResult result = new CouponResult();
        try {
            MyCoupon bean = HttpDispatcher.execute2(new MyCoupon.MyCouponRequest(type));
            result.coupon = bean;
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
        }
        postEvent(result);
    }

    /**
     * Token retrieval is asynchronous. The listener runs later, and only a successful task leads
     * to the upload, so a failed token fetch is silently dropped.
     */
    public void registerPushToken(){
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull  Task<String> task) {
                    if (task != null && task.isSuccessful()){
                        String token = task.getResult();
                        // The upload is handed back to runNow instead of running in the Firebase
                        // callback, so the blocking execute2 call goes through the controller's
                        // own scheduling.
                        AppController.this.runNow(() -> sendToken(token));
                    }
                }
            });
        } catch (RuntimeException e){
            // A RuntimeException raised while starting the token request is only logged; no event
            // reports it.
            e.printStackTrace();
        }
    }

    /**
     * Upload failures of any kind are logged and dropped; nothing is retried or posted.
     */
    private static void sendToken(String token){
        try {
            HttpDispatcher.execute2(new PushRegisterInfo.PushRegisterRequest(token));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void fetchRatingStatus(){
        runNow(() -> loadRatingStatus());
    }

    /**
     * Failure clears ratingStatus explicitly, so listeners can test that field for null instead of
     * checking status.
     */
    private void loadRatingStatus(){
        RatingStatusResult result = new RatingStatusResult();
        try {
            RatingStatus bean = HttpDispatcher.execute2(new RatingStatus.RatingStatusRequest());
            result.ratingStatus = bean;
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
            result.ratingStatus = null;
        }
        postEvent(result);
    }

    /**
     * Arguments are passed on positionally under the loader's parameter names: code becomes event,
     * message becomes Liveness, requestId becomes orderId, page becomes CNVDocument and type
     * becomes CNVFaceMatch. The file moves from seventh to first position.
     */
    public void uploadFaceReportAsync(String code,
                                      String message,
                                      String requestId,
                                      String transactionId,
                                      String status,
                                      File file,
                                      String page,
                                      String type){
        runNow(() -> uploadFaceReport(file, code, message, requestId, transactionId, status, page, type));
    }

    /**
     * Sends the face report and posts a FaceReportResult carrying the returned report on success
     * or the code and message on failure.
     */
    private void uploadFaceReport(File reportFile,
                                  String event,
                                  String Liveness,
                                  String orderId,
                                  String transactionId,
                                  String status,
                                  String CNVDocument,
                                  String CNVFaceMatch){
        FaceReportResult result = new FaceReportResult();
        try {
            // The file is attached to the result before the request runs, so listeners get it back
            // even when the upload fails.
            if (reportFile != null){
                result.file = reportFile;
            }
            UserFaceReport report = HttpDispatcher.execute2(new UserFaceReport.FaceReportRequest(event,
                    Liveness,
                    orderId,
                    transactionId,
                    status,
                    CNVDocument,
                    CNVFaceMatch,
                    reportFile));
            result.userFaceReport = report;
            result.status = 0;
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
            result.text = e.getMessage();
        }
        postEvent(result);
    }



    public void fetchLocationZip(String province, String city, String district, String village){
        runNow(() -> loadLocationZip(province, city, district, village));
    }

    /**
     * The caller's village argument arrives here as cityName and is sent as the fourth request
     * field. The result uses setCode and setMessage rather than public fields.
     */
    private void loadLocationZip(String provCode, String cityCode, String districtCode, String cityName){
        LocationResult result = new LocationResult();
        try {
            LocationZipInfo.LocationZipBean locationZipBean = HttpDispatcher.execute2(new LocationZipInfo.ZipCodeRequest(provCode,cityCode, districtCode, cityName));
            result.setLocation(locationZipBean);
            result.setCode(0);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMessage(e.getMessage());
        }
        postEvent(result);
    }

    public void fetchRatingStatusAgain(){
        runNow(() -> loadRatingStatusAgain());
    }

    /**
     * Sends the same rating request as loadRatingStatus but posts a RatingStatusDetailResult, so a
     * screen can subscribe to one of the two without receiving the other's answers.
     */
    private void loadRatingStatusAgain(){
        RatingStatusDetailResult result = new RatingStatusDetailResult();
        try {
            RatingStatus bean = HttpDispatcher.execute2(new RatingStatus.RatingStatusRequest());
            result.ratingStatus = bean;
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
            result.ratingStatus = null;
        }
        postEvent(result);
    }

    public void fetchRiskCoupon(String productId){
        runNow(() -> loadRiskCoupon(productId));
    }

    /**
     * The error code goes into result.code rather than status, and the riskCoupon field keeps its
     * default on failure.
     */
    private void loadRiskCoupon(String productId){
        RiskCouponResult result = new RiskCouponResult();
        try {
            RiskCoupon bean = HttpDispatcher.execute2(new RiskCoupon.RiskCouponRequest(productId));
            result.riskCoupon = bean;
        } catch (ServerException e){
            e.printStackTrace();
            result.code = e.getCode();
        }
        postEvent(result);
    }

    //Rating
    public void submitRatingAsync(int score, String content, int type){
        runNow(() -> submitRating(score, content, type));
    }

    /**
     * Fire-and-forget: only ServerException is caught and logged, and no event tells the caller
     * whether the rating was stored.
     */
    private static void submitRating(int ratingGrade, String evaStr, int type){
        try {
            HttpDispatcher.execute2(new ConfirmRating.CommitCommentRequest(ratingGrade, evaStr, type));
        } catch (ServerException e){
            e.printStackTrace();
        }
    }

    public void deferGrantSignAsync(String code, String orderNo){
        runNow(() -> deferGrantSign(code, orderNo));
    }

    /**
     * Success leaves type and text at their defaults; failure stores the server code in type.
     */
    private void deferGrantSign(String loanCode, String orderNo){
        TypeTextResult result = new TypeTextResult();
        try {
            HttpDispatcher.execute2(new DeferGrantSign.GrantRolloverSignRequest(loanCode, orderNo));
        } catch (ServerException e){
            e.printStackTrace();
            result.type = e.getCode();
            result.text = e.getMessage();
        }
        postEvent(result);
    }

    public void deferGrantSignWithTransferAsync(TransferMethodInfo transferMethodInfo, boolean isSign, boolean isAgreeInsure, String orderNo){
        runNow(() -> deferGrantSignWithTransfer(orderNo,transferMethodInfo,isSign,isAgreeInsure));
    }

    /**
     * The result is filled with the caller's transfer choices before the request runs, so
     * listeners receive them whether or not signing succeeds. The server code lands in type on
     * failure.
     */
    private void deferGrantSignWithTransfer(String orderNo,TransferMethodInfo transferMethod, boolean isSign,boolean isAgreeInsure){
        TransferMethodOptionsResult result = new TransferMethodOptionsResult();
        try {
            // The request is built with an empty string as its code and only the order number from
            // the caller.
            DeferGrantSign.GrantRolloverSignRequest request = new DeferGrantSign.GrantRolloverSignRequest("", orderNo);
            result.transferMethod = transferMethod;
            result.enabled = isSign;
            result.selected = isAgreeInsure;
            HttpDispatcher.execute2(request);
        } catch (ServerException e){
            e.printStackTrace();
            result.type = e.getCode();
            result.text = e.getMessage();
        }

        postEvent(result);
    }

    public void deferInsureAsync(TransferMethodInfo transferMethodInfo,
                                 boolean isSign,
                                 String orderNo,
                                 boolean isInsurance,
                                 int source) {
        runNow(() -> deferInsure(orderNo, isInsurance,source,transferMethodInfo, isSign));
    }

    /**
     * Posts a TransferOptionsResult where index 0 means success and any other index is the
     * server's error code.
     */
    private void deferInsure(String orderId,boolean isInsurance, int source, TransferMethodInfo transferMethodInfo, boolean isSign){
        TransferOptionsResult result = new TransferOptionsResult();
        try {
            HttpDispatcher.execute2(new DeferInsure.InsureAuthRequest(orderId,isInsurance,source));
            // The transfer method and sign flag are copied only after the request succeeds, so on
            // failure they stay at their defaults.
            result.transferMethod = transferMethodInfo;
            result.enabled = isSign;
            result.index = 0;
        } catch (ServerException e){
            e.printStackTrace();
            result.index = e.getCode();
        }

        postEvent(result);
    }

    public void grantSignAsync(String code, String orderNo){
        runNow(() -> grantSign(code, orderNo));
    }

    /**
     * Same pattern as deferGrantSign but reports through StatusInfo, with the server code in flag.
     */
    private void grantSign(String loanCode, String orderNo){
        StatusInfo result = new StatusInfo();
        try {
            HttpDispatcher.execute2(new GrantSign.GrantSignRequest(loanCode, orderNo));
        } catch (ServerException e){
            e.printStackTrace();
            result.flag = e.getCode();
            result.text = e.getMessage();
        }
        postEvent(result);
    }

    /**
     * Reads one entry of the stored status map. A missing map, a missing key and a stored 0 all
     * return 0, so callers cannot tell "never set" from "set to 0".
     */
    public int getIntConfig(String item){
        int statusValue = 0;
        Map<String, Integer> statusMap = AppPreferences.getInstance().getStatusMap();
        if (statusMap != null){
            Integer itemCount = statusMap.get(item);
            statusValue = itemCount == null ? 0 : itemCount.intValue();
        }
        return statusValue;
    }

    public void saveUserEventAsync(String eventName){
        runNow(() -> saveUserEvent(eventName));
    }

    /**
     * Posts a CountResult whose count holds 0 on success or the server's error code on failure.
     */
    private void saveUserEvent(String eventName){
        CountResult result = new CountResult();
        try {
            HttpDispatcher.execute2(new UserEventSaveInfo.SaveEventRequest(eventName));
            result.count = 0;
        } catch (ServerException e){
            e.printStackTrace();
            result.count = e.getCode();
        }
        postEvent(result);
    }

    /**
     * The completeness flag is accepted but not forwarded. The five maps are passed on
     * positionally and take new names in the loader: collector is basicMap, workInfoCollector is
     * extraMap, areaCollector is addressMap, locationCollector is custMap, fundsController is
     * financeMap.
     */
    public void saveUserInfoAsync(String saveType,
                                  boolean isInfomationComplete,
                                  Map<String,String> collector,
                                  Map<String,String> workInfoCollector,
                                  Map<String,String> areaCollector,
                                  Map<String,String> locationCollector,
                                  Map<String,String> fundsController){
        runNow(() -> saveUserInfo(saveType, collector, workInfoCollector, areaCollector, locationCollector, fundsController));
    }

    /**
     * Uploads the collected profile maps and posts a TextOnlyResult with status 0 or the server
     * code and message.
     */
    private void saveUserInfo(String saveType,
                              Map<String,String> basicMap,
                              Map<String,String> extraMap,
                              Map<String,String> addressMap,
                              Map<String,String> custMap,
                              Map<String,String> financeMap){
        TextOnlyResult result = new TextOnlyResult();
        try {
            HttpDispatcher.execute2(new UserInfoUpload.UserInfoUploadRequest(saveType, basicMap, extraMap, addressMap, custMap, financeMap));
            // Any save type except the exact string "back" marks the person-info item as done.
            // Through setConfigItem this may post a VerifyItemStatus event before the
            // TextOnlyResult.
            if (!"back".equals(saveType)){
                AppController.getInstance().setConfigItem(CacheKeys.PERSON_INFO_KEY, 1);
            }
            result.status = 0;
        } catch (ServerException e){
            result.status = e.getCode();
            result.text = e.getMessage();
        }
        postEvent(result);
    }

    public void uploadFirebaseIdAsync(String id){
        runNow(() -> uploadFirebaseId(id));
    }

    /**
     * Fire-and-forget upload; only ServerException is caught and logged, and no event is posted.
     */
    private static void uploadFirebaseId(String id){
        try {
            HttpDispatcher.execute2(new FirebaseIdInfo.FirebaseIdRequest(id));
        } catch (ServerException e){
            e.printStackTrace();
        }
    }

    /**
     * Always notifies; use setConfigItemNotify with false to store a status without posting an
     * event.
     */
    public void setConfigItem(String item, int status){
        setConfigItemNotify(item, status, true);
    }

    /**
     * Saves the value whatever it was before, then posts a VerifyItemStatus holding only this item
     * when notify is on and the value changed. Example: stored 0, set to 1, event posted; set to 1
     * again, no event. A missing key counts as 0, so setting 0 on a fresh key posts nothing.
     */
    public void setConfigItemNotify(String item, int status, boolean notify){
        Map<String, Integer> map = AppPreferences.getInstance().getStatusMap();
        Integer temp = map == null ? null : map.get(item);
        int itemCount = temp == null? 0:temp.intValue();
        AppPreferences.getInstance().saveStatusItem(item, status);
        if (notify && itemCount != status){
            VerifyItemStatus event = new VerifyItemStatus();
            event.putStatus(item, status);
            postEvent(event);
        }
    }

    /**
     * Starts from the stored User, or from an empty one when none is saved, and replaces only the
     * name and ID number before saving it back.
     */
    public void updateUserIdentity(String username, String idCard){
        User user = getUser();
        user.username = username;
        user.idNumber = idCard;
        AppPreferences.getInstance().saveUser(user);
    }

    public void fetchAreaList(String id){
        runNow(() -> loadAreaList(id));
    }

    /**
     * Posts an AreaListResult with code 0 and the list, or the server code and message on failure.
     */
    private void loadAreaList(String areaCode){
        AreaListResult result = new AreaListResult();
        try {
            AreaList areaList = HttpDispatcher.execute2(new AreaList.AreaListRequest(areaCode));
            result.setAreaList(areaList);
            result.setCode(0);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMessage(e.getMessage());
        }
        postEvent(result);
    }

    public void fetchAdsenseInfo(int adsenseId){
        runNow(() -> loadAdsenseInfo(adsenseId));
    }

    /**
     * Posts an AdsenseListResult. The same request is also sent by loadAdsenseInfoById and
     * loadAdsenseInfoList, which differ only in the result type they post.
     */
    private void loadAdsenseInfo(int type){
        AdsenseListResult result = new AdsenseListResult();
        try {
            UserAdsenseInfoList infoList = HttpDispatcher.execute2(new UserAdsenseInfoList.AdsenseInfoRequest(type));
            result.adsenseInfoList = infoList;
            result.status = 0;
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
        }
        postEvent(result);
    }

    //--BUSINESS--
    public void uploadBusinessInfoAsync(Map<String, String> collector){
        runNow(() -> uploadBusinessInfo(collector));
    }

    /**
     * On success the business-info item is marked as 1 first, which may post a VerifyItemStatus
     * event, and then a TypeNameResult with type 0. On failure type carries the server code and
     * name carries the message.
     */
    private void uploadBusinessInfo(Map<String, String> map){
        TypeNameResult result = new TypeNameResult();
        try {
            HttpDispatcher.execute2(new BusinessInfoUpload.SaveBusinessInfoRequest(map));
            AppController.getInstance().setConfigItem(CacheKeys.BUSINESSINFO_KEY, 1);
            result.type = 0;
        } catch (ServerException e){
            result.type = e.getCode();
            result.name = e.getMessage();
        }
        postEvent(result);
    }

    public void fetchBusinessInfo(){
        runNow(() -> loadBusinessInfo());
    }

    /**
     * Reuses the type and name fields for the code and message; the businessInfo field stays at
     * its default on failure.
     */
    private void loadBusinessInfo(){
        BusinessResult result = new BusinessResult();
        try {
            BusinessInfo businessInfo = HttpDispatcher.execute2(new BusinessInfo.BusinessInfoRequest());
            result.businessInfo = businessInfo;
            result.type = 0;
        } catch (ServerException e){
            result.type = e.getCode();
            result.name = e.getMessage();
        }
        postEvent(result);
    }

    public void uploadCompanyFrontAsync(File file){
        runNow(() -> uploadCompanyFront(file));
    }

    public void uploadCompanyEquipmentAsync(File file){
        runNow(() -> uploadCompanyEquipment(file));
    }

    public void uploadCompanyInventoryAsync(File file){
        runNow(() -> uploadCompanyInventory(file));
    }

    /**
     * The three company photo uploads share one pattern and each posts its own result type.
     */
    private void uploadCompanyFront(File file){
        StorefrontUrlResult result = new StorefrontUrlResult();
        try {
            HttpDispatcher.execute2(new UploadCompanyFront.UploadCompanyFrontRequest(file));
            // The URL reported back is the local file's URI, not an address returned by the
            // server, since the response is discarded.
            result.setStorefrontUrl(Uri.fromFile(file).toString());
            result.setCode(0);
        }catch (ServerException e){
            // Failure sets only the message; the code is left at its default rather than the
            // server's code, so listeners should check the message as well as the code.
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    private void uploadCompanyEquipment(File file){
        EquipmentResult result = new EquipmentResult();
        try {
            HttpDispatcher.execute2(new UploadCompanyEquipment.UploadCompanyDeviceRequest(file));
            result.setEquipmentUrl(Uri.fromFile(file).toString());
            result.setCode(0);
        }catch (ServerException e){
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    private void uploadCompanyInventory(File file){
        InventoryResult result = new InventoryResult();
        try {
            HttpDispatcher.execute2(new UploadCompanyInventory.UploadCompanyStockRequest(file));
            result.setInventory(Uri.fromFile(file).toString());
            result.setCode(0);
        }catch (ServerException e){
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    public void fetchBusinessPhoto(){
        runNow(() -> {
            loadBusinessPhoto();
        });
    }

    /**
     * Code 0 is set before the photo is attached. On failure only the message is set, as in the
     * upload methods above.
     */
    private void loadBusinessPhoto(){
        BussinessPhotoResult result = new BussinessPhotoResult();
        try {
            LoadBussinessPhoto photo = HttpDispatcher.execute2(new LoadBussinessPhoto.GetBusinessPhotoInfoRequest());
            result.setCode(0);
            result.setBussinessPhoto(photo);
        } catch (ServerException e){
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    public void fetchAdsenseInfoById(int adsenseId){
        runNow(() -> loadAdsenseInfoById(adsenseId));
    }

    /**
     * Sends the same adsense request as loadAdsenseInfo but posts an AdsenseDetailResult, so each
     * screen receives only the answers meant for it.
     */
    private void loadAdsenseInfoById(int type){
        AdsenseDetailResult result = new AdsenseDetailResult();
        try {
            UserAdsenseInfoList infoList = HttpDispatcher.execute2(new UserAdsenseInfoList.AdsenseInfoRequest(type));
            result.adsenseInfoList = infoList;
            result.status = 0;
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
        }
        postEvent(result);
    }

    public void fetchAdsenseInfoList(int adsenseId){
        runNow(() -> loadAdsenseInfoList(adsenseId));
    }

    /**
     * A third variant of the same adsense request, reported as an AdsenseConfigResult with status
     * 0 or the server's error code.
     */
    private void loadAdsenseInfoList(int type){
        AdsenseConfigResult result = new AdsenseConfigResult();
        try {
            UserAdsenseInfoList infoList = HttpDispatcher.execute2(new UserAdsenseInfoList.AdsenseInfoRequest(type));
            result.adsenseInfoList = infoList;
            result.status = 0;
        } catch (ServerException e){
            e.printStackTrace();
            result.status = e.getCode();
        }
        postEvent(result);
    }
}
