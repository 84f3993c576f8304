/*
 * Public errorCode starts at 0 and errorMessage starts null until assigned.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class SimpleErrorResult extends NotifyEvent {
    public int errorCode = 0;
    public String errorMessage = null;
}
