/*
 * Carries a loan calculation result with a code and message behind final accessors.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanCalculate;

public class LoanCalculateResult extends NotifyEvent {

    /**
     * Has no initializer, so getLoanCalculate returns null until setLoanCalculate stores a value.
     */
    private LoanCalculate loanCalculate;

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息。
     */
    private String msg;

    public final LoanCalculate getLoanCalculate() {
        return loanCalculate;
    }

    public final void setLoanCalculate(LoanCalculate loanCalculate) {
        this.loanCalculate = loanCalculate;
    }

    /**
     * Returns -1000 until setCode overwrites the default.
     */
    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
