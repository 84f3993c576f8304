/*
 * Holds an index starting at 0, a transfer method starting null, and enabled and selected flags
 * starting false, all public.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.TransferMethodInfo;

public class TransferOptionsResult extends NotifyEvent {

    /**
     * 索引
     */
    public int index = 0;

    /**
     * 放款方式
     */
    public TransferMethodInfo transferMethod;

    /**
     * 是否有效
     */
    public boolean enabled;

    /**
     * 是否选中
     */
    public boolean selected;

}
