/*
 * Shows a centered, non-cancellable survey dialog with a title and a list of reasons taken from a
 * LoanSurveyHome, and reports the chosen reason with timing and tap statistics. Taps on list rows
 * and on the confirm button raise a shared click counter. Confirm reads the adapter's selected
 * reason, stamps lastSubmitTime, passes reason, startTime, lastSubmitTime and clickCount to
 * SurveyHomeListener, then dismisses. Call create() before bindSurvey and show.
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
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoanSurvey;
import com.talmevan.android.bean.loan.LoanSurveyHome;
import com.talmevan.android.ui.adapter.SurveyHomeReasonAdapter;
import com.talmevan.android.util.TimeUtils;

public class SurveyHomeDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    private DecodeTextView titleText;
    private RecyclerView reasonList;
    private Button confirmButton;
    private SurveyHomeReasonAdapter adapter;
    private SurveyHomeListener listener;

    /**
     * Both values come from TimeUtils.nowSeconds() when this object is constructed, not when it is
     * shown, so startTime also covers any time before show().
     */
    private long startTime = TimeUtils.nowSeconds();
    private long lastSubmitTime = TimeUtils.nowSeconds();
    /**
     * Counts every row tap and every confirm tap, including confirm taps that are ignored because
     * nothing is selected.
     */
    private int clickCount = 0;

    public SurveyHomeDialog(Activity activity) {
        this.activity = activity;

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
    private void incrementClickCount() {
        ++this.clickCount;
    }


    private void bindViews(View view) {
        this.titleText = view.findViewById(R.id.tv_title_survey_home);
        this.reasonList = view.findViewById(R.id.list_view_survey_home);
        this.confirmButton = view.findViewById(R.id.btn_confirm_survey_home);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        adapter = new SurveyHomeReasonAdapter();
        reasonList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only counts the tap; this listener sets no selection, so getSelectedReason on
                // confirm relies on what the adapter tracks itself.
                incrementClickCount();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted before the selection check. For example, a confirm tap with nothing
                // selected, then one row tap, then a confirm that goes through reports clickCount
                // 3.
                incrementClickCount();

                LoanSurvey.SurveyReason reason = adapter.getSelectedReason();
                if (reason == null) {
                    return;
                }

                if (listener != null) {

                    // Updated only when a listener is set; otherwise it keeps its
                    // construction-time value.
                    lastSubmitTime = TimeUtils.nowSeconds();

                    listener.onConfirm(reason, startTime, lastSubmitTime, clickCount);
                }

                // Once a reason is selected, the dialog is dismissed even if no listener is set.
                dismiss();
            }
        });
    }

    public SurveyHomeDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_survey_reason_home, null);

        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);

        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        Window dlgWindow = dialog.getWindow();
        dlgWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dlgWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dlgWindow.setAttributes(lp);

        // Runs after the Dialog exists, because bindViews sets its cancel flags.
        bindViews(view);
        return this;
    }

    public void dismiss() {
        // Does nothing once the activity is destroyed. The Dialog is kept, so it can be shown
        // again with the same counter and times.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setListener(SurveyHomeListener listener) {
        this.listener = listener;
    }

    public void bindSurvey(@NonNull LoanSurveyHome survey) {
        // Requires create() first, since the title view and adapter are bound there. Replaces the
        // list with the survey's reasons.
        this.titleText.setText(survey.getTitle3());
        this.adapter.setList(survey.getReasonList());
    }

    public void show() {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }

        dialog.show();
    }


    public interface SurveyHomeListener {
        /**
         * 确认
         */
        void onConfirm(LoanSurvey.SurveyReason reason, long startTime, long lastSubmitTime, int clickCount);

        /**
         * 关闭
         */
        void onCancel();
    }
}
