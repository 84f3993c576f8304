/*
 * Holds the repayment detail returned by the repay 'getrepaycode' and 'getdetail' calls: account
 * and deadline, an amount and fee breakdown as Strings, coupons, and nested settlement, pop-up
 * result and insurance blocks. Of the nested request class's three constructors, the first asks
 * for 'getrepaycode' and the other two for 'getdetail'. The second adds a partial amount, and the
 * third adds it and a coupon only when given. Only interest and loanAmount have setters, so every
 * other field comes from JSON alone.
 */
package com.talmevan.android.bean.loan;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.bean.CouponInfo;
import com.talmevan.android.bean.account.CalculateResult;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public final class LoadDefaultRepayCode implements Serializable {
    @SerializedName("title")
    private String title = "";
    /**
     * amount is the only money value parsed as an int; the breakdown fields below stay Strings as
     * sent.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("account")
    private String account = "";
    @SerializedName("endtime")
    private String endtime = "";
    @SerializedName("desc_url")
    private String desc_url = "";
    @SerializedName("account_type")
    private String account_type = "";
    @SerializedName("repayAmount")
    private String repayAmount = "";
    @SerializedName("loanAmount")
    private String loanAmount = "";
    @SerializedName("principalAmount")
    private String principalAmount = "";
    @SerializedName("serviceAmount")
    private String serviceAmount = "";
    @SerializedName("rolloverServiceAmount")
    private String rolloverServiceAmount = "";
    @SerializedName("interest")
    private String interest = "";
    @SerializedName("overDueFee")
    private String overDueFee = "";
    @SerializedName("dedFee")
    private String dedFee = "";
    @SerializedName("insureFee")
    private String insureFee = "";
    @SerializedName("signFee")
    private String signFee = "";
    @SerializedName("vatAmount")
    private String vatAmount;
    @SerializedName("discountAmount")
    private String discountAmount = "";
    @SerializedName("couponId")
    private String couponId = "";
    @SerializedName("couponValue")
    private String couponValue = "";
    /**
     * Starts as an empty list, so getCouponList is non-null unless the JSON sends couponList as
     * null.
     */
    @SerializedName("couponList")
    private ArrayList<CouponInfo> couponList = new ArrayList<>();
    @SerializedName("repayAmountOrg")
    private String repayAmountOrg;
    @SerializedName("rolloverAgreeLink")
    private String rolloverAgreeLink;
    @SerializedName("rolloverSignIndex")
    private String rolloverSignIndex;
    @SerializedName("rolloverAgreePop")
    private String rolloverAgreePop;
    /**
     * Read from earlySettlementInfo, popCalResultInfo and insure. Each nested object is null when
     * its key is absent, so callers must check before reading their fields.
     */
    @SerializedName("earlySettlementInfo")
    private SettlementInfo settlementInfo;
    @SerializedName("popCalResultInfo")
    private PopCalResultInfoBean popCalResultInfo;
    @SerializedName("insure")
    private DeferInsureInfo insure;
    @SerializedName("rolloverSignSwitch")
    private String rolloverSignSwitch;
    /**
     * Reads 0 when otpVerifyType is absent.
     */
    @SerializedName("otpVerifyType")
    private int otpVerifyType;
    /**
     * A boxed Boolean with three states: null when the key is absent, else true or false. Unboxing
     * it directly throws on null.
     */
    @SerializedName("interruptRollover")
    private Boolean interruptRollover;
    @SerializedName("interruptRolloverTip")
    private String interruptRolloverTip;

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return account_type;
    }

    public int getAmount() {
        return amount;
    }

    public String getCouponId() {
        return couponId;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getDedFee() {
        return dedFee;
    }

    public String getDescUrl() {
        return desc_url;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getEndtime() {
        return endtime;
    }

    public LoadDefaultRepayCode.DeferInsureInfo getInsure() {
        return insure;
    }

    public String getInsureFee() {
        return insureFee;
    }

    public String getInterest() {
        return interest;
    }

    public Boolean getInterruptRollover() {
        return interruptRollover;
    }

    public String getInterruptRolloverTip() {
        return interruptRolloverTip;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public int getOtpVerifyType() {
        return otpVerifyType;
    }

    public String getOverDueFee() {
        return overDueFee;
    }

    public LoadDefaultRepayCode.PopCalResultInfoBean getPopCalResultInfo() {
        return popCalResultInfo;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getRepayAmountOrg() {
        return repayAmountOrg;
    }

    public String getRolloverAgreeLink() {
        return rolloverAgreeLink;
    }

    public String getRolloverAgreePop() {
        return rolloverAgreePop;
    }

    public String getRolloverSignIndex() {
        return rolloverSignIndex;
    }

    public String getRolloverSignSwitch() {
        return rolloverSignSwitch;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public LoadDefaultRepayCode.SettlementInfo getSettlementInfo() {
        return settlementInfo;
    }

    public String getSignFee() {
        return signFee;
    }

    public String getTitle() {
        return title;
    }

    public String getVatAmount() {
        return vatAmount;
    }

    /**
     * These two setters let callers override the parsed interest and loanAmount after the reply is
     * read.
     */
    public void setInterest(String value) {
        interest = value;
    }

    public void setLoanAmount(String value) {
        loanAmount = value;
    }

    public static final class LoadDefaultRepayCodeRequest extends ApiRequest {
        /**
         * Builds the 'getrepaycode' call. request_type, bill_type and order_no come from the
         * arguments, and delay_term is fixed at 7, as in every constructor here.
         */
        public LoadDefaultRepayCodeRequest(String orderNo, int type, int billType) {
            super("repay", "getrepaycode", LoadDefaultRepayCode.class);
            addParam("request_type", type);
            addParam("delay_term", 7);
            addParam("bill_type", billType);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }

        /**
         * Calls 'getdetail' with the same params plus partial_amount, which is added without any
         * check on amount.
         */
        public LoadDefaultRepayCodeRequest(String orderNo, int type, int billType, String amount) {
            super("repay", "getdetail", LoadDefaultRepayCode.class);
            addParam("request_type", type);
            addParam("delay_term", 7);
            addParam("bill_type", billType);
            addParam("partial_amount", amount);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }

        /**
         * Also calls 'getdetail', but partial_amount and coupon_id are added only when non-empty.
         * TextUtils.isEmpty treats null as empty, so amount "500" with couponId null sends
         * partial_amount only.
         */
        public LoadDefaultRepayCodeRequest(String orderNo, int type, int billType, String amount, String couponId) {
            super("repay", "getdetail", LoadDefaultRepayCode.class);
            addParam("request_type", type);
            addParam("delay_term", 7);
            addParam("bill_type", billType);
            addParam("order_no", orderNo);
            if (!TextUtils.isEmpty(amount)) {
                addParam("partial_amount", amount);
            }
            if (!TextUtils.isEmpty(couponId)) {
                addParam("coupon_id", couponId);
            }
            setSecurityLevel(1);
        }
    }

    public class SettlementInfo implements Serializable {
        public String discount_amount;
        public String early_settlement_switch;
        public String next_loan_amount;
    }

    /**
     * calResultInfo reuses CalculateResult's nested bean. buttonDisplay is a String, not a
     * boolean.
     */
    public class PopCalResultInfoBean implements Serializable {
        public String buttonDisplay;
        public CalculateResult.CalculateResultInfo calResultInfo;
    }

    /**
     * The two booleans read false and the two Strings read null when their keys are absent.
     */
    public class DeferInsureInfo implements Serializable {

        public String accidentInsureDoc;
        public String accidentInsureUrl;

        public boolean agree_accident_insurance;
        public boolean support_accident_insurance;
    }
}
