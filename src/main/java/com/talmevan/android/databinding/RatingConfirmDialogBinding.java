/*
 * Finds the views of the rating confirmation dialog layout with plain view binding: a LinearLayout
 * root holding two DecodeButtons and a close ImageView. inflate creates the layout and passes its
 * root to bind. bind finds the three children by id in a fixed order and throws an exception
 * naming the first one it cannot find.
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

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R2;

public final class RatingConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final DecodeButton noRatingButton;

  @NonNull
  public final DecodeButton okRatingButton;

  /**
   * btnNoRating fills noRatingButton, btnOkRating fills okRatingButton and ivCloseRatingConfirm
   * fills closeButton; bind must pass them in this order.
   */
  private RatingConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnNoRating, @NonNull DecodeButton btnOkRating,
      @NonNull ImageView ivCloseRatingConfirm) {
    this.rootLayout = rootView;
    this.noRatingButton = btnNoRating;
    this.okRatingButton = btnOkRating;
    this.closeButton = ivCloseRatingConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RatingConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so the dialog root itself is returned; attaching is done
    // below instead.
    View root = inflater.inflate(R2.LayoutRes2.layout_rating_confirm_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is no-rating, ok-rating, then close, so with several views missing the no-rating
    // button's id is the one reported.
    missingId: {
      id = R2.IdRes2.btn_no_rating;
      DecodeButton noRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (noRatingButton == null) {
        break missingId;
      }

      id = R2.IdRes2.btn_ok_rating;
      DecodeButton okRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (okRatingButton == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_close_rating_confirm;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a non-LinearLayout root then
      // throws ClassCastException.
      return new RatingConfirmDialogBinding((LinearLayout) rootView, noRatingButton,
          okRatingButton, closeButton);
    }
    // getResourceName gives a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing child must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
