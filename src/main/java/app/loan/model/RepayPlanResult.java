/*
 * Holds a nullable repayment plan, a code and a nullable message, with final accessors that assign
 * or return each private field directly.
 */
package app.loan.model;

import androidx.annotation.Nullable;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.repay.RepayPlan;

public final class RepayPlanResult extends NotifyEvent {

    @Nullable
    private RepayPlan repayPlan;

    /**
     * Starts at -1000; only setCode changes it.
     */
    private int code = -1000;

    @Nullable
    private String msg;

    @Nullable
    public final RepayPlan getRepayPlan() {
        return repayPlan;
    }

    /**
     * Stores the given plan as-is, including null.
     */
    public final void setRepayPlan(@Nullable RepayPlan repayHome) {
        this.repayPlan = repayHome;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getMsg() {
        return msg;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }
}
