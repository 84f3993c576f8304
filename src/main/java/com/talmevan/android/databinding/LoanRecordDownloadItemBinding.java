/*
 * Binds one loan record row: a RelativeLayout root with a divider view and text views for apply
 * time, loan amount and loan term. Callers inflate view_loan_record_download_item through inflate,
 * which passes the result to bind, or bind a row view they already hold. bind fills every field
 * before construction or throws. downloadContactLayout is the root itself, the same object getRoot
 * returns.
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
import com.talmevan.android.R;

public final class LoanRecordDownloadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * item divider
   */
  @NonNull
  public final View itemDividerView;

  /**
   * download contact layout
   */
  @NonNull
  public final RelativeLayout downloadContactLayout;

  @NonNull
  public final DecodeTextView applyTimeText;

  @NonNull
  public final DecodeTextView loanMoneyText;

  /**
   * 申请期限
   */
  @NonNull
  public final DecodeTextView loanTermText;

  private LoanRecordDownloadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemDivider, @NonNull RelativeLayout layoutDownloadContact,
      @NonNull DecodeTextView tvApplyTime, @NonNull DecodeTextView tvLoanMoney,
      @NonNull DecodeTextView tvLoanTerm) {
    this.rootView = rootView;
    this.itemDividerView = itemDivider;
    this.downloadContactLayout = layoutDownloadContact;
    this.applyTimeText = tvApplyTime;
    this.loanMoneyText = tvLoanMoney;
    this.loanTermText = tvLoanTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanRecordDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanRecordDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout parameters to
    // the root. addView follows only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loan_record_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanRecordDownloadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_divider;
      // itemDivider is typed as plain View, so any view class carrying the item_divider id
      // satisfies the lookup.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // Unlike the other fields this one is the root cast, not a lookup, and it sits between the
      // divider check and the text checks. A root that is not a RelativeLayout throws
      // ClassCastException here, after the divider lookup has already passed.
      RelativeLayout layoutDownloadContact = (RelativeLayout) rootView;

      id = R.id.tv_apply_time;
      DecodeTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_loan_money;
      DecodeTextView tvLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanMoney == null) {
        break missingId;
      }

      id = R.id.tv_loan_term;
      DecodeTextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      return new LoanRecordDownloadItemBinding((RelativeLayout) rootView, itemDivider,
          layoutDownloadContact, tvApplyTime, tvLoanMoney, tvLoanTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
