/*
 * Holds typed references to every child of a product list item built from view_product_list_item,
 * with no observable state or rebinding. Both inflate overloads end in bind. bind looks up each
 * required child below the root by id and passes them all to the private constructor, which only
 * copies them into final fields. The first id that cannot be found stops binding with a
 * NullPointerException naming that id's resource. A layout that drops or renames one of these
 * views therefore fails at bind time rather than on first use.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class ProductListItemBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; getRoot returns it, and it is never replaced.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Takes the btn_apply_product_item view, not the model or new variants held in the next two
   * fields.
   */
  @NonNull
  public final DecodeButton applyButton;

  @NonNull
  public final DecodeButton applyModelButton;

  @NonNull
  public final DecodeButton applyNewButton;

  @NonNull
  public final DecodeButton cancelModelButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout levelUpLayout;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView amountDiffLevelUpText;

  @NonNull
  public final TextView amountLevelUpText;

  @NonNull
  public final TextView amountModelText;

  @NonNull
  public final TextView amountText;

  /**
   * The only text field typed as DecodeTextView; bind declares its local with the same type so the
   * lookup yields it directly.
   */
  @NonNull
  public final DecodeTextView calculateText;

  @NonNull
  public final TextView cycleNewText;

  @NonNull
  public final TextView expireLevelUpText;

  @NonNull
  public final TextView hintModelText;

  @NonNull
  public final TextView hintNewText;

  @NonNull
  public final TextView loanTimesModelText;

  @NonNull
  public final TextView loanTimesText;

  @NonNull
  public final TextView maxAmountNewText;

  @NonNull
  public final TextView countdownModelText;

  @NonNull
  public final ImageView amountIcon;

  @NonNull
  public final TextView termModelText;

  @NonNull
  public final ImageView termIcon;

  @NonNull
  public final TextView termText;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout waitCalcLayout;

  @NonNull
  public final TextView waitCalcHintText;

  /**
   * Parameters follow the order used by the call in bind, which differs from the field order; for
   * example, the third argument btnApplyProductItem feeds applyButton. Many parameters are
   * TextView, so swapping two compiles and silently binds the wrong view.
   */
  private ProductListItemBinding(@NonNull FrameLayout rootView,
      @NonNull DecodeButton btnApplyModelProductItem, @NonNull DecodeButton btnApplyNewProductItem,
      @NonNull DecodeButton btnApplyProductItem, @NonNull DecodeButton btnCancelModelProductItem,
      @NonNull TextView tvHintProductItem, @NonNull LinearLayout layoutLevelUpProductItem,
      @NonNull LinearLayout layoutModelProductView, @NonNull LinearLayout layoutNewProductView,
      @NonNull TextView tvAmountDiffLevelUpProductItem,
      @NonNull TextView tvAmountLevelUpProductItem, @NonNull TextView tvAmountModelProductItem,
      @NonNull TextView tvAmountProductItem, @NonNull DecodeTextView tvCalculateProductItem,
      @NonNull TextView tvCycleNewProductItem, @NonNull TextView tvExpireLevelUpProductItem,
      @NonNull TextView tvHintModelProductItem, @NonNull TextView tvHintNewProductItem,
      @NonNull TextView tvLoanTimesModelProductItem, @NonNull TextView tvLoanTimesProductItem,
      @NonNull TextView tvMaxAmountNewProductItem, @NonNull TextView tvCountdownModelProductItem,
      @NonNull ImageView ivAmountProductItem, @NonNull TextView tvTermModelProductItem,
      @NonNull ImageView ivTermProductItem, @NonNull TextView tvTermProductItem,
      @NonNull LinearLayout layoutNormalProductView,
      @NonNull LinearLayout layoutWaitCalcProductView,
      @NonNull TextView tvWaitCalcHintProductView) {
    this.root = rootView;
    this.applyButton = btnApplyProductItem;
    this.applyModelButton = btnApplyModelProductItem;
    this.applyNewButton = btnApplyNewProductItem;
    this.cancelModelButton = btnCancelModelProductItem;
    this.hintText = tvHintProductItem;
    this.levelUpLayout = layoutLevelUpProductItem;
    this.modelLayout = layoutModelProductView;
    this.newLayout = layoutNewProductView;
    this.amountDiffLevelUpText = tvAmountDiffLevelUpProductItem;
    this.amountLevelUpText = tvAmountLevelUpProductItem;
    this.amountModelText = tvAmountModelProductItem;
    this.amountText = tvAmountProductItem;
    this.calculateText = tvCalculateProductItem;
    this.cycleNewText = tvCycleNewProductItem;
    this.expireLevelUpText = tvExpireLevelUpProductItem;
    this.hintModelText = tvHintModelProductItem;
    this.hintNewText = tvHintNewProductItem;
    this.loanTimesModelText = tvLoanTimesModelProductItem;
    this.loanTimesText = tvLoanTimesProductItem;
    this.maxAmountNewText = tvMaxAmountNewProductItem;
    this.countdownModelText = tvCountdownModelProductItem;
    this.amountIcon = ivAmountProductItem;
    this.termModelText = tvTermModelProductItem;
    this.termIcon = ivTermProductItem;
    this.termText = tvTermProductItem;
    this.normalLayout = layoutNormalProductView;
    this.waitCalcLayout = layoutWaitCalcProductView;
    this.waitCalcHintText = tvWaitCalcHintProductView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the item's own FrameLayout, never the parent it may have been added to.
    return root;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the item view itself instead of the
    // parent; attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.view_product_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the cast when the binding is built, and only views below it
   * are searched, not rootView itself.
   */
  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // resource id. Success returns from inside the block, so the code after it runs only on a
    // failure.
    missingId: {
      // Lookups run in alphabetical order of id name. If both tv_amount_product_item and
      // tv_term_product_item are missing, the error names tv_amount_product_item, which is checked
      // first.
      id = R.id.btn_apply_model_product_item;
      // The result is cast to the type of the local, so a view of another type under this id fails
      // with ClassCastException here rather than with the missing-view error.
      DecodeButton btnApplyModelProductItem = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyModelProductItem == null) {
        break missingId;
      }

      id = R.id.btn_apply_new_product_item;
      DecodeButton btnApplyNewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNewProductItem == null) {
        break missingId;
      }

      id = R.id.btn_apply_product_item;
      DecodeButton btnApplyProductItem = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyProductItem == null) {
        break missingId;
      }

      id = R.id.btn_cancel_model_product_item;
      DecodeButton btnCancelModelProductItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelModelProductItem == null) {
        break missingId;
      }

      id = R.id.iv_amount_product_item;
      ImageView ivAmountProductItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountProductItem == null) {
        break missingId;
      }

      id = R.id.iv_term_product_item;
      ImageView ivTermProductItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTermProductItem == null) {
        break missingId;
      }

      id = R.id.layout_level_up_product_item;
      LinearLayout layoutLevelUpProductItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelUpProductItem == null) {
        break missingId;
      }

      id = R.id.layout_model_product_view;
      LinearLayout layoutModelProductView = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelProductView == null) {
        break missingId;
      }

      id = R.id.layout_new_product_view;
      LinearLayout layoutNewProductView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewProductView == null) {
        break missingId;
      }

      id = R.id.layout_normal_product_view;
      LinearLayout layoutNormalProductView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalProductView == null) {
        break missingId;
      }

      id = R.id.layout_wait_calc_product_view;
      LinearLayout layoutWaitCalcProductView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitCalcProductView == null) {
        break missingId;
      }

      id = R.id.tv_amount_diff_level_up_product_item;
      TextView tvAmountDiffLevelUpProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDiffLevelUpProductItem == null) {
        break missingId;
      }

      id = R.id.tv_amount_level_up_product_item;
      TextView tvAmountLevelUpProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLevelUpProductItem == null) {
        break missingId;
      }

      id = R.id.tv_amount_model_product_item;
      TextView tvAmountModelProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountModelProductItem == null) {
        break missingId;
      }

      id = R.id.tv_amount_product_item;
      TextView tvAmountProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountProductItem == null) {
        break missingId;
      }

      // Declared as DecodeTextView to match the calculateText field, so a plain TextView under
      // this id fails the cast.
      id = R.id.tv_calculate_product_item;
      DecodeTextView tvCalculateProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateProductItem == null) {
        break missingId;
      }

      id = R.id.tv_countdown_model_product_item;
      TextView tvCountdownModelProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownModelProductItem == null) {
        break missingId;
      }

      id = R.id.tv_cycle_new_product_item;
      TextView tvCycleNewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleNewProductItem == null) {
        break missingId;
      }

      id = R.id.tv_expire_level_up_product_item;
      TextView tvExpireLevelUpProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireLevelUpProductItem == null) {
        break missingId;
      }

      id = R.id.tv_hint_model_product_item;
      TextView tvHintModelProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHintModelProductItem == null) {
        break missingId;
      }

      id = R.id.tv_hint_new_product_item;
      TextView tvHintNewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHintNewProductItem == null) {
        break missingId;
      }

      id = R.id.tv_hint_product_item;
      TextView tvHintProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHintProductItem == null) {
        break missingId;
      }

      id = R.id.tv_loan_times_model_product_item;
      TextView tvLoanTimesModelProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTimesModelProductItem == null) {
        break missingId;
      }

      id = R.id.tv_loan_times_product_item;
      TextView tvLoanTimesProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTimesProductItem == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_new_product_item;
      TextView tvMaxAmountNewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountNewProductItem == null) {
        break missingId;
      }

      id = R.id.tv_term_model_product_item;
      TextView tvTermModelProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTermModelProductItem == null) {
        break missingId;
      }

      id = R.id.tv_term_product_item;
      TextView tvTermProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTermProductItem == null) {
        break missingId;
      }

      id = R.id.tv_wait_calc_hint_product_view;
      TextView tvWaitCalcHintProductView = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCalcHintProductView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The argument order here must match the
      // constructor's parameter list exactly.
      return new ProductListItemBinding((FrameLayout) rootView, btnApplyModelProductItem,
          btnApplyNewProductItem, btnApplyProductItem, btnCancelModelProductItem, tvHintProductItem,
          layoutLevelUpProductItem, layoutModelProductView, layoutNewProductView,
          tvAmountDiffLevelUpProductItem, tvAmountLevelUpProductItem, tvAmountModelProductItem,
          tvAmountProductItem, tvCalculateProductItem, tvCycleNewProductItem,
          tvExpireLevelUpProductItem, tvHintModelProductItem, tvHintNewProductItem,
          tvLoanTimesModelProductItem, tvLoanTimesProductItem, tvMaxAmountNewProductItem,
          tvCountdownModelProductItem, ivAmountProductItem, tvTermModelProductItem, ivTermProductItem,
          tvTermProductItem, layoutNormalProductView, layoutWaitCalcProductView, tvWaitCalcHintProductView);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.talmevan.android:id/tv_term_product_item, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
