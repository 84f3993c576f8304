package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * Abstract data-binding class for activity_installment_plan. Instances come only from
 * inflateInternal or bind, which create the concrete implementation
 * (RepayInstallmentActivityBinding).
 */
public abstract class InstallmentPlanActivityBinding extends ViewDataBinding {
  /**
   * Id btn_pay_some.
   */
  @NonNull
  public final DecodeTextView btnPartialPay;

  /**
   * Id btnTipsRepayAllInstallmentPlan.
   */
  @NonNull
  public final DecodeButton btnPayFull;

  /**
   * Id et_amount_pay_some.
   */
  @NonNull
  public final DecodeEditText etPartialAmount;

  /**
   * Id layout_content_view.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * Id layoutInstallmentView.
   */
  @NonNull
  public final LinearLayout billDetailsLayout;

  /**
   * Id layout_partial_infor.
   */
  @NonNull
  public final RelativeLayout partialLayout;

  @NonNull
  public final LinearLayout layoutRepayInstallmentView;

  /**
   * Id listTipsRepayInstallmentPlan.
   */
  @NonNull
  public final RecyclerView rvTips;

  /**
   * Id recyclerview_record.
   */
  @NonNull
  public final RecyclerView rvBillDetails;

  /**
   * Id textTips2RepayInstallmentPlan.
   */
  @NonNull
  public final DecodeTextView tvTipSuggest;

  /**
   * Id textTitleRepayInstallmentPlan.
   */
  @NonNull
  public final DecodeTextView tvTipTitle;

  /**
   * Id tv_hint_pay_some.
   */
  @NonNull
  public final DecodeTextView tvPartialDesc;

  /**
   * Id tv_label_pay_some.
   */
  @NonNull
  public final DecodeTextView tvPartialLabel;

  /**
   * Id tv_range_pay_some.
   */
  @NonNull
  public final DecodeTextView tvPartialRange;

  @NonNull
  public final View viewLineBottom;

  /**
   * A nested binding object (layout_toolbar_dark), not a view.
   */
  @NonNull
  public final ToolbarDarkBinding viewToolbar;

  protected InstallmentPlanActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecodeTextView btnPaySome, DecodeButton btnTipsRepayAllInstallmentPlan,
      DecodeEditText etAmountPaySome, NestedScrollView layoutContentView,
      LinearLayout layoutInstallmentView, RelativeLayout layoutPartialInfor,
      LinearLayout layoutRepayInstallmentView, RecyclerView listTipsRepayInstallmentPlan,
      RecyclerView recyclerviewRecord, DecodeTextView textTips2RepayInstallmentPlan,
      DecodeTextView textTitleRepayInstallmentPlan, DecodeTextView tvHintPaySome,
      DecodeTextView tvLabelPaySome, DecodeTextView tvRangePaySome, View viewLineBottom,
      ToolbarDarkBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPartialPay = btnPaySome;
    this.btnPayFull = btnTipsRepayAllInstallmentPlan;
    this.etPartialAmount = etAmountPaySome;
    this.contentLayout = layoutContentView;
    this.billDetailsLayout = layoutInstallmentView;
    this.partialLayout = layoutPartialInfor;
    this.layoutRepayInstallmentView = layoutRepayInstallmentView;
    this.rvTips = listTipsRepayInstallmentPlan;
    this.rvBillDetails = recyclerviewRecord;
    this.tvTipSuggest = textTips2RepayInstallmentPlan;
    this.tvTipTitle = textTitleRepayInstallmentPlan;
    this.tvPartialDesc = tvHintPaySome;
    this.tvPartialLabel = tvLabelPaySome;
    this.tvPartialRange = tvRangePaySome;
    this.viewLineBottom = viewLineBottom;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static InstallmentPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads always use DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones take an explicit, possibly null, component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstallmentPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallmentPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallmentPlanActivityBinding>inflateInternal(inflater, R.layout.activity_installment_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InstallmentPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstallmentPlanActivityBinding>inflateInternal(inflater, R.layout.activity_installment_plan, null, false, component);
  }

  public static InstallmentPlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallmentPlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_installment_plan. Binding a view from another layout
    // does not produce this type.
    return (InstallmentPlanActivityBinding)bind(component, view, R.layout.activity_installment_plan);
  }
}
