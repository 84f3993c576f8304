/*
 * Holds loan confirmation info, a code and a prompt message, reached through final get/set pairs
 * that do no checking.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanConfirmInfo;

public final class LoanConfirmResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 提示信息
     */
    private String msg;


    /**
     * Stays null until setLoanConfirmInfo runs.
     */
    private LoanConfirmInfo loanConfirmInfo;

    public final LoanConfirmInfo getLoanConfirmInfo() {
        return loanConfirmInfo;
    }

    public final void setLoanConfirmInfo(LoanConfirmInfo loanConfirmInfo) {
        this.loanConfirmInfo = loanConfirmInfo;
    }

    /**
     * Returns -1000 unless setCode was called.
     */
    public final int getCode() {
        return code;
    }

    /**
     * May be null, as msg has no initializer.
     */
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
