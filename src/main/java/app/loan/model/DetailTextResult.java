/*
 * Holds a public code starting at -1000, a message starting null, and detail text starting as an
 * empty string rather than null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class DetailTextResult extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 错误消息
     */
    public String msg = null;

    /**
     * 具体文字内容
     */
    public String detailText = "";

}
