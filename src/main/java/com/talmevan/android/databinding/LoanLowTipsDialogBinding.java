/*
 * Finds and holds the tips dialog's views: a root linear layout, a DecodeButton, a close image and
 * a content text view. inflate creates the layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and fails on the first id it cannot find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public final class LoanLowTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * okButton, closeIcon and contentView take the views with ids btn_ok_loan_low, iv_close_loan_low
   * and tv_content_loan_low.
   */
  @NonNull
  public final DecodeButton okButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentView;

  private LoanLowTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnOkLoanLow, @NonNull ImageView ivCloseLoanLow,
      @NonNull TextView tvContentLoanLow) {
    this.rootView = rootView;
    this.okButton = btnOkLoanLow;
    this.closeIcon = ivCloseLoanLow;
    this.contentView = tvContentLoanLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanLowTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanLowTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, and the view is
    // added separately below. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loan_low_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanLowTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id naming the view that was not
    // found. For example, if the button exists but iv_close_loan_low does not, the message names
    // iv_close_loan_low.
    missingId: {
      id = R.id.btn_ok_loan_low;
      DecodeButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.iv_close_loan_low;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_loan_low;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LoanLowTipsDialogBinding((LinearLayout) rootView, okButton, closeIcon,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
