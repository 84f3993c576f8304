/*
 * Read-only model of one risk coupon from "user"/"getriskcoupon": the value and the product term
 * are strings, and the due and request times are boxed Long. There are no setters, so nothing in
 * this class assigns the fields.
 */
package com.talmevan.android.bean.account;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class RiskCoupon implements Serializable {
    @SerializedName("coupon_value")
    private String couponValue;
    @SerializedName("due_time")
    private Long dueTime;
    @SerializedName("product_id_term")
    private String productIdTerm;
    @SerializedName("request_time")
    private Long requestTime;
    @SerializedName("risk_coupon_id")
    private String riskCouponId;

    public String getCouponValue() {
        return couponValue;
    }

    /**
     * Returns a boxed Long that is null when due_time is absent; unboxing that into a long throws
     * NullPointerException.
     */
    public Long getDueTime() {
        return dueTime;
    }

    public String getProductIdTerm() {
        return productIdTerm;
    }

    public Long getRequestTime() {
        return requestTime;
    }

    public String getRiskCouponId() {
        return riskCouponId;
    }


    public static final class RiskCouponRequest extends ApiRequest {
        public RiskCouponRequest(String products_id_term) {
            super("user", "getriskcoupon", RiskCoupon.class);
            // A null or empty product term leaves the product_id_term key out of the request
            // entirely, rather than sending an empty value.
            if(products_id_term!=null && !products_id_term.isEmpty())
            {
                addParam("product_id_term", products_id_term);
            }

             setSecurityLevel(1);
        }
    }


}
