/*
 * Holds a public count starting at 0 and a public text starting null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class CountTextResult extends NotifyEvent {

    /**
     * 数量
     */
    public int count = 0;

    /**
     * 文字内容
     */
    public String text = null;

}
