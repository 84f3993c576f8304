/*
 * Result event carrying an IDCardInfo with a code and message, each reached through a final getter
 * and setter.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.idcard.IDCardInfo;

public final class IdCardInfoResult extends NotifyEvent {
    /**
     * code begins at -1000 until setCode runs; idCardInfo and msg have no initializer and start
     * null.
     */
    private int code = -1000;
    private IDCardInfo idCardInfo;

    private String msg;

    public final IDCardInfo getIdCardInfo() {
        return this.idCardInfo;
    }

    public final void setIdCardInfo(IDCardInfo idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
