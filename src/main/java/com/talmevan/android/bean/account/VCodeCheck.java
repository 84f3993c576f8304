/*
 * Builds the request that submits a mobile number and the code the user typed, with VCodeCheck as
 * its result type and security level 1 rather than the level 2 used when sending codes.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class VCodeCheck implements Serializable {

    public static final class CheckVCodeRequest extends ApiRequest<VCodeCheck> {
        public CheckVCodeRequest(String mobile, String code) {
            super("bank", "checksms", VCodeCheck.class);
            addParam("mobile", mobile);
            addParam("verification", code);
            setSecurityLevel(1);
        }
    }
}
