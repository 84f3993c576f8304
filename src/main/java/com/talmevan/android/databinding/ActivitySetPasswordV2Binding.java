/*
 * Holds typed, final references to the views of the activity_set_password_v2 layout, including a
 * nested toolbar binding. Every inflate overload ends in one that takes a binding component, using
 * DataBindingUtil.getDefaultComponent() when none is given. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, and bind takes the same route through ViewDataBinding.bind. The
 * class is abstract, so instances come from the data binding framework, which supplies the
 * concrete subclass and calls the protected constructor.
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
import com.talmevan.android.R;
import com.talmevan.android.view.CustomEditText;

public abstract class ActivitySetPasswordV2Binding extends ViewDataBinding {

  @NonNull
  public final DecodeButton setPwdButton;

  @NonNull
  public final CustomEditText setPwdEditText;

  @NonNull
  public final LinearLayout complianceNoticeLayout;

  @NonNull
  public final DecodeTextView setPwdHintView;

  @NonNull
  public final DecodeTextView setPwdJumpView;

  @NonNull
  public final DecodeTextView setPwdRuleView;

  @NonNull
  public final DecodeTextView setPwdTitleView;

  /**
   * Nested binding for the toolbar views; its type is another generated binding, not a View, so
   * its own fields give access to the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Parameter names differ from the field names they fill (btnSetPwd goes to setPwdButton,
   * tvRuleSetPwd to setPwdRuleView, and so on), so the caller must match this positional order;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivitySetPasswordV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnSetPwd, CustomEditText etSetPwd,
      LinearLayout layoutComplianceNoticeSetPassword, DecodeTextView tvHintSetPwd,
      DecodeTextView tvJumpSetPwd, DecodeTextView tvRuleSetPwd, DecodeTextView tvTitleSetPwd,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setPwdButton = btnSetPwd;
    this.setPwdEditText = etSetPwd;
    this.complianceNoticeLayout = layoutComplianceNoticeSetPassword;
    this.setPwdHintView = tvHintSetPwd;
    this.setPwdJumpView = tvJumpSetPwd;
    this.setPwdRuleView = tvRuleSetPwd;
    this.setPwdTitleView = tvTitleSetPwd;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivitySetPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordV2Binding>inflateInternal(inflater, R.layout.activity_set_password_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is not attached anywhere and is left for the
    // caller to place.
    return ViewDataBinding.<ActivitySetPasswordV2Binding>inflateInternal(inflater, R.layout.activity_set_password_v2, null, false, component);
  }

  public static ActivitySetPasswordV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_set_password_v2);
  }
}
