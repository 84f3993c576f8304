/*
 * Event holding only a code, which starts at -1000, and a message, which starts null, through
 * getters and setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class MsgCodeResult extends NotifyEvent {
    private int code = -1000;
    private String msg;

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
