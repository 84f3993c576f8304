/*
 * Result event holding a LoadBussinessPhoto along with a code and message; the code and message
 * accessors are declared final.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.idcard.LoadBussinessPhoto;

public final class BussinessPhotoResult extends NotifyEvent {
    private LoadBussinessPhoto bussinessPhoto;
    /**
     * code starts at -1000; bussinessPhoto and msg stay null until their setters are called.
     */
    private int code = -1000;

    private String msg;

    public LoadBussinessPhoto getBussinessPhoto() {
        return this.bussinessPhoto;
    }

    public void setBussinessPhoto(LoadBussinessPhoto bussinessPhoto) {
        this.bussinessPhoto = bussinessPhoto;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
