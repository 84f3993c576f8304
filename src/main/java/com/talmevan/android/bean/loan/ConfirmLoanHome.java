/*
 * Models the order 'confirmloan' reply for one order: amounts, times, bank card, display text and
 * several int status fields. The int constants are named for loan, order and rollover states, but
 * nothing in this class compares fields against them. The nested request sends only the order
 * number.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public final class ConfirmLoanHome implements Serializable {

    /**
     * LOAN_CONFIRM (4) follows LOAN_STATUS_SUCCESS, DOING and SIGN (1, 2, 3), so the four are
     * distinct codes.
     */
    public static final int LOAN_CONFIRM = 4;
    public static final int LOAN_STATUS_DOING = 2;
    public static final int LOAN_STATUS_SIGN = 3;
    public static final int LOAN_STATUS_SUCCESS = 1;
    /**
     * The ORDER_STATUS_* values 1 to 3 overlap the LOAN_* and ROLLOVER_* numbers, so a code must
     * only be compared with constants from its own group; for example, 2 means PREPAY here but
     * SUCCESS for rollover.
     */
    public static final int ORDER_STATUS_NORMAL = 1;
    public static final int ORDER_STATUS_OVERDUE = 3;
    public static final int ORDER_STATUS_PREPAY = 2;
    /**
     * Named to match the rolloverStatus field: 1 waiting, 2 success, 3 failure.
     */
    public static final int ROLLOVER_STATUS_FAILURE = 3;
    public static final int ROLLOVER_STATUS_SUCCESS = 2;
    public static final int ROLLOVER_STATUS_WAITING = 1;
    /**
     * actual_amount and pay_amount are kept as Strings exactly as sent, while loan_amount is
     * parsed to an int.
     */
    @SerializedName("actual_amount")
    private String actualAmount;
    @SerializedName("apply_time")
    private String applyTime;
    @SerializedName("bank_card")
    private String bankCard;
    @SerializedName("bold")
    private String bold;
    @SerializedName("button_desc")
    private String buttonDesc;
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("hint")
    private String hint;
    /**
     * islending arrives as an int, not a boolean, and reads 0 when absent.
     */
    @SerializedName("islending")
    private int isLending;
    /**
     * Parsed as an int, so loan_amount must be a whole number in the JSON for Gson to read it.
     */
    @SerializedName("loan_amount")
    private int loanAmount;
    @SerializedName("loan_term")
    private int loanTerm;
    @SerializedName("loan_time")
    private String loanTime;
    /**
     * Named to match ORDER_STATUS_*; the 0 it takes when the key is absent matches none of them.
     */
    @SerializedName("order_status")
    private int orderStatus;
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("rollover_id")
    private String rolloverId;
    @SerializedName("rollover_result_desc")
    private String rolloverResultDesc;
    /**
     * Like orderStatus, reads 0 when absent, which is none of the ROLLOVER_STATUS_* values.
     */
    @SerializedName("rollover_status")
    private int rolloverStatus;
    @SerializedName("term_unit")
    private int termUnit;

    public final String getActualAmount() {
        return actualAmount;
    }

    public final String getApplyTime() {
        return applyTime;
    }

    public final String getBankCard() {
        return bankCard;
    }

    public final String getBold() {
        return bold;
    }

    public final String getButtonDesc() {
        return buttonDesc;
    }

    public final String getExpireTime() {
        return expireTime;
    }

    public final String getHint() {
        return hint;
    }

    public final int getLoanAmount() {
        return loanAmount;
    }

    public final int getLoanTerm() {
        return loanTerm;
    }

    public final String getLoanTime() {
        return loanTime;
    }

    public final int getOrderStatus() {
        return orderStatus;
    }

    public final String getPayAmount() {
        return payAmount;
    }

    public final String getRolloverId() {
        return rolloverId;
    }

    public final String getRolloverResultDesc() {
        return rolloverResultDesc;
    }

    public final int getRolloverStatus() {
        return rolloverStatus;
    }

    public final int getTermUnit() {
        return termUnit;
    }

    /**
     * Despite the is- prefix, returns the raw int from islending; setLending is its setter.
     */
    public final int isLending() {
        return isLending;
    }

    public final void setActualAmount(String value) {
        actualAmount = value;
    }

    public final void setApplyTime(String value) {
        applyTime = value;
    }

    public final void setBankCard(String value) {
        bankCard = value;
    }

    public final void setBold(String value) {
        bold = value;
    }

    public final void setButtonDesc(String value) {
        buttonDesc = value;
    }

    public final void setExpireTime(String value) {
        expireTime = value;
    }

    public final void setHint(String value) {
        hint = value;
    }

    public final void setLending(int value) {
        isLending = value;
    }

    public final void setLoanAmount(int value) {
        loanAmount = value;
    }

    public final void setLoanTerm(int value) {
        loanTerm = value;
    }

    public final void setLoanTime(String value) {
        loanTime = value;
    }

    public final void setOrderStatus(int value) {
        orderStatus = value;
    }

    public final void setPayAmount(String value) {
        payAmount = value;
    }

    public final void setRolloverId(String value) {
        rolloverId = value;
    }

    public final void setRolloverResultDesc(String value) {
        rolloverResultDesc = value;
    }

    public final void setRolloverStatus(int value) {
        rolloverStatus = value;
    }

    public final void setTermUnit(int value) {
        termUnit = value;
    }

    public static final class ConfirmLoanHomeRequest extends ApiRequest {
        /**
         * order_no is the only param added before the security level is set.
         */
        public ConfirmLoanHomeRequest(String orderNo) {
            super("order", "confirmloan", ConfirmLoanHome.class);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
