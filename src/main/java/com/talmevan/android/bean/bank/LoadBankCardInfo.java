/*
 * Loads the bank card details on file for the user, sending no request parameters, and maps seven
 * response keys into fields that start as empty strings or zero. The getters and setters are
 * plain, so a caller can edit the loaded values in place after the response arrives.
 */
package com.talmevan.android.bean.bank;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LoadBankCardInfo implements Serializable {

    /**
     * Every field has a non-null default, so a key missing from the response leaves an empty
     * string or 0 rather than null when Gson fills the object through its no-arg construction.
     */
    @SerializedName("bank_card")
    private String bankCardNo = "";

    @SerializedName("bank_code")
    private String bankCode = "";

    /**
     * An int count read from bank_confirm_num; 0 when the key is absent.
     */
    @SerializedName("bank_confirm_num")
    private int bankConfirmNum = 0;

    @SerializedName("bank_name")
    private String bankName = "";

    @SerializedName("scene")
    private int scene = 0;

    @SerializedName("user_idcard")
    private String userIdcard = "";

    /**
     * The JSON key is name, while the field is userName.
     */
    @SerializedName("name")
    private String userName = "";

    public static final class LoadBankCardRequest extends ApiRequest {
        public LoadBankCardRequest() {
            super("bank", "getbankcardinfo", LoadBankCardInfo.class);
            setSecurityLevel(1);
        }
    }

    public String getBankCardNo() {
        return this.bankCardNo;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public int getBankConfirmNum() {
        return this.bankConfirmNum;
    }

    public String getBankName() {
        return this.bankName;
    }

    public int getScene() {
        return this.scene;
    }

    public String getUserIdcard() {
        return this.userIdcard;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankConfirmNum(int bankConfirmNum) {
        this.bankConfirmNum = bankConfirmNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
