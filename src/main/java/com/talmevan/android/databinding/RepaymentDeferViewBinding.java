/*
 * Binds the view_repayment_defer_v2 layout: a LinearLayout root, a DecodeTextView button, a
 * LinearLayout for the rate and three DecodeTextViews for amount, bill time and rate time. inflate
 * builds the tree detached, attaches it on request and calls bind. bind checks five child ids in
 * order. The root itself fills deferContainer, so getRoot and deferContainer return the same view.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;

public final class RepaymentDeferViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView deferRepaymentButton;

  @NonNull
  public final LinearLayout deferContainer;

  @NonNull
  public final LinearLayout deferRateLayout;

  @NonNull
  public final DecodeTextView deferAmountText;

  @NonNull
  public final DecodeTextView deferBillTimeText;

  @NonNull
  public final DecodeTextView deferRateTimeText;

  /**
   * bind passes the same object as rootView and as layContainerRepaymentDeferView.
   */
  private RepaymentDeferViewBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView btnDeferRepayment,
      @NonNull LinearLayout layContainerRepaymentDeferView, @NonNull LinearLayout layoutDeferRate,
      @NonNull DecodeTextView tvDeferAmount, @NonNull DecodeTextView tvDeferBillTime,
      @NonNull DecodeTextView tvDeferRateTime) {
    this.rootView = rootView;
    this.deferRepaymentButton = btnDeferRepayment;
    this.deferContainer = layContainerRepaymentDeferView;
    this.deferRateLayout = layoutDeferRate;
    this.deferAmountText = tvDeferAmount;
    this.deferBillTimeText = tvDeferBillTime;
    this.deferRateTimeText = tvDeferRateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentDeferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentDeferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the layout root, which must also serve as
    // deferContainer.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_repayment_defer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentDeferViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break it names the missing view. For
    // example, if tvDeferBillTime is absent, the button, rate layout and amount lookups have
    // passed and id holds tvDeferBillTime.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_defer_repayment;
      DecodeTextView deferRepaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (deferRepaymentButton == null) {
        break missingId;
      }

      // The container is the root itself rather than a child lookup, so it is never reported
      // missing. The cast throws if the root is not a LinearLayout.
      LinearLayout deferContainer = (LinearLayout) rootView;
      id = com.talmevan.android.R2.IdRes2.layoutDeferRate;
      LinearLayout deferRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deferRateLayout == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tvDeferAmount;
      DecodeTextView deferAmountText = ViewBindings.findChildViewById(rootView, id);
      if (deferAmountText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tvDeferBillTime;
      DecodeTextView deferBillTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deferBillTimeText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tvDeferRateTime;
      DecodeTextView deferRateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deferRateTimeText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as deferContainer.
      return new RepaymentDeferViewBinding((LinearLayout) rootView, deferRepaymentButton,
          deferContainer, deferRateLayout, deferAmountText, deferBillTimeText, deferRateTimeText);
    }
    // The message names the view whose lookup failed, using the id left by the last assignment
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
