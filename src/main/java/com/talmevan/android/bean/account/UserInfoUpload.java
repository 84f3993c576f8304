/*
 * Defines the request keys for saving personal info and the request that sends them to
 * "user"/"savePersonalInfo". Top-level answers arrive as one flat map that is merged straight into
 * the parameters. Work, area, location and funds answers arrive as separate maps, each nested
 * under a single key. The KEY_SUB_ prefix mostly marks keys that belong inside those nested maps,
 * but KEY_SUB_FUNDS is itself a top-level key and KEY_DETAIL_ADDRESS belongs inside area, so the
 * prefix is not a reliable guide.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.Map;

public class UserInfoUpload implements Serializable {

    /**
     * Most key strings match the SerializedName keys in UserInfo, so a value read there can be
     * sent back under the same name; birthplace and save_type have no counterpart in UserInfo.
     */
    public static final String KEY_SEX = "sex";
    public static final String KEY_BIRTHPLACE = "birthplace";
    public static final String KEY_MARITAL_STATUS = "marital_status";
    public static final String KEY_SAVE_TYPE = "save_type";
    public static final String KEY_USER_TYPE = "user_type";
    public static final String KEY_EDUCATION = "education";
    public static final String KEY_RELIGION = "religion";
    public static final String KEY_WORK_INFO = "work_info";
    public static final String KEY_MONTH_INCOME = "month_income";
    public static final String KEY_AREA = "area";
    public static final String KEY_LOAN_PURPOSE = "loan_purpose";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_SUB_PROVINCE = "province";
    public static final String KEY_SUB_CITY = "city";
    public static final String KEY_SUB_DISTRICT = "district";
    public static final String KEY_SUB_VILLAGE = "village";
    public static final String KEY_DETAIL_ADDRESS = "detail_address";
    public static final String KEY_SUB_COMPANY_PHONE = "company_phone";
    public static final String KEY_SUB_COMPANY_ADDRESS = "company_address";
    public static final String KEY_SUB_COMPANY = "company";
    public static final String KEY_SUB_WORK_TYPE = "work_type";
    public static final String KEY_SUB_ADDRESS = "address";
    public static final String KEY_SUB_LATITUDE = "latitude";
    public static final String KEY_SUB_LONGITUDE = "longitude";
    public static final String KEY_SUB_LOCATION_TYPE = "location_type";

    public static final String KEY_SUB_FUNDS = "funds";
    public static final String KEY_SUB_FUNDS_DESC = "desc";

    public static final String KEY_HAS_HOUSE = "has_house";

    public static final String KEY_WORK_NATURE = "work_nature";

    public static final String KEY_WORK_EXPERIENCE= "work_experience";

    public static final String KEY_EMAIL= "email";

    public static final String KEY_MOM_MAIDEN_NAME= "mom_maiden_name";

    public static final String KEY_SUB_FUNDS_SOURCE = "source";

    public static final class UserInfoUploadRequest extends ApiRequest {
        /**
         * The maps are raw types and nothing here checks their contents, so keys and value types
         * are up to the caller.
         */
        public UserInfoUploadRequest(String save_type, Map infoParams,
                                     Map workInfoParams,
                                     Map areaParams,
                                     Map locationParams,
                                     Map fundsParams) {
            super("user", "savePersonalInfo", UserInfoUpload.class);
            // The flat map is added first; a key in infoParams that equals work_info, area,
            // location or funds is added before the nested map with that same name.
            addParams(infoParams);
            addParam(KEY_WORK_INFO, workInfoParams);
            addParam(KEY_AREA, areaParams);
            addParam(KEY_LOCATION, locationParams);
            addParam(KEY_SUB_FUNDS, fundsParams);
            // save_type must not be null, because isEmpty() on null throws NullPointerException
            // before the request is complete. An empty string leaves the key out, and any
            // non-empty value is sent as save_type.
            if (!save_type.isEmpty()) {
                addParam(KEY_SAVE_TYPE, save_type);
            }

            setSecurityLevel(1);
        }
    }

}
