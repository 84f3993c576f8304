/*
 * Reads the repay 'getsupportrepayinfo' reply: a repay amount, flags for whether bank and store
 * repayment are offered, and a list of MethodItem options for each. TYPE_BANK and TYPE_STORE
 * number those two channels, but nothing in this class uses them. The request always sends
 * bank_show_type 2 and adds repay_amount only when one is given.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoadTransferMethod implements Serializable {
    public static final int TYPE_BANK = 1;
    public static final int TYPE_STORE = 2;
    @SerializedName("amount")
    private String amount = "";
    /**
     * Both flags read false when absent, separately from whether the matching list has entries.
     */
    @SerializedName("repay_bank_is")
    private boolean supportBank;
    @SerializedName("repay_store_is")
    private boolean supportStore;
    /**
     * The lists start empty, so a missing key leaves an empty list; a setter or an explicit JSON
     * null can make them null.
     */
    @SerializedName("repay_bank_list")
    private List<MethodItem> bankList = new ArrayList<>();
    @SerializedName("repay_store_list")
    private List<MethodItem> storeList = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    public List<MethodItem> getBankList() {
        return bankList;
    }

    public List<MethodItem> getStoreList() {
        return storeList;
    }

    public boolean getSupportBank() {
        return supportBank;
    }

    public boolean getSupportStore() {
        return supportStore;
    }

    public void setAmount(String value) {
        amount = value;
    }

    public void setBankList(List<MethodItem> list) {
        bankList = list;
    }

    public void setStoreList(List<MethodItem> list) {
        storeList = list;
    }

    public void setSupportBank(boolean value) {
        supportBank = value;
    }

    public void setSupportStore(boolean value) {
        supportStore = value;
    }

    public static class LoadTransferMethodRequest extends ApiRequest {
        public LoadTransferMethodRequest(String orderNo, String amount) {
            super("repay", "getsupportrepayinfo", LoadTransferMethod.class);
            addParam("bank_show_type", 2);
            addParam("order_no", orderNo);
            // The null check comes first, so isEmpty() is never called on null; both null and ""
            // omit repay_amount.
            if ((amount != null) && (!amount.isEmpty())) {
                addParam("repay_amount", amount);
            }
            setSecurityLevel(1);
        }
    }

    /**
     * A static nested class, so Gson can build it without an outer LoadTransferMethod instance.
     */
    public static class MethodItem implements Serializable {
        @SerializedName("title")
        private String title = "";
        /**
         * The JSON key name fills code; there is no field called name.
         */
        @SerializedName("name")
        private String code = "";
        @SerializedName("image")
        private String imageUrl = "";
        /**
         * is_in_main is kept as a String, so callers compare text rather than a boolean.
         */
        @SerializedName("is_in_main")
        private String isInMain = "";

        public String getCode() {
            return code;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsInMain() {
            return isInMain;
        }

        public String getTitle() {
            return title;
        }

        public void setCode(String value) {
            code = value;
        }

        public void setImageUrl(String value) {
            imageUrl = value;
        }

        public void setIsInMain(String value) {
            isInMain = value;
        }

        public void setTitle(String value) {
            title = value;
        }
    }
}
