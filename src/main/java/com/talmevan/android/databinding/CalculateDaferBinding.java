/*
 * Holds typed references to the calculation layout's root LinearLayout, its continue button, its
 * RecyclerView and two amount text views. Callers get an instance from either inflate overload,
 * which inflates layout_calculate_dafer and hands the root to bind, or call bind directly on a
 * view already inflated from that layout. bind resolves every child by id before the private
 * constructor runs, so every public field is non-null once an instance exists. A missing child
 * ends in a NullPointerException naming its resource instead.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * 计算页面布局binding
 */
public final class CalculateDaferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton continueCalculateButton;

  @NonNull
  public final RecyclerView calculateList;

  @NonNull
  public final DecodeTextView discountAmountText;

  @NonNull
  public final DecodeTextView loanAmountText;

  /**
   * Parameter names follow the layout ids, and each is stored under a different field name; for
   * example btnContinueCalculate becomes continueCalculateButton and listViewCalculate becomes
   * calculateList.
   */
  private CalculateDaferBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnContinueCalculate, @NonNull RecyclerView listViewCalculate,
      @NonNull DecodeTextView tvDiscountAmountDafer,
      @NonNull DecodeTextView tvLoanAmountCalculateDafer) {
    this.rootView = rootView;
    this.continueCalculateButton = btnContinueCalculate;
    this.calculateList = listViewCalculate;
    this.discountAmountText = tvDiscountAmountDafer;
    this.loanAmountText = tvLoanAmountCalculateDafer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculateDaferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculateDaferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout
    // parameters without attaching, so root is the layout's own root and not the parent. The
    // attach happens below only when asked, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_calculate_dafer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateDaferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and the first null one breaks out, so only that one id is
    // reported even when several views are absent; fixing it lets the next missing one surface.
    missingId: {
      id = R.id.btn_continue_calculate;
      DecodeButton btnContinueCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCalculate == null) {
        break missingId;
      }

      id = R.id.list_view_calculate;
      RecyclerView listViewCalculate = ViewBindings.findChildViewById(rootView, id);
      if (listViewCalculate == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_dafer;
      DecodeTextView tvDiscountAmountDafer = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountDafer == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_calculate_dafer;
      DecodeTextView tvLoanAmountCalculateDafer = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountCalculateDafer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type throws ClassCastException only when every child is present.
      return new CalculateDaferBinding((LinearLayout) rootView, btnContinueCalculate,
          listViewCalculate, tvDiscountAmountDafer, tvLoanAmountCalculateDafer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
