/*
 * Result event wrapping a LoanBankAccount with a numeric code and a message, all read and written
 * through plain getters and setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanBankAccount;

public final class BankAccountResult extends NotifyEvent {
    private LoanBankAccount bankAccount;
    /**
     * code starts at -1000 and keeps that value until setCode runs; bankAccount and msg stay null
     * until set.
     */
    private int code = -1000;

    private String msg;

    public LoanBankAccount getBankAccount() {
        return this.bankAccount;
    }

    public void setBankAccount(LoanBankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
