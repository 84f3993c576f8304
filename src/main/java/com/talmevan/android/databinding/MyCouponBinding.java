package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;

/**
 * Abstract data-binding class for activity_my_coupon. Instances come only from inflateInternal
 * or bind, which create the concrete implementation (MyCouponBindingImpl).
 */
public abstract class MyCouponBinding extends ViewDataBinding {
  /**
   * The empty-state layout, id nodata.
   */
  @NonNull
  public final LinearLayout noDataView;

  /**
   * The coupon list, id recyclerview_my_coupon.
   */
  @NonNull
  public final RecyclerView couponList;

  /**
   * A nested binding object, not a view. Its own fields give access to the toolbar's views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected MyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nodata, RecyclerView recyclerviewMyCoupon, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = nodata;
    this.couponList = recyclerviewMyCoupon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads always use DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones take an explicit, possibly null, component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  public static MyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_coupon. Binding a view from another layout
    // does not produce this type.
    return (MyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
