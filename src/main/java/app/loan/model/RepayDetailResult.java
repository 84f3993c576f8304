/*
 * Result event carrying a LoadDefaultRepayCode and a showRepayment flag alongside a code and
 * message, each reached through a getter and setter.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoadDefaultRepayCode;

public final class RepayDetailResult extends NotifyEvent {
    private int code = -1000;
    private LoadDefaultRepayCode repayDetailInfo;
    /**
     * showRepayment is a primitive boolean, so it reads false until setShowRepayment is called;
     * code starts at -1000, and repayDetailInfo and msg start null.
     */
    private boolean showRepayment;

    private String msg;

    public LoadDefaultRepayCode getRepayDetailInfo() {
        return this.repayDetailInfo;
    }

    public boolean isShowRepayment() {
        return this.showRepayment;
    }

    public void setRepayDetailInfo(LoadDefaultRepayCode repayDetailInfo) {
        this.repayDetailInfo = repayDetailInfo;
    }

    public void setShowRepayment(boolean showRepayment) {
        this.showRepayment = showRepayment;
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
