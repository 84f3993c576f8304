package com.talmevan.android.bean.loan;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DeleteBankAccount implements Serializable {

    /**
     * The response type has no fields. The whole account list, each a map with "bank_code" and
     * "bank_card", goes under a single key, "bank_accounts".
     */
    public static final class DeleteBankAccountRequest extends ApiRequest {
        public DeleteBankAccountRequest(List<Map<String, Object>> bankAccounts) {
            super("user", "deletecards", DeleteBankAccount.class);
            addParam("bank_accounts", bankAccounts);
            setSecurityLevel(1);
        }
    }
}
