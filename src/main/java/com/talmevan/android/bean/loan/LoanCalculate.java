/*
 * Carries the cost breakdown of a prospective loan and the request that fetches it.
 * CalculateRequest sends amount, term and term unit to product/calculate. The reply fills four
 * amount fields, all kept as Strings, and none of them is computed on the client.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LoanCalculate implements Serializable {

    /**
     * 期限单位 - 天
     */
    public static final int TERM_UNIT_DAY = 1;

    /**
     * 期限单位 - 年
     */
    public static final int TERM_UNIT_YEAR = 2;

    /**
     * 实际到账金额
     */
    @SerializedName("actual_amount")
    private String actualAmount;

    /**
     * 管理费用
     */
    @SerializedName("admin_amount")
    private String adminAmount;
    /**
     * 利息
     */
    @SerializedName("interest_amount")
    private String interestAmount;

    /**
     * 应还总金额
     */
    @SerializedName("repay_total_amount")
    private String repayTotalAmount;

    /**
     * The four getters return what the last calculate reply held, and null for any key it omitted,
     * since these fields have no initializer.
     */
    public final String getActualAmount() {
        return this.actualAmount;
    }

    public final String getAdminAmount() {
        return this.adminAmount;
    }

    public final String getInterestAmount() {
        return this.interestAmount;
    }

    public final String getRepayTotalAmount() {
        return this.repayTotalAmount;
    }

    public final void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public final void setAdminAmount(String adminAmount) {
        this.adminAmount = adminAmount;
    }

    public final void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public final void setRepayTotalAmount(String repayTotalAmount) {
        this.repayTotalAmount = repayTotalAmount;
    }

    public static class CalculateRequest extends ApiRequest {
        /**
         * termUnit takes the codes above, 1 for days and 2 for years. So amount 1000, term 7 and
         * TERM_UNIT_DAY go out as loan_amount 1000, loan_term 7 and term_unit 1, each int sent
         * unchanged and none checked against the constants.
         */
        public CalculateRequest(int amount, int term, int termUnit) {
            super("product", "calculate", LoanCalculate.class);
            addParam("loan_amount", amount);
            addParam("loan_term", term);
            addParam("term_unit", termUnit);
            setSecurityLevel(1);
        }
    }
}
