/*
 * Sends the given ID card number to the bank userconfirm call at security level 1; the response
 * class declares no fields.
 */
package com.talmevan.android.bean.bank;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class ConfirmBankCardInfo implements Serializable {

    public static final class ConfirmBankCardRequest extends ApiRequest {
        public ConfirmBankCardRequest(String idcard) {
            super("bank", "userconfirm", ConfirmBankCardInfo.class);
            addParam("idcard", idcard);
            setSecurityLevel(1);
        }
    }
}
