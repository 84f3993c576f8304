/*
 * Declares the abstract binding for the activity_limit layout, exposing its title container and
 * title text as final fields set once by the constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public abstract class LimitActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final DecodeTextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observed fields a concrete subclass tracks.
   */
  protected LimitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTitle, DecodeTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LimitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_limit under root, attaching only when attachToRoot is true, and returns
    // the binding created for it.
    return (LimitActivityBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutRes2.activity_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the inflated root is never attached.
    return (LimitActivityBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutRes2.activity_limit, null, false, component);
  }

  public static LimitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated activity_limit view instead of inflating a new one.
    return (LimitActivityBinding)ViewDataBinding.bind(component, view, R2.LayoutRes2.activity_limit);
  }
}
