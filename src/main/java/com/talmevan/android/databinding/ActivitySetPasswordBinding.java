/*
 * Typed view holder for the set-password layout, activity_set_password: a submit button, password
 * input, verification code input with its type label, a countdown text, and title, rule and mobile
 * text views, plus a toolbar binding. It is abstract, and instances come only from the static
 * factories, which pass the layout id to ViewDataBinding so the library builds the matching
 * concrete binding. Overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CountDownTextView;
import com.talmevan.android.view.CustomV2EditText;
import com.talmevan.android.view.VerificationCodeEditText;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnSetPwd;

  @NonNull
  public final CustomV2EditText etSetPwd;

  @NonNull
  public final VerificationCodeEditText textCodeSetPwd;

  @NonNull
  public final TextView textCodeTypeSetPwd;

  @NonNull
  public final CountDownTextView textTimeSetPwd;

  @NonNull
  public final DecodeTextView tvMobileSetPwd;

  @NonNull
  public final DecodeTextView tvRuleSetPwd;

  @NonNull
  public final DecodeTextView tvTitleSetPwd;

  /**
   * Only ToolbarV2Binding members are reachable here without a cast, even where the instance is a
   * subclass such as ToolbarBackBinding.
   */
  @NonNull
  public final ToolbarV2Binding viewToolbar;

  /**
   * Fields are final and set once here; the subclass must pass views in exactly this order, since
   * three share the DecodeTextView type and a swap would compile yet bind the wrong view.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnSetPwd, CustomV2EditText etSetPwd, VerificationCodeEditText textCodeSetPwd,
      TextView textCodeTypeSetPwd, CountDownTextView textTimeSetPwd, DecodeTextView tvMobileSetPwd,
      DecodeTextView tvRuleSetPwd, DecodeTextView tvTitleSetPwd, ToolbarV2Binding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPwd = btnSetPwd;
    this.etSetPwd = etSetPwd;
    this.textCodeSetPwd = textCodeSetPwd;
    this.textCodeTypeSetPwd = textCodeTypeSetPwd;
    this.textTimeSetPwd = textTimeSetPwd;
    this.tvMobileSetPwd = tvMobileSetPwd;
    this.tvRuleSetPwd = tvRuleSetPwd;
    this.tvTitleSetPwd = tvTitleSetPwd;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not added anywhere, so the caller attaches getRoot(), for example as an
    // activity's content view.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, 
      null, false, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, 
      root, attachToRoot, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy inflated from activity_set_password instead of inflating a new
    // one.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
