/*
 * Names the keys under which the app stores settings, switches and saved user data in
 * AppPreferences. It also wraps reads and writes for two values: the home risk tip object,
 * serialized to a string, and the IKI string. The string values are the stored keys themselves.
 * Two fields with the same value therefore share one entry, and changing a value leaves data saved
 * under the old key unreachable.
 */
package com.talmevan.android.util;

import com.talmevan.android.bean.account.HomeRiskTipInfo;

public class CacheKeys {

    public static String RATING_STATUS_KEY = "RATING_STATUS";
    public static String RATING_TIME_KEY = "RATING_TIME";
    /**
     * Holds the epoch-millisecond time of the last notification permission request, written and
     * read by AppUiUtils.requestNotificationPermission. The value must stay exactly as written, or
     * earlier saved times are no longer found.
     */
    public static String REQUEST_NOTIFACTION_TIME_KEY = "REQUEST_NOTIFACTION_TIME";
    public static String SIGH_SWITCH_KEY = "SIGH_SWITCH";
    public static String INSTALL_CONVERSION_DATA_KEY = "INSTALL_CONVERSION_DATA";
    public static String IS_HOLD_HOST_KEY = "IS_HOLD_HOST";
    public static String PARTIAL_AMOUNT_KEY = "PARTIAL_AMOUNT";
    public static String USER_INFO_KEY = "USER_INFO";
    public static String USER_STATUS_KEY = "USER_STATUS";
    public static String RATED_STATUS_KEY = "RATED_STATUS";

    public static String ORDER_KEY = "ORDER";
    public static String IS_WHITE_USER_KEY = "IS_WHITE_USER";
    /**
     * This same entry is also reached through CONFIG_FLAG_ONE_KEY below, so a write through either
     * name changes both.
     */
    public static String SHOW_COMMENT_KEY = "SHOW_COMMENT";
    public static String CONTACT_KEY = "CONTACT";
    public static String ID_CARD_KEY = "ID_CARD";
    public static String BANK_CARD_KEY = "BANK_CARD";
    public static String PERSON_INFO_KEY = "PERSON_INFO";
    public static String LIVING_BODY_KEY = "LIVING_BODY";
    public static String ELECTRONIC_SIGNATURE_KEY = "ELECTRONIC_SIGNATURE";
    public static String REAL_NAME_KEY = "REAL_NAME";
    public static String BUSINESSINFO_KEY = "BUSINESSINFO";
    public static String BUSINESSPHOTO_KEY = "BUSINESSPHOTO";

    public static String CONTACT_EDIT_KEY = "CONTACT_EDIT";
    public static String ID_CARD_EDIT_KEY = "ID_CARD_EDIT";
    public static String BANK_CARD_EDIT_KEY = "BANK_CARD_EDIT";
    public static String PERSON_INFO_EDIT_KEY = "PERSON_INFO_EDIT";
    public static String LIVING_BODY_EDIT_KEY = "LIVING_BODY_EDIT";
    public static String FIRST_IN_KEY = "FIRST_IN";
    public static String ELECTRONIC_SIGNATURE_EDIT_KEY = "ELECTRONIC_SIGNATURE_EDIT";
    public static String IS_TUTORIAL_KEY = "IS_TUTORIAL";
    public static String REAL_NAME_EDIT_KEY = "REAL_NAME_EDIT";
    public static String IS_VERIFY_KEY = "IS_VERIFY";
    public static String BUSINESSINFO_EDIT_KEY = "BUSINESSINFO_EDIT";
    public static String IS_READ_POLICY_KEY = "IS_READ_POLICY";
    public static String BUSINESSPHOTO_EDIT_KEY = "BUSINESSPHOTO_EDIT";
    public static String IS_READ_TERMS_KEY = "IS_READ_TERMS";
    public static String UID_KEY = "UID";
    public static String IS_READ_TIPS_KEY = "IS_READ_TIPS";


