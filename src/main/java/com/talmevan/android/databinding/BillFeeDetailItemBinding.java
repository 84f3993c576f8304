/*
 * Wraps the fee item layout for view binding: a RelativeLayout root holding a fee name text view
 * and a fee value text view. Both inflate overloads end in bind, which looks up each child by id
 * and throws a NullPointerException that names the first id it cannot find. The root is reachable
 * twice, through getRoot and through the public billFeeDetailItemContainer, and both refer to the
 * same RelativeLayout.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class BillFeeDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout billFeeDetailItemContainer;

  @NonNull
  public final DecodeTextView tvFeeName;

  @NonNull
  public final DecodeTextView tvFeeValue;

  private BillFeeDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout billFeeDetailItemContainer, @NonNull DecodeTextView tvFeeName,
      @NonNull DecodeTextView tvFeeValue) {
    this.rootView = rootView;
    this.billFeeDetailItemContainer = billFeeDetailItemContainer;
    this.tvFeeName = tvFeeName;
    this.tvFeeValue = tvFeeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillFeeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillFeeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout parameters; attaching is done by hand with addView below. A null parent
    // combined with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R2.LayoutRes2.view_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillFeeDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it is cast before any lookup; a root of another type
      // throws ClassCastException here and never reaches the missing-view error.
      RelativeLayout billFeeDetailItemContainer = (RelativeLayout) rootView;

      id = R2.IdRes2.tv_fee_name;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id; the null checks turn that into the break below.
      DecodeTextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_fee_value;
      DecodeTextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      return new BillFeeDetailItemBinding((RelativeLayout) rootView, billFeeDetailItemContainer,
          tvFeeName, tvFeeValue);
    }
    // id still holds the lookup that failed, so if tv_fee_name is present but tv_fee_value is
    // absent, the message names tv_fee_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
