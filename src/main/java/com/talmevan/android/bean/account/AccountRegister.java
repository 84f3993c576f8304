/*
 * Holds the uid, ticket, repayIndexName and repayRate returned by passport/register.
 * RegisterRequest has two constructors that send mobile, page_index, password, the root and
 * emulator flags and af_id, in that order, at security level 2. Only the first constructor also
 * adds the verification code.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

import device.DeviceInfo;

public class AccountRegister implements Serializable {

    // 用户ID
    public long uid;
    // 票据
    public String ticket;
    public String repayIndexName;
    public String repayRate;

    /**
     * Passport/register
     *   注册
     */
    public static class RegisterRequest extends ApiRequest<AccountRegister> {

        /**
         * For callers that have a verification code, which is sent as "verification" between
         * page_index and password.
         */
        public RegisterRequest(String phone, int pageIndex, String vcode, String password) {
            super("passport", "register", AccountRegister.class);
            addParam("mobile", phone);
            addParam("page_index", pageIndex);
            addParam("verification", vcode);
            addParam("password", password);
            addParam("is_root", AccountGuard.isRoot());
            addParam("is_emulator", AccountGuard.isEmulator());

            addParam("af_id", DeviceInfo.getAppsFlyerUid());
            setSecurityLevel(2);
        }


        /**
         * Omits the verification parameter entirely rather than sending an empty one.
         */
        public RegisterRequest(String phone, int pageIndex, String password) {
            super("passport", "register", AccountRegister.class);
            addParam("mobile", phone);
            addParam("page_index", pageIndex);
            addParam("password", password);
            addParam("is_root", AccountGuard.isRoot());
            addParam("is_emulator", AccountGuard.isEmulator());
            addParam("af_id", DeviceInfo.getAppsFlyerUid());
            setSecurityLevel(2);
        }
    }
}
