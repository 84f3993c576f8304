/*
 * Builds the verify/getotp request, which sends the mobile number and an otp_verify_type integer
 * at security level 1; CommonVCode has no fields.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class CommonVCode implements Serializable {

    /**
     * Verify/getotp
     *   获取短信验证码
     */
    public static final class OtpRequest extends ApiRequest {

        public OtpRequest(String phone, int verifyType) {
            super("verify", "getotp", CommonVCode.class);
            addParam("mobile", phone);
            // verifyType is passed through without any range check here.
            addParam("otp_verify_type", verifyType);
            setSecurityLevel(1);
        }
    }
}
