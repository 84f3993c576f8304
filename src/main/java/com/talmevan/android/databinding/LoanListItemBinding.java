/*
 * Wraps one loan list item: a LinearLayout holding two buttons, four plain text views and two
 * label text views. The inflate overloads create the item and always return through bind. bind
 * resolves the eight children in declaration order and either builds the binding or throws, naming
 * the first absent id. The fields are final and set once in the private constructor, so each
 * binding stays tied to the views it was built from.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class LoanListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCancelLoanItem;

  @NonNull
  public final DecodeButton btnRepayLoanItem;

  @NonNull
  public final TextView tvAmountLoanItem;

  @NonNull
  public final TextView tvHintLoanItem;

  @NonNull
  public final DecodeTextView tvLabelAmountLoanItem;

  @NonNull
  public final DecodeTextView tvLabelTimeLoanItem;

  @NonNull
  public final TextView tvLoanTimesLoanItem;

  @NonNull
  public final TextView tvTimeLoanItem;

  /**
   * Only reached from bind after every lookup succeeded, so none of the eight arguments is null.
   */
  private LoanListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelLoanItem, @NonNull DecodeButton btnRepayLoanItem,
      @NonNull TextView tvAmountLoanItem, @NonNull TextView tvHintLoanItem,
      @NonNull DecodeTextView tvLabelAmountLoanItem,
      @NonNull DecodeTextView tvLabelTimeLoanItem, @NonNull TextView tvLoanTimesLoanItem,
      @NonNull TextView tvTimeLoanItem) {
    this.rootView = rootView;
    this.btnCancelLoanItem = btnCancelLoanItem;
    this.btnRepayLoanItem = btnRepayLoanItem;
    this.tvAmountLoanItem = tvAmountLoanItem;
    this.tvHintLoanItem = tvHintLoanItem;
    this.tvLabelAmountLoanItem = tvLabelAmountLoanItem;
    this.tvLabelTimeLoanItem = tvLabelTimeLoanItem;
    this.tvLoanTimesLoanItem = tvLoanTimesLoanItem;
    this.tvTimeLoanItem = tvTimeLoanItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that its layout params can be generated for the root.
    // Attaching is kept off and done separately, which lets the binding always wrap the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_loan_list_item, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if the repay button is the view that is absent, the cancel button is found first,
    // then id holds the repay id, and the break jumps to the throw with that name.
    missingId: {
      id = R.id.btn_cancel_loan_item;
      DecodeButton btnCancelLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLoanItem == null) {
        break missingId;
      }

      id = R.id.btn_repay_loan_item;
      DecodeButton btnRepayLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayLoanItem == null) {
        break missingId;
      }

      id = R.id.tv_amount_loan_item;
      TextView tvAmountLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLoanItem == null) {
        break missingId;
      }

      id = R.id.tv_hint_loan_item;
      TextView tvHintLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLoanItem == null) {
        break missingId;
      }

      id = R.id.tv_label_amount_loan_item;
      DecodeTextView tvLabelAmountLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmountLoanItem == null) {
        break missingId;
      }

      id = R.id.tv_label_time_loan_item;
      DecodeTextView tvLabelTimeLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeLoanItem == null) {
        break missingId;
      }

      id = R.id.tv_loan_times_loan_item;
      TextView tvLoanTimesLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTimesLoanItem == null) {
        break missingId;
      }

      id = R.id.tv_time_loan_item;
      TextView tvTimeLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLoanItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only type check made on it.
      return new LoanListItemBinding((LinearLayout) rootView, btnCancelLoanItem, btnRepayLoanItem,
          tvAmountLoanItem, tvHintLoanItem, tvLabelAmountLoanItem, tvLabelTimeLoanItem,
          tvLoanTimesLoanItem, tvTimeLoanItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
