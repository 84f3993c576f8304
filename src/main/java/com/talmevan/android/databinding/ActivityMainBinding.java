/*
 * Holds typed references to the main activity layout: a divider, a FrameLayout content host, a
 * floating image, the main RelativeLayout and a BottomTabBarView. Its inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and its bind overloads route to
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is
 * supplied. A subclass finds the views and hands them to the constructor.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;
import com.talmevan.android.view.BottomTabBarView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final ImageView ivFloatingSign;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final BottomTabBarView mainTabBottom;

  /**
   * Stores the five views as passed; the base class receives the component, the root and how many
   * observable local fields to track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout idContent, ImageView ivFloatingSign, RelativeLayout layoutMain,
      BottomTabBarView mainTabBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.idContent = idContent;
    this.ivFloatingSign = ivFloatingSign;
    this.layoutMain = layoutMain;
    this.mainTabBottom = mainTabBottom;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and root
    // also supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout params from one and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
