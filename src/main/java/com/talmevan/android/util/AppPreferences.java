package com.talmevan.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talmevan.android.bean.account.User;
import com.talmevan.android.bean.account.UserStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's saved settings, in SharedPreferences: the server host settings, the switches that the
 * configuration sends (see AppController.applyConfig), the user and the status of each
 * certification step.
 */
public final class AppPreferences {
    private static final String FILE = "talmevan_prefs";
    /** The host that a setting points the app at; it comes first. */
    public static final String SYSTEM_KEY = "SYSTEM";
    private static final String NOT_SYSTEM_KEY = "NOT_SYSTEM";
    private static final String MID_KEY = "M_ID";
    private static final String APP_HASH_KEY = "APP_HASH";
    private static final String ADVERTISING_ID_KEY = "ADVERTISING_ID";
    private static final String UNSUBSCRIBE_KEY = "UNSUBSCRIBE";
    private static final String IN_OJK_KEY = "IN_OJK";
    private static final String SHOW_SYNC_ORDER_TIPS_KEY = "SHOW_SYNC_ORDER_TIPS";
    private static final String SWITCH_ON = "100";
    private static AppPreferences instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AppPreferences(context.getApplicationContext());
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The saved text, or "" when there is none. */
    public String getString(String key) {
        return getStringOrDefault(key, "");
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    // ---------------------- server host ----------------------
    public String getSystem() {
        return getString(SYSTEM_KEY);
    }

    public String getSavedSystem() {
        return getString(CacheKeys.HOST_CNF_KEY);
    }

    public void saveSavedSystem(String host) {
        putString(CacheKeys.HOST_CNF_KEY, host);
    }

    public String getNotSystem() {
        return getString(NOT_SYSTEM_KEY);
    }

    public void saveNotSystem(String host) {
        putString(NOT_SYSTEM_KEY, host);
    }

    public void saveHoldHostList(boolean hold) {
        putBoolean(CacheKeys.IS_HOLD_HOST_KEY, hold);
    }

    public String getMid() {
        return getString(MID_KEY);
    }

    public void saveMid(String mid) {
        putString(MID_KEY, mid);
    }

    public String getAppHash() {
        return getString(APP_HASH_KEY);
    }

    public void saveAppHash(String hash) {
        putString(APP_HASH_KEY, hash);
    }

    public String getAdvertisingId() {
        return getString(ADVERTISING_ID_KEY);
    }

    public void saveAdvertisingId(String id) {
        putString(ADVERTISING_ID_KEY, id);
    }

    // ---------------------- switches from the configuration ----------------------
    public boolean isAuthPassedG() {
        return SWITCH_ON.equals(getString(CacheKeys.IS_PRIVACY_SWITCH_KEY));
    }

    public boolean isBprConfirmEnabled() {
        return SWITCH_ON.equals(getString(CacheKeys.IS_BPR_SWITCH_KEY));
    }

    /** Whether the contact phone numbers may be typed in. */
    public boolean isCreditApproved() {
        return SWITCH_ON.equals(getString(CacheKeys.EMERGENCY_EDIT_SWITCH_KEY));
    }

    /** Whether the contact phone numbers may be picked from the phone's contacts. */
    public boolean isLoanApproved() {
        return SWITCH_ON.equals(getString(CacheKeys.EMERGENCY_SWITCH_KEY));
    }

    /** Whether the work info shows the company name. */
    public boolean isPrivacyAccepted() {
        return getBoolean(CacheKeys.IS_COMPANY_NAME_KEY, false);
    }

    /** Whether the work info shows the company phone. */
    public boolean isAgreementAccepted() {
        return getBoolean(CacheKeys.IS_COMPANY_PHONE_KEY, false);
    }

    /** Whether the ID card step asks for the mother's maiden name. */
    public boolean isFlagS() {
        return getBoolean(CacheKeys.IS_MOM_MAIDEN_NAME_KEY, false);
    }

    public boolean isNewRegPage() {
        return getBoolean(CacheKeys.IS_NEW_REG_PAGE_KEY, false);
    }

    public void saveNewRegPage(boolean newRegPage) {
        putBoolean(CacheKeys.IS_NEW_REG_PAGE_KEY, newRegPage);
    }

    /** Whether the login screens show the compliance notice (with the new registration page). */
    public boolean isNoticeVisible() {
        return isNewRegPage();
    }

    public boolean isTipsRead() {
        return getBoolean(CacheKeys.IS_READ_TIPS_KEY, false);
    }

    public boolean isUnsubscribed() {
        return getBoolean(UNSUBSCRIBE_KEY, false);
    }

    public void saveUnsubscribeStatus(boolean unsubscribed) {
        putBoolean(UNSUBSCRIBE_KEY, unsubscribed);
    }

    public boolean isOjk() {
        return getBoolean(IN_OJK_KEY, false);
    }

    public void saveInOjk(boolean inOjk) {
        putBoolean(IN_OJK_KEY, inOjk);
    }

    public boolean isShowSyncOrderTips() {
        return getBoolean(SHOW_SYNC_ORDER_TIPS_KEY, false);
    }

    public void saveShowSyncOrderTips(boolean show) {
        putBoolean(SHOW_SYNC_ORDER_TIPS_KEY, show);
    }

    // ---------------------- user and certification steps ----------------------
    public User getUser() {
        return gson.fromJson(getString(CacheKeys.USER_INFO_KEY), User.class);
    }

    public void saveUser(User user) {
        putString(CacheKeys.USER_INFO_KEY, gson.toJson(user));
    }

    /** The status of each step (CacheKeys' step keys) and of its edit flag (the *_EDIT keys). */
    public Map<String, Integer> getStatusMap() {
        Map<String, Integer> map = gson.fromJson(getString(CacheKeys.USER_STATUS_KEY),
                new TypeToken<HashMap<String, Integer>>() { }.getType());
        return map == null ? new HashMap<>() : map;
    }

    public void saveStatusItem(String item, int status) {
        Map<String, Integer> map = getStatusMap();
        map.put(item, status);
        putString(CacheKeys.USER_STATUS_KEY, gson.toJson(map));
    }

    /** Keeps the status of the user and of each certification step that the server reports. */
    public void saveUserStatus(UserStatus status) {
        Map<String, Integer> map = getStatusMap();
        map.put(CacheKeys.RATED_STATUS_KEY, status.getOrder());  // isloan_order: the repay plan's gate (isOnlyRatedOne)
        map.put(CacheKeys.IS_WHITE_USER_KEY, status.getIsWhiteUser());
        map.put(CacheKeys.SHOW_COMMENT_KEY, status.getIsShowComment());
        UserStatus.AuthDetailBean detail = status.getAuthDetail();
        if (detail != null) {
            putStep(map, CacheKeys.PERSON_INFO_KEY, CacheKeys.PERSON_INFO_EDIT_KEY, detail.getBaseinfo());
            putStep(map, CacheKeys.CONTACT_KEY, CacheKeys.CONTACT_EDIT_KEY, detail.getEmergs());
            putStep(map, CacheKeys.ID_CARD_KEY, CacheKeys.ID_CARD_EDIT_KEY, detail.getIdcard());
            putStep(map, CacheKeys.BANK_CARD_KEY, CacheKeys.BANK_CARD_EDIT_KEY, detail.getBankcard());
            putStep(map, CacheKeys.LIVING_BODY_KEY, CacheKeys.LIVING_BODY_EDIT_KEY, detail.getFacephoto());
            putStep(map, CacheKeys.ELECTRONIC_SIGNATURE_KEY, CacheKeys.ELECTRONIC_SIGNATURE_EDIT_KEY, detail.getEsignature());
            putStep(map, CacheKeys.REAL_NAME_KEY, CacheKeys.REAL_NAME_EDIT_KEY, detail.getRealname());
            putStep(map, CacheKeys.BUSINESSINFO_KEY, CacheKeys.BUSINESSINFO_EDIT_KEY, detail.getBusinessinfo());
            putStep(map, CacheKeys.BUSINESSPHOTO_KEY, CacheKeys.BUSINESSPHOTO_EDIT_KEY, detail.getBusinessphoto());
        }
        putString(CacheKeys.USER_STATUS_KEY, gson.toJson(map));
    }

    private static void putStep(Map<String, Integer> map, String key, String editKey, UserStatus.AuthBean step) {
        if (step != null) {
            map.put(key, step.getStatus());
            map.put(editKey, step.getEdit());
        }
    }
}
