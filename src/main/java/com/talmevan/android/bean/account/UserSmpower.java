/*
 * Sends an integer type and status pair to "user"/"saveuserempower"; the response class holds no
 * fields. Unlike the other request classes in this document, the nested class is not final, so it
 * can be subclassed.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UserSmpower implements Serializable {


    public static class UserSmpowerRequest extends ApiRequest<UserSmpower> {
        public UserSmpowerRequest(int type, int status) {
            super("user", "saveuserempower", UserSmpower.class);
            addParam("type", type);
            addParam("status", status);
            setSecurityLevel(1);
        }
    }

}
