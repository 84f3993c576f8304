/*
 * Result event holding an inventory string with a code and message behind getters and setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class InventoryResult extends NotifyEvent {
    private int code = -1000;
    /**
     * inventory starts as an empty string, not null, so getInventory returns "" until setInventory
     * runs; code starts at -1000 and msg at null.
     */
    private String inventory = "";
    private String msg;

    public String getInventory() {
        return this.inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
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
