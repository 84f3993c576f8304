/*
 * Declares the abstract data binding for the activity_ver_bank layout. Its fields hold a confirm
 * button, a countdown button, a code entry field, a text view and an included toolbar binding.
 * Concrete subclasses supply these views through the protected constructor. Every static entry
 * point funnels into the library's bind or inflateInternal with that layout id, and the
 * non-deprecated ones fill in the default binding component.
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
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;

public abstract class VerBankBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnConfirmVerBank;

  @NonNull
  public final CountDownButton btnTimeVerBank;

  @NonNull
  public final CustomEditText etCodeVerBank;

  @NonNull
  public final DecodeTextView tvMobileVerBank;

  @NonNull
  public final ToolbarBinding viewToolbar;

  protected VerBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnConfirmVerBank, CountDownButton btnTimeVerBank, CustomEditText etCodeVerBank,
      DecodeTextView tvMobileVerBank, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmVerBank = btnConfirmVerBank;
    this.btnTimeVerBank = btnTimeVerBank;
    this.etCodeVerBank = etCodeVerBank;
    this.tvMobileVerBank = tvMobileVerBank;
    this.viewToolbar = viewToolbar;
  }

  public static VerBankBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerBankBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a VerBankBinding subclass.
    return (VerBankBinding)bind(component, view, R.layout.activity_ver_bank);
  }

  @NonNull
  public static VerBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and with attaching off, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerBankBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerBankBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate entry points end either here or in inflateWithComponent; they differ only in
    // root, attach flag and component.
    return (VerBankBinding)inflateInternal(inflater, R.layout.activity_ver_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerBankBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root variant above, with a null root and attaching off.
    return (VerBankBinding)inflateInternal(inflater, R.layout.activity_ver_bank, null, false, component);
  }
}
