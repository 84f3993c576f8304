/*
 * Holds typed references to the views of the activity_apply_preview layout, so callers reach them
 * as fields instead of by id lookups. Instances come only from the static inflate and bind
 * methods. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload hands the layout id to ViewDataBinding, which
 * builds the concrete subclass and passes the found views into the protected constructor. Every
 * field is final, so it keeps the same view for the binding's lifetime, and the toolbar field is
 * itself a ToolbarDarkBinding whose back button and title are reached through it.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.jalmebex.seekbar.IndicatorSeekBar;
import com.talmevan.android.R;

/**
 * Abstract, so callers never construct it directly; inflate and bind return the concrete subclass
 * for this layout, typed as this class.
 */
public abstract class ActivityApplyPreviewBinding extends ViewDataBinding {
  /**
   * Fields follow the order of the constructor parameters. A field added here needs a matching
   * parameter and assignment, because Java rejects a final field that the constructor leaves
   * unassigned.
   */
  @NonNull
  public final DecodeButton applyLoanConfirmButton;

  @NonNull
  public final CheckBox insuranceConfirmCheckBox;

  @NonNull
  public final IndicatorSeekBar amountSeekBar;

  @NonNull
  public final ImageView arrowStatusRecordImage;

  @NonNull
  public final ImageView discountAmountImage;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout applyMultiTermLayout;

  @NonNull
  public final RelativeLayout applySingleTermLayout;

  /**
   * ApplyTermBinding and ApplyTermTwoView are not imported, so they resolve to types in this same
   * package.
   */
  @NonNull
  public final ApplyTermBinding applyTerm1Layout;

  @NonNull
  public final ApplyTermTwoView applyTerm2Layout;

  @NonNull
  public final LinearLayout applyTermLayout;

  @NonNull
  public final LinearLayout bankInfoLayout;

  @NonNull
  public final LinearLayout contractInfoLayout;

  @NonNull
  public final LinearLayout contractSwitchLayout;

  @NonNull
  public final LinearLayout deductionLayout;

  @NonNull
  public final LinearLayout insuranceConfirmLayout;

  @NonNull
  public final LinearLayout levelUpLayout;

  /**
   * Declared as a plain View, so a caller gets only View methods such as setVisibility without a
   * cast.
   */
  @NonNull
  public final View loadingLayout;

  @NonNull
  public final LinearLayout maxAmountBadgeLayout;

  @NonNull
  public final FrameLayout multiAmountLayout;

  @NonNull
  public final TextView amountDiffLevelUpText;

  @NonNull
  public final TextView amountLevelUpText;

  @NonNull
  public final TextView expireLevelUpText;

  @NonNull
  public final TextView insuranceConfirmText;

  @NonNull
  public final DecodeTextView actualFeeText;

  @NonNull
  public final DecodeTextView applyAmountText;

  @NonNull
  public final DecodeTextView applyTermText;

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
  public final DecodeTextView deductionAmountText;

  @NonNull
  public final DecodeTextView discountAmountText;

  @NonNull
  public final DecodeTextView discountRateText;

  @NonNull
  public final DecodeTextView interestFeeText;

  /**
   * This field, maxAmountQuestionText and maxAmountText are declared as plain TextView while most
   * text fields around them are DecodeTextView, so the declared type decides which methods are
   * reachable without casting.
   */
  @NonNull
  public final TextView deductionTipLabelText;

  @NonNull
  public final DecodeTextView discountAmountLabelText;

  @NonNull
  public final DecodeTextView lastOverDueText;

  @NonNull
  public final DecodeTextView managerApplyText;

  @NonNull
  public final TextView maxAmountQuestionText;

  @NonNull
  public final TextView maxAmountText;

  @NonNull
  public final DecodeTextView mustAmountText;

  @NonNull
  public final DecodeTextView repayTotalFeeText;

  @NonNull
  public final DecodeTextView serviceFeeText;

  @NonNull
  public final DecodeTextView totalAmountText;

  /**
   * A nested binding rather than a view: toolbar.backButton and toolbar.titleText reach its
   * children, and toolbar.getRoot() gives its top view.
   */
  @NonNull
  public final ToolbarDarkBinding toolbar;

