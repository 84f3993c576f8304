package app.loan.model;

import b2.k_2;
import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * title and msg both start null and code at -1000; the getters return null until their setters
 * run.
 */
public final class TitleMsgResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 提示信息
     */
    @k_2
    private String msg;

    /**
     * 标题
     */
    @k_2
    private String title;

    @k_2
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@k_2 String title) {
        this.title = title;
    }

    public final int getCode() {
        return code;
    }

    @k_2
    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(@k_2 String msg) {
        this.msg = msg;
    }
}
