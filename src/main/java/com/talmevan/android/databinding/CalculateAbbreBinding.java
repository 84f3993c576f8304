/*
 * Gives screen code typed references to the views of one layout whose root is a LinearLayout,
 * through a binding that holds its seventeen child views. The inflate methods build the view tree,
 * optionally add it to a parent, and then hand the root to bind. bind looks up each required child
 * by id in a fixed order and passes all of them, positionally, to the private constructor. If any
 * lookup fails, bind resolves that id to its resource name and throws a NullPointerException, so a
 * partial binding is never returned.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.view.CommonLoadingView;

/**
 * Holds its references only as final fields set once at construction, so reusing a binding for a
 * re-inflated layout needs a fresh call to inflate or bind.
 */
public final class CalculateAbbreBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view a caller attaches or sets as
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is named differently from its layout id, e.g. continueButton is filled from
   * btn_continue_calculate_abbre and vatAmountText from tv_vatamount_calculate_abbre, so search by
   * the id when editing the layout.
   */
  @NonNull
  public final DecodeButton continueButton;

  @NonNull
  public final ImageView sizeIcon;

  @NonNull
  public final ImageView termIcon;

  @NonNull
  public final RelativeLayout accidentAmountLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout signFreeLayout;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final DecodeTextView accidentAmountText;

  @NonNull
  public final DecodeTextView adminServiceAmountText;

  @NonNull
  public final DecodeTextView loanAmountText;

  @NonNull
  public final DecodeTextView mergeAmountText;

  @NonNull
  public final DecodeTextView principalAmountText;

  @NonNull
  public final DecodeTextView serviceAmountText;

  @NonNull
  public final DecodeTextView signFreeText;

  @NonNull
  public final DecodeTextView sizeText;

  @NonNull
  public final DecodeTextView termText;

  @NonNull
  public final DecodeTextView vatAmountText;

  /**
   * Private, so bind is the only way in; thirteen parameters share a type with another, nine of
   * them DecodeTextView, which means swapping two arguments of the same type still compiles but
   * wires the wrong view to a field.
   */
  private CalculateAbbreBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnContinueCalculateAbbre, @NonNull ImageView icSizeCalculateAbbre,
      @NonNull ImageView icTermCalculateAbbre,
      @NonNull RelativeLayout layoutAccidentAmountCalculateAbbre,
      @NonNull LinearLayout layoutContentCalculateAbbre,
      @NonNull RelativeLayout layoutSignFreeCalculateAbbre,
      @NonNull CommonLoadingView loadingViewAbbre,
      @NonNull DecodeTextView tvAccidentAmountCalculateAbbre,
      @NonNull DecodeTextView tvAdminServiceAmountCalculateAbbre,
      @NonNull DecodeTextView tvLoanAmountCalculateAbbre,
      @NonNull DecodeTextView tvMergeAmountCalculateAbbre,
      @NonNull DecodeTextView tvPrincipalAmountCalculateAbbre,
      @NonNull DecodeTextView tvServiceAmountCalculateAbbre,
      @NonNull DecodeTextView tvSignFreeCalculateAbbre, @NonNull DecodeTextView tvSizeCalculateAbbre,
      @NonNull DecodeTextView tvTermCalculateAbbre,
      @NonNull DecodeTextView tvVatamountCalculateAbbre) {
    this.rootView = rootView;
    this.continueButton = btnContinueCalculateAbbre;
    this.sizeIcon = icSizeCalculateAbbre;
    this.termIcon = icTermCalculateAbbre;
    this.accidentAmountLayout = layoutAccidentAmountCalculateAbbre;
    this.contentLayout = layoutContentCalculateAbbre;
    this.signFreeLayout = layoutSignFreeCalculateAbbre;
    this.loadingView = loadingViewAbbre;
    this.accidentAmountText = tvAccidentAmountCalculateAbbre;
    this.adminServiceAmountText = tvAdminServiceAmountCalculateAbbre;
    this.loanAmountText = tvLoanAmountCalculateAbbre;
    this.mergeAmountText = tvMergeAmountCalculateAbbre;
    this.principalAmountText = tvPrincipalAmountCalculateAbbre;
    this.serviceAmountText = tvServiceAmountCalculateAbbre;
    this.signFreeText = tvSignFreeCalculateAbbre;
    this.sizeText = tvSizeCalculateAbbre;
    this.termText = tvTermCalculateAbbre;
    this.vatAmountText = tvVatamountCalculateAbbre;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, not a copy or a lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout attributes are not turned into layout params here;
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static CalculateAbbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CalculateAbbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the root gets layout params suited to
    // that parent while the add step stays under the attachToParent flag below.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_calculate_abbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was added, so the same lookups and failures
    // apply in both cases.
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stops at the first miss; for example, if the continue
   * button is found but ic_size_calculate_abbre is not, id still holds the size icon's id and the
   * message names that one, with no later views checked.
   */
  @NonNull
  public static CalculateAbbreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_continue_calculate_abbre;
      // The lookup searches the root's descendants, so each required view must sit below the root,
      // not be the root itself.
      DecodeButton btnContinueCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.ic_size_calculate_abbre;
      ImageView icSizeCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (icSizeCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.ic_term_calculate_abbre;
      ImageView icTermCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (icTermCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.layout_accident_amount_calculate_abbre;
      RelativeLayout layoutAccidentAmountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccidentAmountCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.layoutContentCalculateAbbre;
      LinearLayout layoutContentCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.layout_sign_free_calculate_abbre;
      RelativeLayout layoutSignFreeCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignFreeCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loadingViewAbbre;
      CommonLoadingView loadingViewAbbre = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_accident_amount_calculate_abbre;
      DecodeTextView tvAccidentAmountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentAmountCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_admin_service_amount_calculate_abbre;
      DecodeTextView tvAdminServiceAmountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminServiceAmountCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_loan_amount_calculate_abbre;
      DecodeTextView tvLoanAmountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_merge_amount_calculate_abbre;
      DecodeTextView tvMergeAmountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeAmountCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_principal_amount_calculate_abbre;
      DecodeTextView tvPrincipalAmountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalAmountCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_service_amount_calculate_abbre;
      DecodeTextView tvServiceAmountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmountCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_sign_free_calculate_abbre;
      DecodeTextView tvSignFreeCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvSignFreeCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_size_calculate_abbre;
      DecodeTextView tvSizeCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_term_calculate_abbre;
      DecodeTextView tvTermCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCalculateAbbre == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_vatamount_calculate_abbre;
      DecodeTextView tvVatamountCalculateAbbre = ViewBindings.findChildViewById(rootView, id);
      if (tvVatamountCalculateAbbre == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CalculateAbbreBinding((LinearLayout) rootView, btnContinueCalculateAbbre,
          icSizeCalculateAbbre, icTermCalculateAbbre, layoutAccidentAmountCalculateAbbre,
          layoutContentCalculateAbbre, layoutSignFreeCalculateAbbre, loadingViewAbbre,
          tvAccidentAmountCalculateAbbre, tvAdminServiceAmountCalculateAbbre,
          tvLoanAmountCalculateAbbre, tvMergeAmountCalculateAbbre, tvPrincipalAmountCalculateAbbre,
          tvServiceAmountCalculateAbbre, tvSignFreeCalculateAbbre, tvSizeCalculateAbbre,
          tvTermCalculateAbbre, tvVatamountCalculateAbbre);
    }
    // id is the one whose lookup failed, resolved to its full name in the package:type/entry form
    // so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
