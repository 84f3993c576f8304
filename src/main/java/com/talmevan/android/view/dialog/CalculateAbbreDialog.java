/*
 * Shows a loan calculation summary in a centered dialog that fills in when an asynchronous result
 * arrives. The constructor registers a ResultSubscriber. build() inflates and binds the views.
 * requestCalculate() shows the loading view and asks LoanController2 for a calculation. The
 * resulting CalculateResponse event either fills the fields or shows a toast and closes the
 * dialog. On any dismissal the listener receives the start and dismiss times and the
 * continue-click count, and the subscriber is unregistered. build() must run before
 * requestCalculate, show or isShowing, because those use the views and dialog it creates.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.CalculateResult;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.CommonLoadingView;

import decoder.StringDecoder;
import app.loan.model.CalculateResponse;

import java.util.ArrayList;

public class CalculateAbbreDialog {
    private Activity activity;
    /**
     * Registered in the constructor and unregistered only in the dismiss listener, so it keeps
     * receiving events until the dialog is dismissed.
     */
    private ResultSubscriber subscriber;
    private Dialog dialog;
    private OnCalculateDismissListener listener;
    private Display display;

    private CommonLoadingView loadingView;
    private DecodeTextView loanAmountView, adminServiceView, principalView, vatView, serviceView, mergeView,
            accidentAmountView, signFreeView, termView, sizeView;
    private RelativeLayout accidentLayout, signFreeLayout;
    private LinearLayout contentLayout;
    private Button continueButton;

    private CalculateResult result;
    /**
     * Only selects which decoded label the admin service view starts with.
     */
    private boolean isBpr = false;
    /**
     * Read when the object is constructed, not when it is shown. This value is what the listener
     * gets as showSeconds.
     */
    private long startTime = TimeUtils.nowSeconds();
    private long lastTime = TimeUtils.nowSeconds();
    /**
     * Counts presses of the continue button and is passed to the listener on dismissal.
     */
    private int clickCount = 0;

    private void incrementClickCount() {
        clickCount++;
    }

    public CalculateAbbreDialog(Activity context) {
        this.activity = context;
        subscriber = new ResultSubscriber(this);
        subscriber.register();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CalculateAbbreDialog(Activity context, boolean isBpr) {
        this.activity = context;
        this.isBpr = isBpr;
        subscriber = new ResultSubscriber(this);
        subscriber.register();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        contentLayout = view.findViewById(R2.IdRes2.layoutContentCalculateAbbre);
        loadingView = view.findViewById(R2.IdRes2.loadingViewAbbre);
        loanAmountView = view.findViewById(R2.IdRes2.tv_loan_amount_calculate_abbre);
        adminServiceView = view.findViewById(R2.IdRes2.tv_admin_service_amount_calculate_abbre);
        // Both branches set the label through StringDecoder; only the chosen branch depends on
        // isBpr.
        if (isBpr) {
            adminServiceView.setText(StringDecoder.decode(""));
        } else {
            adminServiceView.setText(StringDecoder.decode(""));
        }
        principalView = view.findViewById(R2.IdRes2.tv_principal_amount_calculate_abbre);
        vatView = view.findViewById(R2.IdRes2.tv_vatamount_calculate_abbre);
        serviceView = view.findViewById(R2.IdRes2.tv_service_amount_calculate_abbre);
        mergeView = view.findViewById(R2.IdRes2.tv_merge_amount_calculate_abbre);
        accidentLayout = view.findViewById(R2.IdRes2.layout_accident_amount_calculate_abbre);
        signFreeLayout = view.findViewById(R2.IdRes2.layout_sign_free_calculate_abbre);
        accidentAmountView = view.findViewById(R2.IdRes2.tv_accident_amount_calculate_abbre);
        signFreeView = view.findViewById(R2.IdRes2.tv_sign_free_calculate_abbre);
        termView = view.findViewById(R2.IdRes2.tv_term_calculate_abbre);
        sizeView = view.findViewById(R2.IdRes2.tv_size_calculate_abbre);
        continueButton = view.findViewById(R2.IdRes2.btn_continue_calculate_abbre);

        // bindViews runs after build's setCancelable(true), so these calls win. Back presses and
        // outside touches do not close the dialog; only the continue button or a failed response
        // does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Fires for every dismissal path. It stamps lastTime, reports to the listener, then
        // unregisters so later responses no longer reach this dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                lastTime = TimeUtils.nowSeconds();
                if (listener != null) {
                    listener.onDismissed(startTime, lastTime, clickCount);
                }
                if (subscriber != null) {
                    subscriber.unregister();
                }
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementClickCount();
                dismiss();
            }
        });
    }

    /**
     * Returns without changes when the result or its calResult is null, leaving the views as the
     * layout defines them.
     */
    private void fillResult() {
        if (result == null) {
            return;
        }
        CalculateResult.CalculateResultInfo calResult = result.calResult;
        if (calResult == null) {
            return;
        }
        // Its size becomes the installment count shown as "N Kali", so allPlanInfo must be
        // non-null once calResult exists.
        ArrayList allPlanInfo = calResult.allPlanInfo;
        loanAmountView.setText(calResult.loanAmount);
        principalView.setText(calResult.principalAmount);
        vatView.setText(calResult.vatAmount);
        serviceView.setText(calResult.serviceAmount);
        mergeView.setText(calResult.mergeVatAndServiceAmt);
        termView.setText(calResult.loanTerm + " Hari");
        sizeView.setText(allPlanInfo.size() + " Kali");
        String accidentInsuranceAmt = calResult.accidentInsuranceAmt;
        // A fee row is hidden when its amount is null, empty, "0", "Rp.0" or "Rp. 0". Any other
        // text, such as "Rp. 15.000", shows the row with that text. The sign fee below uses the
        // same rule.
        if (accidentInsuranceAmt == null
                || accidentInsuranceAmt.isEmpty()
                || accidentInsuranceAmt.equals("0")
                || accidentInsuranceAmt.equals("Rp.0")
                || accidentInsuranceAmt.equals("Rp. 0")) {
            accidentLayout.setVisibility(View.GONE);
        } else {
            accidentLayout.setVisibility(View.VISIBLE);
            accidentAmountView.setText(accidentInsuranceAmt);
        }
        String signServiceFee = calResult.signServiceFee;
        if (signServiceFee == null
                || signServiceFee.isEmpty()
                || signServiceFee.equals("0")
                || signServiceFee.equals("Rp.0")
                || signServiceFee.equals("Rp. 0")) {
            signFreeLayout.setVisibility(View.GONE);
        } else {
            signFreeLayout.setVisibility(View.VISIBLE);
            signFreeView.setText(signServiceFee);
        }
    }

    /**
     * Called from ResultSubscriber on success. It swaps the loading view for the content before
     * filling the fields.
     */
    private void showResult(CalculateResult result) {
        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        this.result = result;
        fillResult();
    }

    public CalculateAbbreDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_calculate_abbre, null);
        Point outSize = new Point();
        display.getSize(outSize);
        // Sets the content's minimum width to the display width, so the layout asks for the full
        // screen width.
        view.setMinimumWidth(outSize.x);

        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets keep the window exactly at the gravity's center.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        bindViews(view);
        return this;
    }

    /**
     * Returns nothing. The result arrives later as a CalculateResponse event handled by
     * ResultSubscriber.
     */
    public void requestCalculate(int productCode, String productIdTerm,
                                 String loanAmount, int loanTerm, int loanTermType,
                                 boolean isSign) {
        loadingView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        LoanController2.instance.requestCalculateLoan(productCode,productIdTerm,
                loanAmount,loanTerm,loanTermType,isSign);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void setListener(OnCalculateDismissListener mListener) {
        this.listener = mListener;
    }

    /**
     * Does nothing when the activity is gone or finishing, or when the dialog is already visible.
     */
    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * A static nested class that reaches the dialog only through the explicit owner reference.
     */
    private static final class ResultSubscriber extends EventSubscriber {
        private CalculateAbbreDialog owner;

        public ResultSubscriber(CalculateAbbreDialog owner) {
            this.owner = owner;
        }

        public void onEvent(CalculateResponse event) {
            // A code of 0 means success. Any other code shows the response message and dismisses,
            // which also triggers the dismiss listener's report.
            if (event.code == 0) {
                CalculateResult result = event.result;
                owner.showResult(result);
            } else {
                ToastUtils2.showToast(event.msg);
                owner.dismiss();
            }
        }
    }

    public interface OnCalculateDismissListener {
        /**
         * showSeconds receives startTime, the construction-time reading; timestamp receives the
         * reading taken at dismissal.
         */
        void onDismissed(long showSeconds, long timestamp, int clickCount);
    }
}
