/*
 * Holds one bank account record. Its Gson keys (bank_name, bank_card_mask, is_default and so on)
 * differ from the Java field names. The record also carries an is_checked flag that the isChecked
 * pair reads and writes. Getters expose every field, and is_checked is the only one that can
 * change after construction.
 */
package com.talmevan.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankRecordInfo implements Serializable {
    @SerializedName("bank_name") private String bankName;
    @SerializedName("bank_code") private String bankCode  ;
    @SerializedName("bank_card")private String bankCard  ;
    @SerializedName("bank_card_mask")private String bankCardMask  = "";
    @SerializedName("date_time")private String dateTime = "";
    @SerializedName("is_default")private boolean is_default ;
    private boolean is_checked = false;

    public boolean IsDefault() {
        return is_default;
    }

    /**
     * Fills only the name, code and card. When a record is built this way, the mask and date time
     * stay "" and is_default stays false.
     */
    public BankRecordInfo(String name, String code, String card) {
        this.bankName = name;
        this.bankCode = code;
        this.bankCard = card;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankCardMask() {
        return bankCardMask;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public boolean isChecked(){return is_checked;}

    /**
     * Writes is_checked. It shares the getter's name, so passing a boolean writes the flag and
     * calling with no argument reads it.
     */
    public void isChecked(boolean is_checked) {
        this.is_checked = is_checked;
    }
}
