/*
 * Has no fields of its own; the nested request sends a device token to "user"/"pushregister". It
 * sets security level 2, while every other request in this document sets level 1.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class PushRegisterInfo implements Serializable {
    public static final class PushRegisterRequest extends ApiRequest {
        public PushRegisterRequest(final String tokenId) {
            super("user", "pushregister", PushRegisterInfo.class);
            addParam("device_token", tokenId);
            setSecurityLevel(2);
        }
    }


}
