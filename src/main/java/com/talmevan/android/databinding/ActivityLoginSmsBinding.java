/*
 * Holds typed references to the views of the SMS-login activity layout and gives static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's bind or inflateInternal with the same layout resource. The variants without
 * a component argument only fill in DataBindingUtil's default component. The constructor receives
 * the views already resolved, so callers just read the public final fields.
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
import com.talmevan.android.R2;
import com.talmevan.android.view.CountDownTextView;
import com.talmevan.android.view.VerificationCodeEditText;

public abstract class ActivityLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnLoginSms;

  @NonNull
  public final VerificationCodeEditText textCodeLoginSms;

  @NonNull
  public final TextView textCodeTypeLoginSms;

  @NonNull
  public final CountDownTextView textTimeLoginSms;

  @NonNull
  public final DecodeTextView tvMobileLoginSms;

  @NonNull
  public final DecodeTextView tvPasswordLogin;

  /**
   * Binding of the included toolbar layout, so the toolbar's own views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final ToolbarV2Binding viewToolbar;

  protected ActivityLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnLoginSms, VerificationCodeEditText textCodeLoginSms,
      TextView textCodeTypeLoginSms, CountDownTextView textTimeLoginSms,
      DecodeTextView tvMobileLoginSms, DecodeTextView tvPasswordLogin,
      ToolbarV2Binding viewToolbar) {
    // The component, root and count of observed local fields go to ViewDataBinding first; each
    // final view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSms = btnLoginSms;
    this.textCodeLoginSms = textCodeLoginSms;
    this.textCodeTypeLoginSms = textCodeTypeLoginSms;
    this.textTimeLoginSms = textTimeLoginSms;
    this.tvMobileLoginSms = tvMobileLoginSms;
    this.tvPasswordLogin = tvPasswordLogin;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The view must come from the SMS-login layout, or the cast in bindViewWithComponent fails.
   */
  public static ActivityLoginSmsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link androidx.databinding.DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  public static ActivityLoginSmsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding registered for this layout id; the cast expects that binding to be
    // this type.
    return (ActivityLoginSmsBinding)bind(component, view, R2.LayoutRes2.activity_login_sms);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginSmsBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginSmsBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Even when attachToParent is false, a non-null parent can still supply layout params for the
    // inflated root.
    return (ActivityLoginSmsBinding)inflateInternal(inflater, R2.LayoutRes2.activity_login_sms, parent, attachToParent, component);
  }

  /**
   * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginSmsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached and gets no layout params
    // from a container.
    return (ActivityLoginSmsBinding)inflateInternal(inflater, R2.LayoutRes2.activity_login_sms, null, false, component);
  }
}
