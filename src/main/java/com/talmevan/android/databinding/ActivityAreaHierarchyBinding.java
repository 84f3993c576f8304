/*
 * Holds typed references to the views of the activity_area_hierarchy layout for the data binding
 * library, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those
 * overloads hand the layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The three view fields are set once by the protected constructor and never change afterwards.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R2;

public abstract class ActivityAreaHierarchyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout areaHierarchyContent;

  @NonNull
  public final LinearLayout areaHierarchyRootContent;

  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Subclasses call this constructor; _localFieldCount goes to ViewDataBinding, which uses it to
   * size its tracking of observed fields.
   */
  protected ActivityAreaHierarchyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout areaHierarchyContent, LinearLayout areaHierarchyRootContent,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaHierarchyContent = areaHierarchyContent;
    this.areaHierarchyRootContent = areaHierarchyRootContent;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityAreaHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are supplied for the missing arguments, so the inflated root gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; when attachToRoot is true, root must be
    // non-null for the inflater to add the view to it.
    return ViewDataBinding.<ActivityAreaHierarchyBinding>inflateInternal(inflater, R2.LayoutRes2.activity_area_hierarchy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAreaHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAreaHierarchyBinding>inflateInternal(inflater, R2.LayoutRes2.activity_area_hierarchy, null, false, component);
  }

  public static ActivityAreaHierarchyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaHierarchyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a layout inflated from
    // activity_area_hierarchy.
    return (ActivityAreaHierarchyBinding)bind(component, view, R2.LayoutRes2.activity_area_hierarchy);
  }
}
