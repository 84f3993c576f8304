package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CustomRepaymentAllV2View;
import com.talmevan.android.view.CustomRepaymentDeferV2View;

/**
 * Abstract data-binding class for activity_repay_plan_v2. Instances come only from
 * inflateInternal or bind, which create the concrete implementation (RepaymentBinding).
 */
public abstract class ActivityRepayPlanV2Binding extends ViewDataBinding {
  /**
   * The installment plan entry, id btnRepayInstallmentView.
   */
  @NonNull
  public final DecodeTextView layoutInstallmentPlan;

  @NonNull
  public final NestedScrollView layoutContentView;

  /**
   * The payoff tips section, id layoutRepayInstallmentView.
   */
  @NonNull
  public final LinearLayout layoutPayoffTips;

  /**
   * Id layoutRepaymentAllView.
   */
  @NonNull
  public final CustomRepaymentAllV2View viewRepaymentAll;

  /**
   * Id layoutRepaymentDeferView.
   */
  @NonNull
  public final CustomRepaymentDeferV2View viewRollover;

  /**
   * The payoff tips list, id listTipsRepayInstallmentView.
   */
  @NonNull
  public final RecyclerView recyclerviewTips;

  /**
   * A nested binding object (layout_toolbar_dark), not a view.
   */
  @NonNull
  public final ToolbarDarkBinding toolbarDark;

  protected ActivityRepayPlanV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeTextView btnRepayInstallmentView, NestedScrollView layoutContentView,
      LinearLayout layoutRepayInstallmentView, CustomRepaymentAllV2View layoutRepaymentAllView,
      CustomRepaymentDeferV2View layoutRepaymentDeferView,
      RecyclerView listTipsRepayInstallmentView, ToolbarDarkBinding toolbarDark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInstallmentPlan = btnRepayInstallmentView;
    this.layoutContentView = layoutContentView;
    this.layoutPayoffTips = layoutRepayInstallmentView;
    this.viewRepaymentAll = layoutRepaymentAllView;
    this.viewRollover = layoutRepaymentDeferView;
    this.recyclerviewTips = listTipsRepayInstallmentView;
    this.toolbarDark = toolbarDark;
  }

  @NonNull
  public static ActivityRepayPlanV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads always use DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones take an explicit, possibly null, component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepayPlanV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepayPlanV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepayPlanV2Binding>inflateInternal(inflater, R.layout.activity_repay_plan_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepayPlanV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepayPlanV2Binding>inflateInternal(inflater, R.layout.activity_repay_plan_v2, null, false, component);
  }

  public static ActivityRepayPlanV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepayPlanV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_repay_plan_v2. Binding a view from another layout
    // does not produce this type.
    return (ActivityRepayPlanV2Binding)bind(component, view, R.layout.activity_repay_plan_v2);
  }
}
