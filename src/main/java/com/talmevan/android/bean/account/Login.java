/*
 * Holds the uid, ticket, repayIndexName and repayRate returned by passport/login. LoginRequest
 * logs in with a mobile number and verification code. It also sends AccountGuard's root and
 * emulator flags and the af_id from DeviceInfo, at security level 2.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

import device.DeviceInfo;

public class Login implements Serializable {

    // 用户ID
    public long uid;
    // 票据
    public String ticket;
    public String repayIndexName;

    public String repayRate;

    /**
     * Passport/login
     *   验证码登录
     */
    public static final class LoginRequest extends ApiRequest<Login> {

        public LoginRequest(String phone, String vcode) {
            super("passport", "login", Login.class);
            addParam("mobile", phone);
            addParam("verification", vcode);
            addParam("is_root", AccountGuard.isRoot());
            addParam("is_emulator", AccountGuard.isEmulator());
            addParam("af_id", DeviceInfo.getAppsFlyerUid());
            setSecurityLevel(2);
        }
    }
}
