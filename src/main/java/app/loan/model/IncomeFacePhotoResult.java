/*
 * Public fields: code starts at -1000, msg is null, and incomeFacePhoto is null until assigned.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.IncomeFacePhoto;

public class IncomeFacePhotoResult extends NotifyEvent {
    public int code = -1000;
    public IncomeFacePhoto incomeFacePhoto;
    public String msg = null;
}
