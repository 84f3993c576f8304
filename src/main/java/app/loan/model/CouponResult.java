/*
 * Public-field result holding a MyCoupon, null until assigned, and a status starting at 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.MyCoupon;

public class CouponResult extends NotifyEvent {
    public MyCoupon coupon = null;
    public int status = 0;
}
