/*
 * Holds typed references to the views of the layout_apply_term2 layout: the root LinearLayout and
 * four numbered groups of bprConfirm CheckBox, LinearLayout and TextView fields. The class is
 * abstract, so a subclass supplies the views through the protected constructor. The static bind
 * and inflate methods pass the layout id to ViewDataBinding and cast the binding they get back to
 * this type.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ApplyTermTwoView extends ViewDataBinding {
  @NonNull
  public final CheckBox bprConfirmCheckbox1;

  @NonNull
  public final CheckBox bprConfirmCheckbox2;

  @NonNull
  public final CheckBox bprConfirmCheckbox3;

  @NonNull
  public final CheckBox bprConfirmCheckbox4;

  @NonNull
  public final LinearLayout bprConfirmLayout1;

  @NonNull
  public final LinearLayout bprConfirmLayout2;

  @NonNull
  public final LinearLayout bprConfirmLayout3;

  @NonNull
  public final LinearLayout bprConfirmLayout4;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bprConfirmText1;

  @NonNull
  public final TextView bprConfirmText2;

  @NonNull
  public final TextView bprConfirmText3;

  @NonNull
  public final TextView bprConfirmText4;

  /**
   * Only a subclass can call this. It forwards the binding component, root view and local field
   * count to ViewDataBinding, then stores each view as passed, parameter N to field N. The order
   * of the arguments therefore decides which view each field names.
   */
  protected ApplyTermTwoView(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox1BprConfirmView, CheckBox checkbox2BprConfirmView, CheckBox checkbox3BprConfirmView,
      CheckBox checkbox4BprConfirmView, LinearLayout layout1BprConfirmView,
      LinearLayout layout2BprConfirmView, LinearLayout layout3BprConfirmView,
      LinearLayout layout4BprConfirmView, LinearLayout root, TextView text1BprConfirmView,
      TextView text2BprConfirmView, TextView text3BprConfirmView, TextView text4BprConfirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bprConfirmCheckbox1 = checkbox1BprConfirmView;
    this.bprConfirmCheckbox2 = checkbox2BprConfirmView;
    this.bprConfirmCheckbox3 = checkbox3BprConfirmView;
    this.bprConfirmCheckbox4 = checkbox4BprConfirmView;
    this.bprConfirmLayout1 = layout1BprConfirmView;
    this.bprConfirmLayout2 = layout2BprConfirmView;
    this.bprConfirmLayout3 = layout3BprConfirmView;
    this.bprConfirmLayout4 = layout4BprConfirmView;
    this.root = root;
    this.bprConfirmText1 = text1BprConfirmView;
    this.bprConfirmText2 = text2BprConfirmView;
    this.bprConfirmText3 = text3BprConfirmView;
    this.bprConfirmText4 = text4BprConfirmView;
  }

  /**
   * Delegates to the two-argument bind with the default component from DataBindingUtil, which
   * stays null unless the app has set one.
   */
  public static ApplyTermTwoView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyTermTwoView bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id. The cast assumes that
    // binding is an ApplyTermTwoView.
    return (ApplyTermTwoView)bind(component, view, com.talmevan.android.R.layout.layout_apply_term2);
  }

  @NonNull
  public static ApplyTermTwoView inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, going through the deprecated component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyTermTwoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyTermTwoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_apply_term2 into root as attachToRoot asks and returns the
    // binding for the inflated layout. root may be null.
    return (ApplyTermTwoView)inflateInternal(inflater, com.talmevan.android.R.layout.layout_apply_term2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyTermTwoView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the view detached and without parent layout params.
    return (ApplyTermTwoView)inflateInternal(inflater, com.talmevan.android.R.layout.layout_apply_term2, null, false, component);
  }
}
