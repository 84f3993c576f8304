/*
 * Exposes the views of the activity_msg_approve_list layout as a DecodeButton, a RecyclerView and
 * the ToolbarBinding of an included toolbar layout. The class is abstract: a subclass passes the
 * views to the protected constructor. The static bind and inflate methods get an instance from
 * ViewDataBinding using the activity_msg_approve_list layout id and cast the result.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeButton;

public abstract class MsgApproveListBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnApplyNow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the three views are stored in
   * parameter order.
   */
  protected MsgApproveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnApplyNow, RecyclerView rvList, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyNow = btnApplyNow;
    this.rvList = rvList;
    this.viewToolbar = viewToolbar;
  }

  public static MsgApproveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgApproveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgApproveListBinding)bind(component, view, com.talmevan.android.R.layout.activity_msg_approve_list);
  }

  @NonNull
  public static MsgApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgApproveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so it behaves like the deprecated
    // four-argument overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgApproveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MsgApproveListBinding)inflateInternal(inflater, com.talmevan.android.R.layout.activity_msg_approve_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgApproveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and attachToRoot false: the inflated view comes back unattached.
    return (MsgApproveListBinding)inflateInternal(inflater, com.talmevan.android.R.layout.activity_msg_approve_list, null, false, component);
  }
}
