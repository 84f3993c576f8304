/*
 * Binds view_dafer_calculate_list_item, holding three text views and two line views with the root
 * LinearLayout. Both inflate methods end in bindView, which finds the five children in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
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

public final class ViewDaferCalculateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  private ViewDaferCalculateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull TextView feeText, @NonNull TextView timeText,
      @NonNull View bottomLine, @NonNull View topLine) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.feeText = feeText;
    this.timeText = timeText;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDaferCalculateListItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("AndroidApiChecker")
  public static ViewDaferCalculateListItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_dafer_calculate_list_item, parent, false);
    // Inflated unattached, so the view is added only when attachToParent is true, and parent must
    // be non-null then.
    if (attachToParent) {
      parent.addView(view);
    }
    return bindView(view);
  }

  @NonNull
  public static ViewDaferCalculateListItemBinding bindView(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the missing view. For
    // example, if tv_time_calculate is absent, the amount and fee views were found and id holds
    // tv_time_calculate.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.tv_amount_calculate;
      // Each text field must be a TextView or a subclass of it; any other type throws
      // ClassCastException on assignment.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_fee_calculate;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_time_calculate;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.view_line_bottom;
      // Both line fields are typed as plain View, so any view under these ids satisfies the
      // lookup.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.view_line_top;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires a LinearLayout.
      return new ViewDaferCalculateListItemBinding((LinearLayout) rootView, amountText, feeText,
          timeText, bottomLine, topLine);
    }
    // Converts the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
