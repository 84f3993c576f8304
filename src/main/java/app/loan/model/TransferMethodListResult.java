/*
 * Holds a list of transfer method infos with a code and message; the list starts as an empty
 * ArrayList, so getTransferMethods returns an empty list rather than null until it is replaced.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.TransferMethodInfo;

import java.util.ArrayList;
import java.util.List;

public final class TransferMethodListResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 放款方式列表
     **/
    private List<TransferMethodInfo> transferMethods = new ArrayList<>();

    public List<TransferMethodInfo> getTransferMethods() {
        return transferMethods;
    }

    /**
     * Replaces the list reference with the argument directly, so passing null makes the getter
     * return null afterwards.
     */
    public void setTransferMethods(List<TransferMethodInfo> transferMethods) {
        this.transferMethods = transferMethods;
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
