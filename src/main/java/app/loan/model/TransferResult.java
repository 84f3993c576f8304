/*
 * Carries transfer detail, the chosen transfer method and a confirmation flag with a code and
 * message; all five fields are private and each setter writes one field without checks.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.TransferDetailInfo;
import com.talmevan.android.bean.loan.TransferMethodInfo;

public final class TransferResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 详情
     **/
    private TransferDetailInfo detail;

    /**
     * 是否已确认
     **/
    private boolean confirmed = false;

    /**
     * 放款方式
     **/
    private TransferMethodInfo method;

    /**
     * Null until setDetail runs.
     */
    public TransferDetailInfo getDetail() {
        return detail;
    }

    /**
     * Null until setMethod runs.
     */
    public TransferMethodInfo getMethod() {
        return method;
    }

    /**
     * False until setConfirmed(true) is called.
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirm) {
        this.confirmed = confirm;
    }

    public void setDetail(TransferDetailInfo value) {
        this.detail = value;
    }

    public void setMethod(TransferMethodInfo transferMethodInfo) {
        this.method = transferMethodInfo;
    }

    /**
     * Returns -1000 before setCode is called.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null before setMsg is called.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
