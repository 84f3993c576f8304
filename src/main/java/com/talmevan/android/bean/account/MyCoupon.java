/*
 * Holds a coupon count and a coupon list that Gson reads from the coupon_count and coupon_list
 * keys. The nested request calls the "user"/"getcoupon" endpoint and names this class as the type
 * the response is parsed into.
 */
package com.talmevan.android.bean.account;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.bean.CouponInfo;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCoupon implements Serializable {
    @SerializedName("coupon_count")
    private int couponCount;
    /**
     * couponList has no default value, so it stays null when the JSON has no coupon_list key, and
     * callers must check it before iterating.
     */
    @SerializedName("coupon_list")
    private ArrayList<CouponInfo> couponList;

    public int getCouponCount() {
        return couponCount;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setCoupon_list(ArrayList<CouponInfo> coupon_list) {
        this.couponList = coupon_list;
    }

    public static final class MyCouponRequest extends ApiRequest {
        public MyCouponRequest(int status) {
            super("user", "getcoupon", MyCoupon.class);
            // The constructor argument is named status, but it is sent under the key "type".
            addParam("type", status);
            setSecurityLevel(1);
        }
    }


}
