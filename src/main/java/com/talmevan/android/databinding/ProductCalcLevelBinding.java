/*
 * Data-binding class for the activity_product_calc_level layout, holding a hint TextView and the
 * binding of an included toolbar layout. All inflate and bind overloads reach the ViewDataBinding
 * helpers with that layout id. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;

public abstract class ProductCalcLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCalcHintProduct;

  /**
   * A nested binding, so the toolbar's own views are reached through it rather than as fields of
   * this class.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * The TextView arrives as tvCalcHintProductView and is stored as tvCalcHintProduct; the other
   * three arguments go to ViewDataBinding as given.
   */
  protected ProductCalcLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalcHintProductView, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalcHintProduct = tvCalcHintProductView;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ProductCalcLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCalcLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCalcLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used by the inflater for layout parameters and, if attachToRoot is true, as the
    // parent to attach to.
    return ViewDataBinding.<ProductCalcLevelBinding>inflateInternal(inflater, R.layout.activity_product_calc_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCalcLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, using the given component.
    return ViewDataBinding.<ProductCalcLevelBinding>inflateInternal(inflater, R.layout.activity_product_calc_level, null, false, component);
  }

  public static ProductCalcLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCalcLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with activity_product_calc_level and casts the
    // result to this type.
    return (ProductCalcLevelBinding)bind(component, view, R.layout.activity_product_calc_level);
  }
}
