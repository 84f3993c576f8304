/*
 * Holds a raw, untyped ArrayList of items with a code and message, so callers must cast each
 * element themselves.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

import java.util.ArrayList;

public final class ItemListResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 项目列表
     **/
    private ArrayList items;

    /**
     * Returns the stored list reference or null; element types are not checked.
     */
    public ArrayList getItems() {
        return items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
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
