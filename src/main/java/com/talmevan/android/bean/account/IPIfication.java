/*
 * Holds the sub string from the ipification/coverage reply. Its request sends one mobile number at
 * security level 2.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class IPIfication implements Serializable {

    // 响应结果
    public String sub;


    /**
     * Ipification/coverage
     *   IP认证覆盖检查
     */
    public static final class IpCoverageRequest extends ApiRequest<IPIfication> {

        public IpCoverageRequest(String mobile) {
            super("ipification", "coverage", IPIfication.class);
            addParam("mobile", mobile);
            setSecurityLevel(2);
        }
    }
}
