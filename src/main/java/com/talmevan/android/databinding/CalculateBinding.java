/*
 * Gives typed, non-null access to the views of the layout_calculate layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its top view to bind. bind resolves the twenty-one child ids in a fixed order, casts each
 * result to its field's type and hands them all to the private constructor. The first id that
 * can't be found stops the lookups and is reported in a NullPointerException, so a
 * CalculateBinding exists only when every child view was found.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CommonLoadingView;

/**
 * Every field is final and set once by the constructor, so an instance always describes the one
 * view tree it was bound to.
 */
public final class CalculateBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below can be relied on as non-null, because bind builds no object when any
   * lookup returns null.
   */
  @NonNull
  public final DecodeButton btnContinueCalculate;

  @NonNull
  public final RelativeLayout layoutAccidentAmountCalculate;

  @NonNull
  public final LinearLayout layoutContentCalculate;

  @NonNull
  public final RelativeLayout layoutSignFreeCalculate;

  @NonNull
  public final LinearLayout layoutType1Calculate;

  @NonNull
  public final LinearLayout layoutType2Calculate;

  @NonNull
  public final RecyclerView listViewCalculate;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final DecodeTextView tvAccidentAmountCalculate;

  @NonNull
  public final DecodeTextView tvAdminServiceAmountCalculate;

  @NonNull
  public final TextView tvFeeAmount1Calculate;

  @NonNull
  public final TextView tvFeeRate1Calculate;

  @NonNull
  public final TextView tvLoanAmount1Calculate;

  @NonNull
  public final DecodeTextView tvLoanAmountCalculate;

  @NonNull
  public final TextView tvLoanTime1Calculate;

  @NonNull
  public final DecodeTextView tvMergeAmountCalculate;

  @NonNull
  public final DecodeTextView tvPrincipalAmountCalculate;

  @NonNull
  public final DecodeTextView tvServiceAmountCalculate;

  @NonNull
  public final DecodeTextView tvSignFreeCalculate;

  @NonNull
  public final TextView tvTagAmount1Calculate;

  @NonNull
  public final DecodeTextView tvVatamountCalculate;

  /**
   * Private, so bind is the only way to create an instance, and its null checks always run before
   * any field is set.
   */
  private CalculateBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnContinueCalculate,
      @NonNull RelativeLayout layoutAccidentAmountCalculate,
      @NonNull LinearLayout layoutContentCalculate,
      @NonNull RelativeLayout layoutSignFreeCalculate,
      @NonNull LinearLayout layoutType1Calculate, @NonNull LinearLayout layoutType2Calculate,
      @NonNull RecyclerView listViewCalculate, @NonNull CommonLoadingView loadingView,
      @NonNull DecodeTextView tvAccidentAmountCalculate,
      @NonNull DecodeTextView tvAdminServiceAmountCalculate,
      @NonNull TextView tvFeeAmount1Calculate, @NonNull TextView tvFeeRate1Calculate,
      @NonNull TextView tvLoanAmount1Calculate, @NonNull DecodeTextView tvLoanAmountCalculate,
      @NonNull TextView tvLoanTime1Calculate, @NonNull DecodeTextView tvMergeAmountCalculate,
      @NonNull DecodeTextView tvPrincipalAmountCalculate,
      @NonNull DecodeTextView tvServiceAmountCalculate,
      @NonNull DecodeTextView tvSignFreeCalculate, @NonNull TextView tvTagAmount1Calculate,
      @NonNull DecodeTextView tvVatamountCalculate) {
    this.rootView = rootView;
    this.btnContinueCalculate = btnContinueCalculate;
    this.layoutAccidentAmountCalculate = layoutAccidentAmountCalculate;
    this.layoutContentCalculate = layoutContentCalculate;
    this.layoutSignFreeCalculate = layoutSignFreeCalculate;
    this.layoutType1Calculate = layoutType1Calculate;
    this.layoutType2Calculate = layoutType2Calculate;
    this.listViewCalculate = listViewCalculate;
    this.loadingView = loadingView;
    this.tvAccidentAmountCalculate = tvAccidentAmountCalculate;
    this.tvAdminServiceAmountCalculate = tvAdminServiceAmountCalculate;
    this.tvFeeAmount1Calculate = tvFeeAmount1Calculate;
    this.tvFeeRate1Calculate = tvFeeRate1Calculate;
    this.tvLoanAmount1Calculate = tvLoanAmount1Calculate;
    this.tvLoanAmountCalculate = tvLoanAmountCalculate;
    this.tvLoanTime1Calculate = tvLoanTime1Calculate;
    this.tvMergeAmountCalculate = tvMergeAmountCalculate;
    this.tvPrincipalAmountCalculate = tvPrincipalAmountCalculate;
    this.tvServiceAmountCalculate = tvServiceAmountCalculate;
    this.tvSignFreeCalculate = tvSignFreeCalculate;
    this.tvTagAmount1Calculate = tvTagAmount1Calculate;
    this.tvVatamountCalculate = tvVatamountCalculate;
  }

  /**
   * Returns the top view of the bound tree, the one to place on screen, for example by passing it
   * to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding root to it. root stays this layout's own top view, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.layout_calculate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root rather than parent, so lookups stay inside this layout's views.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated some other way. rootView must be a LinearLayout, or the
   * cast at construction throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static CalculateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The only way out of this block other than the return is a break from a failed lookup, so
    // code after the block always runs with id holding the missing view's id. For example, if
    // list_view_calculate is absent, the first six lookups succeed and id stops at
    // R.id.list_view_calculate. None of the later lookups run.
    missingId: {
      id = R.id.btn_continue_calculate;
      // The lookup is generic, and its result is cast to the declared type on assignment. A view
      // that has this id but a different class therefore throws ClassCastException here rather
      // than reaching the break.
      DecodeButton btnContinueCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCalculate == null) {
        break missingId;
      }

      id = R.id.layout_accident_amount_calculate;
      RelativeLayout layoutAccidentAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccidentAmountCalculate == null) {
        break missingId;
      }

      id = R.id.layoutContentCalculate;
      LinearLayout layoutContentCalculate = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCalculate == null) {
        break missingId;
      }

      id = R.id.layout_sign_free_calculate;
      RelativeLayout layoutSignFreeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignFreeCalculate == null) {
        break missingId;
      }

      id = R.id.layout_type1_calculate;
      LinearLayout layoutType1Calculate = ViewBindings.findChildViewById(rootView, id);
      if (layoutType1Calculate == null) {
        break missingId;
      }

      id = R.id.layout_type2_calculate;
      LinearLayout layoutType2Calculate = ViewBindings.findChildViewById(rootView, id);
      if (layoutType2Calculate == null) {
        break missingId;
      }

      id = R.id.list_view_calculate;
      RecyclerView listViewCalculate = ViewBindings.findChildViewById(rootView, id);
      if (listViewCalculate == null) {
        break missingId;
      }

      id = R.id.loadingView;
      CommonLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_accident_amount_calculate;
      DecodeTextView tvAccidentAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentAmountCalculate == null) {
        break missingId;
      }

      id = R.id.tv_admin_service_amount_calculate;
      DecodeTextView tvAdminServiceAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminServiceAmountCalculate == null) {
        break missingId;
      }

      id = R.id.tv_feeAmount1_calculate;
      TextView tvFeeAmount1Calculate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount1Calculate == null) {
        break missingId;
      }

      id = R.id.tv_feeRate1_calculate;
      TextView tvFeeRate1Calculate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeRate1Calculate == null) {
        break missingId;
      }

      id = R.id.tv_loanAmount1_calculate;
      TextView tvLoanAmount1Calculate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount1Calculate == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_calculate;
      DecodeTextView tvLoanAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountCalculate == null) {
        break missingId;
      }

      id = R.id.tv_loanTime1_calculate;
      TextView tvLoanTime1Calculate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTime1Calculate == null) {
        break missingId;
      }

      id = R.id.tv_merge_amount_calculate;
      DecodeTextView tvMergeAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeAmountCalculate == null) {
        break missingId;
      }

      id = R.id.tv_principal_amount_calculate;
      DecodeTextView tvPrincipalAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalAmountCalculate == null) {
        break missingId;
      }

      id = R.id.tv_service_amount_calculate;
      DecodeTextView tvServiceAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmountCalculate == null) {
        break missingId;
      }

      id = R.id.tv_sign_free_calculate;
      DecodeTextView tvSignFreeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignFreeCalculate == null) {
        break missingId;
      }

      id = R.id.tv_tagAmount1_calculate;
      TextView tvTagAmount1Calculate = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAmount1Calculate == null) {
        break missingId;
      }

      id = R.id.tv_vatamount_calculate;
      DecodeTextView tvVatamountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvVatamountCalculate == null) {
        break missingId;
      }

      // All twenty-one lookups have returned non-null by this point. rootView is cast to
      // LinearLayout only here.
      return new CalculateBinding((LinearLayout) rootView, btnContinueCalculate,
          layoutAccidentAmountCalculate, layoutContentCalculate, layoutSignFreeCalculate,
          layoutType1Calculate, layoutType2Calculate, listViewCalculate, loadingView,
          tvAccidentAmountCalculate, tvAdminServiceAmountCalculate, tvFeeAmount1Calculate,
          tvFeeRate1Calculate, tvLoanAmount1Calculate, tvLoanAmountCalculate, tvLoanTime1Calculate,
          tvMergeAmountCalculate, tvPrincipalAmountCalculate, tvServiceAmountCalculate,
          tvSignFreeCalculate, tvTagAmount1Calculate, tvVatamountCalculate);
    }
    // getResourceName gives the package:type/entry form of the id, e.g.
    // com.talmevan.android:id/loadingView, which is easier to act on than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a partly filled binding. The message is the
    // fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
