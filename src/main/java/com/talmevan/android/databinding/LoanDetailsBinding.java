/*
 * Holds typed references to the nine text views of the loan details layout, whose root is a
 * RelativeLayout. They are four label and value pairs, for interest, money received, money to
 * repay and service fee, plus a tips view. inflate always inflates view_loan_details detached,
 * adds the root to parent only if asked, and then calls bind. bind resolves every child by id and
 * fails with a NullPointerException naming the first absent view, so any binding it returns has
 * all nine fields present.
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

public final class LoanDetailsBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; every other field is a descendant of it found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each label field is paired with the value field that follows it, and bind looks them up in the
   * same label-then-value order.
   */
  @NonNull
  public final DecodeTextView interestLabel;

  @NonNull
  public final DecodeTextView interestValue;

  @NonNull
  public final DecodeTextView receiveMoneyLabel;

  @NonNull
  public final DecodeTextView receiveMoneyValue;

  @NonNull
  public final DecodeTextView repayMoneyLabel;

  @NonNull
  public final DecodeTextView repayMoneyValue;

  @NonNull
  public final DecodeTextView serviceFeeLabel;

  @NonNull
  public final DecodeTextView serviceFeeValue;

  /**
   * The tips view is looked up last in bind, so its id appears in the error only when all four
   * pairs are present.
   */
  @NonNull
  public final DecodeTextView tipsView;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded, so no
   * field is null.
   */
  private LoanDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull DecodeTextView loanDetailsInterestLabel, @NonNull DecodeTextView loanDetailsInterestValue,
      @NonNull DecodeTextView loanDetailsReceiveMoneyLabel,
      @NonNull DecodeTextView loanDetailsReceiveMoneyValue,
      @NonNull DecodeTextView loanDetailsRepayMoneyLabel,
      @NonNull DecodeTextView loanDetailsRepayMoneyValue,
      @NonNull DecodeTextView loanDetailsServiceFeeLabel,
      @NonNull DecodeTextView loanDetailsServiceFeeValue, @NonNull DecodeTextView loanDetailsTips) {
    this.rootView = rootView;
    this.interestLabel = loanDetailsInterestLabel;
    this.interestValue = loanDetailsInterestValue;
    this.receiveMoneyLabel = loanDetailsReceiveMoneyLabel;
    this.receiveMoneyValue = loanDetailsReceiveMoneyValue;
    this.repayMoneyLabel = loanDetailsRepayMoneyLabel;
    this.repayMoneyValue = loanDetailsRepayMoneyValue;
    this.serviceFeeLabel = loanDetailsServiceFeeLabel;
    this.serviceFeeValue = loanDetailsServiceFeeValue;
    this.tipsView = loanDetailsTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to the RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so root is the inflated
    // RelativeLayout rather than parent, and parent only supplies layout params. For example,
    // inflate(inflater, container, true) inflates the layout, adds root to container with addView,
    // and binds root.
    View root = inflater.inflate(R2.LayoutRes2.view_loan_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine lookups run in field order. The first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R2.IdRes2.loan_details_interest_label;
      DecodeTextView loanDetailsInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsInterestLabel == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_interest_value;
      DecodeTextView loanDetailsInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsInterestValue == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_receive_money_label;
      DecodeTextView loanDetailsReceiveMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsReceiveMoneyLabel == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_receive_money_value;
      DecodeTextView loanDetailsReceiveMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsReceiveMoneyValue == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_repay_money_label;
      DecodeTextView loanDetailsRepayMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsRepayMoneyLabel == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_repay_money_value;
      DecodeTextView loanDetailsRepayMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsRepayMoneyValue == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_service_fee_label;
      DecodeTextView loanDetailsServiceFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsServiceFeeLabel == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_service_fee_value;
      DecodeTextView loanDetailsServiceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsServiceFeeValue == null) {
        break missingId;
      }

      id = R2.IdRes2.loan_details_tips;
      DecodeTextView loanDetailsTips = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsTips == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other type throws
      // ClassCastException here, after all the children were found.
      return new LoanDetailsBinding((RelativeLayout) rootView, loanDetailsInterestLabel,
          loanDetailsInterestValue, loanDetailsReceiveMoneyLabel, loanDetailsReceiveMoneyValue,
          loanDetailsRepayMoneyLabel, loanDetailsRepayMoneyValue, loanDetailsServiceFeeLabel,
          loanDetailsServiceFeeValue, loanDetailsTips);
    }
    // This point is reached only through a break. getResourceName gives the name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
