/*
 * Binds layout_home_type, whose root LinearLayout is also exposed as layoutLoanType, and requires
 * two child LinearLayouts. bindView checks the children in order and throws NullPointerException
 * naming the first id it cannot find.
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

public final class LayoutHomeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoanType;

  @NonNull
  public final LinearLayout loanApplyCompany;

  @NonNull
  public final LinearLayout loanApplyPersonal;

  private LayoutHomeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoanType, @NonNull LinearLayout loanApplyCompany,
      @NonNull LinearLayout loanApplyPersonal) {
    this.rootView = rootView;
    this.layoutLoanType = layoutLoanType;
    this.loanApplyCompany = loanApplyCompany;
    this.loanApplyPersonal = loanApplyPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTypeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("AndroidApiChecker")
  public static LayoutHomeTypeBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_home_type, parent, false);
    // The view was inflated unattached, so it is added here; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bindView(view);
  }

  @NonNull
  public static LayoutHomeTypeBinding bindView(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // No lookup is needed: the root itself is this field, so rootView and layoutLoanType
      // reference the same view and it can never be reported missing.
      LinearLayout layoutLoanType = (LinearLayout) rootView;

      id = com.talmevan.android.R2.IdRes2.loan_apply_company;
      // findChildViewById searches only below rootView, so this id must belong to a descendant and
      // not to the root.
      LinearLayout loanApplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (loanApplyCompany == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loan_apply_personal;
      LinearLayout loanApplyPersonal = ViewBindings.findChildViewById(rootView, id);
      if (loanApplyPersonal == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutLoanType.
      return new LayoutHomeTypeBinding((LinearLayout) rootView, layoutLoanType, loanApplyCompany,
          loanApplyPersonal);
    }
    // id still holds whichever of the two child ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
