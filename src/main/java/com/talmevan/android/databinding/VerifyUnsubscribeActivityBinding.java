/*
 * Abstract data binding for the activity_verify_unsubscribe layout, exposing a countdown button, a
 * commit button, a code input, a mobile text view and the included toolbar binding. Its static
 * factories inflate that layout or wrap a view that is already inflated, all through the data
 * binding library. They supply DataBindingUtil's default component when none is given and cast the
 * result to this type.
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
import com.talmevan.android.R2;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;

public abstract class VerifyUnsubscribeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton countDownButton;

  @NonNull
  public final DecodeButton commitButton;

  @NonNull
  public final CustomEditText codeEditText;

  @NonNull
  public final DecodeTextView mobileEditText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments are assigned by position: etMobileUnsubscribeVerify, a DecodeTextView, becomes
   * mobileEditText, and viewToolbar becomes toolbar.
   */
  protected VerifyUnsubscribeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownButton btnTimeUnsubscribeVerify,
      DecodeButton btnUnsubscribeVerifyCommit, CustomEditText etCodeUnsubscribeVerify,
      DecodeTextView etMobileUnsubscribeVerify, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownButton = btnTimeUnsubscribeVerify;
    this.commitButton = btnUnsubscribeVerifyCommit;
    this.codeEditText = etCodeUnsubscribeVerify;
    this.mobileEditText = etMobileUnsubscribeVerify;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static VerifyUnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyUnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the returned root stands alone until the caller places it.
    return (VerifyUnsubscribeActivityBinding)inflateInternal(inflater, R2.LayoutRes2.activity_verify_unsubscribe, null, false, bindingComponent);
  }

  @NonNull
  public static VerifyUnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that delegates to the deprecated variant, which takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyUnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (VerifyUnsubscribeActivityBinding)inflateInternal(inflater, R2.LayoutRes2.activity_verify_unsubscribe, root, attachToRoot, bindingComponent);
  }

  public static VerifyUnsubscribeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyUnsubscribeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_verify_unsubscribe; the cast relies on the
    // library producing a subclass of this type for that layout.
    return (VerifyUnsubscribeActivityBinding)bind(bindingComponent, view, R2.LayoutRes2.activity_verify_unsubscribe);
  }
}
