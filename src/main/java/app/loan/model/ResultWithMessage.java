/*
 * resultCode starts at 0 here, not -1000, and resultMessage starts null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class ResultWithMessage extends NotifyEvent {
    public int resultCode = 0;
    public String resultMessage = null;
}
