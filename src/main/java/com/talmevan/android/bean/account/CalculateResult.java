/*
 * Holds the product/fakecalculate simulation: a calType and a CalculateResultInfo with amounts,
 * fees, due time and term. The result also nests a Plan1Info, a PreDedInfo and a list of PlanInfo.
 * Amounts and rates are Strings, while loanTerm, isPreDed and calType are ints.
 * FakeCalculateRequest sends the loan amount, term, term unit and accident-insurance choice, plus
 * two optional parameters, at security level 1.
 */
package com.talmevan.android.bean.account;

import android.text.TextUtils;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class CalculateResult implements Serializable {

    public int calType;

    public CalculateResultInfo calResult;

    /**
     * These are non-static inner classes, so each instance belongs to an enclosing
     * CalculateResult.
     */
    public class CalculateResultInfo implements Serializable {
        public String accidentInsuranceAmt;
        public String mergeVatAndServiceAmt;
        public String loanAmount;
        public int loanTerm;
        public String principalAmount;
        public String feeRate;
        public String dueTime;
        public String serviceAmount;
        public String vatAmount;
        public String actualAmount;
        public String feeAmount;
        public String signServiceFee;
        public Plan1Info plan1Info;
        public PreDedInfo preDedInfo;
        public ArrayList<PlanInfo> allPlanInfo;
    }

    public class Plan1Info implements Serializable {
        public String loanAmount;
        public String term;
    }

    public class PreDedInfo implements Serializable {
        public String deductionAmount;
        public String deductionAfterAmount;
        public int isPreDed;
    }

    public class PlanInfo implements Serializable {
        public String loanAmount;
        public String dueTime;
        public String feeRate;
    }

    /**
     * fakecalculate
     *   Simulation of borrowing plan
     */
    public static class FakeCalculateRequest extends ApiRequest<CalculateResult> {

        public FakeCalculateRequest(int calType, String productIdTerm, String loanAmount, int loanTerm, int termUnit, boolean isAgreeAccident) {
            super("product", "fakecalculate", CalculateResult.class);
            // A calType of 0 leaves cal_type out of the request; any other value, such as 2, is
            // added.
            if (calType != 0) {
                addParam("cal_type", calType);
            }
            // A null or empty productIdTerm leaves product_id_term out of the request.
            if (productIdTerm != null && !TextUtils.isEmpty(productIdTerm)) {
                addParam("product_id_term", productIdTerm);
            }
            addParam("loan_amount", loanAmount);
            addParam("loan_term", loanTerm);
            addParam("term_unit", termUnit);
            // The boolean goes out under the camelCase key accidentInsurance, unlike the
            // snake_case keys above it.
            addParam("accidentInsurance", isAgreeAccident);
            setSecurityLevel(1);
        }
    }
}
