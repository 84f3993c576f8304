/*
 * Carries a list of bank record entries alongside a code and message; setBankRecords keeps the
 * caller's list reference, so later changes to that list show through getBankRecords.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.BankRecordInfo;

import java.util.List;

public final class BankRecordListResult2 extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 银行卡
     **/
    private List<BankRecordInfo> bankRecords;

    /**
     * Null before any call to setBankRecords.
     */
    public List<BankRecordInfo> getBankRecords() {
        return bankRecords;
    }

    public void setBankRecords(List<BankRecordInfo> banks) {
        this.bankRecords = banks;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
