/*
 * Builds the verify/grantvidarolloversign request, which sends an OTP code and an order number at
 * security level 1. It takes the same parameters as GrantSignRequest and differs only in the
 * action name.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class DeferGrantSign  implements Serializable {

    /** 短信验证码校验，用于展期签名 */
    public static final class GrantRolloverSignRequest extends ApiRequest {

        public GrantRolloverSignRequest(String otpCode, String orderNo) {
            super("verify", "grantvidarolloversign", DeferGrantSign.class);
            addParam("otp_code", otpCode);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
