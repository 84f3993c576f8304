/*
 * Holds the sub string from the ipification/authentication reply. Its request sends the mobile
 * number and a code at security level 2.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class IPCode  implements Serializable {


    // 响应结果
    public String sub;


    /**
     * Ipification/authentication
     *   IP认证
     */
    public static final class IpAuthenticationRequest extends ApiRequest<IPCode> {

        public IpAuthenticationRequest(String mobile, String code) {
            super("ipification", "authentication", IPCode.class);
            addParam("mobile", mobile);
            // The code is passed as given; nothing in this constructor checks its format or
            // emptiness.
            addParam("code", code);
            setSecurityLevel(2);
        }
    }
}
