/*
 * Gives typed access to the views of the layout_agreement layout through an abstract data binding
 * type. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both keyed by R.layout.layout_agreement.
 * DataBindingUtil.getDefaultComponent() fills in when no component is given, and the protected
 * constructor only stores the views handed to it.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;

public abstract class AgreementBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLoginCheckAgreement;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final DecodeTextView tvLoginAgreement;

  @NonNull
  public final DecodeTextView tvPrivacy;

  protected AgreementBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLoginCheckAgreement, LinearLayout layoutAgreement,
      DecodeTextView tvLoginAgreement, DecodeTextView tvPrivacy) {
    // The superclass stores the component and root and sizes its tracking of observable local
    // fields from _localFieldCount before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoginCheckAgreement = cbLoginCheckAgreement;
    this.layoutAgreement = layoutAgreement;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static AgreementBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; a true attachToRoot
    // makes the inflated layout a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementBinding2>inflateInternal(inflater, com.talmevan.android.R.layout.layout_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgreementBinding2>inflateInternal(inflater, com.talmevan.android.R.layout.layout_agreement, null, false, component);
  }

  public static AgreementBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type for
    // the layout_agreement resource.
    return (AgreementBinding2)bind(component, view, com.talmevan.android.R.layout.layout_agreement);
  }
}
