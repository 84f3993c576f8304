/*
 * Public fields carry status details: code starts at -1000, level and status at 0, remark empty,
 * text null, both booleans false, and type at 1 rather than 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class ExtendedDataResult extends NotifyEvent {
    public int code = -1000;
    public boolean enabled = false;
    public int level = 0;
    public String remark = "";
    public int status = 0;
    public String text = null;
    public int type = 1;
    public boolean visible = false;
}
