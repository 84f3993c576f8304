/*
 * Carries only a code and a nullable message through final accessors; code starts at -1000.
 */
package app.loan.model;

import androidx.annotation.Nullable;
import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class MsgOnlyResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    @Nullable
    private String msg;

    public final int getCode() {
        return code;
    }

    /**
     * Null until setMsg stores a value; setMsg also accepts null.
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
