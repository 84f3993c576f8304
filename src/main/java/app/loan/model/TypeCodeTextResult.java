/*
 * Holds a public type starting at 0, a code starting at -1000, and text starting empty rather than
 * null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TypeCodeTextResult extends NotifyEvent {

    /**
     * 文字类型
     */
    public int type = 0;

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 文字内容
     */
    public String text = "";

}
