/*
 * Event holding a code, which reads -1000 until setCode runs, and a message, which reads null
 * until setMsg runs, through final accessors.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class StatusResult extends NotifyEvent {
    private int code = -1000;

    private String msg;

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
