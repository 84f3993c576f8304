/*
 * text has no initializer, so it is null by default; status starts at 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TextOnlyResult extends NotifyEvent {
    public String text;
    public int status = 0;
}
