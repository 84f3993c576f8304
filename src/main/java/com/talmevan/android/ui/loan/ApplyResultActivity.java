/*
 * Shows the outcome of a loan application and may then ask the user for an app rating.
 * createIntent puts a list of messages and a success flag into the Intent, and initView reads the
 * flag, registers an event subscriber and draws the matching icon and texts. initData2 asks
 * AppController to fetch the rating status again, and the answer comes back through the
 * subscriber's onRatingEvent. The rating dialog opens only when that answer has status 0 and
 * is_pop 200, a config flag is on, the user is logged in, and at least 1440 minutes have passed
 * since the stored rating time. Back and both buttons call ActivityStack.finishAllExceptNames with
 * AppConstants.encodedDefault.
 */
package com.talmevan.android.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.RatingStatus;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.databinding.ApplyResultBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.view.RatingStatusView;
import com.talmevan.android.view.dialog.RatingDialog;

import java.util.ArrayList;

import app.loan.model.RatingStatusDetailResult;

public class ApplyResultActivity extends BaseV2Activity<ApplyResultBinding> implements
        View.OnClickListener {
    /**
     * Extra keys shared by createIntent, which writes them, and initView and showResultContent,
     * which read them.
     */
    private static final String successMsgKey = "extra_success_msg";
    private static final String applyResultKey = "extra_apply_result";
    private boolean applySuccess;
    private ApplyResultEventReceiver eventReceiver;

    /**
     * The list goes in as a plain ArrayList and is read back with getStringArrayListExtra, so its
     * elements should be Strings.
     */
    public static Intent createIntent(Context context, ArrayList successMsgList, boolean applyResult) {
        return new Intent(context, ApplyResultActivity.class)
                .putExtra(successMsgKey, successMsgList)
                .putExtra(applyResultKey, applyResult);
    }

    private void showResultContent() {
        if (applySuccess) {
            // The title and the result text get the same literal, and the failure branch does the
            // same with its own literal.
            binding.toolbar.tvTitle.setText("0g/S0frrThVDGe2k4M3DSubjrkDMpanwtrQt5BE1q5w=");
            binding.resultIcon.setImageResource(R.drawable.ic_apply_success);
            binding.applyResultText.setText("0g/S0frrThVDGe2k4M3DSubjrkDMpanwtrQt5BE1q5w=");
            ArrayList<String> successMsgList = getIntent().getStringArrayListExtra(successMsgKey);
            // A null or empty list leaves resultDescText as the layout set it.
            if (successMsgList != null && !successMsgList.isEmpty()) {
                // A newline follows every message, so ["A", "B"] becomes "A\nB\n", with a trailing
                // newline.
                StringBuffer sbMsgContent = new StringBuffer();
                for (String str : successMsgList) {
                    sbMsgContent.append(str).append("\n");
                }
                binding.resultDescText.setText(sbMsgContent.toString());
            }
        } else {
            binding.toolbar.tvTitle.setText("dwh2l9TH5W31b4Z5mBz7/3KyrwN1ySr9MjRlSfwQszM=");
            binding.resultIcon.setImageResource(R.drawable.ic_apply_fail);
            binding.applyResultText.setText("dwh2l9TH5W31b4Z5mBz7/3KyrwN1ySr9MjRlSfwQszM=");
            binding.resultDescText.setText("Wh5CykEoYVoSuZLIyMCvTasEw+Q93UgTotg4ibFSmsoRfXvOvwbV2UeS8WZy41nDAPCBlme7Hn/u07joqsGTOQ==");
        }
    }

    private void showRatingDialog() {
        if (!AppController.getInstance().isConfigFlagOne()) {
            return;
        }

        if (!AppController.getInstance().isLoggedIn()) {
            return;
        }

        // The first argument is the current time and the second is the last stored rating time,
        // which is 0L when none has been stored.
        long diffMinutes = TimeUtils.diffMinutes(TimeUtils.parseMillis(TimeUtils.nowMillisText())/*Base Date*/,
                AppPreferences.getInstance().getLong(CacheKeys.RATING_TIME_KEY, 0L) /*Target Date*/);
        // For example, if the rating time was stored 1200 minutes (20 hours) ago, 1200 < 1440 and
        // no dialog is shown.
        if (diffMinutes < 1440 /*One-Day*/) {
            return;
        }

        // The time is saved before the dialog opens, so the one-day wait starts over even if the
        // user ignores or cancels the dialog.
        AppPreferences.getInstance().putLong(CacheKeys.RATING_TIME_KEY, TimeUtils.nowMillisBoxed());
        final RatingDialog ratingDialog = new RatingDialog(this).create();
        ratingDialog.setRatingListener(new RatingStatusView.RatingListener() {

            @Override
            public void onConfirmOk() {
                // The checks keep dismiss from being called on a destroyed activity or on a dialog
                // that is already hidden.
                if (!isDestroyed() && null != ratingDialog && ratingDialog.isShowing())
                    ratingDialog.dismiss();

                AppPreferences.getInstance().putBoolean(CacheKeys.RATING_STATUS_KEY, true);
                AppUiUtils.requestInAppReview(ApplyResultActivity.this);
            }

            @Override
            public void onRatingSubmit(int rating, String reason) {
                // A rating under 5 closes the dialog, and a 5 resets the stars and leaves it open.
                // Either way the rating and reason are sent with the fixed third argument 1.
                if (rating < 5) {
                    if (!isDestroyed() && null != ratingDialog && ratingDialog.isShowing())
                        ratingDialog.dismiss();
                } else {
                    ratingDialog.resetRating();
                }

                AppController.getInstance().submitRatingAsync(rating, reason, 1);
            }

            @Override
            public void onDismiss() {
                if (!isDestroyed() && null != ratingDialog && ratingDialog.isShowing())
                    ratingDialog.dismiss();
            }

            @Override
            public void onRatingCancel() {
                // Nothing to do here
            }
        });
        ratingDialog.show();
    }

    private void handleRatingStatus(RatingStatus ratingStatus) {
        if (ratingStatus != null
                && ratingStatus.getIs_pop() == 200) { // show rating view
            showRatingDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // No result comes back here; the answer arrives later in
        // ApplyResultEventReceiver.onRatingEvent.
        AppController.getInstance().fetchRatingStatusAgain();
    }

    @Override
    protected void initView() {
        super.initView();
        // The receiver is registered here and unregistered in onDestroy.
        eventReceiver = new ApplyResultEventReceiver(this);
        eventReceiver.register();
        // If the extra is missing, the default of true makes the screen show success.
        applySuccess = getIntent().getBooleanExtra(applyResultKey, true);
        binding.backHomeButton.setOnClickListener(this);
        binding.toolbar.ibBack.setOnClickListener(this);
        showResultContent();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just pops this screen. It closes the activity stack
        // except for the names given.
        ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.backHomeButton.getId()) {
            ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
        }
        // The toolbar back button takes the same path as the system back key.
        if (view.getId() == R.id.ib_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so no rating event reaches this
        // activity after it is torn down.
        eventReceiver.unregister();
        super.onDestroy();
    }

    /**
     * Static nested class holding an explicit reference to the activity. It takes the rating
     * result requested in initData2.
     */
    private static final class ApplyResultEventReceiver extends EventSubscriber {
        private final ApplyResultActivity activity;

        public ApplyResultEventReceiver(ApplyResultActivity activity) {
            this.activity = activity;
        }

        public void onRatingEvent(RatingStatusDetailResult detailResult) {
            activity.dismissLoading();
            // Any non-zero status only hides the loading indicator and shows no dialog.
            if (detailResult.status == 0) {
                activity.handleRatingStatus(detailResult.ratingStatus);
            }
        }
    }
}
