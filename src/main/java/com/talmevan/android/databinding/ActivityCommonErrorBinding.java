/*
 * Exposes the two views of the common error layout, a retry button and a linear layout, as a data
 * binding object. Instances come from inflating R.layout.activity_common_error through the inflate
 * overloads or from bind on an existing view, and overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public abstract class ActivityCommonErrorBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnRetry;

  @NonNull
  public final LinearLayout llRetry;

  protected ActivityCommonErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnRetry, LinearLayout llRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llRetry = llRetry;
  }

  @NonNull
  public static ActivityCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the deprecated component
    // overload, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms end in inflateInternal with the same layout id; only the
    // parent and attach flag differ between them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_error, null, false, component);
  }

  public static ActivityCommonErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type; the view is expected to be the root of the
    // error layout.
    return (ActivityCommonErrorBinding)bind(component, view, R.layout.activity_common_error);
  }
}
