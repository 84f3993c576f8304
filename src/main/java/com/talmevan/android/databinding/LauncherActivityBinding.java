/*
 * Abstract data binding base for the launcher activity layout, with no view fields of its own. Its
 * static methods inflate or bind that layout and return the concrete binding that the data binding
 * library creates. Overloads without a component pass the library's default component.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LauncherActivityBinding extends ViewDataBinding {
  /**
   * The field count is passed straight to ViewDataBinding, which sizes its table of observed local
   * fields from it.
   */
  protected LauncherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view wherever it is needed.
    return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, com.talmevan.android.R.layout.activity_launcher, null, false, component);
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, com.talmevan.android.R.layout.activity_launcher, root, attachToRoot, component);
  }

  public static LauncherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under the launcher layout id and casts the result
    // to this type.
    return (LauncherActivityBinding)bind(component, view, com.talmevan.android.R.layout.activity_launcher);
  }
}
