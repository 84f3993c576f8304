/*
 * Holds the passport/accountstatus reply for one mobile number, read through Gson keys such as
 * pageIndex, passwordSet and is_white_user. Its request sends only the mobile number, at security
 * level 2.
 */
package com.talmevan.android.bean.account;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class AccountStatus implements Serializable {

    // M页面标识
    @SerializedName("pageIndex")
    private int index;

    //是否显示登录页面的验证码按钮
    @SerializedName("showVerifyCodeButton")
    private String isShowVerifyCodeButton;

    //是否已设置密码
    @SerializedName("passwordSet")
    private Boolean isPasswordSet;
    //是否是白名单用户
    @SerializedName("is_white_user")
    private int isWhiteUser;


    public int getIndex() {
        return index;
    }

    public int getIsWhiteUser(){
        return isWhiteUser;
    }

    /**
     * True only when the raw string equals "100"; null or any other value gives false.
     */
    public boolean isShowVerifyCodeButton() {
        return "100".equals(isShowVerifyCodeButton);
    }

    /**
     * Returns the boxed Boolean, so it is null when the reply lacks passwordSet, and unboxing it
     * in a condition then throws NullPointerException.
     */
    public Boolean istPasswordSet() {
        return isPasswordSet;
    }



    /**
     * Passport/accountstatus
     *   获取手机号对应状态M页面
     */
    public static final class AccountStatusRequest extends ApiRequest<AccountStatus> {

        public AccountStatusRequest(String phone) {
            super("passport", "accountstatus", AccountStatus.class);
            addParam("mobile", phone);
            setSecurityLevel(2);
        }
    }
}
