/*
 * Event holding a code, starting at -1000, and a message that is annotated androidx Nullable on
 * the field, getter and setter parameter.
 */
package app.loan.model;

import androidx.annotation.Nullable;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class NullableMsgResult extends NotifyEvent {
    private int code = -1000;
    @Nullable
    private String msg;

    public int getCode() {
        return this.code;
    }

    @Nullable
    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(@Nullable String msg) {
        this.msg = msg;
    }
}
