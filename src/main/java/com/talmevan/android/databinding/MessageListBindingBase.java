/*
 * Abstract data-binding base for activity_message_list, holding the no-data layout, the
 * RecyclerView and the included toolbar binding as final fields. The static factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and they use DataBindingUtil's
 * default component unless one is passed. The concrete object comes from the data-binding library
 * for that layout and is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageListBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ToolbarBinding toolbar;

  protected MessageListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataLayout, RecyclerView messageList, ToolbarBinding toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.messageList = messageList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MessageListBindingBase inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListBindingBase inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageListBindingBase inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_message_list under root, with attachToRoot deciding
    // whether it is attached, and returns the binding built for that layout.
    return ((MessageListBindingBase)ViewDataBinding.inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_message_list, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static MessageListBindingBase inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, with no parent layout params.
    return ((MessageListBindingBase)ViewDataBinding.inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_message_list, null, false, component));
  }

  public static MessageListBindingBase bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBindingBase bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for an already inflated view, using this layout id to choose which
    // binding class it creates.
    return (MessageListBindingBase)bind(component, view, com.talmevan.android.R2.LayoutRes2.activity_message_list);
  }
}
