/*
 * Shows a centered survey prompt with a title, body text, and confirm and cancel buttons; it
 * reports the choice to a SurveyTipsListener and then closes. build inflates the layout and
 * creates the Dialog before binding views, because bindViews sets cancel flags on that dialog.
 * setSurvey writes into views that bindViews finds, so it must be called after build. The listener
 * can be set at any time before a click, since the click handlers read the field when they run.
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
import android.widget.Button;

import androidx.annotation.NonNull;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoanSurveyHome;
import com.talmevan.android.util.TimeUtils;

public class SurveyTipsDialog {

    private Activity activity;
    private Dialog dialog;
    private Display display;

    private DecodeTextView titleView;

    private DecodeTextView contentView;

    private Button confirmButton;

    private Button cancelButton;

    /**
     * Incremented by each confirm or cancel click.
     */
    private int clickCount;

    /**
     * Both timestamps are taken from TimeUtils.nowSeconds when the object is created.
     */
    private long startTime = TimeUtils.nowSeconds();

    private long endTime = TimeUtils.nowSeconds();

    private SurveyTipsListener listener;

    public SurveyTipsDialog(Activity activity) {
        this.clickCount = 0;
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void setListener(SurveyTipsListener listener) {
        this.listener = listener;
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_title_survey_tips_home);
        contentView = view.findViewById(R.id.tv_content_survey_tips_home);
        confirmButton = view.findViewById(R.id.btn_confirm_survey_tips);
        cancelButton = view.findViewById(R.id.btn_cancel_survey_tips);

        // Repeats the non-cancelable setting from build and also blocks closing on outside
        // touches, so neither the back key nor a touch outside closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the click, notifies the listener if one is set, then closes; the cancel
                // button follows the same order.
                clickCount++;
                if (null != listener) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                if (null != listener) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * Requires build first, because titleView and contentView stay null until bindViews runs.
     */
    public void setSurvey(@NonNull LoanSurveyHome survey) {
        titleView.setText(survey.getTitle1());
        contentView.setText(survey.getTitle2());
    }

    public SurveyTipsDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_dialog_survey_tips_home, null);

        Point size = new Point();
        this.display.getSize(size);
        view.setMinimumWidth(size.x);

        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // Must follow the dialog's creation above, since bindViews calls setCancelable on it.
        bindViews(view);

        return this;
    }

    public void dismiss() {
        // Skips the call when the activity is destroyed, the dialog was never built, or the dialog
        // is not showing.
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Throws a NullPointerException before build, while dialog is still null.
        return dialog.isShowing();
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            //展示弹窗
            dialog.show();
        }
    }

    /**
     * Each button click calls exactly one of these methods, before the dialog closes.
     */
    public interface SurveyTipsListener {
        void onConfirm();

        void onCancel();
    }

}
