/*
 * Wraps the loan home detail with a code and message; the setter keeps the passed object reference
 * directly.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanHome;

public final class LoanHomeResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 贷款首页详情
     **/
    private LoanHome loanHome;

    /**
     * Returns null before setLoanHome is called.
     */
    public LoanHome getLoanHome() {
        return loanHome;
    }

    public void setLoanHome(LoanHome info) {
        this.loanHome = info;
    }

    /**
     * Returns -1000 until setCode stores another value.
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
