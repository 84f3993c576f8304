/*
 * Binds the view_repayment_discount layout: a DecodeTextView, an inner LinearLayout, an ImageView
 * and a RecyclerView found by id under a LinearLayout root. inflate inflates the layout detached,
 * adds it to the parent on request and calls bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first one missing. The root is stored twice: as rootView,
 * returned by getRoot, and as the public repaymentDiscountView.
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

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class RepaymentDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView itemPosition;

  /**
   * itemView is the item_view_repayment_discount child, not the root; repaymentDiscountView holds
   * the root.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout repaymentDiscountView;

  /**
   * Parameters map to fields in declaration order, and bind passes the same object for rootView
   * and viewRepaymentDiscount.
   */
  private RepaymentDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView itemPositionRepaymentDiscount,
      @NonNull LinearLayout itemViewRepaymentDiscount,
      @NonNull ImageView ivMoreRepaymentDiscount,
      @NonNull RecyclerView listRepaymentDiscount,
      @NonNull LinearLayout viewRepaymentDiscount) {
    this.rootView = rootView;
    this.itemPosition = itemPositionRepaymentDiscount;
    this.itemView = itemViewRepaymentDiscount;
    this.ivMore = ivMoreRepaymentDiscount;
    this.list = listRepaymentDiscount;
    this.repaymentDiscountView = viewRepaymentDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root with parent's layout params but
    // returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.view_repayment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The root needs no lookup and cannot be missing, so only the four child ids can reach the
    // error path. For example, a layout without iv_more_repayment_discount fails with that id even
    // if list_repayment_discount is also absent.
    missingId: {
      id = R.id.item_position_repayment_discount;
      DecodeTextView itemPositionRepaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemPositionRepaymentDiscount == null) {
        break missingId;
      }

      id = R.id.item_view_repayment_discount;
      LinearLayout itemViewRepaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRepaymentDiscount == null) {
        break missingId;
      }

      id = R.id.iv_more_repayment_discount;
      ImageView ivMoreRepaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRepaymentDiscount == null) {
        break missingId;
      }

      id = R.id.list_repayment_discount;
      RecyclerView listRepaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (listRepaymentDiscount == null) {
        break missingId;
      }

      // The root layout is itself the repayment discount view.
      LinearLayout viewRepaymentDiscount = (LinearLayout) rootView;

      // Both casts of rootView must succeed, so the layout root has to be a LinearLayout.
      return new RepaymentDiscountBinding((LinearLayout) rootView, itemPositionRepaymentDiscount,
          itemViewRepaymentDiscount, ivMoreRepaymentDiscount, listRepaymentDiscount,
          viewRepaymentDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
