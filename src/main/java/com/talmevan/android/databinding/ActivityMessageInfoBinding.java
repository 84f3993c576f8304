/*
 * Holds typed references to the views of the activity_message_info layout for the data binding
 * library: a button, three text views and an included toolbar binding. Each static inflate or bind
 * overload either forwards to the overload that takes a component or passes the
 * activity_message_info layout resource to ViewDataBinding's inflateInternal or bind. Every
 * overload without a component uses DataBindingUtil.getDefaultComponent(). The protected
 * constructor fills the five fields, and they do not change afterwards.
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
import com.talmevan.android.R2;

public abstract class ActivityMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnSubmitMessageInfo;

  @NonNull
  public final TextView tvContentMessageInfo;

  @NonNull
  public final TextView tvDateMessageInfo;

  @NonNull
  public final TextView tvTitleMessageInfo;

  /**
   * The toolbar is exposed as its own nested binding rather than a plain view, so its children are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Subclasses call this constructor; the first three arguments go to ViewDataBinding, and the
   * remaining ones become the public fields in the same order.
   */
  protected ActivityMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnSubmitMessageInfo, TextView tvContentMessageInfo, TextView tvDateMessageInfo,
      TextView tvTitleMessageInfo, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitMessageInfo = btnSubmitMessageInfo;
    this.tvContentMessageInfo = tvContentMessageInfo;
    this.tvDateMessageInfo = tvDateMessageInfo;
    this.tvTitleMessageInfo = tvTitleMessageInfo;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which supplies a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so that the inflated view can be added to
    // it.
    return ViewDataBinding.<ActivityMessageInfoBinding>inflateInternal(inflater, R2.LayoutRes2.activity_message_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityMessageInfoBinding>inflateInternal(inflater, R2.LayoutRes2.activity_message_info, null, false, component);
  }

  public static ActivityMessageInfoBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of a layout inflated from
    // activity_message_info.
    return (ActivityMessageInfoBinding)bind(component, view, R2.LayoutRes2.activity_message_info);
  }
}
