/*
 * Holds the uid, ticket, repayIndexName and repayRate returned by password login. Its request
 * sends the mobile number and password, together with AccountGuard's root and emulator checks and
 * the af_id from DeviceInfo, at security level 2.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

import device.DeviceInfo;

public class AccountLogin implements Serializable {

    // 用户ID
    public long uid;
    // 票据
    public String ticket;
    public String repayIndexName;

   public String repayRate;

    /**
     * Passport/loginbyaccount
     *   密码登录
     */
    public static final class LoginByAccountRequest extends ApiRequest<AccountLogin> {

        public LoginByAccountRequest(String phone, String password) {
            super("passport", "loginbyaccount", AccountLogin.class);
            addParam("mobile", phone);
            addParam("password", password);
            // AccountGuard is queried here in the constructor, so the flags reflect the device's
            // state when the request object is created.
            addParam("is_root", AccountGuard.isRoot());
            addParam("is_emulator", AccountGuard.isEmulator());
            addParam("af_id", DeviceInfo.getAppsFlyerUid());
            setSecurityLevel(2);
        }
    }

}
