/*
 * Shows a centered, non-cancellable survey dialog with a list of reasons, a free-text field of up
 * to 500 characters and a close icon, and reports the chosen reason, the text and tap statistics.
 * Row taps select a reason in the list adapter. Confirm passes reason, text, startTime,
 * lastSubmitTime and clickCount to SurveyReasonListener.onSubmit and dismisses, while close only
 * calls onCancel. Every row, confirm and close tap raises the shared clickCount. Call create()
 * before setReasons and show.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoanSurvey;
import com.talmevan.android.ui.adapter.SurveyReasonAdapter;
import com.talmevan.android.util.TimeUtils;

import java.util.ArrayList;

public class SurveyReasonDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    private RecyclerView clickCountOf;
    private Button confirmButton;
    private ImageView closeButton;
    /**
     * Text input view. Its text is sent as the content argument of onSubmit.
     */
    private DecodeEditText adapter;
    /**
     * List adapter built in bindViews. It tracks the selected reason that confirm reads.
     */
    private SurveyReasonAdapter adapter2;

    private SurveyReasonListener listener;
    /**
     * Both values come from TimeUtils.nowSeconds() at construction, so startTime is earlier than
     * show().
     */
    private long startTime = TimeUtils.nowSeconds();
    private long lastSubmitTime = TimeUtils.nowSeconds();
    private int clickCount = 0;

    public SurveyReasonDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void incrementClickCount() {
        ++this.clickCount;
    }

    private void bindViews(View view) {
        this.clickCountOf = view.findViewById(R.id.list_view_survey_reason);
        this.confirmButton = view.findViewById(R.id.btn_confirm_survey_reason);
        this.closeButton = view.findViewById(R.id.iv_close_survey_reason);
        this.adapter = view.findViewById(R.id.et_content_survey_reason);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        adapter2 = new SurveyReasonAdapter();
        clickCountOf.setAdapter(adapter2);

        // Caps the free text at 500 characters before the user can type.
        adapter.setMaxLength(500);
        adapter2.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Counts the tap before selecting. The row is read from the callback's adapter and
                // marked selected on adapter2.
                incrementClickCount();
                LoanSurvey.SurveyReason item = (LoanSurvey.SurveyReason) adapter.getItem(position);
                adapter2.setSelectedReason(item);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted even when no reason is selected. For example, a row tap, then a close
                // tap, then a confirm reports clickCount 3.
                incrementClickCount();
                LoanSurvey.SurveyReason reason = adapter2.getSelectedReason();
                if (reason == null) {
                    return;
                }

                if (listener != null) {
                    lastSubmitTime = TimeUtils.nowSeconds();
                    // The text is sent untrimmed and may be empty; only a selected reason is
                    // required.
                    listener.onSubmit(reason, adapter.getText().toString(), startTime, lastSubmitTime, clickCount);
                }

                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close is counted but does not dismiss. The caller decides from onCancel whether
                // to call dismiss().
                incrementClickCount();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public SurveyReasonDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_survey_reason, null);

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

        // Runs once the Dialog exists, because bindViews sets its cancel flags.
        bindViews(view);
        return this;
    }

    public void dismiss() {
        // Does nothing once the activity is destroyed. The Dialog object is kept for a later
        // show().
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

    public void setListener(SurveyReasonListener listener) {
        this.listener = listener;
    }

    /**
     * 原因
     */
    public void setReasons(ArrayList<LoanSurvey.SurveyReason> reasons) {
        // Requires create() first. Replaces the whole reason list.
        this.adapter2.setList(reasons);
    }

    public void show() {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }

        dialog.show();
    }


    public interface SurveyReasonListener {
        /**
         * 确认
         */
        void onSubmit(LoanSurvey.SurveyReason reason, String content, long startTime, long lastSubmitTime, int clickCount);

        /**
         * 关闭
         */
        void onCancel();
    }
}
