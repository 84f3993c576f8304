/*
 * Shows a centred, screen-wide dialog that requests a loan calculation and displays the result.
 * While the request runs, a loading view stands in for the content. The event subscriber
 * registered in the constructor swaps the loading view for the content once a response with code 0
 * arrives; any other code shows the message as a toast and closes the dialog. createDialog must
 * run before requestCalculate, show, isShowing or any response, because those use the views and
 * dialog it builds. On dismissal the show and dismiss times and the click count go to the optional
 * progress listener, and the subscriber is unregistered.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.ProgressCallback;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.CalculateResult;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.ui.adapter.CalculateAdapter;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.CommonLoadingView;
import decoder.StringDecoder;
import app.loan.model.CalculateResponse;

import java.util.ArrayList;

public class CalculateDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    /**
     * Set once at construction and never updated by show, so the reported span starts when the
     * instance was built rather than when the dialog appeared.
     */
    private long showTime = TimeUtils.nowSeconds();
    private long dismissTime = TimeUtils.nowSeconds();
    /**
     * Counts continue-button taps only; the dismiss listener passes it to the listener.
     */
    private int clickCount = 0;

    /**
     * Receives (showTime, dismissTime, clickCount) when the dialog is dismissed; when it is null,
     * nothing is reported.
     */
    private ProgressCallback listener;
    /**
     * Fixed by the constructor; read only in bindViews when the admin service label text is set.
     */
    private boolean isBpr = false;

    // region 各子视图
    private LinearLayout contentLayout;
    /**
     * Shown by requestCalculate and hidden by applyResult, always opposite to contentLayout.
     */
    private CommonLoadingView loadingView;
    //贷款金额
    private DecodeTextView loanAmount;
    //管理服务费合计
    private DecodeTextView adminServiceAmount;

    //一次性还款
    private LinearLayout type1Layout;
    //还款日期
    private TextView loanTime1;
    //贷款总金额
    private TextView loanAmount1;
    /**
     * Filled only in the single-repayment layout, with actualAmount passed through String.format.
     */
    private TextView tagAmount1;
    //费用合计
    private TextView feeAmount1;
    //管理费率
    private TextView feeRate1;


    //分期计算类型
    private LinearLayout type2Layout;
    //本金
    private DecodeTextView principalAmount;
    //增值税
    private DecodeTextView vatAmount;
    //服务费
    private DecodeTextView serviceAmount;
    //合并费用
    private DecodeTextView mergeAmount;
    //意外险
    private RelativeLayout accidentLayout;
    private DecodeTextView accidentAmount;
    //签约免息
    private RelativeLayout signFreeLayout;
    private DecodeTextView signFreeAmount;

    //还款计划列表
    private RecyclerView planList;
    /**
     * Created in bindViews; bindResult gives it the repayment plan rows when calType is 2.
     */
    private CalculateAdapter planAdapter;

    //底部默认视图
    private Button continueButton;
    // endregion

    private CalculateResult result;//计算结果

    /**
     * Registers the subscriber at once, so responses can reach this instance from now on. The
     * display is kept so that createDialog can size the view to the screen width.
     */
    public CalculateDialog(Activity activity) {
        this.activity = activity;
        //setup receiver
        subscriber = new CalculateEventSubscriber(this);
        subscriber.register();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }
    /**
     * Same as the one-argument constructor, but also records isBpr, which bindViews reads.
     */
    public CalculateDialog(Activity activity,boolean isBpr) {
        this.activity = activity;
        this.isBpr = isBpr;
        //setup receiver
        subscriber = new CalculateEventSubscriber(this);
        subscriber.register();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    private void increaseClickCount() {
        this.clickCount++;
    }

    /**
     * Must run after createDialog has assigned dialog, because it configures that dialog as well
     * as looking up the views.
     */
    private void bindViews(View view) {
        contentLayout = view.findViewById(R.id.layoutContentCalculate);
        loadingView = view.findViewById(R.id.loadingView);

        loanAmount = view.findViewById(R.id.tv_loan_amount_calculate);
        adminServiceAmount = view.findViewById(R.id.tv_admin_service_amount_calculate);
        if (isBpr){
            adminServiceAmount.setText(StringDecoder.decode(""));
        }else
        adminServiceAmount.setText(StringDecoder.decode(""));

        type1Layout = view.findViewById(R.id.layout_type1_calculate);
        loanTime1 = view.findViewById(R.id.tv_loanTime1_calculate);
        loanAmount1 = view.findViewById(R.id.tv_loanAmount1_calculate);
        tagAmount1 = view.findViewById(R.id.tv_tagAmount1_calculate);
        feeAmount1 = view.findViewById(R.id.tv_feeAmount1_calculate);
        feeRate1 = view.findViewById(R.id.tv_feeRate1_calculate);

        type2Layout = view.findViewById(R.id.layout_type2_calculate);
        principalAmount = view.findViewById(R.id.tv_principal_amount_calculate);
        vatAmount = view.findViewById(R.id.tv_vatamount_calculate);
        serviceAmount = view.findViewById(R.id.tv_service_amount_calculate);
        mergeAmount = view.findViewById(R.id.tv_merge_amount_calculate);
        accidentLayout = view.findViewById(R.id.layout_accident_amount_calculate);
        signFreeLayout = view.findViewById(R.id.layout_sign_free_calculate);
        accidentAmount = view.findViewById(R.id.tv_accident_amount_calculate);
        signFreeAmount = view.findViewById(R.id.tv_sign_free_calculate);

        planList = view.findViewById(R.id.list_view_calculate);
        continueButton = view.findViewById(R.id.btn_continue_calculate);

        // Runs after createDialog's setCancelable(true), so the dialog ends up non-cancelable.
        // Back and outside touches do not close it; only the continue button or an error response
        // does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        planAdapter = new CalculateAdapter();

        planList.setLayoutManager(new LinearLayoutManager(activity));
        planList.setAdapter(planAdapter);

        // Stamps dismissTime, reports to the listener, then unregisters the subscriber. The
        // subscriber is registered only in the constructor, so nothing here registers it again for
        // a later show.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CalculateDialog.this.dismissTime = TimeUtils.nowSeconds();
                if (listener != null) {
                    listener.onProgress(CalculateDialog.this.showTime, CalculateDialog.this.dismissTime, CalculateDialog.this.clickCount);
                }
                if (subscriber!=null){
                    subscriber.unregister();
                }
            }
        });

        // The tap is counted before dismiss so that the dismiss listener reports it.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseClickCount();
                CalculateDialog.this.dismiss();
            }
        });
    }

    /**
     * Fills the shared amounts, shows or hides the optional rows, and then picks the layout by
     * calType. A null result or null calResult leaves every view as it was.
     */
    private void bindResult() {
        if (result != null) {
            int calType = result.calType;
            CalculateResult.CalculateResultInfo calResult = result.calResult;
            if (calResult == null) {
                return;
            }

            loanAmount.setText(calResult.loanAmount);
            // 合并费用	合并增值税 、服务费
            // 意外险 	 accidentLayout  accidentAmount
            // 签约免息	signServiceFee  signServiceFee
            principalAmount.setText(calResult.principalAmount);
            vatAmount.setText(calResult.vatAmount);
            serviceAmount.setText(calResult.serviceAmount);
            mergeAmount.setText(calResult.mergeVatAndServiceAmt);

            // The accident row is hidden for null, empty or exactly "0". A value like "0.00" is
            // not equal to "0", so the row is shown with that text as received.
            String accidentInsuranceAmt = calResult.accidentInsuranceAmt;
            if (accidentInsuranceAmt == null
                    || accidentInsuranceAmt.isEmpty()
                    || accidentInsuranceAmt.equals("0")
                    || accidentInsuranceAmt.equals("")
                    || accidentInsuranceAmt.equals("")) {
                accidentLayout.setVisibility(View.GONE);
            } else {
                accidentLayout.setVisibility(View.VISIBLE);
                accidentAmount.setText(accidentInsuranceAmt);
            }

            // Same rule as the accident row: null, empty or "0" hides the sign-free row; otherwise
            // the raw string is shown.
            String signServiceFee = calResult.signServiceFee;
            if (signServiceFee == null
                    || signServiceFee.isEmpty()
                    || signServiceFee.equals("0")
                    || signServiceFee.equals("")
                    || signServiceFee.equals("")) {
                signFreeLayout.setVisibility(View.GONE);
            } else {
                signFreeLayout.setVisibility(View.VISIBLE);
                signFreeAmount.setText(signServiceFee);
            }

            // Only calType 2 selects the instalment layout with the plan list. Any other value,
            // such as 1 or 0, falls through to the single-repayment layout.
            if (calType == 2) {
                type2Layout.setVisibility(View.VISIBLE);
                type1Layout.setVisibility(View.GONE);
                ArrayList<CalculateResult.PlanInfo> allPlanInfo = calResult.allPlanInfo;
                planAdapter.setList(allPlanInfo);
            } else {
                type2Layout.setVisibility(View.GONE);
                type1Layout.setVisibility(View.VISIBLE);
                loanTime1.setText(calResult.dueTime);

                // tagAmount1, feeAmount1 and feeRate1 each go through String.format with one raw
                // string argument, while loanTime1 and loanAmount1 are set as received.
                tagAmount1.setText(String.format(StringDecoder.decode(""), calResult.actualAmount));
                loanAmount1.setText(calResult.loanAmount);
                feeAmount1.setText(String.format(StringDecoder.decode(""), calResult.feeAmount));
                feeRate1.setText(String.format(StringDecoder.decode(""), calResult.feeRate));
            }
        }
    }

    /**
     * Called by the subscriber on a successful response. It switches from loading to content
     * first, then stores the result for bindResult to read. A null result1 still reveals the
     * content but changes no field.
     */
    private void applyResult(CalculateResult result1) {
        //show content view
        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        //bind data
        this.result = result1;
        bindResult();
    }

    /**
     * Inflates with no parent and sets the minimum width to the screen width so the dialog spans
     * the screen. It centres the window with zero offsets and then binds views. Returns this, so a
     * caller can write new CalculateDialog(a).createDialog() and then call show.
     */
    public CalculateDialog createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_calculate, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x); //设置dialog宽度为屏幕宽度
        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;//设置x坐标
        layoutParams.y = 0;//设置y坐标
        dialogWindow.setAttributes(layoutParams);

        bindViews(view);

        return this;
    }

    /**
     * Puts the dialog into its loading state and hands the parameters to the controller. No result
     * is returned; this dialog learns the outcome only through its subscriber's onEvent, which
     * calls applyResult or dismiss.
     */
    public void requestCalculate(int calType, String productIdTerm, String loanAmount, int loanTerm, int termUnit, boolean isAgreeAccident) {
        loadingView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        LoanController2.instance.requestCalculateLoan(calType, productIdTerm, loanAmount, loanTerm, termUnit, isAgreeAccident);
    }

    /**
     * Does nothing before createDialog or while hidden. Otherwise dialog.dismiss fires the dismiss
     * listener, which reports and unregisters.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setListener(ProgressCallback mListener) {
        this.listener = mListener;
    }

    /**
     * Skipped when the activity is finishing or the dialog is already up. isShowing dereferences
     * dialog, so createDialog must have run.
     */
    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    // region 接受计算消息
    private CalculateEventSubscriber subscriber;

    /**
     * Static, so it holds the dialog only through the explicit field, which it uses to apply
     * results or to close on error.
     */
    private static final class CalculateEventSubscriber extends EventSubscriber {
        private CalculateDialog dialog;

        public CalculateEventSubscriber(CalculateDialog dialog) {
            this.dialog = dialog;
        }

        public void onEvent(CalculateResponse event) {
            // Code 0 is the only success path; the result is applied even if it is null.
            if (event.code == 0) {
                CalculateResult result = event.result;
                dialog.applyResult(result);
            } else {
                // The error message is toasted, and dismiss then triggers the listener report and
                // unregisters this subscriber.
                ToastUtils2.showToast(event.msg);
                dialog.dismiss();
            }
        }
    }
    // endregion

}
