/*
 * Public-field result holding a RatingStatus, null until assigned, and a status that starts at 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.RatingStatus;

public class RatingStatusDetailResult extends NotifyEvent {
    public RatingStatus ratingStatus = null;
    public int status = 0;
}
