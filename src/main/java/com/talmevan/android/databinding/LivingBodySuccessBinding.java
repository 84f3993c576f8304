/*
 * Data-binding class for the activity_living_body_success layout, exposing its single button as
 * btnNext. Every inflate and bind overload ends in a ViewDataBinding helper called with that
 * layout id. The shorter overloads fill in DataBindingUtil's default component, and the library
 * creates the instance that is returned as this type.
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
import com.talmevan.android.R;

public abstract class LivingBodySuccessBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnNext;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; this class only
   * stores the button.
   */
  protected LivingBodySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static LivingBodySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivingBodySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingBodySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the inflater, and component replaces the default one.
    return ViewDataBinding.<LivingBodySuccessBinding>inflateInternal(inflater, R.layout.activity_living_body_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LivingBodySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<LivingBodySuccessBinding>inflateInternal(inflater, R.layout.activity_living_body_success, null, false, component);
  }

  public static LivingBodySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingBodySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (LivingBodySuccessBinding)bind(component, view, R.layout.activity_living_body_success);
  }
}
