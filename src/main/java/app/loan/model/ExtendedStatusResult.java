/*
 * Public fields: code defaults to -1000, level and status to 0, remark to empty and text to null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class ExtendedStatusResult extends NotifyEvent {
    public int code = -1000;
    public int level = 0;
    public String remark = "";
    public int status = 0;
    public String text = null;
}
