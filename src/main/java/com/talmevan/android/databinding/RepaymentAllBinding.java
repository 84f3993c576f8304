/*
 * Binds the repay-all view: a title and hint, a timer block with text views for hours, minutes and
 * seconds, a discount list in a RecyclerView, and a repay control. inflate creates the view tree
 * from view_repayment_all and hands it to bind, which resolves twelve child views one after
 * another and builds the object only when all of them are found. The first missing id stops the
 * search and is reported in a NullPointerException, so a later missing view only shows up once the
 * earlier ones are present.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class RepaymentAllBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind requires it to be a LinearLayout and casts it
   * only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as a DecodeTextView, so the view carrying btn_repayment_all in the layout
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final DecodeTextView btnRepaymentAll;

  @NonNull
  public final RelativeLayout layoutContentPaymentAll;

  @NonNull
  public final LinearLayout layoutDiscountRepaymentAll;

  @NonNull
  public final LinearLayout layoutTimerRepaymentAll;

  /**
   * Only the RecyclerView itself is bound; its adapter and items are not set by this class.
   */
  @NonNull
  public final RecyclerView listDiscountRepaymentAll;

  @NonNull
  public final DecodeTextView tvHintRepaymentAll;

  /**
   * The three time fields are typed as plain TextView, unlike the other text fields, so any
   * TextView subclass with these ids is accepted.
   */
  @NonNull
  public final TextView tvHoursRepaymentAll;

  @NonNull
  public final TextView tvMinutesRepaymentAll;

  @NonNull
  public final TextView tvSecondRepaymentAll;

  @NonNull
  public final DecodeTextView tvTitleRepaymentAll;

  @NonNull
  public final DecodeTextView tvTitleTimerRepaymentAll;

  @NonNull
  public final LinearLayout viewTimerRepaymentAll;

  /**
   * The constructor is private, so instances come only from bind, and only after every argument
   * has been checked for null.
   */
  private RepaymentAllBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView btnRepaymentAll, @NonNull RelativeLayout layoutContentPaymentAll,
      @NonNull LinearLayout layoutDiscountRepaymentAll, @NonNull LinearLayout layoutTimerRepaymentAll,
      @NonNull RecyclerView listDiscountRepaymentAll, @NonNull DecodeTextView tvHintRepaymentAll,
      @NonNull TextView tvHoursRepaymentAll, @NonNull TextView tvMinutesRepaymentAll,
      @NonNull TextView tvSecondRepaymentAll, @NonNull DecodeTextView tvTitleRepaymentAll,
      @NonNull DecodeTextView tvTitleTimerRepaymentAll,
      @NonNull LinearLayout viewTimerRepaymentAll) {
    this.rootView = rootView;
    this.btnRepaymentAll = btnRepaymentAll;
    this.layoutContentPaymentAll = layoutContentPaymentAll;
    this.layoutDiscountRepaymentAll = layoutDiscountRepaymentAll;
    this.layoutTimerRepaymentAll = layoutTimerRepaymentAll;
    this.listDiscountRepaymentAll = listDiscountRepaymentAll;
    this.tvHintRepaymentAll = tvHintRepaymentAll;
    this.tvHoursRepaymentAll = tvHoursRepaymentAll;
    this.tvMinutesRepaymentAll = tvMinutesRepaymentAll;
    this.tvSecondRepaymentAll = tvSecondRepaymentAll;
    this.tvTitleRepaymentAll = tvTitleRepaymentAll;
    this.tvTitleTimerRepaymentAll = tvTitleTimerRepaymentAll;
    this.viewTimerRepaymentAll = viewTimerRepaymentAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent to layout parameters only; the explicit addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R2.LayoutRes2.view_repayment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the return and jump to the error path;
    // control leaves the block normally only through that return.
    missingId: {
      // Lookups run in field order. For example, if both list_discount_repayment_all and
      // tv_title_repayment_all are missing, only list_discount_repayment_all is named, because id
      // was last set there before the break.
      id = R2.IdRes2.btn_repayment_all;
      // findChildViewById searches the root's descendants, skipping the root itself, and returns
      // null when nothing matches, which each null check then handles.
      DecodeTextView btnRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_content_payment_all;
      RelativeLayout layoutContentPaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_discount_repayment_all;
      LinearLayout layoutDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_timer_repayment_all;
      LinearLayout layoutTimerRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.list_discount_repayment_all;
      // The generic return is cast to RecyclerView on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking to the error path.
      RecyclerView listDiscountRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_hint_repayment_all;
      DecodeTextView tvHintRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRepaymentAll == null) {
        break missingId;
      }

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

      id = R2.IdRes2.tv_title_timer_repayment_all;
      DecodeTextView tvTitleTimerRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimerRepaymentAll == null) {
        break missingId;
      }

      id = R2.IdRes2.view_timer_repayment_all;
      LinearLayout viewTimerRepaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (viewTimerRepaymentAll == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is detected only after all
      // twelve children have been found.
      return new RepaymentAllBinding((LinearLayout) rootView, btnRepaymentAll,
          layoutContentPaymentAll, layoutDiscountRepaymentAll, layoutTimerRepaymentAll,
          listDiscountRepaymentAll, tvHintRepaymentAll, tvHoursRepaymentAll, tvMinutesRepaymentAll,
          tvSecondRepaymentAll, tvTitleRepaymentAll, tvTitleTimerRepaymentAll,
          viewTimerRepaymentAll);
    }
    // getResourceName gives the full resource name of the failed id for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
