package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * Public fields only; code starts at -1000 and data at null. data carries the error message.
 */
public class MessageInfo extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 错误消息
     */
    public String data = null;

}
