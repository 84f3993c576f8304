package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * Carries only code and msg; code starts at -1000 and msg at null.
 */
public class CodeMsgBean extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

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
