/*
 * Holds a deferred-payment bills detail object with a code and message, exposed only through final
 * accessors that read or write the private fields directly.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.DeferPayBillsDetail;

public final class DeferPayBillsResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 展期账单详情
     **/
    private DeferPayBillsDetail deferPayBillsDetail;

    /**
     * Returns null if no detail was set.
     */
    public final DeferPayBillsDetail getDeferPayBillsDetail() {
        return deferPayBillsDetail;
    }

    public final void setDeferPayBillsDetail(DeferPayBillsDetail deferPayBillsDetail) {
        this.deferPayBillsDetail = deferPayBillsDetail;
    }

    /**
     * Returns -1000 until setCode is called.
     */
    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
