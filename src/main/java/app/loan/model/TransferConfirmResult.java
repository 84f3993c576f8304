/*
 * Carries transfer detail info and a confirmation flag with a code and message; confirmed starts
 * false and code starts at -1000 until their setters run.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.TransferDetailInfo;

public final class TransferConfirmResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 详情
     **/
    private TransferDetailInfo detail;

    /**
     * 是否已确认
     **/
    private boolean confirmed = false;

    /**
     * Null until setDetail is called.
     */
    public TransferDetailInfo getDetail() {
        return detail;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Stores the flag as given; nothing else changes with it.
     */
    public void setConfirmed(boolean confirm) {
        this.confirmed = confirm;
    }

    public void setDetail(TransferDetailInfo transferDetailInfo) {
        this.detail = transferDetailInfo;
    }

    /**
     * Returns -1000 by default.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null unless setMsg ran.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
