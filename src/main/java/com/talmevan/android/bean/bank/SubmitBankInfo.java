/*
 * Saves a bank card the user entered; name, bank code, card number and product term are sent on
 * every call.
 */
package com.talmevan.android.bean.bank;

import android.text.TextUtils;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class SubmitBankInfo implements Serializable {

    public static class SubmitBankRequest extends ApiRequest {
        public SubmitBankRequest(String productIdTerm, String userName, String bankCode, String bankNo, String isRefill, int resonIndex) {
            super("bank", "savebankcardinfo", SubmitBankInfo.class);
            addParam("bank_user_name", userName);
            addParam("bank_code", bankCode);
            addParam("bank_card", bankNo);
            addParam("product_id_term", productIdTerm);
            // -1 means no reason index, so fixCardIndex is left out; any other value, including 0,
            // is sent.
            if (resonIndex != -1) {
                addParam("fixCardIndex", resonIndex);
            }
            // TextUtils.isEmpty is true for both null and an empty string, so is_refill is sent
            // only when it holds text.
            if (!TextUtils.isEmpty(isRefill)) {
                addParam("is_refill", isRefill);
            }
            setSecurityLevel(1);
        }
    }
}
