/*
 * Result event carrying a list of BankRecordInfo with a code and message, each exposed through a
 * getter and setter.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.BankRecordInfo;

import java.util.ArrayList;

public final class BankRecordListResult extends NotifyEvent {
    /**
     * Unlike the bank lists in BankListResult, bankRecords has no initializer, so getBankRecords
     * returns null until setBankRecords runs.
     */
    private ArrayList<BankRecordInfo> bankRecords;
    private int code = -1000;

    private String msg;

    public ArrayList<BankRecordInfo> getBankRecords() {
        return this.bankRecords;
    }

    public void setBankRecords(ArrayList<BankRecordInfo> bankRecordInfo) {
        this.bankRecords = bankRecordInfo;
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
