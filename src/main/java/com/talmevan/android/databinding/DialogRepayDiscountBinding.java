/*
 * Wraps an inflated dialog_repay_discount tree in an object that holds typed references to its
 * eight id-tagged child views and its LinearLayout root. Callers either inflate a new tree through
 * one of the two inflate overloads or hand an existing tree to bind. Both paths end in bind, which
 * looks up each child once and then either builds the binding or throws. The references are final,
 * so a binding keeps pointing at the views found when it was built.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

/**
 * A view binding class for the layout {@code dialog_repay_discount.xml}
 */
public final class DialogRepayDiscountBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, and getRoot hands it back so callers can
   * add it to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnActionDiscount;

  @NonNull
  public final DecodeButton btnCancelDiscount;

  @NonNull
  public final ImageView ivCloseDiscount;

  @NonNull
  public final LinearLayout layoutManagerAmountDiscount;

  @NonNull
  public final LinearLayout layoutNextAmountDiscount;

  @NonNull
  public final DecodeTextView tvContentLoanRefuse;

  @NonNull
  public final DecodeTextView tvManagerAmountDiscount;

  @NonNull
  public final DecodeTextView tvNextAmountDiscount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument here is null.
   */
  private DialogRepayDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnActionDiscount, @NonNull DecodeButton btnCancelDiscount,
      @NonNull ImageView ivCloseDiscount, @NonNull LinearLayout layoutManagerAmountDiscount,
      @NonNull LinearLayout layoutNextAmountDiscount, @NonNull DecodeTextView tvContentLoanRefuse,
      @NonNull DecodeTextView tvManagerAmountDiscount,
      @NonNull DecodeTextView tvNextAmountDiscount) {
    this.rootView = rootView;
    this.btnActionDiscount = btnActionDiscount;
    this.btnCancelDiscount = btnCancelDiscount;
    this.ivCloseDiscount = ivCloseDiscount;
    this.layoutManagerAmountDiscount = layoutManagerAmountDiscount;
    this.layoutNextAmountDiscount = layoutNextAmountDiscount;
    this.tvContentLoanRefuse = tvContentLoanRefuse;
    this.tvManagerAmountDiscount = tvManagerAmountDiscount;
    this.tvNextAmountDiscount = tvNextAmountDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepayDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and root-level layout attributes get no
    // container to apply to; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepayDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. With attach set to true,
    // LayoutInflater.inflate would return the parent instead of the new layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R2.LayoutRes2.dialog_repay_discount, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepayDiscountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and the return inside runs only when all eight lookups succeed. The lookup order
    // decides what gets reported: if both btn_cancel_discount and iv_close_discount are absent,
    // the message names btn_cancel_discount.
    missingId: {
      id = R2.IdRes2.btn_action_discount;
      DecodeButton btnActionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnActionDiscount == null) {
        break missingId;
      }

      id = R2.IdRes2.btn_cancel_discount;
      DecodeButton btnCancelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDiscount == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_close_discount;
      ImageView ivCloseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDiscount == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_manager_amount_discount;
      LinearLayout layoutManagerAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerAmountDiscount == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_next_amount_discount;
      LinearLayout layoutNextAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextAmountDiscount == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_content_loan_refuse;
      DecodeTextView tvContentLoanRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLoanRefuse == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_manager_amount_discount;
      DecodeTextView tvManagerAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerAmountDiscount == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_next_amount_discount;
      DecodeTextView tvNextAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAmountDiscount == null) {
        break missingId;
      }

      // Casts rootView, so binding a tree whose root is not a LinearLayout throws
      // ClassCastException even when all eight children are present.
      return new DialogRepayDiscountBinding((LinearLayout) rootView, btnActionDiscount,
          btnCancelDiscount, ivCloseDiscount, layoutManagerAmountDiscount, layoutNextAmountDiscount,
          tvContentLoanRefuse, tvManagerAmountDiscount, tvNextAmountDiscount);
    }
    // Turns the numeric id into its resource name for the message. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
