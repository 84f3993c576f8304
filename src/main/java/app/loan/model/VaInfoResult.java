/*
 * Wraps a LoadVaInfo object with a code and message; each getter returns what its setter last
 * stored.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoadVaInfo;

public final class VaInfoResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 放款账户详情
     **/
    private LoadVaInfo vaInfo;

    /**
     * Null until setVaInfo is called.
     */
    public LoadVaInfo getVaInfo() {
        return vaInfo;
    }

    public void setVaInfo(LoadVaInfo vaInfo) {
        this.vaInfo = vaInfo;
    }

    /**
     * Returns -1000 if setCode never ran.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null by default.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
