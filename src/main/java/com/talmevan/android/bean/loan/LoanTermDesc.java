/*
 * Pairs a loan term number with its display text. Unlike the other classes here, it is built by
 * its own constructor and has no request class.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanTermDesc implements Serializable {

    /**
     * 借款期限
     */
    @SerializedName("term")
    private int term;

    /**
     * 借款/还款期限描述
     */
    @SerializedName("term_desc")
    private String termDesc;

    public LoanTermDesc(int term, String termDesc) {
        this.term = term;
        this.termDesc = termDesc;
    }

    public int getTerm() {
        return term;
    }

    public String getTermDesc() {
        return termDesc;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTermDesc(String termDesc) {
        this.termDesc = termDesc;
    }

    @Override
    public String toString() {
        // For example, new LoanTermDesc(7, "7 days") gives LoanTermDesc{term=7, termDesc='7
        // days'}.
        return "LoanTermDesc{" + "term=" + term + ", termDesc='" + termDesc + '\'' + '}';
    }
}
