/*
 * Gives typed access to the back button, title text and ConstraintLayout of layout_toolbar_dark.
 * It is used both on its own and as the toolbar field of ActivityApplyPreviewBinding. The
 * overloads without a component fill in DataBindingUtil's default component. The deprecated
 * overloads hand R.layout.layout_toolbar_dark to ViewDataBinding, which builds the concrete
 * subclass.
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

public abstract class ToolbarDarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final DecodeTextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  protected ToolbarDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, DecodeTextView titleText, ConstraintLayout toolbar) {
    // The super call must come first; the three fields are assigned after the base class holds the
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: resolves to inflateInternal(inflater, R.layout.layout_toolbar_dark, null, false,
    // defaultComponent), giving an unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDarkBinding>inflateInternal(inflater, R.layout.layout_toolbar_dark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDarkBinding>inflateInternal(inflater, R.layout.layout_toolbar_dark, null, false, component);
  }

  public static ToolbarDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding built for layout_toolbar_dark to this class.
    return (ToolbarDarkBinding)bind(component, view, R.layout.layout_toolbar_dark);
  }
}
