/*
 * Holds typed references to the views of the activity_calculate layout, including the nested
 * toolbar binding, and offers static factories that either inflate that layout or bind a view that
 * is already inflated. Every factory passes the layout constant to the data binding library; the
 * overloads without a component argument supply DataBindingUtil's default component, and the
 * result is cast to this abstract type.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

/**
 * Abstract, so instances come from the factories below, which return a concrete subclass built by
 * the data binding library; callers then read the public view fields.
 */
public abstract class ActivityCalculateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoanAmount;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout layoutType2;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final TextView feeRate;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final DecodeTextView loanAmountValue;

  @NonNull
  public final DecodeTextView loanAmountItem;

  @NonNull
  public final DecodeTextView loanTermItem;

  @NonNull
  public final TextView loanTime;

  @NonNull
  public final TextView tagAmount;

  /**
   * Binding of the included toolbar layout rather than a view; its own fields reach the toolbar's
   * views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments map to fields by position, not by name: tvLoanAmountCalculate becomes
   * loanAmountValue while tvLoanAmount1Calculate becomes loanAmount, so reordering parameters of
   * the same type would assign views to the wrong fields.
   */
  protected ActivityCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLoanAmountCalculate, LinearLayout layoutType1Calculate,
      LinearLayout layoutType2Calculate, RecyclerView listViewCalculate,
      TextView tvFeeAmount1Calculate, TextView tvFeeRate1Calculate, TextView tvLoanAmount1Calculate,
      DecodeTextView tvLoanAmountCalculate, DecodeTextView tvLoanAmountItemCalculate,
      DecodeTextView tvLoanTermItemCalculate, TextView tvLoanTime1Calculate,
      TextView tvTagAmount1Calculate, ToolbarBinding viewToolbar) {
    // The base constructor runs first and receives the number of observable fields this binding
    // may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoanAmount = layoutLoanAmountCalculate;
    this.layoutType1 = layoutType1Calculate;
    this.layoutType2 = layoutType2Calculate;
    this.listView = listViewCalculate;
    this.feeAmount = tvFeeAmount1Calculate;
    this.feeRate = tvFeeRate1Calculate;
    this.loanAmount = tvLoanAmount1Calculate;
    this.loanAmountValue = tvLoanAmountCalculate;
    this.loanAmountItem = tvLoanAmountItemCalculate;
    this.loanTermItem = tvLoanTermItemCalculate;
    this.loanTime = tvLoanTime1Calculate;
    this.tagAmount = tvTagAmount1Calculate;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return (ActivityCalculateBinding)inflateInternal(inflater, R2.LayoutRes2.activity_calculate, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityCalculateBinding)inflateInternal(inflater, R2.LayoutRes2.activity_calculate, root, attachToRoot, bindingComponent);
  }

  public static ActivityCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view tree inflated from activity_calculate; the cast relies on the library
    // mapping that layout to a subclass of this type.
    return (ActivityCalculateBinding)bind(bindingComponent, view, R2.LayoutRes2.activity_calculate);
  }
}
