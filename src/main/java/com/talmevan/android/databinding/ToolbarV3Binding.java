/*
 * Declares the abstract data-binding type for one toolbar layout, holding its back ImageButton,
 * title DecodeTextView and ConstraintLayout. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the layout id. Where no component is given,
 * DataBindingUtil's default component is substituted. The concrete instance therefore comes from
 * the data binding library's mapper, not from this abstract class.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public abstract class ToolbarV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final DecodeTextView txtTitle;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * _localFieldCount is passed to the superclass, which sizes its table of observed fields from
   * it.
   */
  protected ToolbarV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, DecodeTextView txtTitle, ConstraintLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.txtTitle = txtTitle;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ToolbarV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarV3Binding>inflateInternal(inflater, R.layout.layout_toolbar_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ToolbarV3Binding>inflateInternal(inflater, R.layout.layout_toolbar_v3, null, false, component);
  }

  public static ToolbarV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a ToolbarV3Binding for layout_toolbar_v3; the call
    // goes to ViewDataBinding's static bind.
    return (ToolbarV3Binding)bind(component, view, R.layout.layout_toolbar_v3);
  }
}
