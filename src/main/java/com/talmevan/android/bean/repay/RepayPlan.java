/*
 * Holds one order's lending and repayment details as parsed from a JSON response, plus the numeric
 * status codes that go with them. Each field is filled by Gson through its @SerializedName key and
 * read through a plain getter or setter. The nested RepayPlanRequest builds the call that returns
 * this type: LoanController.loadRepayPlan hands it to HttpDispatcher.execute2 and gets back a
 * RepayPlan.
 */
package com.talmevan.android.bean.repay;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class RepayPlan implements Serializable {

    /**
     * The five loan codes below use the values 1 to 5, with LOAN_CONFIRM as 4 and BANK_INFO_UPLOAD
     * as 5. No two of them share a value.
     */
    public static int LOAN_STATUS_SUCCESS = 1;
    public static int LOAN_STATUS_DOING = 2;
    public static int LOAN_STATUS_SIGN = 3; //已签约，待确认

    public static int BANK_INFO_UPLOAD = 5; //待上传银行卡


    public static int LOAN_CONFIRM = 4;//放款待确认

    /*
    1正常 2预约展期 3逾期
    */
    public static int ORDER_STATUS_NORMAL = 1;
    public static int ORDER_STATUS_PREPAY = 2;
    public static int ORDER_STATUS_OVERDUE = 3;

    /**
     * The rollover codes are 1 to 3, so a rolloverStatus value outside that range matches none of
     * them.
     */
    public static int ROLLOVER_STATUS_WAITING = 1;//审核中
    public static int ROLLOVER_STATUS_SUCCESS = 2;//展期成功
    public static int ROLLOVER_STATUS_FAILURE = 3;//展期失败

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
     * Held as an int, not a boolean. Its getter is isLending(), which returns that int, and its
     * setter is setLending.
     */
    @SerializedName("islending")
    private int isLending;
    /**
     * loan_amount, loan_term, order_status, rollover_status and term_unit are parsed as ints,
     * while actual_amount and pay_amount stay Strings. A fractional JSON number in an int field
     * makes Gson fail the whole parse.
     */
    @SerializedName("loan_amount")
    private int loanAmount;
    @SerializedName("loan_term")
    private int loanTerm;
    @SerializedName("loan_time")
    private String loanTime;
    @SerializedName("order_status")
    private int orderStatus;
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("rollover_id")
    private String rolloverId;
    @SerializedName("rollover_result_desc")
    private String rolloverResultDesc;
    @SerializedName("rollover_status")
    private int rolloverStatus;
    @SerializedName("term_unit")
    private int termUnit;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBold() {
        return bold;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getHint() {
        return hint;
    }

    public int getLoanAmount() {
        return loanAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public String getLoanTime() {
        return loanTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRolloverId() {
        return rolloverId;
    }

    public String getRolloverResultDesc() {
        return rolloverResultDesc;
    }

    public int getRolloverStatus() {
        return rolloverStatus;
    }

    public int getTermUnit() {
        return termUnit;
    }

    /**
     * The name reads like a boolean test, but it returns the raw int from the islending key.
     */
    public int isLending() {
        return isLending;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLending(int lending) {
        isLending = lending;
    }

    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setRolloverId(String rolloverId) {
        this.rolloverId = rolloverId;
    }

    public void setRolloverResultDesc(String rolloverResultDesc) {
        this.rolloverResultDesc = rolloverResultDesc;
    }

    public void setRolloverStatus(int rolloverStatus) {
        this.rolloverStatus = rolloverStatus;
    }

    public void setTermUnit(int termUnit) {
        this.termUnit = termUnit;
    }

    /**
     * Passes "repay", "getlendresult" and RepayPlan.class to ApiRequest, with RepayPlan as the
     * type that execute2 returns for this call. orderNo is sent under the key order_no.
     */
    public static class RepayPlanRequest extends ApiRequest {

        public RepayPlanRequest(String orderNo) {
            super("repay", "getlendresult", RepayPlan.class);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
