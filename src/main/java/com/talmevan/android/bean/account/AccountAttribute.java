/*
 * Holds the passport/getaccountattribute response: an m_id, the isInOjk flag, an isReal number and
 * a system string. Its request sends the mobile number, plus the coordinate and af maps as
 * parameters, at security level 2.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.Map;

public class AccountAttribute implements Serializable  {
    public int m_id;
    // 是否在OJK名单中
    public boolean isInOjk;
    public int isReal;
    // 系统标识
    public String system;


    /**
     * Prints system, isInOjk and m_id; isReal is left out of the text.
     */
    @Override
    public String toString() {
        return "AccountAttribute{" +
                "system='" + system + '\'' +
                ", isInOjk=" + isInOjk +
                ", m_id=" + m_id +
                '}';
    }

    /**
     * Passport/getaccountattribute
     *   获取账户属性
     */
    public static final class AccountAttributeRequest extends ApiRequest<AccountAttribute> {

        public AccountAttributeRequest(String mobile, Map<String, Object> coordinate, Map<String, Object> af) {
            // Unlike the other requests in this code, this one passes a fourth constructor
            // argument, true.
            super("passport", "getaccountattribute", AccountAttribute.class, true);
            addParam("mobile", mobile);
            addParam("coordinate", coordinate);
            addParam("af", af);
            setSecurityLevel(2);
        }
    }

}
