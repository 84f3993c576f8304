package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * Public fields only; code starts at -1000 and msg at null.
 */
public class SimpleResult2 extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 错误消息
     */
    public String msg = null;

}
