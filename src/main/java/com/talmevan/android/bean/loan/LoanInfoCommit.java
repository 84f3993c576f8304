/*
 * Saves the chosen amount, term, term unit and product term through product/saveTempAmountTerm.
 * LoanInfoCommit has no fields, so no data from the reply body is kept.
 */
package com.talmevan.android.bean.loan;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public final class LoanInfoCommit implements Serializable {

    public static final class SaveTempAmountTermRequest extends ApiRequest {
        public SaveTempAmountTermRequest(int amount, int term, int termUnit, String productTerm) {
            super("product", "saveTempAmountTerm", LoanInfoCommit.class);
            addParam("loan_amount", amount);
            addParam("loan_term", term);
            addParam("term_unit", termUnit);
            addParam("product_id_term", productTerm);
            setSecurityLevel(1);
        }
    }
}
