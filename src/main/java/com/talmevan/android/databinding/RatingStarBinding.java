/*
 * Binds a row of five star image views held in a LinearLayout root, numbered one to five in field
 * order. Callers either inflate the layout, attaching it to a parent only on request, or pass an
 * existing root to bind. bind looks the stars up in ascending order and throws, naming the first
 * absent id. A layout holding only stars one to three therefore fails on star four.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class RatingStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five stars are separate fields rather than an array, so code that updates them must touch
   * each field by name.
   */
  @NonNull
  public final ImageView ivRating1Ratingview;

  @NonNull
  public final ImageView ivRating2Ratingview;

  @NonNull
  public final ImageView ivRating3Ratingview;

  @NonNull
  public final ImageView ivRating4Ratingview;

  @NonNull
  public final ImageView ivRating5Ratingview;

  private RatingStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRating1Ratingview,
      @NonNull ImageView ivRating2Ratingview, @NonNull ImageView ivRating3Ratingview,
      @NonNull ImageView ivRating4Ratingview, @NonNull ImageView ivRating5Ratingview) {
    this.rootView = rootView;
    this.ivRating1Ratingview = ivRating1Ratingview;
    this.ivRating2Ratingview = ivRating2Ratingview;
    this.ivRating3Ratingview = ivRating3Ratingview;
    this.ivRating4Ratingview = ivRating4Ratingview;
    this.ivRating5Ratingview = ivRating5Ratingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the returned view is the star row itself, which bind then
    // takes as its root.
    View root = inflater.inflate(R.layout.layout_rating_star, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when the flag is true and the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingStarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_rating1_ratingview;
      ImageView ivRating1Ratingview = ViewBindings.findChildViewById(rootView, id);
      if (ivRating1Ratingview == null) {
        break missingId;
      }

      id = R.id.iv_rating2_ratingview;
      ImageView ivRating2Ratingview = ViewBindings.findChildViewById(rootView, id);
      if (ivRating2Ratingview == null) {
        break missingId;
      }

      id = R.id.iv_rating3_ratingview;
      ImageView ivRating3Ratingview = ViewBindings.findChildViewById(rootView, id);
      if (ivRating3Ratingview == null) {
        break missingId;
      }

      id = R.id.iv_rating4_ratingview;
      ImageView ivRating4Ratingview = ViewBindings.findChildViewById(rootView, id);
      if (ivRating4Ratingview == null) {
        break missingId;
      }

      id = R.id.iv_rating5_ratingview;
      ImageView ivRating5Ratingview = ViewBindings.findChildViewById(rootView, id);
      if (ivRating5Ratingview == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root, so a root of another type fails here even when
      // all five stars exist.
      return new RatingStarBinding((LinearLayout) rootView, ivRating1Ratingview, ivRating2Ratingview,
          ivRating3Ratingview, ivRating4Ratingview, ivRating5Ratingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
