/*
 * Carries a loan application request as a NotifyEvent. The constructor takes the amount, term
 * count, term unit, product-term id and product info, and sets the result code to -1000. A handler
 * can later fill in code, message and the pop switch through the setters. The class is also
 * Serializable.
 */
package com.talmevan.android.event;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanHome;

import java.io.Serializable;

/**
 * 是否可以申请成功
 */

public class EventLoanCanApply extends NotifyEvent implements Serializable {

    /**
     * Starts at -1000 from the constructor and keeps that value until setCode is called.
     */
    private int code;
    /**
     * The constructor does not set this, so it is null until setMsg is called.
     */
    private String msg;
    private int loanAmount;
    private int loanTerm;//总期数
    private int termUnit;
    private String productIdTerm;
    /**
     * The constructor does not set this, so it is false until setPopEmergsSwitch is called.
     */
    private boolean isPopEmergsSwitch;
    private LoanHome.ProductInfoBean productInfo;


    /**
     * Copies the five request values as given and does no validation, so zero or negative amounts
     * and terms are kept unchanged.
     */
    public EventLoanCanApply(int mLoanAmount,int mLoanTerm,int mTermUnit,String mProductIdTerm,LoanHome.ProductInfoBean productInfoBean){

        loanAmount = mLoanAmount;
        loanTerm = mLoanTerm;
        termUnit = mTermUnit;
        productIdTerm = mProductIdTerm;
        productInfo = productInfoBean;
        code = -1000;
    }

    public int getCode() {
        return code;
    }

    public int getLoanAmount() {
        return loanAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public String getMsg() {
        return msg;
    }

    public String getProductIdTerm() {
        return productIdTerm;
    }

    public LoanHome.ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public int getTermUnit() {
        return termUnit;
    }

    public boolean isPopEmergsSwitch() {
        return isPopEmergsSwitch;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPopEmergsSwitch(boolean popEmergsSwitch) {
        isPopEmergsSwitch = popEmergsSwitch;
    }

    public void setProductIdTerm(String productIdTerm) {
        this.productIdTerm = productIdTerm;
    }

    public void setProductInfo(LoanHome.ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public void setTermUnit(int termUnit) {
        this.termUnit = termUnit;
    }
}
