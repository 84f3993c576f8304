/*
 * Holds one transfer repayment record built in a single constructor call, keeping amount as an int
 * and the other values as strings and two flags. Only getters follow, so a changed value needs a
 * new instance.
 */
package com.talmevan.android.bean.loan;

import java.io.Serializable;

public final class TransferDetailInfo implements Serializable {
    /**
     * 还款金额
     */
    private int amount;
    /**
     * 流水号
     */
    private String transactionCode;
    /**
     * 审核时间
     */
    private String endTime;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 转账指南
     */
    private String guideUrl;
    /**
     * 还款渠道
     */
    private String repayChannel;

    /**
     * Not assigned by the constructor and has no getter, so it stays false.
     */
    private boolean EventLoadTransferDetail;

    /**
     * 是否等待审核
     */
    private boolean isWaitAgree;

    /**
     * 是否再次打款
     */
    private boolean isAgain;

    /**
     * Parameters run bankName then endTime, the reverse of the field declarations, so callers
     * passing the two strings in field order would swap them without any error.
     */
    public TransferDetailInfo(int amount,
                              String transactionCode, String bankName,
                              String endTime, String guideUrl,
                              String repayChannel,
                              boolean isWaitAgree,
                              boolean isAgain) {
        this.amount = amount;
        this.transactionCode = transactionCode;
        this.bankName = bankName;
        this.endTime = endTime;
        this.guideUrl = guideUrl;
        this.repayChannel = repayChannel;
        this.isWaitAgree = isWaitAgree;
        this.isAgain = isAgain;
    }

    public boolean isAgain() {
        return isAgain;
    }

    public boolean isWaitAgree() {
        return isWaitAgree;
    }

    public int getAmount() {
        return amount;
    }

    public String getTransactionCode() {
        return transactionCode;
    }
    public String getBankName() {
        return bankName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getRepayChannel() {
        return repayChannel;
    }

}
