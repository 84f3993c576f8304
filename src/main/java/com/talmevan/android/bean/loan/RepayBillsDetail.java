/*
 * Gson-mapped model of a repayment plan response: the @SerializedName keys bind JSON fields to a
 * bill summary, a LinkedList of per-installment items, partial-payment and rollover blocks, three
 * discount panels, a contract link, a fee list and two tip blocks. The nested RepayPlanListRequest
 * builds an ApiRequest that names RepayBillsDetail.class as its response type, so an order number
 * goes in and this tree comes back. Several getters have no matching setter, so those values only
 * arrive through deserialization. Every class in the file implements Serializable.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;
import com.talmevan.android.view.FeeInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Every field starts as null, 0 or false, and Gson leaves it that way when its key is absent from
 * the response, so callers must null-check objects and lists before use.
 */
public class RepayBillsDetail implements Serializable {
    /**
     * Gson builds the declared LinkedList type; each element is one DetailsItem, in the order of
     * the JSON array.
     */
    @SerializedName("bill_details")
    private LinkedList<DetailsItem> billDetailsList;

    @SerializedName("bill_general_info")
    private BillGeneralInfo billGeneralInfo;

    /**
     * Read through isOnBenefit() and never set by other code in this class, so it stays false
     * unless the response carries has_benefit as true.
     */
    @SerializedName("has_benefit")
    private boolean isOnBenefit;

    @SerializedName("pre_dec_hint")
    private PreDecHintBean preDecHint;

    /**
     * welfare_info uses RepayDiscountInfo while the two right-hand panels share DiscountInfo; all
     * three have getters but no setters.
     */
    @SerializedName("welfare_info")
    private RepayDiscountInfo discountInfo;

    @SerializedName("welfare_right_top")
    private DiscountInfo welfareRightTopInfo;

    @SerializedName("welfare_right_bottom")
    private DiscountInfo welfareRightBottomInfo;

    @SerializedName("partial_info")
    private PartialInfo partialInfo;

    @SerializedName("rollover_info")
    private RolloverInfo rolloverInfo;

    @SerializedName("contract")
    private ContractEntity contractEntity;

    /**
     * The JSON key pay_amount maps here, while BillGeneralInfo.pay_amount reads needPayAmount
     * instead; the value stays a string and is never parsed in this class.
     */
    @SerializedName("pay_amount")
    private String currentBalance;

    /**
     * An absent rollover count decodes as 0, which cannot be told apart from an explicit zero.
     */
    @SerializedName("rollover_total_num")

    private int rolloverTotalNum;

    @SerializedName("rollover_max_num")

    private int rolloverMaxNum;

    @SerializedName("charge_list")
    private ArrayList<FeeInfoEntity> feeInfoList;

    /**
     * These two keys are camelCase, unlike the snake_case keys above; both blocks have getters
     * only.
     */
    @SerializedName("singlePayoffTip")
    private RepayTipsInfo singlePayoffTip;

    @SerializedName("singleRepayTopTip")
    private RepayTipsInfo singleRepayTopTip;

    public final String getCurrentBalance() {
        return currentBalance;
    }

    public final void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public final int getRolloverTotalNum() {
        return rolloverTotalNum;
    }

    public final void setRolloverTotalNum(int rolloverTotalNum) {
        this.rolloverTotalNum = rolloverTotalNum;
    }

    public final int getRolloverMaxNum() {
        return rolloverMaxNum;
    }

    public final void setRolloverMaxNum(int rolloverMaxNum) {
        this.rolloverMaxNum = rolloverMaxNum;
    }

    public final ArrayList<FeeInfoEntity> getFeeInfoList() {
        return feeInfoList;
    }

    public final void setFeeInfoList(ArrayList<FeeInfoEntity> feeInfoList) {
        this.feeInfoList = feeInfoList;
    }

    public RepayTipsInfo getSinglePayoffTip() {
        return singlePayoffTip;
    }

    public RepayTipsInfo getSingleRepayTopTip() {
        return singleRepayTopTip;
    }

    public final ContractEntity getContractEntity() {
        return contractEntity;
    }

    public final void setContractEntity(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
    }

    /**
     * Static nested, so it can be built without an enclosing RepayBillsDetail; the JSON desc key
     * lands in contractTitle and url in contractUrl.
     */
    public static final class ContractEntity implements Serializable {
        @SerializedName("desc")
        private String contractTitle;
        @SerializedName("url")
        private String contractUrl;

        public String getContractTitle() {
            return contractTitle;
        }

        public void setContractTitle(String contractTitle) {
            this.contractTitle = contractTitle;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }
    }

