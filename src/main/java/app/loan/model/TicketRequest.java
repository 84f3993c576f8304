/*
 * Event carrying a user id, a ticket string and an int type, all set once by the constructor but
 * left public and mutable.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class TicketRequest extends NotifyEvent {
    public static final int TYPE_PRIMARY = 0;
    public static final int TYPE_SECONDARY = 1;
    public String ticket;
    public int type;
    public long uid;

    /**
     * Stores type exactly as given; it is not checked against TYPE_PRIMARY or TYPE_SECONDARY.
     */
    public TicketRequest(long uid, String ticket, int type) {
        this.uid = uid;
        this.ticket = ticket;
        this.type = type;
    }
}
