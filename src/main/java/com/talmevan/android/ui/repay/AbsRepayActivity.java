/*
 * Gives repay screens one entry point: startRepay sends a user who needs login to the login flow
 * with code 19999, and otherwise routes straight to repayment for the given order.
 */
package com.talmevan.android.ui.repay;

import com.talmevan.android.base.BaseActivity;
import com.talmevan.android.core.LoginManager;
import com.talmevan.android.core.RouterHelper;

public abstract class AbsRepayActivity extends BaseActivity {

    protected void startRepay(String orderNo) {
        if (LoginManager.getInstance().needsLogin()) {

            LoginManager.getInstance().toLogin(19999);

        } else {
            RouterHelper.INSTANCE.toRepay(orderNo);
        }

    }
}