    public static String TICKET_KEY = "TICKET";
    /** The rating gate (isConfigFlagOne): user/status's show_comment, saved under SHOW_COMMENT_KEY. */
    public static String CONFIG_FLAG_ONE_KEY = SHOW_COMMENT_KEY;
    public static String CONFIG_FLAG_TWO_KEY = "CONFIG_FLAG_TWO";
    public static String CHECK_RESULT_KEY = "CHECK_RESULT";
    public static String IS_PRIVACY_SWITCH_KEY = "IS_PRIVACY_SWITCH";
    public static String REPAY_INDEX_NAME_KEY = "REPAY_INDEX_NAME";
    public static String IS_BPR_SWITCH_KEY = "IS_BPR_SWITCH";
    public static String REPAY_RATE_KEY = "REPAY_RATE";
    public static String USER_CONTRACT_SWITCH_KEY = "USER_CONTRACT_SWITCH";
    public static String MOBILE_KEY = "MOBILE";
    public static String EMERGENCY_SWITCH_KEY = "EMERGENCY_SWITCH";
    public static String TKB_CONFIGS_KEY = "TKB_CONFIGS";
    public static String EMERGENCY_EDIT_SWITCH_KEY = "EMERGENCY_EDIT_SWITCH";
    public static String RISK_TIPS_KEY = "RISK_TIPS";
    public static String LOAN_TRIAL_SWITCH_KEY = "LOAN_TRIAL_SWITCH";
    public static String PROVINCE_KEY = "PROVINCE";
    public static String TYPE_LOAN_KEY = "TYPE_LOAN";
    public static String PROVIDER_KEY = "PROVIDER";
    /**
     * Read as a boolean by AppUiUtils.showServiceFloatingView. The floating service button is
     * attached only when this entry is true.
     */
    public static String ONLINE_CUSTOMER_SWITCH_KEY = "ONLINE_CUSTOMER_SWITCH";
    public static String CITY_NAME_KEY = "CITY_NAME";
    public static String CALC_SHOW_PLAN_KEY = "CALC_SHOW_PLAN";
    public static String STREET_KEY = "STREET";
    /**
     * Unlike most keys here, this value and the IS_NEW_REG_PAGE_KEY value are camelCase. Lookups
     * match the exact string, so their case must not be changed.
     */
    public static String CLIENT_ENV_LIMIT_SWITCH_KEY = "clientEnvLimitSwitch";
    public static String ADDRESS_KEY = "ADDRESS";
    public static String IS_COMPANY_NAME_KEY = "IS_COMPANY_NAME";
    public static String LON_KEY = "LON";
    public static String IS_COMPANY_PHONE_KEY = "IS_COMPANY_PHONE";
    public static String LAT_KEY = "LAT";
    public static String IS_MOM_MAIDEN_NAME_KEY = "IS_MOM_MAIDEN_NAME";
    public static String IKI_KEY = "IKI";
    public static String HOST_CNF_KEY = "HOST_CNF";
    public static String IS_NEW_REG_PAGE_KEY = "isNewRegPage";
    public static String POP_PRIVY_AUTH_KEY = "POP_PRIVY_AUTH";
    public static String PRIVY_AUTH_TIP_LINK_KEY = "PRIVY_AUTH_TIP_LINK";
    public static String CONFIRM_TIPS_SWITCH_KEY = "CONFIRM_TIPS_SWITCH";

    public static String APP_BANK_NAME_SWITCH_KEY = "APP_BANK_NAME_SWITCH";

    public static String MESSAGE_TIPS_LINK_KEY = "MESSAGE_TIPS_LINK";

    public static String CARD_HISTORY_SWITCH_KEY = "CARD_HISTORY_SWITCH";

    /**
     * Deserializes the stored string and casts the result. When the stored string is empty, it
     * returns a new HomeRiskTipInfo built with "200" instead, without writing it back.
     */
    public static HomeRiskTipInfo getRiskTipInfo() {
        String data = AppPreferences.getInstance().getString(CacheKeys.RISK_TIPS_KEY);
        if (!data.isEmpty()) {
            // The cast expects data written by saveRiskTipInfo. Any other serialized type under
            // this key throws ClassCastException here.
            return (HomeRiskTipInfo) SerializeUtils.deserialize(data);
        } else {
            return new HomeRiskTipInfo("200");
        }
    }

    public static String getIki() {
        // Yields the empty string when no IKI has been saved yet.
        return AppPreferences.getInstance().getStringOrDefault(CacheKeys.IKI_KEY, "");
    }

    public static void saveRiskTipInfo(HomeRiskTipInfo riskTipInfo) {
        // A null argument is ignored, leaving any previously saved tip in place.
        if (riskTipInfo != null) {
            AppPreferences.getInstance().putString(CacheKeys.RISK_TIPS_KEY, SerializeUtils.serialize(riskTipInfo));
        }
    }

    public static void saveIki(String iki) {

        // Null and empty values are skipped, so passing an empty string cannot clear an IKI saved
        // earlier.
        if (iki != null && !iki.isEmpty()) {
            AppPreferences.getInstance().putString(CacheKeys.IKI_KEY, iki);
        }
    }
}
