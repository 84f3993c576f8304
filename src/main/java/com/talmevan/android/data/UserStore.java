package com.talmevan.android.data;

import android.text.TextUtils;

import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

/**
 * The logged-in session: the account's phone, uid and ticket (and the repayment index the login
 * returns), kept in the app's preferences. No ticket means nobody is logged in.
 */
public final class UserStore {
    private static final UserStore INSTANCE = new UserStore();

    private UserStore() {
    }

    public static UserStore getInstance() {
        return INSTANCE;
    }

    private static AppPreferences preferences() {
        return AppPreferences.getInstance();
    }

    public void saveUserInfo(String mobile, long uid, String ticket, String repayIndexName, String repayRate) {
        AppPreferences preferences = preferences();
        preferences.putString(CacheKeys.MOBILE_KEY, mobile);
        preferences.putLong(CacheKeys.UID_KEY, uid);
        preferences.putString(CacheKeys.TICKET_KEY, ticket);
        preferences.putString(CacheKeys.REPAY_INDEX_NAME_KEY, repayIndexName);
        preferences.putString(CacheKeys.REPAY_RATE_KEY, repayRate);
    }

    public long getUid() {
        return preferences().getLong(CacheKeys.UID_KEY, 0L);
    }

    public String getTicket() {
        return preferences().getString(CacheKeys.TICKET_KEY);
    }

    public String getPhone() {
        return preferences().getString(CacheKeys.MOBILE_KEY);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getTicket());
    }

    /** Ends the session before the user logs in again; the phone number stays for the login. */
    public void recordLogin() {
        AppPreferences preferences = preferences();
        preferences.putLong(CacheKeys.UID_KEY, 0L);
        preferences.putString(CacheKeys.TICKET_KEY, "");
    }

    /** Records that the session ended on the server: unless {@code loggedIn}, it ends here too. */
    public void recordLeave(boolean loggedIn) {
        if (!loggedIn) {
            recordLogin();
        }
    }

    /** Logs out: the session, the phone number, the user and the certification steps are gone. */
    public void clearUserInfo() {
        recordLogin();
        AppPreferences preferences = preferences();
        preferences.putString(CacheKeys.MOBILE_KEY, "");
        preferences.putString(CacheKeys.USER_INFO_KEY, "");
        preferences.putString(CacheKeys.USER_STATUS_KEY, "");
    }
}
