/*
 * Holds three integer flags from the "user"/"gpcommentguide" response, which Gson maps from
 * is_loan_succ, loan_succ_times and is_pop. The nested request takes no parameters.
 */
package com.talmevan.android.bean.account;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class RatingStatus implements Serializable {
    @SerializedName("is_loan_succ")
    @Nullable
    private int is_loan_succ = 0;

    @SerializedName("loan_succ_times")
    @Nullable
    private int loan_succ_times = 0;

    @SerializedName("is_pop")
    @Nullable
    private int is_pop = 0;

    public int getIs_loan_succ() {
        return is_loan_succ;
    }

    public int getIs_pop() {
        return is_pop;
    }

    public int getLoan_succ_times() {
        return loan_succ_times;
    }

    public void setIs_loan_succ(int is_loan_succ) {
        this.is_loan_succ = is_loan_succ;
    }

    public void setIs_pop(int is_pop) {
        this.is_pop = is_pop;
    }

    public void setLoan_succ_times(int loan_succ_times) {
        this.loan_succ_times = loan_succ_times;
    }

    public static final class RatingStatusRequest extends ApiRequest {

        public RatingStatusRequest() {
            super("user", "gpcommentguide", RatingStatus.class);
            setSecurityLevel(1);
        }
    }

}
