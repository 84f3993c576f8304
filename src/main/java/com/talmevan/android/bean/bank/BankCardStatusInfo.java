/*
 * Fetches which bank card the user is set to use, sending no parameters, and exposes the card and
 * bank code read from the bank_card and bank_code keys, both empty by default.
 */
package com.talmevan.android.bean.bank;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class BankCardStatusInfo implements Serializable {

    @SerializedName("bank_card")
    private String bankCard = "";

    @SerializedName("bank_code")
    private String bankCode = "";

    public static class GetUseBankCardRequest extends ApiRequest {
        public GetUseBankCardRequest() {
            super("bank", "getusebankcard", BankCardStatusInfo.class);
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
