/*
 * Holds the parameter key names for the user/savebusinessinfo request. It builds that request from
 * a map filled by the caller, at security level 1.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.Map;

public class BusinessInfoUpload implements Serializable {

    public static final String KEY_COMPANY_TYPE = "company_type";

    public static final String KEY_COMPANY_NAME = "company_name";

    public static final String KEY_COMPANY_PHONE = "company_phone";

    public static final String KEY_DAY_INCOME = "day_income";

    /**
     * The value is "yeas_type", not "years_type", matching the field name in BusinessInfo.
     */
    public static final String KEY_YEARS_TYPE = "yeas_type";

    public static final String KEY_COMPANY_OWNER = "company_owner";

    public static final String KEY_COMPANY_ADDRESS = "company_address";

    /**
     * User/savebusinessinfo
     *   保存商家信息
     */
    public static final class SaveBusinessInfoRequest extends ApiRequest {

        /**
         * The raw map is added as a whole, so which keys go out, including any beyond these
         * constants, depends only on what the caller put in it.
         */
        public SaveBusinessInfoRequest(Map collector) {
            super("user", "savebusinessinfo", BusinessInfoUpload.class);
            addParams(collector);
            setSecurityLevel(1);
        }
    }
}
