/*
 * Binds the views of the activity_apply_result layout through the data binding library. Every
 * inflate and bind overload ends in one library call with R.layout.activity_apply_result, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets each public final view field once, so the references stay fixed for the life of
 * the binding.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * Callers get instances only through the static inflate and bind methods, because the constructor
 * is protected and the class is abstract.
 */
public abstract class ApplyResultBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton backHomeButton;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final DecodeTextView applyResultText;

  @NonNull
  public final DecodeTextView resultDescText;

  /**
   * The included toolbar is held as its own binding object, not as a single view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnBackHome, ImageView ivResultIcon, DecodeTextView tvApplyResult,
      DecodeTextView tvResultDesc, ToolbarBinding viewToolbar) {
    // The component, root and local field count go to ViewDataBinding unchanged before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeButton = btnBackHome;
    this.resultIcon = ivResultIcon;
    this.applyResultText = tvApplyResult;
    this.resultDescText = tvResultDesc;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static ApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ApplyResultBinding>inflateInternal(inflater, R.layout.activity_apply_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplyResultBinding>inflateInternal(inflater, R.layout.activity_apply_result, null, false, component);
  }

  public static ApplyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind, not this method again, and the cast
    // narrows the library's ViewDataBinding result to this type.
    return (ApplyResultBinding)bind(component, view, R.layout.activity_apply_result);
  }
}
