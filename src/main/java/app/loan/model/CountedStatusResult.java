/*
 * Public count and status both start at 0; text starts null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class CountedStatusResult extends NotifyEvent {
    public int count;
    public int status = 0;
    public String text = null;
}
