/*
 * Holds typed references to the apply-web screen layout: four public final view references plus
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_apply_web, and every bind overload ends in ViewDataBinding.bind. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() before delegating.
 * ActivityApplyWebBindingImpl finds the views during inflation and passes them to the constructor.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public abstract class ActivityApplyWebBinding extends ViewDataBinding {
  @NonNull
  public final DecodeTextView btnApply;

  @NonNull
  public final ImageView ivOccupiedApply;

  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final WebView webviewApply;

  /**
   * Receives views already located by the subclass and stores them as given; _localFieldCount
   * tells the base class how many observable local fields to track, which is one in
   * ActivityApplyWebBindingImpl.
   */
  protected ActivityApplyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeTextView btnApply, ImageView ivOccupiedApply, ToolbarBinding viewToolbar,
      WebView webviewApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.ivOccupiedApply = ivOccupiedApply;
    this.viewToolbar = viewToolbar;
    this.webviewApply = webviewApply;
  }

  @NonNull
  public static ActivityApplyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added under root; root also
    // supplies layout params for the top view.
    return ViewDataBinding.<ActivityApplyWebBinding>inflateInternal(inflater, R.layout.activity_apply_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ActivityApplyWebBinding>inflateInternal(inflater, R.layout.activity_apply_web, null, false, component);
  }

  public static ActivityApplyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_apply_web.
    return (ActivityApplyWebBinding)bind(component, view, R.layout.activity_apply_web);
  }
}
