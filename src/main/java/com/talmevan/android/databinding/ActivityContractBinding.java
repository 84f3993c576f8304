/*
 * Holds typed references to the contract screen layout: an image, a progress bar, the included
 * toolbar binding and a WebView, all public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_contract, and bind ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A subclass locates the views first and then calls the constructor.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOccupied;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final WebView wbContract;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the view arguments
   * arrive already found and are stored as given.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOccupied, ProgressBar progressBar, ToolbarBinding viewToolbar,
      WebView wbContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOccupied = ivOccupied;
    this.progressBar = progressBar;
    this.viewToolbar = viewToolbar;
    this.wbContract = wbContract;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added under root; otherwise
    // the caller places it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller adds the
    // root view itself.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  public static ActivityContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_contract.
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
