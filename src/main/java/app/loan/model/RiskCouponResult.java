/*
 * Holds a public code starting at 0 and a risk coupon object starting null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.RiskCoupon;

public class RiskCouponResult extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = 0;

    /**
     * 风控优惠券
     */
    public RiskCoupon riskCoupon = null;

}
