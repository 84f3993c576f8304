/*
 * Fetches the bank list in two groups, hot_list and common_list, each a list of BankInfo that
 * starts empty.
 */
package com.talmevan.android.bean.bank;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class LoadBankList implements Serializable {

    @SerializedName("hot_list")
    private ArrayList<BankInfo> hotList = new ArrayList<>();

    @SerializedName("common_list")
    private ArrayList<BankInfo> commonList = new ArrayList<>();

    public static class LoadBankListRequest extends ApiRequest {
        public LoadBankListRequest() {
            super("bank", "banklist", LoadBankList.class);
            setSecurityLevel(1);
        }
    }

    /**
     * Returns the bean's own list, not a copy, so any change a caller makes shows up in this
     * object.
     */
    public ArrayList<BankInfo> getCommonList() {
        return this.commonList;
    }

    public ArrayList<BankInfo> getHotList() {
        return this.hotList;
    }
}
