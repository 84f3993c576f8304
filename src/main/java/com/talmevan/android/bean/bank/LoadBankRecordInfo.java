/*
 * Requests the user's saved cards and parses the cards_list array into BankRecordInfo entries.
 */
package com.talmevan.android.bean.bank;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class LoadBankRecordInfo implements Serializable {

    /**
     * Starts as an empty list, so getRecordList returns a non-null list when the key is absent;
     * the getter hands back this same list.
     */
    @SerializedName("cards_list")
    private ArrayList<BankRecordInfo> recordList = new ArrayList<>();

    public static final class LoadBankRecordRequest extends ApiRequest {
        public LoadBankRecordRequest() {
            super("user", "getcards", LoadBankRecordInfo.class);
            setSecurityLevel(1);
        }
    }

    public ArrayList<BankRecordInfo> getRecordList() {
        return this.recordList;
    }
}
