package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

/**
 * 借款确认信息
 * <p>
 * Amounts shown as text (service, interest, should-pay, repay total) stay the strings the server
 * sent; loan amount, actual amount, term and term unit are ints.
 */
public class LoanConfirmInfo implements Serializable {

    /**
     * Not sent by the server; the controller stamps the requested id term on after parsing.
     */
    private String productIdTerm;

    @SerializedName("loan_amount")
    private int loanAmount;

    @SerializedName("actual_amount")
    private int actualAmount;

    @SerializedName("loan_term")
    private int loanTerm;

    @SerializedName("term_unit")
    private int termUnit;

    @SerializedName("repay_total_amount")
    private String repayTotalAmount = "";

    @SerializedName("service_amount")
    private String serviceAmount = "";

    @SerializedName("interest_amount")
    private String interestAmount = "";

    /**
     * Parsed with Integer.parseInt by the confirm page, so it must hold a whole number.
     */
    @SerializedName("should_amount")
    private String shouldAmount = "0";

    @SerializedName("last_due_date")
    private String lastDueDate = "";

    @SerializedName("deduction_rate")
    private String deductionRate = "";

    /**
     * 1 shows the calculate entry on the confirm page; any other value hides it.
     */
    @SerializedName("show_calculate")
    private int showCalculate;

    @SerializedName("confirm_page_optimize")
    private boolean confirmPageOptimize;

    @SerializedName("confirm_selected_contract")
    private boolean confirmSelectedContract;

    @SerializedName("support_accident_insurance")
    private boolean supportAccidentInsurance;

    @SerializedName("agree_accident_insurance")
    private boolean agreeAccidentInsurance;

    @SerializedName("accident_insure_url")
    private String accidentInsureUrl = "";

    @SerializedName("accident_insure_doc")
    private String accidentInsureDoc = "";

    @SerializedName("contract")
    private ContractEntity contractEntity;

    @SerializedName("bpr_info")
    private BprInfo brpInfo;

    public void setProductIdTerm(String productIdTerm) {
        this.productIdTerm = productIdTerm;
    }

    public int getLoanAmount() {
        return loanAmount;
    }

    public int getActualAmount() {
        return actualAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public int getTermUnit() {
        return termUnit;
    }

    public String getRepayTotalAmount() {
        return repayTotalAmount;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public String getShouldAmount() {
        return shouldAmount;
    }

    public String getLastDueDate() {
        return lastDueDate;
    }

    public String getDeductionRate() {
        return deductionRate;
    }

    public int getShowCalculate() {
        return showCalculate;
    }

    public boolean isConfirmPageOptimize() {
        return confirmPageOptimize;
    }

    public boolean isConfirmSelectedContract() {
        return confirmSelectedContract;
    }

    public boolean isSupportAccidentInsurance() {
        return supportAccidentInsurance;
    }

    public boolean isAgreeAccidentInsurance() {
        return agreeAccidentInsurance;
    }

    public String getAccidentInsureUrl() {
        return accidentInsureUrl;
    }

    public String getAccidentInsureDoc() {
        return accidentInsureDoc;
    }

    /**
     * Null when the reply has no "contract" object.
     */
    public ContractEntity getContractEntity() {
        return contractEntity;
    }

    /**
     * Null when the reply has no "bpr_info" object.
     */
    public BprInfo getBrpInfo() {
        return brpInfo;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing LoanConfirmInfo.
     */
    public static final class ContractEntity implements Serializable {
        @SerializedName("url")
        private String contractUrl;

        public String getContractUrl() {
            return contractUrl;
        }
    }

    /**
     * isBpr marks a BPR product and isUserBpr a user who has already agreed to it; 1 means yes.
     */
    public static final class BprInfo implements Serializable {
        @SerializedName("isBpr")
        private int isBpr;

        @SerializedName("isUserBpr")
        private int isUserBpr;

        @SerializedName("text1")
        private String text1;

        @SerializedName("text2")
        private String text2;

        public int getIsBpr() {
            return isBpr;
        }

        public void setIsUserBpr(int isUserBpr) {
            this.isUserBpr = isUserBpr;
        }

        public boolean isBprProduct() {
            return isBpr == 1;
        }

        public boolean isBprUser() {
            return isUserBpr == 1;
        }

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }
    }

    public static final class LoanConfirmInfoRequest extends ApiRequest {
        public LoanConfirmInfoRequest(int loanAmount, int loanTerm, int termUnit, String productIdTerm) {
            super("order", "confirminfo", LoanConfirmInfo.class);
            addParam("loan_amount", loanAmount);
            addParam("loan_term", loanTerm);
            addParam("term_unit", termUnit);
            addParam("product_id_term", productIdTerm);
            setSecurityLevel(1);
        }

        /**
         * Asks by id term alone; the server answers with the amount and term it has saved.
         */
        public LoanConfirmInfoRequest(String productIdTerm, String referer) {
            super("order", "confirminfo", LoanConfirmInfo.class);
            addParam("product_id_term", productIdTerm);
            addParam("referer", referer);
            setSecurityLevel(1);
        }
    }
}
