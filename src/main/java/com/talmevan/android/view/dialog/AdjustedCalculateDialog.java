/*
 * Shows a centred dialog that requests a loan calculation and then shows either one plan's figures
 * or a list of plans. The constructor registers a CalculateEventHandler, and dismissing the dialog
 * unregisters it. build() creates the dialog and binds the views, so it must run before loadData
 * or show. loadData shows the loading view and sends the request through LoanController2. The
 * handler's onEvent then passes a successful result to showResult, or shows a toast and closes.
 * The continue button closes the dialog and then notifies the AdjustedCalculateListener.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R2;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.CalculateResult;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.ui.adapter.CalculateAdapter;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.CommonLoadingView;

import app.loan.model.CalculateResponse;
import strings.StringDecoder;

import java.util.ArrayList;

public class AdjustedCalculateDialog {

  /**
   * Created and registered in the constructor, before any view exists, and unregistered from the
   * dismiss listener; it is final, so that listener can only see this one instance.
   */
  private final CalculateEventHandler eventHandler;

  private Dialog dialog;

  /**
   * Default display of the activity's window manager; build() reads its size to set the content's
   * minimum width.
   */
  private Display display;

  private Activity activity;

  /**
   * Last result passed to showResult; renderResult reads it and changes nothing while it is null.
   */
  private CalculateResult result;

  private AdjustedCalculateListener listener;

  private LinearLayout layoutContent;
  private CommonLoadingView loadingView;
  private TextView titleView;
  private TextView descView;

  /**
   * Single-plan section, shown when the result's calType is any value other than 2.
   */
  private LinearLayout type1Layout;
  private TextView loanTimeView;
  private TextView loanAmountView;
  private TextView tagAmountView;
  private TextView feeAmountView;
  private TextView feeRateView;

  /**
   * Plan-list section, shown only when calType is 2; its rows come from adapter.
   */
  private LinearLayout type2Layout;
  private RecyclerView listView;
  private CalculateAdapter adapter;

  private Button continueButton;

  public AdjustedCalculateDialog(Activity activity) {
    this.activity = activity;
    eventHandler = new CalculateEventHandler(this);
    eventHandler.register();
    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
  }

  /**
   * Called from build() after the dialog is created, because it sets cancel flags and the dismiss
   * listener on that dialog.
   */
  private void bindViews(View view) {
    layoutContent = (LinearLayout) view.findViewById(R2.IdRes2.layoutContentAdjustedCalculate);
    loadingView = (CommonLoadingView) view.findViewById(R2.IdRes2.loadingView);
    titleView = view.findViewById(R2.IdRes2.tv_title_adjusted_calculate);
    descView = view.findViewById(R2.IdRes2.tv_desc_adjusted_calculate);

    type1Layout = view.findViewById(R2.IdRes2.layout_type1_adjusted_calculate);
    loanTimeView = view.findViewById(R2.IdRes2.tv_loanTime1_adjusted_calculate);
    loanAmountView = view.findViewById(R2.IdRes2.tv_loanAmount1_adjusted_calculate);
    tagAmountView = view.findViewById(R2.IdRes2.tv_tagAmount1_adjusted_calculate);
    feeAmountView = view.findViewById(R2.IdRes2.tv_feeAmount1_adjusted_calculate);
    feeRateView = view.findViewById(R2.IdRes2.tv_feeRate1_adjusted_calculate);

    type2Layout = view.findViewById(R2.IdRes2.layout_type2_adjusted_calculate);
    listView = (RecyclerView) view.findViewById(R2.IdRes2.list_view_adjusted_calculate);

    continueButton = (Button) view.findViewById(R2.IdRes2.btn_continue_adjusted_calculate);

    // Any dismissal, whether by back press, by an outside tap (both allowed below) or by the
    // continue button, unregisters the handler that the constructor registered.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        if (eventHandler != null) {
          eventHandler.unregister();
        }
      }
    });
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);

    adapter = new CalculateAdapter();
    listView.setLayoutManager(new LinearLayoutManager(activity));
    listView.setAdapter(adapter);

    // Closes before notifying, so onContinue runs with the dismiss already requested.
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        close();
        if (listener != null) {
          listener.onContinue();
        }
      }
    });
  }

  /**
   * Picks the section from result.calType, not from the calType given to loadData. Example:
   * calType 2 shows the list and hands allPlanInfo to the adapter, while calType 1 hides the list
   * and fills the due time and amount fields. If result or calResult is null, no view changes.
   */
  private void renderResult() {
    if (result != null) {
      int calType = result.calType;
      CalculateResult.CalculateResultInfo calResult = result.calResult;
      if (calResult != null) {
        if (calType == 2) {
          type2Layout.setVisibility(View.VISIBLE);
          type1Layout.setVisibility(View.GONE);

          ArrayList<CalculateResult.PlanInfo> allPlanInfo = calResult.allPlanInfo;
          adapter.setList(allPlanInfo);
        } else {
          type2Layout.setVisibility(View.GONE);
          type1Layout.setVisibility(View.VISIBLE);

          loanTimeView.setText(calResult.dueTime);

          // The actual amount, the fee amount and the fee rate each go through String.format with
          // a pattern from StringDecoder; dueTime and loanAmount are set as given.
          tagAmountView.setText(String.format(StringDecoder.decode(""), calResult.actualAmount));
          loanAmountView.setText(calResult.loanAmount);
          feeAmountView.setText(String.format(StringDecoder.decode(""), calResult.feeAmount));
          feeRateView.setText(String.format(StringDecoder.decode(""), calResult.feeRate));
        }

      }
    }
  }

  /**
   * The loading view is hidden before rendering, so it goes away even when the result is null and
   * nothing is drawn.
   */
  private void showResult(CalculateResult resultInfo) {
    loadingView.setVisibility(View.GONE);
    result = resultInfo;
    renderResult();
  }

  /**
   * Sets the display width as the content's minimum width, for example 1080 pixels on a
   * 1080-pixel-wide screen. Centre gravity with zero x and y offsets keeps the window centred.
   */
  public AdjustedCalculateDialog build() {
    LayoutInflater inflater = LayoutInflater.from(activity);
    View view = inflater.inflate(R2.LayoutRes2.dialog_adjusted_product, null);
    Point point = new Point();
    display.getSize(point);
    view.setMinimumWidth(point.x);

    dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
    dialog.setContentView(view);
    dialog.setCancelable(true);
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.x = 0;
    lp.y = 0;
    dialogWindow.setAttributes(lp);

    bindViews(view);

    return this;
  }

  /**
   * Sets the loading view and both texts at once and passes the request parameters on unchanged.
   * Nothing comes back here: the screen changes only when the handler receives a
   * CalculateResponse.
   */
  public void loadData(String title, String desc, int calType, String productIdTerm, String loanAmount, int loanTerm,
    int termUnit, boolean isAgreeAccident) {

    loadingView.setVisibility(View.VISIBLE);

    titleView.setText(title);
    descView.setText(desc);

    LoanController2.instance.requestCalculateLoan(calType, productIdTerm, loanAmount, loanTerm,
      termUnit, isAgreeAccident);

  }

  /**
   * Guarded, so a call before build() or on a hidden dialog does nothing.
   */
  public void close() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  public void setListener(AdjustedCalculateListener listener) {
    this.listener = listener;
  }

  /**
   * Skipped when the activity is finishing or the dialog is already visible, so repeated calls
   * show it once.
   */
  public void show() {
    if (activity != null && !activity.isFinishing() && !isShowing()) {
      dialog.show();
    }
  }

  /**
   * Static nested class that reaches the dialog through an explicit owner field instead of an
   * implicit outer reference.
   */
  private static final class CalculateEventHandler extends EventSubscriber {
    private AdjustedCalculateDialog owner;

    public CalculateEventHandler(AdjustedCalculateDialog owner) {
      this.owner = owner;
    }

    public void onEvent(CalculateResponse event) {
      // Code 0 passes the result on for display. Any other code shows event.msg as a toast and
      // closes the dialog without touching the loading view.
      if (event.code == 0) {
        CalculateResult result = event.result;
        owner.showResult(result);
      } else {
        ToastUtils2.showToast(event.msg);
        owner.close();
      }
    }
  }

  public interface AdjustedCalculateListener {
    void onContinue();
  }
}
