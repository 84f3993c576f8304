/*
 * Carries a requested loan amount, term count and term unit with a code and message; there is no
 * no-argument constructor, so the three request values must be supplied when an instance is
 * created.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class LoanRequestParams extends NotifyEvent {

    /**
     * Not initialised here; the constructor sets it to -1000.
     */
    private int code;
    /**
     * Null until setMsg is called.
     */
    private String msg;
    private int loanAmount;
    private int loanTerm;
    private int termUnit;


    public LoanRequestParams(int loanAmount, int loanTerm, int termUnit) {
        this.loanAmount = loanAmount;
        this.loanTerm = loanTerm;
        this.termUnit = termUnit;
        // Every instance therefore starts with code -1000, which only setCode changes.
        this.code = -1000;
    }

    public int getCode() {
        return code;
    }

    public int getLoanAmount() {
        return loanAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public String getMsg() {
        return msg;
    }

    public int getTermUnit() {
        return termUnit;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTermUnit(int termUnit) {
        this.termUnit = termUnit;
    }
}
