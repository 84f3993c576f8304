/*
 * Holds typed references to the views of the login password screen and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource, so the data binding
 * runtime decides which concrete subclass is returned. The fields are final and set once through
 * the protected constructor by that subclass.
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
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;
import com.talmevan.android.view.CustomV2EditText;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton loginPwdButton;

  @NonNull
  public final CustomV2EditText pwdEditText;

  @NonNull
  public final LinearLayout complianceNoticeLayout;

  @NonNull
  public final DecodeTextView forgotLoginText;

  @NonNull
  public final DecodeTextView mobileLoginPwdText;

  @NonNull
  public final DecodeTextView smsLoginText;

  /**
   * Holds the binding of an included toolbar layout rather than a single view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarV2Binding toolbar2;

  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnLoginPwd, CustomV2EditText etPwdLogin,
      LinearLayout layoutComplianceNoticeLoginPassword, DecodeTextView tvForgotLogin,
      DecodeTextView tvMobileLoginPwd, DecodeTextView tvSmsLogin, ToolbarV2Binding viewToolbar) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged; this
    // class keeps only the view references below.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPwdButton = btnLoginPwd;
    this.pwdEditText = etPwdLogin;
    this.complianceNoticeLayout = layoutComplianceNoticeLoginPassword;
    this.forgotLoginText = tvForgotLogin;
    this.mobileLoginPwdText = tvMobileLoginPwd;
    this.smsLoginText = tvSmsLogin;
    this.toolbar2 = viewToolbar;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given, so with a null root and false the view is
    // created detached and without parent layout params.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R2.LayoutRes2.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R2.LayoutRes2.activity_login_password, null, false, component);
  }

  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the activity_login_password layout, since that
    // layout resource is what the runtime uses to choose the binding class.
    return (ActivityLoginPasswordBinding)bind(component, view, R2.LayoutRes2.activity_login_password);
  }
}
