/*
 * Wraps the inflated view_repayment_all_v2 layout, whose root must be a LinearLayout, and gives
 * typed access to twenty-two of its child views. The inflate methods build the view tree and pass
 * its root to bind. bind looks each child up by id in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first missing id. Instances have
 * no observers or rebinding: every field is final and set once in the constructor.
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

public final class RepaymentAllV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it receives
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public view fields is null once bind succeeds, because bind stops at the first
   * lookup that returns null.
   */
  @NonNull
  public final DecodeButton btnRepaymentAll;

  @NonNull
  public final LinearLayout layoutBenefitRepaymentAll;

  @NonNull
  public final LinearLayout layoutContentDiscountRepaymentAll;

  @NonNull
  public final LinearLayout layoutLeftDiscountRepaymentAll;

  @NonNull
  public final LinearLayout layoutNoBenefitRepaymentAll;

  @NonNull
  public final LinearLayout layoutRightBottomDiscountRepaymentAll;

  @NonNull
  public final LinearLayout layoutRightDiscountRepaymentAll;

  @NonNull
  public final LinearLayout layoutRightTopDiscountRepaymentAll;

  @NonNull
  public final LinearLayout layoutTimerRepaymentAll;

  /**
   * Declared as plain TextView, so the generic lookup result is cast on assignment. A view of an
   * unrelated type under this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView tvAmountDiscountRepaymentAll;

  /**
   * Typed to the custom DecodeTextView class, so the layout must use that class, or a subclass,
   * for this id or the assignment in bind fails.
   */
  @NonNull
  public final DecodeTextView tvDescNoBenefitView;

  @NonNull
  public final TextView tvHoursRepaymentAll;

  @NonNull
  public final TextView tvMinutesRepaymentAll;

  @NonNull
  public final TextView tvRateDiscountRepaymentAll;

  @NonNull
  public final TextView tvSecondRepaymentAll;

  @NonNull
  public final DecodeTextView tvTitleRepaymentAll;

  @NonNull
  public final TextView tvTitleRightBottomDiscountRepaymentAll;

  @NonNull
  public final TextView tvTitleRightTopDiscountRepaymentAll;

  @NonNull
  public final DecodeTextView tvTitleTimerRepaymentAll;

  @NonNull
  public final TextView tvValueRightBottomDiscountRepaymentAll;

  @NonNull
  public final TextView tvValueRightTopDiscountRepaymentAll;

  @NonNull
  public final LinearLayout viewTimerRepaymentAll;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. The
   * constructor just stores the references and checks nothing.
   */
  private RepaymentAllV2Binding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnRepaymentAll,
      @NonNull LinearLayout layoutBenefitRepaymentAll,
      @NonNull LinearLayout layoutContentDiscountRepaymentAll,
      @NonNull LinearLayout layoutLeftDiscountRepaymentAll,
      @NonNull LinearLayout layoutNoBenefitRepaymentAll,
      @NonNull LinearLayout layoutRightBottomDiscountRepaymentAll,
      @NonNull LinearLayout layoutRightDiscountRepaymentAll,
      @NonNull LinearLayout layoutRightTopDiscountRepaymentAll,
      @NonNull LinearLayout layoutTimerRepaymentAll,
      @NonNull TextView tvAmountDiscountRepaymentAll, @NonNull DecodeTextView tvDescNoBenefitView,
      @NonNull TextView tvHoursRepaymentAll, @NonNull TextView tvMinutesRepaymentAll,
      @NonNull TextView tvRateDiscountRepaymentAll, @NonNull TextView tvSecondRepaymentAll,
      @NonNull DecodeTextView tvTitleRepaymentAll,
      @NonNull TextView tvTitleRightBottomDiscountRepaymentAll,
      @NonNull TextView tvTitleRightTopDiscountRepaymentAll,
      @NonNull DecodeTextView tvTitleTimerRepaymentAll,
      @NonNull TextView tvValueRightBottomDiscountRepaymentAll,
      @NonNull TextView tvValueRightTopDiscountRepaymentAll,
      @NonNull LinearLayout viewTimerRepaymentAll) {
    this.rootView = rootView;
    this.btnRepaymentAll = btnRepaymentAll;
    this.layoutBenefitRepaymentAll = layoutBenefitRepaymentAll;
    this.layoutContentDiscountRepaymentAll = layoutContentDiscountRepaymentAll;
    this.layoutLeftDiscountRepaymentAll = layoutLeftDiscountRepaymentAll;
    this.layoutNoBenefitRepaymentAll = layoutNoBenefitRepaymentAll;
    this.layoutRightBottomDiscountRepaymentAll = layoutRightBottomDiscountRepaymentAll;
    this.layoutRightDiscountRepaymentAll = layoutRightDiscountRepaymentAll;
    this.layoutRightTopDiscountRepaymentAll = layoutRightTopDiscountRepaymentAll;
    this.layoutTimerRepaymentAll = layoutTimerRepaymentAll;
    this.tvAmountDiscountRepaymentAll = tvAmountDiscountRepaymentAll;
    this.tvDescNoBenefitView = tvDescNoBenefitView;
    this.tvHoursRepaymentAll = tvHoursRepaymentAll;
    this.tvMinutesRepaymentAll = tvMinutesRepaymentAll;
    this.tvRateDiscountRepaymentAll = tvRateDiscountRepaymentAll;
    this.tvSecondRepaymentAll = tvSecondRepaymentAll;
    this.tvTitleRepaymentAll = tvTitleRepaymentAll;
    this.tvTitleRightBottomDiscountRepaymentAll = tvTitleRightBottomDiscountRepaymentAll;
    this.tvTitleRightTopDiscountRepaymentAll = tvTitleRightTopDiscountRepaymentAll;
    this.tvTitleTimerRepaymentAll = tvTitleTimerRepaymentAll;
    this.tvValueRightBottomDiscountRepaymentAll = tvValueRightBottomDiscountRepaymentAll;
    this.tvValueRightTopDiscountRepaymentAll = tvValueRightTopDiscountRepaymentAll;
    this.viewTimerRepaymentAll = viewTimerRepaymentAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed from View.
    return rootView;
  }

  @NonNull
  public static RepaymentAllV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentAllV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies the layout params, and the view is
    // added by hand below.
    View root = inflater.inflate(R2.LayoutRes2.view_repayment_all_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // binding is built.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root stays added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static RepaymentAllV2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found breaks out and its id is reported.
    int id;
    // Within this labeled block, id is assigned before each lookup, so a break leaves it holding
    // exactly the id that was not found. Only a pass with all lookups successful reaches the
    // return inside the block.
    missingId: {
      id = R2.IdRes2.btn_repayment_all;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup, so such a root breaks out at
      // this first lookup.
      DecodeButton btnRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_benefit_repayment_all;
      LinearLayout layoutBenefitRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_content_discount_repayment_all;
      LinearLayout layoutContentDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_left_discount_repayment_all;
      LinearLayout layoutLeftDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_no_benefit_repayment_all;
      LinearLayout layoutNoBenefitRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoBenefitRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_right_bottom_discount_repayment_all;
      LinearLayout layoutRightBottomDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBottomDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_right_discount_repayment_all;
      LinearLayout layoutRightDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_right_top_discount_repayment_all;
      LinearLayout layoutRightTopDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightTopDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_timer_repayment_all;
      LinearLayout layoutTimerRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_amount_discount_repayment_all;
      TextView tvAmountDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tvDescNoBenefitView;
      DecodeTextView tvDescNoBenefitView = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNoBenefitView == null) {
        break missingId;
      }

      // Example: the layout has the first eleven views but lacks this one. id is set to this id,
      // the lookup returns null, and the break skips all later lookups and the constructor.
      id = R2.IdRes2.tv_hours_repayment_all;
      TextView tvHoursRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_minutes_repayment_all;
      TextView tvMinutesRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_rate_discount_repayment_all;
      TextView tvRateDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_second_repayment_all;
      TextView tvSecondRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_repayment_all;
      DecodeTextView tvTitleRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_right_bottom_discount_repayment_all;
      TextView tvTitleRightBottomDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightBottomDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_right_top_discount_repayment_all;
      TextView tvTitleRightTopDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightTopDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_timer_repayment_all;
      DecodeTextView tvTitleTimerRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimerRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_value_right_bottom_discount_repayment_all;
      TextView tvValueRightBottomDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRightBottomDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_value_right_top_discount_repayment_all;
      TextView tvValueRightTopDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRightTopDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.view_timer_repayment_all;
      LinearLayout viewTimerRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (viewTimerRepaymentAll == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RepaymentAllV2Binding((LinearLayout) rootView, btnRepaymentAll,
          layoutBenefitRepaymentAll, layoutContentDiscountRepaymentAll, layoutLeftDiscountRepaymentAll,
          layoutNoBenefitRepaymentAll, layoutRightBottomDiscountRepaymentAll,
          layoutRightDiscountRepaymentAll, layoutRightTopDiscountRepaymentAll,
          layoutTimerRepaymentAll, tvAmountDiscountRepaymentAll, tvDescNoBenefitView,
          tvHoursRepaymentAll, tvMinutesRepaymentAll, tvRateDiscountRepaymentAll,
          tvSecondRepaymentAll, tvTitleRepaymentAll, tvTitleRightBottomDiscountRepaymentAll,
          tvTitleRightTopDiscountRepaymentAll, tvTitleTimerRepaymentAll,
          tvValueRightBottomDiscountRepaymentAll, tvValueRightTopDiscountRepaymentAll,
          viewTimerRepaymentAll);
    }
    // getResourceName turns the id into its package:type/entry name. In the example above that
    // name ends in id/tv_hours_repayment_all, which concat appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
