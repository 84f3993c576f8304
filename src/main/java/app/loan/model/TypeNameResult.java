/*
 * Holds a public type starting at 0 and a public name starting null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TypeNameResult extends NotifyEvent {

    /**
     * 类型
     */
    public int type = 0;

    /**
     * 名字
     */
    public String name;

}
