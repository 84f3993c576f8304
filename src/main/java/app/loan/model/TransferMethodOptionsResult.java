/*
 * Holds a type, text, transfer method and enabled and selected flags in public fields; type starts
 * at 0, text and method start null, and both flags start false.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.TransferMethodInfo;

public class TransferMethodOptionsResult extends NotifyEvent {

    /**
     * 类型
     */
    public int type = 0;

    /**
     * 文字内容
     */
    public String text = null;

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
