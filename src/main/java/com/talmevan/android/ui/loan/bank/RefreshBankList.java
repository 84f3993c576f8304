/*
 * Event object that LoanedBanksActivity posts after removing records, carrying the list that
 * remains. It keeps the same list reference it is given.
 */
package com.talmevan.android.ui.loan.bank;

import com.talmevan.android.bean.BankRecordInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class RefreshBankList implements Serializable {
    private ArrayList<BankRecordInfo> list;

    public RefreshBankList(ArrayList<BankRecordInfo> list) {
        this.list = list;
    }

    public ArrayList<BankRecordInfo> getList() {
        return list;
    }
}
