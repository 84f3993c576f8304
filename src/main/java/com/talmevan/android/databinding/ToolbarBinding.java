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

/**
 * Abstract data-binding class for layout_toolbar. Instances come only from inflateInternal or bind,
 * which create the concrete implementation (TitleBarBinding).
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final DecodeTextView txtTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The screens that include layout_toolbar reach the same three views under other names. Each
   * name below holds the same view as ibBack, txtTitle or rootLayout.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton backView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final DecodeTextView titleText;

  @NonNull
  public final DecodeTextView titleView;

  @NonNull
  public final DecodeTextView tvTitle;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * _bindingComponent and _localFieldCount are passed unchanged to ViewDataBinding.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, DecodeTextView txtTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.txtTitle = txtTitle;
    this.rootLayout = rootLayout;
    this.backButton = ibBack;
    this.backView = ibBack;
    this.btnBack = ibBack;
    this.closeButton = ibBack;
    this.ivBack = ibBack;
    this.titleText = txtTitle;
    this.titleView = txtTitle;
    this.tvTitle = txtTitle;
    this.layoutTitle = rootLayout;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads always use DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones take an explicit, possibly null, component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar. Binding a view from another
    // layout does not produce this type.
    return (ToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
