/*
 * Binds the item_record list row. inflate builds the row, optionally adds it to a parent, and
 * hands the root to bind. bind looks up the repay button, the record container and three text
 * views by id. It either returns a binding with every view set or throws naming the first view it
 * could not find, so callers never get a half-filled binding.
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
import com.talmevan.android.R2;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView btnRepayInstallment;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final DecodeTextView tvAmountInstallment;

  @NonNull
  public final DecodeTextView tvTimeInstallment;

  @NonNull
  public final DecodeTextView tvTitleIndexInstallment;

  /**
   * Private: bind is the only caller and has already checked every argument for null.
   */
  private ItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView btnRepayInstallment, @NonNull LinearLayout layoutRecord,
      @NonNull DecodeTextView tvAmountInstallment, @NonNull DecodeTextView tvTimeInstallment,
      @NonNull DecodeTextView tvTitleIndexInstallment) {
    this.rootView = rootView;
    this.btnRepayInstallment = btnRepayInstallment;
    this.layoutRecord = layoutRecord;
    this.tvAmountInstallment = tvAmountInstallment;
    this.tvTimeInstallment = tvTimeInstallment;
    this.tvTitleIndexInstallment = tvTitleIndexInstallment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row's own root, not the parent; bind
    // later casts that root to LinearLayout.
    View root = inflater.inflate(R2.LayoutRes2.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // id is set before each search, and any miss breaks out of this block to the throw with id
    // still naming that view. For example, if layout_record is absent the checks stop there, and
    // the message names layout_record even though the three text views were never searched.
    missingId: {
      id = R2.IdRes2.btn_repay_installment;
      // findChildViewById searches only the root's descendants, never the root itself.
      DecodeTextView btnRepayInstallment = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayInstallment == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_record;
      LinearLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_amount_installment;
      DecodeTextView tvAmountInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInstallment == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_time_installment;
      DecodeTextView tvTimeInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInstallment == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_index_installment;
      DecodeTextView tvTitleIndexInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndexInstallment == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, btnRepayInstallment, layoutRecord,
          tvAmountInstallment, tvTimeInstallment, tvTitleIndexInstallment);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
