/*
 * Result event carrying a BankCardInfo with a code and message, each field reached only through
 * its getter and setter.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.BankCardInfo;

public final class BankCardDataResult extends NotifyEvent {
    private BankCardInfo bankCard;
    /**
     * code begins at -1000 until setCode is called; bankCard and msg have no initializer and start
     * null.
     */
    private int code = -1000;

    private String msg;

    public BankCardInfo getBankCard() {
        return this.bankCard;
    }

    public void setBankCard(BankCardInfo bankCardInfo) {
        this.bankCard = bankCardInfo;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
