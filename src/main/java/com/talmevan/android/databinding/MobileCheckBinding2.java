/*
 * Exposes the mobile check layout's button, edit text and included toolbar to the AndroidX data
 * binding library. Like other ViewDataBinding classes it is abstract: the library inflates
 * activity_mobile_check_v2 and returns the concrete subclass registered for it, and that
 * subclass's constructor sets the three final fields here. The shorter inflate and bind overloads
 * only add the default binding component and forward.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R2;
import com.talmevan.android.view.CustomV2EditText;

public abstract class MobileCheckBinding2 extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnMobileCheck;

  @NonNull
  public final CustomV2EditText etMobileCheck;

  /**
   * The included toolbar layout is held as its own binding and is passed in by the subclass as
   * viewToolbar.
   */
  @NonNull
  public final ToolbarV3Binding toolbar;

  protected MobileCheckBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnMobileCheck, CustomV2EditText etMobileCheck, ToolbarV3Binding viewToolbar) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field table from it,
    // before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMobileCheck = btnMobileCheck;
    this.etMobileCheck = etMobileCheck;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static MobileCheckBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false, so
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileCheckBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileCheckBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and takes the inflated view as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<MobileCheckBinding2>inflateInternal(inflater, R2.LayoutRes2.activity_mobile_check_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MobileCheckBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobileCheckBinding2>inflateInternal(inflater, R2.LayoutRes2.activity_mobile_check_v2, null, false, component);
  }

  public static MobileCheckBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileCheckBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for
    // activity_mobile_check_v2, so the view must come from that layout.
    return (MobileCheckBinding2)bind(component, view, R2.LayoutRes2.activity_mobile_check_v2);
  }
}
