/*
 * Holds the reply to a repayment-code check and builds the request for it. CheckRepayCodeRequest
 * sends a code as va_code to repay/checkrepaycode and names LoadVaInfo as the reply type, whose
 * JSON keys map onto the fields through their SerializedName annotations.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public final class LoadVaInfo implements Serializable {
    /**
     * Shares the key va_code with the request. Like every String field here it starts as an empty
     * string, so a reply without the key leaves it empty and not null.
     */
    @SerializedName("va_code")
    private String va = "";

    @SerializedName("desc")
    private String desc = "";

    @SerializedName("order_no")
    private String orderNo = "";

    /**
     * Held as an int, while LoanRecordList keeps the same order_status key as a String.
     */
    @SerializedName("order_status")
    private int orderStatus;

    @SerializedName("islending")
    private int isLending;

    @SerializedName("button_desc")
    private String button_desc = "";

    @SerializedName("loan_amount")
    private String loanAmount = "";

    public String getButton_desc() {
        return this.button_desc;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getIsLending() {
        return this.isLending;
    }

    public String getLoanAmount() {
        return this.loanAmount;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public String getVa() {
        return this.va;
    }

    public void setButton_desc(String button_desc) {
        this.button_desc = button_desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsLending(int isLending) {
        this.isLending = isLending;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setVa(String va) {
        this.va = va;
    }


    public static final class CheckRepayCodeRequest extends ApiRequest {
        /**
         * The code given becomes the only parameter, and security level 1 is set, as in every
         * request of these files.
         */
        public CheckRepayCodeRequest(String va) {
            super("repay", "checkrepaycode", LoadVaInfo.class);
            addParam("va_code", va);
            setSecurityLevel(1);
        }
    }
}
