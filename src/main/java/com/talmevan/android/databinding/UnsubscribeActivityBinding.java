/*
 * Abstract data binding base for the unsubscribe screen, holding its commit DecodeButton, its
 * other-reason DecodeEditText, its reason list and an included toolbar binding. A concrete
 * subclass supplies these views through the protected constructor. The static methods inflate or
 * bind the activity_unsubscribe layout and return the binding the library creates for it, using
 * the default component when none is given.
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
import com.jalmebex.dc.DecodeEditText;

public abstract class UnsubscribeActivityBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton commitButton;

  @NonNull
  public final DecodeEditText otherReasonEdit;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * The views arrive already looked up. The constructor stores them only after ViewDataBinding has
   * taken the root and sized its observed field table from _localFieldCount.
   */
  protected UnsubscribeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnUnsubscribeReasonCommit, DecodeEditText etUnsubscribeOtherReason,
      RecyclerView unsubscribeReasonList, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = btnUnsubscribeReasonCommit;
    this.otherReasonEdit = etUnsubscribeOtherReason;
    this.reasonList = unsubscribeReasonList;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static UnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is not attached to any parent; the overload with root and attachToRoot is the one
    // for attaching.
    return ViewDataBinding.<UnsubscribeActivityBinding>inflateInternal(inflater, com.talmevan.android.R.layout.activity_unsubscribe, null, false, component);
  }

  @NonNull
  public static UnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnsubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<UnsubscribeActivityBinding>inflateInternal(inflater, com.talmevan.android.R.layout.activity_unsubscribe, root, attachToRoot, component);
  }

  public static UnsubscribeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnsubscribeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id, so view is expected to be the root of
    // activity_unsubscribe.
    return (UnsubscribeActivityBinding)bind(component, view, com.talmevan.android.R.layout.activity_unsubscribe);
  }
}
