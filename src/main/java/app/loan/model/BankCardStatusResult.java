/*
 * Wraps a bank-card status info object with a code and message; nothing is validated, and each
 * getter returns what its setter last stored.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.bank.BankCardStatusInfo;

public class BankCardStatusResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 银行卡审核状态
     **/
    private BankCardStatusInfo statusInfo;

    /**
     * Null until setStatusInfo runs.
     */
    public BankCardStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(BankCardStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
