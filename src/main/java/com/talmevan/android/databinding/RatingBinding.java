/*
 * Wraps the layout_rating layout: its LinearLayout root and the RatingStatusView with id
 * rating_status_view. The inflate overloads end in bind, which returns a new binding when the
 * child is found and otherwise throws a NullPointerException naming the missing id.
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

import com.talmevan.android.R;
import com.talmevan.android.view.RatingStatusView;

public final class RatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingStatusView ratingStatusView;

  private RatingBinding(@NonNull LinearLayout rootView,
      @NonNull RatingStatusView ratingStatusView) {
    this.rootView = rootView;
    this.ratingStatusView = ratingStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants by id
      // and returns null when none matches.
      id = R.id.rating_status_view;
      RatingStatusView ratingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatusView == null) {
        break missingId;
      }

      return new RatingBinding((LinearLayout) rootView, ratingStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
