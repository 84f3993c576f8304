/*
 * Shows a confirmation screen after a successful liveness check; the button or back returns
 * RESULT_OK to LivingBodyGuideActivity, which passes it on and finishes.
 */
package com.talmevan.android.ui.loan.living;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.databinding.LivingBodySuccessBinding;

public class LivingBodySuccessActivity extends BaseV2Activity<LivingBodySuccessBinding> {

    public static Intent createIntent(Context context) {
        return new Intent(context, LivingBodySuccessActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_living_body_success;
    }

    @Override
    protected View getTopView() {
        return null;
    }

    @Override
    protected void initView() {
        binding.btnNext.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * RESULT_OK is set before the default back handling, so leaving by back counts as success too.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
