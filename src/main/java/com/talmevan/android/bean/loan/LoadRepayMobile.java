package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LoadRepayMobile implements Serializable {

    /**
     * Starts as "", so a reply without the key leaves "", not null.
     */
    @SerializedName("repaymentMobile")
    private String repaymentMobile = "";

    public String getRepaymentMobile() {
        return repaymentMobile;
    }

    public static class LoadRepayMobileRequest extends ApiRequest {
        /**
         * A false value sends nothing, rather than is_confirm 0.
         */
        public LoadRepayMobileRequest(boolean isConfirm) {
            super("repay", "getrepaymobile", LoadRepayMobile.class);
            if (isConfirm) {
                addParam("is_confirm", 1);
            }
            setSecurityLevel(1);
        }
    }
}
