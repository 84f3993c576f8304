/*
 * Holds typed references to the version-one set-password screen. These are a submit button, a
 * countdown button, two custom edit fields, a notice layout, several text views, a voice SMS label
 * and the included toolbar binding. The static inflate overloads all lead to
 * ViewDataBinding.inflateInternal with R.layout.activity_set_password_v1, and the bind overloads
 * lead to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass calls the constructor once every view has been
 * found, and the constructor stores each one in its matching public field.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;
import com.talmevan.android.view.VoiceSmsLabelView;

public abstract class ActivitySetPasswordV1Binding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnSetPwd;

  @NonNull
  public final CountDownButton btnTimeSetPwd;

  @NonNull
  public final CustomEditText etCodeSetPwd;

  @NonNull
  public final CustomEditText etSetPwd;

  @NonNull
  public final LinearLayout layoutComplianceNoticeSetPassword;

  @NonNull
  public final DecodeTextView tvHintSetPwd;

  @NonNull
  public final DecodeTextView tvMobileSetPwd;

  @NonNull
  public final DecodeTextView tvRuleSetPwd;

  @NonNull
  public final TextView tvSmsWaSet;

  @NonNull
  public final DecodeTextView tvTitleSetPwd;

  @NonNull
  public final VoiceSmsLabelView tvVoiceSetPwd;

  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * The twelve view arguments come in the same order as the fields. A swap between two of the same
   * type, such as the two CustomEditText fields or the four DecodeTextView fields, would still
   * compile but wire the wrong view.
   */
  protected ActivitySetPasswordV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DecodeButton btnSetPwd, CountDownButton btnTimeSetPwd,
      CustomEditText etCodeSetPwd, CustomEditText etSetPwd,
      LinearLayout layoutComplianceNoticeSetPassword, DecodeTextView tvHintSetPwd,
      DecodeTextView tvMobileSetPwd, DecodeTextView tvRuleSetPwd, TextView tvSmsWaSet,
      DecodeTextView tvTitleSetPwd, VoiceSmsLabelView tvVoiceSetPwd, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPwd = btnSetPwd;
    this.btnTimeSetPwd = btnTimeSetPwd;
    this.etCodeSetPwd = etCodeSetPwd;
    this.etSetPwd = etSetPwd;
    this.layoutComplianceNoticeSetPassword = layoutComplianceNoticeSetPassword;
    this.tvHintSetPwd = tvHintSetPwd;
    this.tvMobileSetPwd = tvMobileSetPwd;
    this.tvRuleSetPwd = tvRuleSetPwd;
    this.tvSmsWaSet = tvSmsWaSet;
    this.tvTitleSetPwd = tvTitleSetPwd;
    this.tvVoiceSetPwd = tvVoiceSetPwd;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivitySetPasswordV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate path ends in one inflateInternal call
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordV1Binding>inflateInternal(inflater, R.layout.activity_set_password_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivitySetPasswordV1Binding>inflateInternal(inflater, R.layout.activity_set_password_v1, null, false, component);
  }

  public static ActivitySetPasswordV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the view is expected to be the root of
    // activity_set_password_v1.
    return (ActivitySetPasswordV1Binding)bind(component, view, R.layout.activity_set_password_v1);
  }
}
