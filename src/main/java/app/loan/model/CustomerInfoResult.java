/*
 * Carries customer info with a code and message in public fields; code starts at 0, while the
 * message and the customer info start null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.CustomerInfo;

public class CustomerInfoResult extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = 0;

    /**
     * 错误消息
     */
    public String msg = null;

    /**
     * 客户信息
     */
    public CustomerInfo customerInfo = null;

}
