package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * Reply to a reloan confirm; code starts at -1000, msg and phoneNum at null. getPageSize hands
 * back the server's is_reloan value (10 when the reply omits it), which the listener passes on as
 * its reloan status.
 */
public final class PagedOrderResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 是否复贷
     **/
    private int reloan = 10;

    /**
     * 手机号
     **/
    private String phoneNum;

    /**
     * Returns the reloan value stored by setReloan.
     */
    public int getPageSize() {
        return reloan;
    }

    public void setReloan(int reloan) {
        this.reloan = reloan;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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
