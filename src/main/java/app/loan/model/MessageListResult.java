/*
 * Public fields hold a MessageList and an errorMessage, both null by default, and a status
 * starting at 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.MessageList;

public class MessageListResult extends NotifyEvent {
    public String errorMessage = null;
    public MessageList messageList = null;
    public int status = 0;
}
