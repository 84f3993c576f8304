/*
 * Asks passport/reloanconfirm to confirm a repeat loan for the stored user and a product term, and
 * reads back a phone number and a reloan flag.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

/**
 * 提交申请结果
 */
public class LoanSubmitReLoan implements Serializable {

    @SerializedName("phone_num")
    private String phoneNum;

    /**
     * Preset to 10, so a reply without is_reloan leaves 10 rather than the 0 an int would
     * otherwise hold.
     */
    @SerializedName("is_reloan")
    private int isReloan = 10;

    public String getPhoneNum() {
        return phoneNum;
    }

    public int isReloan() {
        return isReloan;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setReloan(int reloan) {
        isReloan = reloan;
    }

    public static final class ReloanConfirmRequest extends ApiRequest {
        public ReloanConfirmRequest(String productIdTerm) {
            super("passport", "reloanconfirm", LoanSubmitReLoan.class);
            // The uid is taken from UserStore when the request is built.
            addParam("uid", UserStore.getInstance().getUid());
            addParam("product_id_term", productIdTerm);
            setSecurityLevel(1);
        }
    }
}
