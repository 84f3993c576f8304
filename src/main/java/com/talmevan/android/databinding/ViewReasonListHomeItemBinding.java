/*
 * Binds view_reason_list_home_item, holding a RecyclerView and a title TextView with the root
 * LinearLayout. Both inflate methods end in bindView, which finds the list first and then the
 * title, throwing NullPointerException with the first id it cannot find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReasonListHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  private ViewReasonListHomeItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReasonListHomeItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("AndroidApiChecker")
  public static ViewReasonListHomeItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_reason_list_home_item, parent, false);
    // Inflated unattached, so attaching happens only here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bindView(view);
  }

  @NonNull
  public static ViewReasonListHomeItemBinding bindView(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so if the list is found but the title is not, id
    // holds tv_title_survey_reason_item when the break happens.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.list_view_survey_reason_item;
      // list must be a RecyclerView; a view of another type under this id throws
      // ClassCastException on assignment.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_title_survey_reason_item;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both views are found; the root cast requires a LinearLayout.
      return new ViewReasonListHomeItemBinding((LinearLayout) rootView, list, titleText);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
