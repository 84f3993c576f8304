package com.talmevan.android.bean.bank;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bank of the bank list. A blank BankInfo made with the no-argument constructor has every
 * field null.
 */
public class BankInfo implements Serializable {

    @SerializedName("bank_name")
    private String name;

    @SerializedName("bank_code")
    private String code;

    @SerializedName("bank_logo")
    private String url;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The logo address.
     */
    public String getUrl() {
        return url;
    }
}
