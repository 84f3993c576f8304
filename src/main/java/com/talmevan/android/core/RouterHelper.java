package com.talmevan.android.core;

import android.app.Activity;
import android.text.TextUtils;

import com.talmevan.android.ui.repay.RepayPlanV2Activity;
import com.talmevan.android.util.ActivityStack;

/**
 * Opens screens from places that hold no Context: the top activity starts them.
 */
public final class RouterHelper {

    public static final RouterHelper INSTANCE = new RouterHelper();

    private RouterHelper() {
    }

    /**
     * Opens the repayment plan of the order, as the home screen does for a loan to repay.
     * Nothing happens without an order number or an open activity.
     */
    public void toRepay(String orderNo) {
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(orderNo)) {
            return;
        }
        activity.startActivity(RepayPlanV2Activity.createIntent(activity, orderNo));
    }
}
