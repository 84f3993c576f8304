/*
 * Wraps one loan record list item: a LinearLayout root with a divider, eight text views and a
 * sync-order container, all held as public fields. The inflate overloads create the view,
 * optionally attach it, and pass it to bind. Bind resolves the ten children by id in a fixed order
 * and constructs the binding only when each one is present. The first absent child stops the
 * search and is reported by resource name in a NullPointerException, so bind either returns a
 * fully populated instance or none.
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

public final class LoanRecordItemBinding implements ViewBinding {

  /**
   * The view this {@code com.talmevan.android.databinding.LoanRecordItemBinding}
   * represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @NonNull
  private final LinearLayout rootView;

  /** {@code android.view.View @+id/item_divider}. */
  @NonNull
  public final View itemDivider;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_apply_time}. */
  @NonNull
  public final DecodeTextView tvApplyTime;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_contract_status}. */
  @NonNull
  public final DecodeTextView tvContractStatus;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_copy_order}. */
  @NonNull
  public final DecodeTextView tvCopyOrder;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_loan_money}. */
  @NonNull
  public final DecodeTextView tvLoanMoney;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_order_no}. */
  @NonNull
  public final DecodeTextView tvOrderNo;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_order_status}. */
  @NonNull
  public final DecodeTextView tvOrderStatus;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_rollover_contract_status}. */
  @NonNull
  public final DecodeTextView tvRolloverContractStatus;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_sync_order}. */
  @NonNull
  public final DecodeTextView tvSyncOrder;

  /** {@code android.widget.LinearLayout @+id/view_sync_order}. */
  @NonNull
  public final LinearLayout viewSyncOrder;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null.
   */
  private LoanRecordItemBinding(@NonNull LinearLayout rootView, @NonNull View itemDivider,
      @NonNull DecodeTextView tvApplyTime, @NonNull DecodeTextView tvContractStatus,
      @NonNull DecodeTextView tvCopyOrder, @NonNull DecodeTextView tvLoanMoney,
      @NonNull DecodeTextView tvOrderNo, @NonNull DecodeTextView tvOrderStatus,
      @NonNull DecodeTextView tvRolloverContractStatus, @NonNull DecodeTextView tvSyncOrder,
      @NonNull LinearLayout viewSyncOrder) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.tvApplyTime = tvApplyTime;
    this.tvContractStatus = tvContractStatus;
    this.tvCopyOrder = tvCopyOrder;
    this.tvLoanMoney = tvLoanMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRolloverContractStatus = tvRolloverContractStatus;
    this.tvSyncOrder = tvSyncOrder;
    this.viewSyncOrder = viewSyncOrder;
  }

  /**
   * The view this {@code com.talmevan.android.databinding.LoanRecordItemBinding} represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static LoanRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_loan_record_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.item_divider;
      // Declared as a plain View, so any view type with this id satisfies the lookup.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_apply_time;
      DecodeTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_contract_status;
      DecodeTextView tvContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStatus == null) {
        break missingId;
      }

      // Example: if tv_copy_order is absent, the block exits here with id still set to it,
      // tv_loan_money and the later views are never looked up, and the message is the text prefix
      // followed by the full resource name ending in id/tv_copy_order.
      id = com.talmevan.android.R2.IdRes2.tv_copy_order;
      DecodeTextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrder == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_loan_money;
      DecodeTextView tvLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanMoney == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_order_no;
      DecodeTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_order_status;
      DecodeTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_rollover_contract_status;
      DecodeTextView tvRolloverContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRolloverContractStatus == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_sync_order;
      DecodeTextView tvSyncOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncOrder == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.view_sync_order;
      // This is the last required child; reaching the return means all ten were found.
      LinearLayout viewSyncOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewSyncOrder == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the layout's root is not a
      // LinearLayout.
      return new LoanRecordItemBinding((LinearLayout) rootView, itemDivider, tvApplyTime,
          tvContractStatus, tvCopyOrder, tvLoanMoney, tvOrderNo, tvOrderStatus,
          tvRolloverContractStatus, tvSyncOrder, viewSyncOrder);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
