/*
 * Wraps a repayment bills detail object with a code and message; each getter returns exactly what
 * the matching setter last stored.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.RepayBillsDetail;

public final class RepayBillsResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 还款账单详情
     **/
    private RepayBillsDetail repayBillsDetail;

    /**
     * Null until setRepayBillsDetail is called.
     */
    public RepayBillsDetail getRepayBillsDetail() {
        return repayBillsDetail;
    }

    public void setRepayBillsDetail(RepayBillsDetail repayBillsDetail) {
        this.repayBillsDetail = repayBillsDetail;
    }

    /**
     * Returns -1000 if setCode was never called.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null by default.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
