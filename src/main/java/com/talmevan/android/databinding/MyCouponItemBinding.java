/*
 * Binds a LinearLayout root and the ten views under it: six DecodeTextViews, two ImageViews, a
 * nested LinearLayout and a RelativeLayout. The inflate overloads create the root, optionally add
 * it to a parent, and pass it to bind. bind resolves each view by id in field order and either
 * returns a fully populated binding or throws naming the first missing id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class MyCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView descText;

  @NonNull
  public final ImageView ivArrowStatusCoupon;

  @NonNull
  public final ImageView ivCheckMyCoupon;

  /**
   * A nested LinearLayout distinct from rootView; since lookups skip the root, this id must sit on
   * a descendant.
   */
  @NonNull
  public final LinearLayout layoutSceneText;

  @NonNull
  public final RelativeLayout layoutTopContentMyCoupon;

  @NonNull
  public final DecodeTextView sceneText;

  @NonNull
  public final DecodeTextView tvLabelMyCoupon;

  @NonNull
  public final DecodeTextView tvStatusMyCoupon;

  @NonNull
  public final DecodeTextView tvValueMyCoupon;

  @NonNull
  public final DecodeTextView validTimeText;

  private MyCouponItemBinding(@NonNull LinearLayout rootView, @NonNull DecodeTextView descText,
      @NonNull ImageView ivArrowStatusCoupon, @NonNull ImageView ivCheckMyCoupon,
      @NonNull LinearLayout layoutSceneText, @NonNull RelativeLayout layoutTopContentMyCoupon,
      @NonNull DecodeTextView sceneText, @NonNull DecodeTextView tvLabelMyCoupon,
      @NonNull DecodeTextView tvStatusMyCoupon, @NonNull DecodeTextView tvValueMyCoupon,
      @NonNull DecodeTextView validTimeText) {
    this.rootView = rootView;
    this.descText = descText;
    this.ivArrowStatusCoupon = ivArrowStatusCoupon;
    this.ivCheckMyCoupon = ivCheckMyCoupon;
    this.layoutSceneText = layoutSceneText;
    this.layoutTopContentMyCoupon = layoutTopContentMyCoupon;
    this.sceneText = sceneText;
    this.tvLabelMyCoupon = tvLabelMyCoupon;
    this.tvStatusMyCoupon = tvStatusMyCoupon;
    this.tvValueMyCoupon = tvValueMyCoupon;
    this.validTimeText = validTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the result is not attached, and its root layout attributes get no
   * parent to be resolved against.
   */
  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the inflated root; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_my_coupon_item, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so the error path after the block knows which
    // view was absent.
    missingId: {
      // findChildViewById looks only below rootView and yields null when rootView is not a
      // ViewGroup.
      id = R.id.desc_text;
      DecodeTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.iv_arrow_status_coupon;
      ImageView ivArrowStatusCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStatusCoupon == null) {
        break missingId;
      }

      id = R.id.iv_check_my_coupon;
      ImageView ivCheckMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMyCoupon == null) {
        break missingId;
      }

      id = R.id.layout_scene_text;
      LinearLayout layoutSceneText = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneText == null) {
        break missingId;
      }

      id = R.id.layout_top_content_my_coupon;
      RelativeLayout layoutTopContentMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContentMyCoupon == null) {
        break missingId;
      }

      id = R.id.scene_text;
      DecodeTextView sceneText = ViewBindings.findChildViewById(rootView, id);
      if (sceneText == null) {
        break missingId;
      }

      id = R.id.tv_label_my_coupon;
      DecodeTextView tvLabelMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_status_my_coupon;
      DecodeTextView tvStatusMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_value_my_coupon;
      DecodeTextView tvValueMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMyCoupon == null) {
        break missingId;
      }

      id = R.id.valid_time_text;
      DecodeTextView validTimeText = ViewBindings.findChildViewById(rootView, id);
      if (validTimeText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; the check happens only after all ten views
      // were found.
      return new MyCouponItemBinding((LinearLayout) rootView, descText, ivArrowStatusCoupon,
          ivCheckMyCoupon, layoutSceneText, layoutTopContentMyCoupon, sceneText, tvLabelMyCoupon,
          tvStatusMyCoupon, tvValueMyCoupon, validTimeText);
    }
    // Example: with every view present except valid_time_text, nine lookups pass and id holds
    // valid_time_text at the break. getResourceName turns it into the package-qualified name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
