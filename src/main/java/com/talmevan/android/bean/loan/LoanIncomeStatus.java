/*
 * Fetches an income-verification status code from verify/incomestatus and reports with the request
 * whether AccountGuard judges the device rooted or an emulator.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LoanIncomeStatus implements Serializable {

    /**
     * 状态
     */

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public static class IncomeStatusRequest extends ApiRequest {
        public IncomeStatusRequest() {
            super("verify", "incomestatus", LoanIncomeStatus.class);
            // Both device flags are read once, when the request object is built, not later when it
            // is sent.
            addParam("is_root", AccountGuard.isRooted());
            addParam("is_emulator", AccountGuard.isEmulator());
            setSecurityLevel(1);
        }
    }

}
