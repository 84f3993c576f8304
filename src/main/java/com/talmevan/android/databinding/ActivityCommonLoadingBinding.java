/*
 * Gives typed access to the single loading view of the activity_common_loading layout. The
 * non-deprecated overloads add the default component and pass to the deprecated ones. Those hand
 * the fixed layout id to the library and return its result as this type.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;
import com.talmevan.android.view.CommonLoadingView;

public abstract class ActivityCommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * The loading view is stored as given. _localFieldCount goes to ViewDataBinding for its
   * observed-field bookkeeping.
   */
  protected ActivityCommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves attaching getRoot() to the caller.
    return ViewDataBinding.<ActivityCommonLoadingBinding>inflateInternal(inflater, R.layout.activity_common_loading, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonLoadingBinding>inflateInternal(inflater, R.layout.activity_common_loading, root, attachToRoot, component);
  }

  public static ActivityCommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_common_loading layout.
    return (ActivityCommonLoadingBinding)bind(component, view, R.layout.activity_common_loading);
  }
}
