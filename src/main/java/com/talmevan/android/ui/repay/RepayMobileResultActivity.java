/*
 * Fixed result screen that shows a pending-payment icon and texts; every exit, whether toolbar
 * back, system back or the home button, finishes all activities except those named by
 * AppConstants.encodedDefault.
 */
package com.talmevan.android.ui.repay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.databinding.ActivityRepayResultBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.util.ActivityStack;

public class RepayMobileResultActivity extends BaseV2Activity<ActivityRepayResultBinding> implements View.OnClickListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, RepayMobileResultActivity.class);
    }

    private void showWaitingState() {
        binding.ivRepayResultIcon.setImageResource(R2.DrawableRes2.ic_repay_wating);
        binding.tvRepayResult.setText("Menunggu Pembayaran");
        binding.tvRepayResultDesc.setText("Kami akan informasikan Anda setelah mengonfirmasi hasil");
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_repay_result;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.viewToolbar.tvTitle.setText("Menunggu Pembayaran");
        binding.viewToolbar.ibBack.setOnClickListener(this);
        binding.btnBackHome.setOnClickListener(this);

        showWaitingState();
    }

    /**
     * super is not called, so back clears the stack instead of only closing this screen.
     */
    @Override
    public void onBackPressed() {
        ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R2.IdRes2.btnBackHome) {
            ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        }
        // Toolbar back goes through onBackPressed and clears the stack the same way as the home
        // button.
        if (v.getId() == R2.IdRes2.ib_back) {
            onBackPressed();
        }
    }
}
