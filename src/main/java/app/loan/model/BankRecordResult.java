/*
 * Holds a single bank record with a code and message; every accessor is a direct field read or
 * write with no checks.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.BankRecordInfo;

public class BankRecordResult extends NotifyEvent {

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
    private BankRecordInfo recordInfo;

    /**
     * Null until setRecordInfo runs.
     */
    public BankRecordInfo getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(BankRecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }

    /**
     * Yields -1000 until setCode stores another value.
     */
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
