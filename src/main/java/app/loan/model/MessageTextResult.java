/*
 * Holds a public code starting at -1000, a message starting null, and extra text starting empty.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class MessageTextResult extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 消息
     **/
    public String message = null;

    /**
     * 具体文字内容
     */
    public String extra = "";

}
