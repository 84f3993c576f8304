/*
 * Result event carrying a CheckCodeValid payload, a requestType, and the shared code and message
 * pair, each behind a getter and setter.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.CheckCodeValid;

public final class CheckCodeValidResult extends NotifyEvent {
    private CheckCodeValid checkCodeValid;
    private int code = -1000;

    private String msg;
    /**
     * requestType defaults to 0 when setRequestType is never called; it is held apart from code,
     * so the two are set and read independently.
     */
    private int requestType;

    public CheckCodeValid getCheckCodeValid() {
        return this.checkCodeValid;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setCheckCodeValid(CheckCodeValid checkCodeValid) {
        this.checkCodeValid = checkCodeValid;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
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
