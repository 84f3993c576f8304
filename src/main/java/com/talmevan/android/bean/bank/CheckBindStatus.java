package com.talmevan.android.bean.bank;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class CheckBindStatus implements Serializable {

    /**
     * 2 is a finished bind and 3 a failed one; any other value is still pending.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg = "";

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public static class CheckBindStatusRequest extends ApiRequest {
        public CheckBindStatusRequest(String orderNo) {
            super("bank", "checkbindstatus", CheckBindStatus.class);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
