/*
 * Lists the user's loan orders as returned by user/orderList, a request that takes no parameters.
 * The reply's orderList array becomes a list of RecordItem, each carrying one order's amount,
 * term, start time, status text and links for a contract and a rollover. Several Java names differ
 * from their JSON keys, so the SerializedName values are the ones to match against the server.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public final class LoanRecordList implements Serializable {
    /**
     * Null when the reply has no orderList key, since the field has no initializer, while an empty
     * array gives an empty list.
     */
    @SerializedName("orderList")
    private ArrayList<RecordItem> recordList;

    public final ArrayList<RecordItem> getRecordList() {
        return this.recordList;
    }

    public final void setRecordList(ArrayList<RecordItem> recordList) {
        this.recordList = recordList;
    }


    public static final class RecordItem implements Serializable {
        @SerializedName("bright")
        private int bright;

        @SerializedName("order_no")
        private String order_no;

        @SerializedName("contract_pdf")
        private String contract_pdf;

        @SerializedName("kontrak_switch")
        private String kontrak_switch;

        /**
         * rollover_bright, rollover_url, kontrak_switch and channel have getters but no setters,
         * so only Gson fills them.
         */
        @SerializedName("rollover_bright")
        private int rollover_bright;

        @SerializedName("rollover_url")
        private String rollover_url;

        @SerializedName("channel")
        private String channel;

        public int getRollover_bright() {
            return rollover_bright;
        }

        public String getRollover_url() {
            return rollover_url;
        }

        @SerializedName("loan_amount")
        private String loanMoney;

        /**
         * Boxed and preset to 0. A reply without loan_term leaves 0, but an explicit JSON null
         * sets the field to null, so getApplyTerm may return null.
         */
        @SerializedName("loan_term")
        private Integer applyTerm = 0;

        @SerializedName("term_unit")
        private int applyTermUnit;

        /**
         * start_loantime is kept as the raw String the server sends, with no parsing here.
         */
        @SerializedName("start_loantime")
        private String applyTime;

        /**
         * Takes the order_status key as text, so callers get whatever status string the server
         * sends.
         */
        @SerializedName("order_status")
        private String orderStatusDes;

        public Integer getApplyTerm() {
            return this.applyTerm;
        }

        public int getApplyTermUnit() {
            return this.applyTermUnit;
        }

        public String getApplyTime() {
            return this.applyTime;
        }

        public int getBright() {
            return this.bright;
        }


        /**
         * Returns the same contract_pdf field as getContract_pdf below, so either name gives the
         * same value.
         */
        public String getContractPdf() {
            return this.contract_pdf;
        }

        public String getContract_pdf() {
            return contract_pdf;
        }

        public String getKontrak_switch() {
            return this.kontrak_switch;
        }

        public final String getLoanMoney() {
            return this.loanMoney;
        }

        public String getOrderStatusDes() {
            return this.orderStatusDes;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getChannel() {
            return channel;
        }

        public void setApplyTerm(Integer applyTerm) {
            this.applyTerm = applyTerm;
        }

        public void setApplyTermUnit(int applyTermUnit) {
            this.applyTermUnit = applyTermUnit;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setBright(int bright) {
            this.bright = bright;
        }

        public void setContractPdf(String contractPdf) {
            this.contract_pdf = contractPdf;
        }

        public final void setLoanMoney(String loanMoney) {
            this.loanMoney = loanMoney;
        }

        public void setOrderStatusDes(String orderStatusDes) {
            this.orderStatusDes = orderStatusDes;
        }

        public void setOrder_no(String orderNo) {
            this.order_no = orderNo;
        }
    }

    public static final class OrderListRequest extends ApiRequest {
        public OrderListRequest() {
            super("user", "orderList", LoanRecordList.class);
            setSecurityLevel(1);
        }
    }
}
