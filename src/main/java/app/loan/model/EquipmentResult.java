package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * code stays -1000 until setCode runs; equipmentUrl starts empty, msg null.
 */
public class EquipmentResult extends NotifyEvent {
    private int code = -1000;
    private String equipmentUrl = "";
    private String msg;

    public String getEquipmentUrl() {
        return this.equipmentUrl;
    }

    /**
     * Stores the argument as given, so null replaces the empty default.
     */
    public void setEquipmentUrl(String equipmentUrl) {
        this.equipmentUrl = equipmentUrl;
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
