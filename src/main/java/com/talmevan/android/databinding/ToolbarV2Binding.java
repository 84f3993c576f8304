/*
 * Data-binding class for the layout_toolbar_v2 layout, holding a back button, a title text and a
 * ConstraintLayout. It extends ToolbarMobileCheckBinding rather than ViewDataBinding directly. Its
 * static inflate and bind overloads end in library calls with R.layout.layout_toolbar_v2, and the
 * shorter ones add the default component.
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

public abstract class ToolbarV2Binding extends ToolbarMobileCheckBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final DecodeTextView titleText;

  /**
   * Other bindings here use the name toolbar for an included binding, but in this class it is a
   * plain ConstraintLayout view.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  protected ToolbarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, DecodeTextView txtTitle, ConstraintLayout viewToolbar) {
    // The library's three values go to the ToolbarMobileCheckBinding constructor before this class
    // stores its own three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ibBack;
    this.titleText = txtTitle;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static ToolbarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This reaches the static ViewDataBinding.inflateInternal through inheritance; the type
    // argument fixes the return type.
    return ViewDataBinding.<ToolbarV2Binding>inflateInternal(inflater, R.layout.layout_toolbar_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarV2Binding>inflateInternal(inflater, R.layout.layout_toolbar_v2, null, false, component);
  }

  public static ToolbarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarV2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layout) is the static method inherited from ViewDataBinding, not a
    // recursive call to this two-argument bind.
    return (ToolbarV2Binding)bind(component, view, R.layout.layout_toolbar_v2);
  }
}
