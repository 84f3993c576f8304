/*
 * Carries an income status object alongside a type, code and text; type starts at 0, code at
 * -1000, text empty and the status null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanIncomeStatus;

public class IncomeStatusResult extends NotifyEvent {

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

    /**
     * 收入状态
     */
    public LoanIncomeStatus incomeStatus;

}
