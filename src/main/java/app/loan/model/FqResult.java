package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.FQInfo;

import java.util.ArrayList;

/**
 * fqItems and msg stay null until set; code starts at -1000.
 */
public final class FqResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 分期信息
     **/
    private ArrayList<FQInfo> fqItems;

    /**
     * Keeps the caller's list itself.
     */
    public void setFqItems(ArrayList<FQInfo> fqItems) {
        this.fqItems = fqItems;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
