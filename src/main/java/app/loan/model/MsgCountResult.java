/*
 * Holds a public int type starting at 0 and a text string starting null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class MsgCountResult extends NotifyEvent {

    /**
     * 消息类型
     */
    public int type = 0;

    /**
     * 数量/文字
     */
    public String text = null;

}
