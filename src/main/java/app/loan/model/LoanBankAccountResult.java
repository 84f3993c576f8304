/*
 * Wraps a loan bank account object with a code and message; each accessor reads or writes one
 * private field with no validation.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanBankAccount;

public final class LoanBankAccountResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 账户详情
     **/
    private LoanBankAccount bankAccount;

    /**
     * Null until setBankAccount is called.
     */
    public LoanBankAccount getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(LoanBankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Gives -1000 when no code has been set.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
