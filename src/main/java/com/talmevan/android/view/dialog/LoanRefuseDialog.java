/*
 * Shows a centered, non-cancellable notice that a loan application did not pass verification, with
 * its text built as colored legacy HTML. Each of its three buttons first reports the
 * UserAdsenseInfo given at construction to the AdsenseInfoCallback and dismisses the notice. The
 * comment button then also opens a RatingDialog; a submitted rating above zero is sent to
 * AppController. Call create() before show, isShowing or setCancelable.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.bridge.AdsenseInfoCallback;

import com.talmevan.android.R;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.view.RatingStatusView;

public class LoanRefuseDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    private AdsenseInfoCallback listener;
    private UserAdsenseInfoList.UserAdsenseInfo adsenseInfo;

    public LoanRefuseDialog(Activity activity, UserAdsenseInfoList.UserAdsenseInfo adsenseInfo) {
        this.activity = activity;
        this.adsenseInfo = adsenseInfo;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Every button in onClick passes through here, so the listener gets the same adsenseInfo
     * whichever button was tapped. Because this dismisses, the later dismiss() calls in onClick
     * find no dialog and do nothing.
     */
    private void notifyConfirm() {
        if (listener != null) {
            listener.onAdsenseInfo(this.adsenseInfo);
        }

        dismiss();
    }

    private void bindViews(View view) {
        // The three clickables are wired straight to this object and not kept in fields. onClick
        // tells them apart by view id.
        view.findViewById(R.id.iv_close_loan_refuse).setOnClickListener(this);
        view.findViewById(R.id.btn_ok_loan_refuse).setOnClickListener(this);
        view.findViewById(R.id.btn_comment_loan_refuse).setOnClickListener(this);

        TextView contentText = view.findViewById(R.id.tv_content_loan_refuse);
        // Grey body text with three red highlights: the waiting-period phrase and two names.
        // Legacy mode keeps the font color attributes.
        contentText.setText(HtmlCompat.fromHtml("<font color=\"#666666\">"
                + "Mohon maaf pengajuan Anda tidak lolos verifikasi, Anda dapat melakukan pengajuan ulang"
                + " setelah melewati "
                + " </font><font color=\"#FF6768\">(masa waktu tunggu)</font>"
                + "<font color=\"#666666\"> , "
                + "dan dengan pengawasan dari "
                + "</font><font color=\"#FF6768\">OJK</font>"
                + "<font color=\"#666666\"> dan "
                + "</font><font color=\"#FF6768\">AFPI</font>"
                + "<font color=\"#666666\"> "
                + "kami akan sepenuh nya menjaga "
                + "kerahasiaan data Anda, terima kasih atas dukungan anda!"
                + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));

    }

    private void showRatingDialog() {
        // The rating dialog stands on its own; this notice has already been dismissed by
        // notifyConfirm before this runs.
        RatingDialog ratingDialog = new RatingDialog(this.activity, 1).create();
        ratingDialog.setRatingListener(new RatingStatusView.RatingListener() {
            @Override
            public void onRatingCancel() {
            }

            @Override
            public void onConfirmOk() {
            }

            @Override
            public void onRatingSubmit(int rating, String content) {
                ratingDialog.dismiss();
                // A rating of 0 closes the rating dialog without submitting. For example, rating 4
                // with some text sends submitRatingAsync(4, text, 2).
                if (rating > 0) {
                    AppController.getInstance().submitRatingAsync(rating, content, 2);
                }
            }

            @Override
            public void onDismiss() {
                ratingDialog.dismiss();
            }
        });
        ratingDialog.show();
    }

    public LoanRefuseDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loan_refuse_tips, null);

        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);

        // bindViews only touches the inflated view, so it can run before the Dialog exists.
        bindViews(view);

        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window dlgWindow = dialog.getWindow();
        dlgWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dlgWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dlgWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        // Does nothing once the activity is destroyed.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference means create() must run again before the notice can be shown
            // again.
            dialog = null;
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setListener(AdsenseInfoCallback listener) {
        this.listener = listener;
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void show() {
        // Returns early while the activity is finishing or the dialog is already visible.
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close_loan_refuse) {//关闭
            notifyConfirm();
            dismiss();
        }

        // These are separate ifs rather than else-ifs, but the view ids differ, so one branch runs
        // per click.
        if (viewId == R.id.btn_ok_loan_refuse) {
            notifyConfirm();
            dismiss();
        }

        if (viewId == R.id.btn_comment_loan_refuse) {
            notifyConfirm();
            showRatingDialog();
        }
    }
}
