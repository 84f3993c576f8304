/*
 * Reads the repay 'rollovercal' reply for one order: an int amount plus a list of FeeInfoEntity
 * charges taken from charge_list.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;
import com.talmevan.android.view.FeeInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class DeferPayBillsDetail implements Serializable {
    @SerializedName("amount")
    private int amount;
    @SerializedName("charge_list")
    private ArrayList<FeeInfoEntity> chargeList;

    public final int getAmount() {
        return amount;
    }

    public final ArrayList<FeeInfoEntity> getChargeList() {
        return chargeList;
    }

    public final void setAmount(int value) {
        amount = value;
    }

    public final void setChargeList(ArrayList<FeeInfoEntity> list) {
        chargeList = list;
    }

    public static final class DeferPayBillsDetailRequest extends ApiRequest {
        public DeferPayBillsDetailRequest(String orderNo) {
            super("repay", "rollovercal", DeferPayBillsDetail.class);
            // order_no is the only param added.
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }
}
