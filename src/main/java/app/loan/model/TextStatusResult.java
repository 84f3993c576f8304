/*
 * Public text starts null and status starts at 0 until assigned.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TextStatusResult extends NotifyEvent {
    public String text = null;
    public int status = 0;
}
