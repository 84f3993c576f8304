/*
 * Reads the 'isrepaycodevaild' reply into three fields whose JSON keys differ from their names:
 * rep_type fills repayType, pay_type fills repayTypeDetail, and type fills type.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public final class CheckCodeValid implements Serializable {
    @SerializedName("rep_type")
    private int repayType;
    /**
     * Unlike rep_type, pay_type is held as a String and stays null if absent, while the two ints
     * read 0.
     */
    @SerializedName("pay_type")
    private String repayTypeDetail;
    @SerializedName("type")
    private int type;

    public final int getRepayType() {
        return repayType;
    }

    public final String getRepayTypeDetail() {
        return repayTypeDetail;
    }

    public final int getType() {
        return type;
    }

    public final void setRepayType(int value) {
        repayType = value;
    }

    public final void setRepayTypeDetail(String value) {
        repayTypeDetail = value;
    }

    public final void setType(int value) {
        type = value;
    }

    public static final class CheckCodeValidRequest extends ApiRequest {
        /**
         * Both arguments are sent on every call, as request_type and order_no; nothing here checks
         * them.
         */
        public CheckCodeValidRequest(int requestType, String orderNo) {
            super("repay", "isrepaycodevaild", CheckCodeValid.class);
            addParam("request_type", requestType);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
