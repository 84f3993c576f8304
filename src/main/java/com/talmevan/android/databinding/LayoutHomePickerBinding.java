/*
 * Binds the layout_home_picker layout, which has a LinearLayout root holding two text views, a
 * DecodeButton and a DecodeTextView, all found by id. inflate creates the layout, optionally adds
 * it to a parent, and then calls bind. bind first casts the root, then looks up four children in
 * order and returns the binding only when all four exist. Otherwise it throws a
 * NullPointerException that names the first missing id. layoutPickerAmount is the root itself, so
 * it and getRoot return the same LinearLayout.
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
import com.talmevan.android.R2;

public final class LayoutHomePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view, not a child looked up by id; see bind.
   */
  @NonNull
  public final LinearLayout layoutPickerAmount;

  @NonNull
  public final DecodeButton loanApplyPicker;

  @NonNull
  public final TextView tvAmountPicker;

  @NonNull
  public final DecodeTextView tvFakeCalculate;

  @NonNull
  public final TextView tvTermPicker;

  private LayoutHomePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPickerAmount, @NonNull DecodeButton loanApplyPicker,
      @NonNull TextView tvAmountPicker, @NonNull DecodeTextView tvFakeCalculate,
      @NonNull TextView tvTermPicker) {
    this.rootView = rootView;
    this.layoutPickerAmount = layoutPickerAmount;
    this.loanApplyPicker = loanApplyPicker;
    this.tvAmountPicker = tvAmountPicker;
    this.tvFakeCalculate = tvFakeCalculate;
    this.tvTermPicker = tvTermPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R2.LayoutRes2.layout_home_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out to report its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any id is checked.
      LinearLayout layoutPickerAmount = (LinearLayout) rootView;
      id = R2.IdRes2.loan_apply_picker;
      // The lookup searches only the root's descendants; the declared type must match the view
      // found, or a ClassCastException follows.
      DecodeButton loanApplyPicker = ViewBindings.findChildViewById(rootView, id);
      if (loanApplyPicker == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_amount_picker;
      TextView tvAmountPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPicker == null) {
        break missingId;
      }

      // Even if tv_amount_picker is present, a missing tv_fake_calculate leaves id set to
      // tv_fake_calculate, and that is the name reported.
      id = R2.IdRes2.tv_fake_calculate;
      DecodeTextView tvFakeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeCalculate == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_term_picker;
      TextView tvTermPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTermPicker == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as layoutPickerAmount.
      return new LayoutHomePickerBinding((LinearLayout) rootView, layoutPickerAmount,
          loanApplyPicker, tvAmountPicker, tvFakeCalculate, tvTermPicker);
    }
    // getResourceName turns the failing id into its "package:type/entry" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