  /**
   * Protected, so only subclasses call it; the base class supplies _bindingComponent, _root and
   * _localFieldCount, and each view argument is stored into the field of the same name.
   */
  protected ActivityApplyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton applyLoanConfirmButton, CheckBox insuranceConfirmCheckBox,
      IndicatorSeekBar amountSeekBar, ImageView arrowStatusRecordImage,
      ImageView discountAmountImage, ImageView forwardImage, LinearLayout amountLayout,
      LinearLayout applyMultiTermLayout, RelativeLayout applySingleTermLayout,
      ApplyTermBinding applyTerm1Layout, ApplyTermTwoView applyTerm2Layout,
      LinearLayout applyTermLayout, LinearLayout bankInfoLayout,
      LinearLayout contractInfoLayout, LinearLayout contractSwitchLayout,
      LinearLayout deductionLayout, LinearLayout insuranceConfirmLayout,
      LinearLayout levelUpLayout, View loadingLayout, LinearLayout maxAmountBadgeLayout,
      FrameLayout multiAmountLayout, TextView amountDiffLevelUpText, TextView amountLevelUpText,
      TextView expireLevelUpText, TextView insuranceConfirmText, DecodeTextView actualFeeText,
      DecodeTextView applyAmountText, DecodeTextView applyTermText, DecodeTextView bankCardNoText,
      DecodeTextView bankCardNoTitleText, DecodeTextView bankCodeText,
      DecodeTextView bankCodeTitleText, DecodeTextView calculateApplyText,
      DecodeTextView deductionAmountText, DecodeTextView discountAmountText,
      DecodeTextView discountRateText, DecodeTextView interestFeeText,
      TextView deductionTipLabelText, DecodeTextView discountAmountLabelText,
      DecodeTextView lastOverDueText, DecodeTextView managerApplyText,
      TextView maxAmountQuestionText, TextView maxAmountText, DecodeTextView mustAmountText,
      DecodeTextView repayTotalFeeText, DecodeTextView serviceFeeText,
      DecodeTextView totalAmountText, ToolbarDarkBinding toolbar) {
    // Java requires the super call first; it gives ViewDataBinding the component, the root view
    // and the count of observed local fields before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLoanConfirmButton = applyLoanConfirmButton;
    this.insuranceConfirmCheckBox = insuranceConfirmCheckBox;
    this.amountSeekBar = amountSeekBar;
    this.arrowStatusRecordImage = arrowStatusRecordImage;
    this.discountAmountImage = discountAmountImage;
    this.forwardImage = forwardImage;
    this.amountLayout = amountLayout;
    this.applyMultiTermLayout = applyMultiTermLayout;
    this.applySingleTermLayout = applySingleTermLayout;
    this.applyTerm1Layout = applyTerm1Layout;
    this.applyTerm2Layout = applyTerm2Layout;
    this.applyTermLayout = applyTermLayout;
    this.bankInfoLayout = bankInfoLayout;
    this.contractInfoLayout = contractInfoLayout;
    this.contractSwitchLayout = contractSwitchLayout;
    this.deductionLayout = deductionLayout;
    this.insuranceConfirmLayout = insuranceConfirmLayout;
    this.levelUpLayout = levelUpLayout;
    this.loadingLayout = loadingLayout;
    this.maxAmountBadgeLayout = maxAmountBadgeLayout;
    this.multiAmountLayout = multiAmountLayout;
    this.amountDiffLevelUpText = amountDiffLevelUpText;
    this.amountLevelUpText = amountLevelUpText;
    this.expireLevelUpText = expireLevelUpText;
    this.insuranceConfirmText = insuranceConfirmText;
    this.actualFeeText = actualFeeText;
    this.applyAmountText = applyAmountText;
    this.applyTermText = applyTermText;
    this.bankCardNoText = bankCardNoText;
    this.bankCardNoTitleText = bankCardNoTitleText;
    this.bankCodeText = bankCodeText;
    this.bankCodeTitleText = bankCodeTitleText;
    this.calculateApplyText = calculateApplyText;
    this.deductionAmountText = deductionAmountText;
    this.discountAmountText = discountAmountText;
    this.discountRateText = discountRateText;
    this.interestFeeText = interestFeeText;
    this.deductionTipLabelText = deductionTipLabelText;
    this.discountAmountLabelText = discountAmountLabelText;
    this.lastOverDueText = lastOverDueText;
    this.managerApplyText = managerApplyText;
    this.maxAmountQuestionText = maxAmountQuestionText;
    this.maxAmountText = maxAmountText;
    this.mustAmountText = mustAmountText;
    this.repayTotalFeeText = repayTotalFeeText;
    this.serviceFeeText = serviceFeeText;
    this.totalAmountText = totalAmountText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityApplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal(inflater, R.layout.activity_apply_preview, null, false, defaultComponent),
    // so the inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root; root also supplies
    // the layout params, and when it is null attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overloads without one pass
   * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_apply_preview through DataBindingUtil; the type
    // argument only fixes the return type to this class.
    return ViewDataBinding.<ActivityApplyPreviewBinding>inflateInternal(inflater, R.layout.activity_apply_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityApplyPreviewBinding>inflateInternal(inflater, R.layout.activity_apply_preview, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_apply_preview instead of inflating a new one,
   * using the default component.
   */
  public static ActivityApplyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding built for R.layout.activity_apply_preview, and the
    // cast narrows it to this class.
    return (ActivityApplyPreviewBinding)bind(component, view, R.layout.activity_apply_preview);
  }
}
