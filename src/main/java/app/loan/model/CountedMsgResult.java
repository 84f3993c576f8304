/*
 * Holds a count plus a code and a nullable message behind final accessors; code starts at -1000
 * and count at 0 until their setters run.
 */
package app.loan.model;

import androidx.annotation.Nullable;
import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class CountedMsgResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    @Nullable
    private String msg;

    /**
     * 数量
     */
    private int count;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCode() {
        return code;
    }

    /**
     * May return null, since the message has no initial value and setMsg accepts null.
     */
    @Nullable
    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }
}
