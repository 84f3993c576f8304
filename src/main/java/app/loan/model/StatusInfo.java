package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * flag starts at 0 and text at null; a failure writes the error code into flag and the message
 * into text.
 */
public class StatusInfo extends NotifyEvent {
    public int flag = 0;
    public String text = null;
}
