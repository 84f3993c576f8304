/*
 * Holds typed references to the views of the repayment-result activity layout: a back-home button,
 * a result icon, two text views and an included toolbar. Static factories either inflate the
 * layout or bind an existing view. All of them route through ViewDataBinding's bind or
 * inflateInternal with the same layout id, and the plain variants supply DataBindingUtil's default
 * component.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public abstract class ActivityRepayResultBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnBackHome;

  @NonNull
  public final ImageView ivRepayResultIcon;

  @NonNull
  public final DecodeTextView tvRepayResult;

  @NonNull
  public final DecodeTextView tvRepayResultDesc;

  /**
   * Binding of the included toolbar layout; it is a ToolbarBinding, not the ToolbarV2Binding used
   * by the SMS-login screen.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  protected ActivityRepayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnBackHome, ImageView ivRepayResultIcon, DecodeTextView tvRepayResult,
      DecodeTextView tvRepayResultDesc, ToolbarBinding viewToolbar) {
    // The superclass receives the component, root and observed-field count before the view fields
    // are set; all fields are final, so this is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.ivRepayResultIcon = ivRepayResultIcon;
    this.tvRepayResult = tvRepayResult;
    this.tvRepayResultDesc = tvRepayResultDesc;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The view must already be inflated from the repayment-result layout, or the cast in
   * bindViewWithComponent fails.
   */
  public static ActivityRepayResultBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link androidx.databinding.DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  public static ActivityRepayResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns the binding registered for this layout id.
    return (ActivityRepayResultBinding)bind(component, view, R2.LayoutRes2.activity_repay_result);
  }

  @NonNull
  public static ActivityRepayResultBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepayResultBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is passed on, so layout params can come from it even when attachToParent is
    // false.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRepayResultBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityRepayResultBinding)inflateInternal(inflater, R2.LayoutRes2.activity_repay_result, parent, attachToParent, component);
  }

  /**
   * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRepayResultBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach leave the root detached, with no layout params from a
    // container.
    return (ActivityRepayResultBinding)inflateInternal(inflater, R2.LayoutRes2.activity_repay_result, null, false, component);
  }
}
