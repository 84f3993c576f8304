/*
 * Holds a list of bank-card reason entries plus a code and message through plain get/set pairs
 * with no checks; setters keep the given references exactly as passed.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.BankCardReason;

import java.util.ArrayList;

public final class BankCardReasonResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 修改原因
     **/
    private ArrayList<BankCardReason.BankReasonInfo> reasons;

    /**
     * Returns null until setReasons is called, since the field has no initializer.
     */
    public ArrayList<BankCardReason.BankReasonInfo> getReasons() {
        return reasons;
    }

    public void setReasons(ArrayList<BankCardReason.BankReasonInfo> reasons) {
        this.reasons = reasons;
    }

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
