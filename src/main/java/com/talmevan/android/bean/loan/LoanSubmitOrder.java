/*
 * Submits a loan order to order/confirmorder and holds the success_hint list from the reply.
 * ConfirmOrderRequest turns the caller's approval mode into the server's code, adds the optional
 * ids only when present, and attaches device flags from AccountGuard.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public final class LoanSubmitOrder implements Serializable {

    @SerializedName("success_hint")
    private ArrayList successMsg;

    public ArrayList getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(ArrayList successMsg) {
        this.successMsg = successMsg;
    }

    public static final class ConfirmOrderRequest extends ApiRequest {
        public ConfirmOrderRequest(String productTerm, String levelTaskId, String bankCode, String bankCard, int forceManualApprove, String riskCouponId, boolean accidentInsurance) {

            super("order", "confirmorder", LoanSubmitOrder.class);
            // Maps forceManualApprove to the code that is sent: 3 gives 1, 4 gives 2, and any
            // other value, such as 0 or 5, gives 0.
            int force = 0;
            if (forceManualApprove == 3) {
                force = 1;
            } else if (forceManualApprove == 4) {
                force = 2;
            }
            addParam("product_id_term", productTerm);
            // level_task_id here, and risk_coupon_id below, are left out when null or empty, while
            // bank_code and bank_card are always added.
            if (!(levelTaskId == null || levelTaskId.isEmpty())) {
                addParam("level_task_id", levelTaskId);
            }
            addParam("bank_code", bankCode);
            addParam("bank_card", bankCard);
            addParam("is_root", AccountGuard.isRooted());
            addParam("is_emulator", AccountGuard.isEmulator());
            addParam("force_manual_approve", force);
            // The version sent is always 3, and no argument changes it.
            addParam("version", 3);
            addParam("accidentInsurance", accidentInsurance);
            if (riskCouponId != null && !riskCouponId.isEmpty()) {
                addParam("risk_coupon_id", riskCouponId);
            }
            setSecurityLevel(1);
        }
    }
}
