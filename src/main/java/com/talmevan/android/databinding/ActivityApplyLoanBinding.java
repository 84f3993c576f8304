/*
 * Holds typed references to the views of the activity_apply_loan layout so screen code can reach
 * them without searching the tree by id. Instances come only from the static inflate and bind
 * methods, which hand the fixed layout id to the data binding library and cast its result to this
 * type. The protected constructor receives views that have already been found and just stores
 * them. The non-deprecated overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, so every path ends in inflateInternal or the inherited bind.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.RepayMoneyPeriodView;

/**
 * Abstract, so callers never construct it directly; the static factories obtain an instance from
 * the library and return it under this type.
 */
public abstract class ActivityApplyLoanBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton applyLoanButton;

  @NonNull
  public final RepayMoneyPeriodView applyLoanPeriodView;

  @NonNull
  public final CheckBox insuranceConfirmCheckBox;

  @NonNull
  public final ImageView arrowStatusImage;

  @NonNull
  public final ImageView forwardApplyLoanImage;

  @NonNull
  public final ApplyTermBinding applyTerm1Layout;

  @NonNull
  public final ApplyTermTwoView applyTerm2Layout;

  @NonNull
  public final ConstraintLayout bankInfoLayout;

  @NonNull
  public final LinearLayout contractInfoLayout;

  @NonNull
  public final LinearLayout contractSwitchLayout;

  @NonNull
  public final LinearLayout insuranceConfirmLayout;

  @NonNull
  public final TextView insuranceConfirmText;

  @NonNull
  public final DecodeTextView actualFeeText;

  @NonNull
  public final DecodeTextView bankCardNoText;

  @NonNull
  public final DecodeTextView bankCardNoTitleText;

  @NonNull
  public final DecodeTextView bankCodeText;

  @NonNull
  public final DecodeTextView bankCodeTitleText;

  @NonNull
  public final DecodeTextView calculateApplyText;

  @NonNull
  public final DecodeTextView discountRateText;

  @NonNull
  public final DecodeTextView interestFeeText;

  @NonNull
  public final DecodeTextView lastOverDueText;

  @NonNull
  public final DecodeTextView managerApplyText;

  @NonNull
  public final DecodeTextView repayTotalFeeText;

  @NonNull
  public final DecodeTextView serviceFeeText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   * Every other argument is stored as given in the matching final field, with no null check here.
   */
  protected ActivityApplyLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton applyLoanButton, RepayMoneyPeriodView applyLoanPeriodView,
      CheckBox insuranceConfirmCheckBox, ImageView arrowStatusImage,
      ImageView forwardApplyLoanImage, ApplyTermBinding applyTerm1Layout,
      ApplyTermTwoView applyTerm2Layout, ConstraintLayout bankInfoLayout,
      LinearLayout contractInfoLayout, LinearLayout contractSwitchLayout,
      LinearLayout insuranceConfirmLayout, TextView insuranceConfirmText,
      DecodeTextView actualFeeText, DecodeTextView bankCardNoText,
      DecodeTextView bankCardNoTitleText, DecodeTextView bankCodeText,
      DecodeTextView bankCodeTitleText, DecodeTextView calculateApplyText,
      DecodeTextView discountRateText, DecodeTextView interestFeeText,
      DecodeTextView lastOverDueText, DecodeTextView managerApplyText,
      DecodeTextView repayTotalFeeText, DecodeTextView serviceFeeText, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLoanButton = applyLoanButton;
    this.applyLoanPeriodView = applyLoanPeriodView;
    this.insuranceConfirmCheckBox = insuranceConfirmCheckBox;
    this.arrowStatusImage = arrowStatusImage;
    this.forwardApplyLoanImage = forwardApplyLoanImage;
    this.applyTerm1Layout = applyTerm1Layout;
    this.applyTerm2Layout = applyTerm2Layout;
    this.bankInfoLayout = bankInfoLayout;
    this.contractInfoLayout = contractInfoLayout;
    this.contractSwitchLayout = contractSwitchLayout;
    this.insuranceConfirmLayout = insuranceConfirmLayout;
    this.insuranceConfirmText = insuranceConfirmText;
    this.actualFeeText = actualFeeText;
    this.bankCardNoText = bankCardNoText;
    this.bankCardNoTitleText = bankCardNoTitleText;
    this.bankCodeText = bankCodeText;
    this.bankCodeTitleText = bankCodeTitleText;
    this.calculateApplyText = calculateApplyText;
    this.discountRateText = discountRateText;
    this.interestFeeText = interestFeeText;
    this.lastOverDueText = lastOverDueText;
    this.managerApplyText = managerApplyText;
    this.repayTotalFeeText = repayTotalFeeText;
    this.serviceFeeText = serviceFeeText;
    this.toolbar = toolbar;
  }

  /**
   * Inflates activity_apply_loan under root. When attachToRoot is true the new view is added to
   * root; otherwise root only supplies layout parameters. Forwards to the four-argument overload
   * with the default component.
   */
  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityApplyLoanBinding>inflateInternal(inflater, R.layout.activity_apply_loan, null, false, component);
  }

  /**
   * Every inflation path that takes a parent ends here. The layout id is fixed, so the returned
   * binding always belongs to activity_apply_loan.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyLoanBinding>inflateInternal(inflater, R.layout.activity_apply_loan, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating one. The view must be the root of an
   * activity_apply_loan layout, because the result is cast to this type.
   */
  public static ActivityApplyLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for the given layout id, and the cast assumes the
    // library returned one for activity_apply_loan.
    return (ActivityApplyLoanBinding)bind(component, view, R.layout.activity_apply_loan);
  }
}
