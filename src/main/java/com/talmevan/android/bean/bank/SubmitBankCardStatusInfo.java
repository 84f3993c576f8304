/*
 * Tells the server which bank card the user chooses to use by sending its number, and reads back
 * the card and bank code the server reports.
 */
package com.talmevan.android.bean.bank;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class SubmitBankCardStatusInfo implements Serializable {

    /**
     * Empty-string defaults keep both getters from returning null when the response omits a key.
     */
    @SerializedName("bank_card")
    private String bankCard = "";

    @SerializedName("bank_code")
    private String bankCode = "";

    public static class SubmitBankCardStatusRequest extends ApiRequest {
        public SubmitBankCardStatusRequest(String bankCard) {
            super("bank", "confirmusebankcard", SubmitBankCardStatusInfo.class);
            addParam("bank_card", bankCard);
            setSecurityLevel(1);
        }
    }

    public String getBankCard() {
        return this.bankCard;
    }

    public String getBankCode() {
        return this.bankCode;
    }
}
