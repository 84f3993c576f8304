package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * Abstract data-binding class for activity_living_body_guide. Instances come only from
 * inflateInternal or bind, which create the concrete implementation (LivingBodyGuideBinding2).
 */
public abstract class LivingBodyGuideBinding extends ViewDataBinding {
  @NonNull
  public final DecodeTextView livingBodyGuideButton;

  /**
   * A nested binding object, not a view. Its own fields give access to the toolbar's views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected LivingBodyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeTextView livingBodyGuideButton, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livingBodyGuideButton = livingBodyGuideButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LivingBodyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads always use DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones take an explicit, possibly null, component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivingBodyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivingBodyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivingBodyGuideBinding>inflateInternal(inflater, R.layout.activity_living_body_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivingBodyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivingBodyGuideBinding>inflateInternal(inflater, R.layout.activity_living_body_guide, null, false, component);
  }

  public static LivingBodyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingBodyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_living_body_guide. Binding a view from another layout
    // does not produce this type.
    return (LivingBodyGuideBinding)bind(component, view, R.layout.activity_living_body_guide);
  }
}
