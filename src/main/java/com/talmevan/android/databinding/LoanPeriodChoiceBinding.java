/*
 * Binds the view_loan_period_choice layout. Unlike the other bindings here, it always inflates
 * straight into a caller-supplied parent and treats that parent as its root. bind then finds a
 * label, a RadioGroup and three RadioButtons under it, failing with a NullPointerException that
 * names the first id not found.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class LoanPeriodChoiceBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because the root is whatever container the
   * caller passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeTextView loanPeriodLabel;

  @NonNull
  public final RadioGroup loanPeriodRadioGroup;

  @NonNull
  public final RadioButton loanPeriodRb14;

  @NonNull
  public final RadioButton loanPeriodRb30;

  @NonNull
  public final RadioButton loanPeriodRb7;

  private LoanPeriodChoiceBinding(@NonNull View rootView,
      @NonNull DecodeTextView loanPeriodLabel, @NonNull RadioGroup loanPeriodRadioGroup,
      @NonNull RadioButton loanPeriodRb14, @NonNull RadioButton loanPeriodRb30,
      @NonNull RadioButton loanPeriodRb7) {
    this.rootView = rootView;
    this.loanPeriodLabel = loanPeriodLabel;
    this.loanPeriodRadioGroup = loanPeriodRadioGroup;
    this.loanPeriodRb14 = loanPeriodRb14;
    this.loanPeriodRb30 = loanPeriodRb30;
    this.loanPeriodRb7 = loanPeriodRb7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are added directly into
   * parent.
   */
  @NonNull
  public static LoanPeriodChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime for callers that ignore the annotation. The
    // message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the layout's views end
    // up inside the caller's container.
    inflater.inflate(R.layout.view_loan_period_choice, parent);
    // Binding against parent means lookups search everything under that container, not only the
    // views just inflated. An id repeated elsewhere in parent could match first.
    return bind(parent);
  }

  @NonNull
  public static LoanPeriodChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.loan_period_label;
      DecodeTextView loanPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriodLabel == null) {
        break missingId;
      }

      id = R.id.loan_period_radio_group;
      RadioGroup loanPeriodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriodRadioGroup == null) {
        break missingId;
      }

      id = R.id.loan_period_rb_14;
      RadioButton loanPeriodRb14 = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriodRb14 == null) {
        break missingId;
      }

      id = R.id.loan_period_rb_30;
      RadioButton loanPeriodRb30 = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriodRb30 == null) {
        break missingId;
      }

      id = R.id.loan_period_rb_7;
      RadioButton loanPeriodRb7 = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriodRb7 == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View passed to bind is accepted as long as the
      // five ids are found.
      return new LoanPeriodChoiceBinding(rootView, loanPeriodLabel, loanPeriodRadioGroup,
          loanPeriodRb14, loanPeriodRb30, loanPeriodRb7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
