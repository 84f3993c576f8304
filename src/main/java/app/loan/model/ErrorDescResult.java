/*
 * Public code starts at -1000 and desc starts null until assigned.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class ErrorDescResult extends NotifyEvent {
    public int code = -1000;
    public String desc = null;
}
