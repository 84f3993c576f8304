/*
 * Wraps the coupon selection dialog layout, a LinearLayout root with a close image and a
 * RecyclerView, and exposes them as public fields. inflate creates the view and passes it to bind.
 * Bind requires both children and throws a NullPointerException naming the first one not found.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCouponBinding implements ViewBinding {

  /**
   * The view this {@code com.talmevan.android.databinding.SelectCouponBinding}
   * represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @NonNull
  private final LinearLayout rootView;

  /** {@code android.widget.ImageView @+id/iv_close_select_coupon}. */
  @NonNull
  public final ImageView ivCloseSelectCoupon;

  /** {@code androidx.recyclerview.widget.RecyclerView @+id/recyclerview_select_coupon}. */
  @NonNull
  public final RecyclerView recyclerviewSelectCoupon;

  private SelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseSelectCoupon, @NonNull RecyclerView recyclerviewSelectCoupon) {
    this.rootView = rootView;
    this.ivCloseSelectCoupon = ivCloseSelectCoupon;
    this.recyclerviewSelectCoupon = recyclerviewSelectCoupon;
  }

  /**
   * The view this {@code com.talmevan.android.databinding.SelectCouponBinding} represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always gets the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.dialog_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; if the close image is missing, the RecyclerView is never
    // searched.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.iv_close_select_coupon;
      ImageView ivCloseSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSelectCoupon == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.recyclerview_select_coupon;
      RecyclerView recyclerviewSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSelectCoupon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SelectCouponBinding((LinearLayout) rootView, ivCloseSelectCoupon,
          recyclerviewSelectCoupon);
    }
    // id still holds the failed lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
