/*
 * Result event holding two lists of BankInfo, one for common banks and one for host banks,
 * alongside a code and message, all behind getters and setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.bank.BankInfo;

import java.util.ArrayList;

public final class BankListResult extends NotifyEvent {
    private int code = -1000;
    /**
     * Both lists start empty rather than null; the setters replace the reference with the caller's
     * list, so passing null makes the matching getter return null.
     */
    private ArrayList<BankInfo> commonBankList = new ArrayList<>();
    private ArrayList<BankInfo> hostBankList = new ArrayList<>();

    private String msg;

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes entries changes
     * what later readers of this result see.
     */
    public ArrayList<BankInfo> getCommonBankList() {
        return this.commonBankList;
    }

    public ArrayList<BankInfo> getHostBankList() {
        return this.hostBankList;
    }

    public void setCommonBankList(ArrayList<BankInfo> commonList) {
        this.commonBankList = commonList;
    }

    public void setHostBankList(ArrayList<BankInfo> hostList) {
        this.hostBankList = hostList;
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
