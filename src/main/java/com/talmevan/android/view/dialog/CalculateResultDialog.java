/*
 * Shows a centered dialog that summarises a calculation: a repayment amount, a fixed heading and a
 * list of plan entries in a RecyclerView. build() creates the dialog and binds the views.
 * setResult() stores the data and renders it into those views, so setResult() needs build() to
 * have run first. The user can leave only through the continue button, which dismisses the dialog.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;
import com.talmevan.android.bean.account.CalculateResult;
import com.talmevan.android.ui.adapter.CalculateAdapter;

import java.util.ArrayList;

public class CalculateResultDialog {

    private Activity activity;

    private Display display;

    private Dialog dialog;

    private DecodeTextView amountView;

    private TextView discountView;

    private RecyclerView listView;

    private Button continueButton;

    private String repayAmount;

    private CalculateAdapter adapter;

    private CalculateResult.CalculateResultInfo resultInfo;

    private void bindViews(View view) {
        amountView = view.findViewById(R2.IdRes2.tv_loan_amount_calculate_dafer);
        discountView = view.findViewById(R2.IdRes2.tv_discount_amount_dafer);
        listView = view.findViewById(R2.IdRes2.list_view_calculate);
        continueButton = view.findViewById(R2.IdRes2.btn_continue_calculate);

        // These run after build() has made the dialog cancelable, so the final state cannot be
        // cancelled by the back key or an outside touch, which leaves the continue button as the
        // only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        adapter = new CalculateAdapter();
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void render() {
        // A null result returns before any view is touched, so repayAmount is stored but not
        // shown.
        if (resultInfo == null) {
            return;
        }

        amountView.setText(repayAmount);

        discountView.setVisibility(View.VISIBLE);
        // This heading is fixed text and appears only once a non-null result is rendered.
        discountView.setText("Tenor pembayaran sebagai berikut:");

        ArrayList<CalculateResult.PlanInfo> planInfos = resultInfo.allPlanInfo;

        adapter.setList(planInfos);
    }

    public CalculateResultDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CalculateResultDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_calculate_dafer, null);

        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth(size.x);

        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        // bindViews runs later in this method and sets this back to false.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = 0;
        window.setAttributes(windowLayoutParams);

        bindViews(view);

        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            // isShowing() dereferences dialog, so calling show() before build() throws.
            if (!isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Can be called again to replace the result, and each call re-renders; before build(), a
     * non-null result throws because the views are still null.
     */
    public void setResult(CalculateResult.CalculateResultInfo resultInfo, String repayAmount) {
        this.resultInfo = resultInfo;
        this.repayAmount = repayAmount;

        render();
    }
}
