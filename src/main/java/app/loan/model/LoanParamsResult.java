/*
 * Carries a requested loan amount, term count and term unit plus a code and message; the three
 * request values come in through the constructor and can later be replaced by their setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class LoanParamsResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 请求贷款金额
     **/
    private int loanAmount;

    /**
     * 请求贷款期数
     **/
    private int loanTerm;

    /**
     * 请求贷款期数的单位
     **/
    private int termUnit;

    /**
     * @param loanAmount 请求贷款金额
     * @param loanTerm   请求贷款期数
     * @param termUnit   请求贷款期数的单位
     */
    public LoanParamsResult(int loanAmount, int loanTerm, int termUnit) {
        // Copies each argument into its field as given; there are no range checks, so zero or
        // negative amounts and terms pass straight through.
        this.loanAmount = loanAmount;
        this.loanTerm = loanTerm;
        this.termUnit = termUnit;
        // Code gets -1000 here rather than in the field declaration; msg stays null until setMsg
        // is called.
        code = -1000;
    }

    public final int getCode() {
        return code;
    }

    public final int getLoanAmount() {
        return loanAmount;
    }

    public final int getLoanTerm() {
        return loanTerm;
    }

    public final String getMsg() {
        return msg;
    }

    public final int getTermUnit() {
        return termUnit;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public final void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setTermUnit(int termUnit) {
        this.termUnit = termUnit;
    }

}
