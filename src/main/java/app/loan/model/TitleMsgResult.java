/*
 * Holds a nullable title and message with a code behind final accessors; code starts at -1000
 * while the title and message start null.
 */
package app.loan.model;

import androidx.annotation.Nullable;
import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class TitleMsgResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 提示信息
     */
    @Nullable
    private String msg;

    /**
     * 标题
     */
    @Nullable
    private String title;

    /**
     * Null until setTitle stores a value; setTitle accepts null too.
     */
    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Likewise null until setMsg stores a value.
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
