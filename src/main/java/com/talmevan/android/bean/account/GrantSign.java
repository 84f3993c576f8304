/*
 * Builds the verify/grantvidasign request from an OTP code and an order number at security level
 * 1. DeferGrantSign's request sends the same two keys to a different action.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class GrantSign  implements Serializable {

    /** 短信验证码校验，用于签名 */
    public static final class GrantSignRequest extends ApiRequest {

        public GrantSignRequest(String otpCode, String orderNo) {
            super("verify", "grantvidasign", GrantSign.class);
            addParam("otp_code", otpCode);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
