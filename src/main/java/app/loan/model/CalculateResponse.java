package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.CalculateResult;

/**
 * Public fields only; code starts at -1000, result and msg at null.
 */
public class CalculateResponse extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 错误消息
     */
    public String msg = null;

    /**
     * 试算结果
     */
    public CalculateResult result = null;
}
