/*
 * Shows a limit screen as the root of a fresh task, clearing the task on launch and then finishing
 * any other activities ActivityStack holds, so this screen is the only one left.
 */
package com.talmevan.android.ui.limit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.databinding.LimitActivityBinding;
import com.talmevan.android.util.ActivityStack;

public class LimitActivity extends BaseV2Activity<LimitActivityBinding> {

    public static Intent createIntent(Context content) {
        Intent intent = new Intent(content, LimitActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so back leaves the app rather
        // than returning to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_limit;
    }

    @Override
    protected View getTopView() {
        return binding.layoutTitle;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.txtTitle.setText("");
        // Closes every other activity ActivityStack tracks, keeping only this one.
        ActivityStack.finishAllExcept(this);
    }
}
