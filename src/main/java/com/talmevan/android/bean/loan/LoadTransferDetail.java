/*
 * Reads the repay 'detail' reply, mapping generic JSON keys onto differently named fields: title
 * goes to bankNo, account to transactionCode, desc_url to guideUrl and account_type to storeDesc.
 * The booleans wait_agree and is_again default to false. The nested request's two constructors
 * differ only in that the second also sends repaymentMobile.
 */
package com.talmevan.android.bean.loan;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LoadTransferDetail implements Serializable {
    @SerializedName("title")
    private String bankNo = "";
    @SerializedName("amount")
    private int amount;
    @SerializedName("account")
    private String transactionCode = "";
    @SerializedName("endtime")
    private String endtime = "";
    @SerializedName("desc_url")
    private String guideUrl = "";
    @SerializedName("account_type")
    private String storeDesc = "";
    /**
     * Both booleans have getters only, so they change only through JSON.
     */
    @SerializedName("wait_agree")
    private boolean isWaitAgree = false;
    @SerializedName("is_again")
    private boolean isAgain = false;

    public int getAmount() {
        return amount;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public boolean isAgain() {
        return isAgain;
    }

    public boolean isWaitAgree() {
        return isWaitAgree;
    }

    public void setAmount(int value) {
        amount = value;
    }

    public void setBankNo(String value) {
        bankNo = value;
    }

    public void setEndtime(String value) {
        endtime = value;
    }

    public void setGuideUrl(String value) {
        guideUrl = value;
    }

    public void setStoreDesc(String value) {
        storeDesc = value;
    }

    public void setTransactionCode(String value) {
        transactionCode = value;
    }

    public static class LoadTransferDetailRequest extends ApiRequest {
        /**
         * delay_term is fixed at 7. partial_amount is sent only when billType is 3, so amount is
         * ignored for any other bill type; billType 3 with amount "200" sends it, and billType 1
         * drops it.
         */
        public LoadTransferDetailRequest(String orderNo, int repayType, String payType, int requestType, int billType, String amount, String couponId, boolean isConfirm, String signIndex) {
            super("repay", "detail", LoadTransferDetail.class);
            addParam("rep_type", repayType);
            addParam("pay_type", payType);
            addParam("request_type", requestType);
            addParam("delay_term", 7);
            addParam("bill_type", billType);
            addParam("order_no", orderNo);
            if (billType == 3) {
                addParam("partial_amount", amount);
            }
            // TextUtils.isEmpty skips both null and empty coupon ids.
            if (!TextUtils.isEmpty(couponId)) {
                addParam("coupon_id", couponId);
            }
            // is_confirm is sent as 1 when true and left out when false; it is never sent as 0.
            if (isConfirm) {
                addParam("is_confirm", 1);
            }
            // signIndex must be non-null, since isEmpty() is called on it directly; pass "" to
            // omit sign_index.
            if (!signIndex.isEmpty()) {
                addParam("sign_index", signIndex);
            }
            setSecurityLevel(1);
        }

        /**
         * Same as the constructor above, except that repaymentMobile is added before the optional
         * params with no check.
         */
        public LoadTransferDetailRequest(String orderNo, int repayType, String payType, int requestType, int billType, String amount, String couponId, String repaymentMobile, boolean isConfirm, String signIndex) {
            super("repay", "detail", LoadTransferDetail.class);
            addParam("rep_type", repayType);
            addParam("pay_type", payType);
            addParam("request_type", requestType);
            addParam("delay_term", 7);
            addParam("bill_type", billType);
            addParam("order_no", orderNo);
            addParam("repaymentMobile", repaymentMobile);
            if (billType == 3) {
                addParam("partial_amount", amount);
            }
            if (!TextUtils.isEmpty(couponId)) {
                addParam("coupon_id", couponId);
            }
            if (isConfirm) {
                addParam("is_confirm", 1);
            }
            if (!signIndex.isEmpty()) {
                addParam("sign_index", signIndex);
            }
            setSecurityLevel(1);
        }
    }
}
