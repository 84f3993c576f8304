package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 绑卡修改原因
 */
public class BankCardReason implements Serializable {

    /**
     * Starts empty, so a missing key gives an empty list. An explicit JSON null still replaces it.
     */
    @SerializedName("reasons")
    private ArrayList<BankReasonInfo> reasons = new ArrayList<>();

    /**
     * Returns the held list itself.
     */
    public ArrayList<BankReasonInfo> getReasons() {
        return reasons;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing BankCardReason.
     */
    public static final class BankReasonInfo implements Serializable {
        @SerializedName("index")
        private int index;

        @SerializedName("reason")
        private String reason;

        public int getIndex() {
            return index;
        }

        public String getReason() {
            return reason;
        }
    }

    public static class BankCardReasonRequest extends ApiRequest {
        /**
         * Takes no parameters.
         */
        public BankCardReasonRequest() {
            super("bank", "bankcardreason", BankCardReason.class);
            setSecurityLevel(1);
        }
    }
}
