/*
 * Holds typed references to a rating layout rooted in a LinearLayout: a close icon, an editable
 * content field, a RatingView and a confirm text view. inflate inflates layout_rating_dialog
 * without attaching it, optionally adds it to parent, and calls bind. bind looks up each child by
 * id and either returns a binding holding all four views or throws an exception naming the first
 * absent one.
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

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;
import com.talmevan.android.view.RatingView;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final DecodeEditText ratingContent;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final DecodeTextView confirmText;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseRating,
      @NonNull DecodeEditText ratingContent, @NonNull RatingView ratingView,
      @NonNull DecodeTextView tvRatingConfirm) {
    this.rootView = rootView;
    this.closeIcon = ivCloseRating;
    this.ratingContent = ratingContent;
    this.ratingView = ratingView;
    this.confirmText = tvRatingConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout params shape the root, while the
    // add is done explicitly below. This way bind always receives the layout's root, never parent.
    View root = inflater.inflate(R2.LayoutRes2.layout_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order: close icon, content, rating view, confirm text. For example, if
    // both the content and the confirm text are absent, the message names rating_content.
    missingId: {
      id = R2.IdRes2.iv_close_rating;
      ImageView ivCloseRating = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRating == null) {
        break missingId;
      }

      id = R2.IdRes2.rating_content;
      DecodeEditText ratingContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingContent == null) {
        break missingId;
      }

      id = R2.IdRes2.rating_view;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_rating_confirm;
      DecodeTextView tvRatingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingConfirm == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root for the cast to succeed.
      return new RatingDialogBinding((LinearLayout) rootView, ivCloseRating, ratingContent, ratingView,
          tvRatingConfirm);
    }
    // The resource name of the id that failed is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
