/*
 * Abstract data-binding base for activity_settings, exposing the settings RecyclerView and the
 * included toolbar binding. Every static factory passes that layout id to
 * ViewDataBinding.inflateInternal or bind, and uses DataBindingUtil's default component when none
 * is given. The result is cast to this type.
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

public abstract class SettingBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final ToolbarBinding toolbar;

  protected SettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsList, ToolbarBinding toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsList = settingsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingBindingBase inflateView(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the plain and component paths inflate the same
    // way.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBindingBase inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBindingBase inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_settings under root and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ((SettingBindingBase)ViewDataBinding.inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_settings, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static SettingBindingBase inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the caller must add the returned root view
    // itself.
    return ((SettingBindingBase)ViewDataBinding.inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_settings, null, false, component));
  }

  public static SettingBindingBase bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBindingBase bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for an already inflated view, with this layout id choosing the
    // binding class.
    return (SettingBindingBase)bind(component, view, com.talmevan.android.R2.LayoutRes2.activity_settings);
  }
}
