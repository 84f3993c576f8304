/*
 * Wraps a tips list-item layout, a LinearLayout root holding one TextView. inflate builds
 * view_plan_tips_list_item and passes it to bind, which finds the text view by id and fails with
 * its name if absent.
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

import com.talmevan.android.R;

public final class PlanTipsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipsListItem;

  private PlanTipsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipsListItem) {
    this.rootView = rootView;
    this.tvTipsListItem = tvTipsListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTipsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; if attachToParent is true it must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_plan_tips_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTipsListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The single required view; it is the only id that can be reported as missing.
      id = R.id.tv_tips_list_item;
      TextView tvTipsListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsListItem == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout, as this layout declares; a different root type would
      // fail this cast.
      return new PlanTipsListItemBinding((LinearLayout) rootView, tvTipsListItem);
    }
    // Reached solely when the text view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
