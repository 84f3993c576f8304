/*
 * Holds a public code starting at -1000, a title starting as an empty string, and a subtitle
 * starting null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TitleResult extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = -1000;

    /**
     * 标题
     */
    public String title = "";

    /**
     * 副标题
     */
    public String subtitle = null;

}
