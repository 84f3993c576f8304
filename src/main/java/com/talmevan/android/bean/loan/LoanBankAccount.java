/*
 * Models the bank section of the personal-center reply: a personal_account object that holds one
 * default account and a list of accounts already used for loans, both as BankRecordInfo.
 * PersonalCenterRequest asks bank/personalcenter for it with no parameters.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class LoanBankAccount implements Serializable {

    @SerializedName("personal_account")
    private PersonalAccountInfo personalAccount;

    public PersonalAccountInfo getPersonalAccount() {
        return personalAccount;
    }

    public static class PersonalAccountInfo implements Serializable {
        @SerializedName("default_account")
        private BankRecordInfo defaultAccount;

        @SerializedName("loaned_accounts")
        private ArrayList<BankRecordInfo> loanedAccounts;

        public BankRecordInfo getDefaultAccount() {
            return defaultAccount;
        }

        public ArrayList<BankRecordInfo> getLoanedAccounts() {
            return loanedAccounts;
        }

        public void setDefaultAccount(BankRecordInfo defaultAccount) {
            this.defaultAccount = defaultAccount;
        }

        public void setLoanedAccounts(ArrayList<BankRecordInfo> loanedAccounts) {
            this.loanedAccounts = loanedAccounts;
        }
    }


    public static final class PersonalCenterRequest extends ApiRequest {
        public PersonalCenterRequest() {
            super("bank", "personalcenter", LoanBankAccount.class);
            setSecurityLevel(1);
        }
    }
}
