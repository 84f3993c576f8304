package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanRecordList;

import java.util.ArrayList;

/**
 * records and msg stay null until set; code starts at -1000.
 */
public final class RecordListResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 借款记录
     **/
    private ArrayList<LoanRecordList.RecordItem> records;

    public ArrayList<LoanRecordList.RecordItem> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list itself.
     */
    public void setRecords(ArrayList<LoanRecordList.RecordItem> records) {
        this.records = records;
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