    /**
     * Non-static inner class: each instance holds an implicit reference to its enclosing
     * RepayBillsDetail, so code outside deserialization must create it as outer.new
     * BillGeneralInfo(), and Java serialization of an instance alone also writes that enclosing
     * object. The same applies to every other non-static class below.
     */
    public class BillGeneralInfo implements Serializable {
        @SerializedName("loanAmount")
        private String loanAmount;
        @SerializedName("interest")
        private String interest;
        @SerializedName("overDueFee")
        private String overDueFee;
        @SerializedName("deductionAmount")
        private String deductionAmount;
        /**
         * Java names differ from the JSON keys: dueTime, canTriggerPreDecTime and needPayAmount
         * decode into due_time, cantrigger_predectime and pay_amount.
         */
        @SerializedName("dueTime")
        private String due_time;
        @SerializedName("canTriggerPreDecTime")
        private String cantrigger_predectime;
        @SerializedName("needPayAmount")
        private String pay_amount;
        @SerializedName("nextLoanAmount")
        private String nextLoanAmount;

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loan_amount) {
            this.loanAmount = loan_amount;
        }

        public String getOverDueFee() {
            return overDueFee;
        }

        public void setOverDueFee(String over_due_fee) {
            this.overDueFee = over_due_fee;
        }

