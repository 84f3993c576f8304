/*
 * Holds a public type starting at 0 and a public text starting null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TypeTextResult extends NotifyEvent {

    /**
     * 文字类型
     */
    public int type = 0;

    /**
     * 文字内容
     */
    public String text = null;

}
