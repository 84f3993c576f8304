package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;

/**
 * Abstract data-binding base for the toolbar included by activity_mobile_check (layout_toolbar_v2).
 * ToolbarV2Binding extends it and holds the toolbar's views; MobileCheckBinding passes a
 * ToolbarV2Binding here. Instances come only from inflateInternal or bind.
 */
public abstract class ToolbarMobileCheckBinding extends ViewDataBinding {
  protected ToolbarMobileCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarMobileCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads always use DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones take an explicit, possibly null, component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarMobileCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMobileCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMobileCheckBinding>inflateInternal(inflater, R.layout.layout_toolbar_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarMobileCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMobileCheckBinding>inflateInternal(inflater, R.layout.layout_toolbar_v2, null, false, component);
  }

  public static ToolbarMobileCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMobileCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar_v2. Binding a view from another layout
    // does not produce this type.
    return (ToolbarMobileCheckBinding)bind(component, view, R.layout.layout_toolbar_v2);
  }
}