        public String getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(String deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        public String getDue_time() {
            return due_time;
        }

        public void setDue_time(String due_time) {
            this.due_time = due_time;
        }

        /**
         * No setter pairs with this getter, so the value only comes from the canTriggerPreDecTime
         * key.
         */
        public String getCanTriggerPredecTime() {
            return cantrigger_predectime;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getNextLoanAmount() {
            return nextLoanAmount;
        }

        public void setNextLoanAmount(String nextLoanAmount) {
            this.nextLoanAmount = nextLoanAmount;
        }
    }

    /**
     * Static nested, unlike BillGeneralInfo, so instances need no enclosing object; one instance
     * describes one entry of bill_details.
     */
    public static class DetailsItem implements Serializable {
        @SerializedName("loanAmount")
        private String loanAmount;
        @SerializedName("interest")
        private String interest;
        /**
         * Boxed Boolean: an absent planReduce key leaves null, and unboxing getPlanReduce() in a
         * boolean context would then throw NullPointerException.
         */
        @SerializedName("planReduce")
        private Boolean planReduce;
        @SerializedName("overDueFee")
        private String overDueFee;
        @SerializedName("dueTime")
        private String due_time;
        @SerializedName("needPayAmount")
        private String need_payamount;

        /**
         * Plain int read from isNeedPay; a missing key decodes to 0.
         */
        @SerializedName("isNeedPay")
        private int is_needpay;

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public Boolean getPlanReduce() {
            return planReduce;
        }

        public String getOverDueFee() {
            return overDueFee;
        }

        public void setOverDueFee(String overDueFee) {
            this.overDueFee = overDueFee;
        }

        public String getDueTime() {
            return due_time;
        }

        public String getNeedPayAmount() {
            return need_payamount;
        }

        public int getIs_needpay() {
            return is_needpay;
        }

        public void setIs_needpay(int is_needpay) {
            this.is_needpay = is_needpay;
        }

    }

    /**
     * Hands two string identifiers and the RepayBillsDetail.class token to ApiRequest, which ties
     * the response to this bean, then adds the caller's order number under the order_no parameter
     * and sets security level 1.
     */
    public static final class RepayPlanListRequest extends ApiRequest {
        public RepayPlanListRequest(String order_no) {
            super("repay", "planlist", RepayBillsDetail.class);
            addParam("order_no", order_no);
            setSecurityLevel(1);
        }
    }

    /**
     * No-argument constructor, which Gson can use when it creates the top-level object.
     */
    public RepayBillsDetail() {
    }

    public LinkedList<DetailsItem> getBillDetailsList() {
        return billDetailsList;
    }

    public void setBillDetailsList(LinkedList<DetailsItem> billDetailsList) {
        this.billDetailsList = billDetailsList;
    }

    public BillGeneralInfo getBillGeneralInfo() {
        return billGeneralInfo;
    }

    public void setBillGeneralInfo(BillGeneralInfo billGeneralInfo) {
        this.billGeneralInfo = billGeneralInfo;
    }

    public PartialInfo getPartialInfo() {
        return partialInfo;
    }

    public void setPartialInfo(PartialInfo partialInfo) {
        this.partialInfo = partialInfo;
    }

    public RolloverInfo getRolloverInfo() {
        return rolloverInfo;
    }

    public void setRolloverInfo(RolloverInfo rolloverInfo) {
        this.rolloverInfo = rolloverInfo;
    }

    public boolean isOnBenefit() {
        return isOnBenefit;
    }

    public PreDecHintBean getPreDecHint() {
        return preDecHint;
    }

    public void setPreDecHint(PreDecHintBean preDecHint) {
        this.preDecHint = preDecHint;
    }

    public class RepayDiscountInfo implements Serializable {
        private Long end_time;
        private ArrayList<RepayDiscountOptInfo> info;

        public Long getEndTime() {
            return end_time;
        }

        public ArrayList<RepayDiscountOptInfo> getInfo() {
            return info;
        }
    }

    /**
     * Keys list and link are matched by field name, as in RepayDiscountInfo.
     */
    public class DiscountInfo implements Serializable {
        private ArrayList<DiscounItemtInfo> list;
        private String link;

        public String getLink() {
            return link;
        }

        public ArrayList<DiscounItemtInfo> getList() {
            return list;
        }
    }

    /**
     * Same text/value shape as RepayDiscountItemInfo but a separate type, used only as the element
     * of DiscountInfo.list.
     */
    public class DiscounItemtInfo implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }


    }

    /**
     * One element of RepayDiscountInfo.info, carrying its own list and link, both keyed by field
     * name.
     */
    public class RepayDiscountOptInfo implements Serializable {
        private ArrayList<RepayDiscountItemInfo> list;
        private String link;

        public String getLink() {
            return link;
        }

        public ArrayList<RepayDiscountItemInfo> getList() {
            return list;
        }
    }

    /**
     * Element of RepayDiscountOptInfo.list; text and value are read by field name and kept as
     * strings.
     */
    public class RepayDiscountItemInfo implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    public DiscountInfo getWelfareRightTopInfo() {
        return welfareRightTopInfo;
    }

    public DiscountInfo getWelfareRightBottomInfo() {
        return welfareRightBottomInfo;
    }

    public RepayDiscountInfo getDiscountInfo() {
        return discountInfo;
    }

    /**
     * The partial amount bounds are ints, unlike the string amounts elsewhere, so the JSON must
     * give whole numbers (Gson rejects a fractional value for an int field), and a missing key
     * leaves the bound at 0.
     */
    public class PartialInfo implements Serializable {

        @SerializedName("desc")
        private String desc;

        @SerializedName("maxPartialAmount")
        private int maxPartialAmount;

        @SerializedName("minPartialAmount")
        private int minPartialAmount;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getMaxPartialAmount() {
            return maxPartialAmount;
        }

        public void setMaxPartialAmount(int maxPartialAmount) {
            this.maxPartialAmount = maxPartialAmount;
        }

        public int getMinPartialAmount() {
            return minPartialAmount;
        }

        public void setMinPartialAmount(int minPartialAmount) {
            this.minPartialAmount = minPartialAmount;
        }
    }

    /**
     * Carries the same amount keys as DetailsItem but nextDueTime in place of dueTime; every value
     * stays a string.
     */
    public class RolloverInfo implements Serializable {

        @SerializedName("loanAmount")
        private String loanAmount;

        @SerializedName("interest")
        private String interest;

        @SerializedName("nextDueTime")
        private String nextDueTime;

        @SerializedName("overDueFee")
        private String overDueFee;

        @SerializedName("needPayAmount")
        private String needPayAmount;


        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public String getNextDueTime() {
            return nextDueTime;
        }

        public void setNextDueTime(String nextDueTime) {
            this.nextDueTime = nextDueTime;
        }

        public String getOverDueFee() {
            return overDueFee;
        }

        public void setOverDueFee(String overDueFee) {
            this.overDueFee = overDueFee;
        }

        public String getNeedPayAmount() {
            return needPayAmount;
        }

        public void setNeedPayAmount(String needPayAmount) {
            this.needPayAmount = needPayAmount;
        }
    }

    /**
     * The JSON key amount decodes into payAmount and rate into rateTime.
     */
    public class PreDecHintBean implements Serializable {

        @SerializedName("amount")
        private String payAmount;

        @SerializedName("rate")
        private String rateTime;


        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getRateTime() {
            return rateTime;
        }

        public void setRateTime(String rateTime) {
            this.rateTime = rateTime;
        }

        /**
         * Prints rateTime before payAmount, the reverse of field order, each in single quotes; an
         * unset field prints as null.
         */
        @Override
        public String toString() {
            return "PreDecHintBean{" +
                    "rateTime='" + rateTime + '\'' +
                    ", payAmount='" + payAmount + '\'' +
                    '}';
        }
    }

    /**
     * The content key arrives as a JSON array of strings and lands in contentList; title, suggest
     * and contentList have no setters.
     */
    public class RepayTipsInfo implements Serializable {
        @SerializedName("title")
        private String title;

        @SerializedName("suggest")
        private String suggest;

        @SerializedName("content")
        private ArrayList<String> contentList;

        public String getTitle() {
            return title;
        }

        public String getSuggest() {
            return suggest;
        }

        public ArrayList<String> getContentList() {
            return contentList;
        }
    }
}
