/*
 * Result event holding a repayment mobile string and a confirmed flag together with a code and
 * message behind getters and setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class RepaymentMobileResult extends NotifyEvent {
    private int code = -1000;
    private boolean confirmed = false;

    private String msg;
    /**
     * repaymentMobile starts as an empty string and confirmed as false, so readers get "" and
     * false until the setters run; code starts at -1000 and msg null.
     */
    private String repaymentMobile = "";

    public String getRepaymentMobile() {
        return this.repaymentMobile;
    }

    public boolean isConfirmed() {
        return this.confirmed;
    }

    public void setConfirmed(boolean confirm) {
        this.confirmed = confirm;
    }

    public void setRepaymentMobile(String repaymentMobile) {
        this.repaymentMobile = repaymentMobile;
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
