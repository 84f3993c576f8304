/*
 * Asks order/applycancel to cancel the order with the given number. The reply type has no fields,
 * so nothing from its body is kept.
 */
package com.talmevan.android.bean.loan;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class OrderCancelApply implements Serializable {

    public static final class ApplyCancelRequest extends ApiRequest {
        public ApplyCancelRequest(String orderNo) {
            super("order", "applycancel", OrderCancelApply.class);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
