package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

/**
 * 是否可以申请
 */
public class LoanCanApply implements Serializable {

    /**
     * Reads false when the reply omits "is_pop_emergs_switch".
     */
    @SerializedName("is_pop_emergs_switch")
    private boolean isPopEmergsSwitch;

    public boolean isPopEmergsSwitch() {
        return isPopEmergsSwitch;
    }

    public static final class CanApplyRequest extends ApiRequest {
        public CanApplyRequest(String productIdTerm, int modelDenied) {
            super("order", "canapply", LoanCanApply.class);
            addParam("product_id_term", productIdTerm);
            addParam("model_denied", modelDenied);
            setSecurityLevel(1);
        }
    }
}
