/*
 * Holds a public version starting at 0, a string type starting as "TEXT", a code starting at
 * -1000, and a message starting null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TextResult extends NotifyEvent {

    /**
     * 版本号
     */
    public int version = 0;

    /**
     * 文本类型
     */
    public String type = "TEXT";

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 错误消息
     */
    public String message = null;

}
