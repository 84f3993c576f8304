package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * Declares no fields or methods beyond those inherited from NotifyEvent.
 */
public class EmptyResult extends NotifyEvent {
}
