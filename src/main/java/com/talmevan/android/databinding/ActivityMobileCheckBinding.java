/*
 * Gives typed access to the views of the activity_mobile_check layout. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource, and each bind
 * overload ends in ViewDataBinding.bind on a view that is already inflated. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * callers get an instance only through these factories, and the protected constructor just stores
 * the views a subclass passes in.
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
import com.talmevan.android.view.CustomV2EditText;

public abstract class ActivityMobileCheckBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnMobileCheck;

  @NonNull
  public final CustomV2EditText etMobileCheck;

  @NonNull
  public final LinearLayout layoutComplianceNoticeMobileCheck;

  /**
   * Binding of an included toolbar layout, held as its own binding object rather than as a plain
   * view.
   */
  @NonNull
  public final ToolbarMobileCheckBinding viewToolbar;

  protected ActivityMobileCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnMobileCheck, CustomV2EditText etMobileCheck,
      LinearLayout layoutComplianceNoticeMobileCheck, ToolbarMobileCheckBinding viewToolbar) {
    // The superclass records the binding component, the root view and the count of observed local
    // fields before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMobileCheck = btnMobileCheck;
    this.etMobileCheck = etMobileCheck;
    this.layoutComplianceNoticeMobileCheck = layoutComplianceNoticeMobileCheck;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityMobileCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileCheckBinding>inflateInternal(inflater, com.talmevan.android.R.layout.activity_mobile_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMobileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout root is created without being attached and
    // without layout params from a parent.
    return ViewDataBinding.<ActivityMobileCheckBinding>inflateInternal(inflater, com.talmevan.android.R.layout.activity_mobile_check, null, false, component);
  }

  public static ActivityMobileCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMobileCheckBinding)bind(component, view, com.talmevan.android.R.layout.activity_mobile_check);
  }
}
