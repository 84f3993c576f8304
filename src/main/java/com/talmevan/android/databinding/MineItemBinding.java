/*
 * View binding for one item of the view_mine_item layout, rooted at a RelativeLayout. inflate
 * creates the view detached, adds it to the parent if asked, and then calls bind. bind looks up
 * four children by id in order and throws an exception naming the first one that is absent. The
 * itemInfo field is not looked up: it is the root itself, so itemInfo and getRoot() return the
 * same object.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class MineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView certificationStatus;

  @NonNull
  public final ImageView rightArrow;

  /**
   * This is the same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout itemInfo;

  @NonNull
  public final DecodeTextView label;

  private MineItemBinding(@NonNull RelativeLayout rootView, @NonNull View itemDivider,
      @NonNull ImageView ivMineCertificationStatus, @NonNull ImageView ivMineItemRightArrow,
      @NonNull RelativeLayout rlItemInfo, @NonNull DecodeTextView tvMineItemLabel) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.certificationStatus = ivMineCertificationStatus;
    this.rightArrow = ivMineItemRightArrow;
    this.itemInfo = rlItemInfo;
    this.label = tvMineItemLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false and then added by this code. So parent must
    // be non-null when attachToParent is true, and bind still receives the item root, not the
    // parent.
    View root = inflater.inflate(R.layout.view_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // Each failed lookup breaks out with id naming the view that was not found. Success returns
    // from inside the block.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.iv_mine_certification_status;
      ImageView ivMineCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCertificationStatus == null) {
        break missingId;
      }

      id = R.id.iv_mine_item_right_arrow;
      ImageView ivMineItemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMineItemRightArrow == null) {
        break missingId;
      }

      // This is a cast, not a lookup. rootView must be a RelativeLayout, or this throws
      // ClassCastException before the label lookup runs.
      RelativeLayout rlItemInfo = (RelativeLayout) rootView;

      id = R.id.tv_mine_item_label;
      DecodeTextView tvMineItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineItemLabel == null) {
        break missingId;
      }

      return new MineItemBinding((RelativeLayout) rootView, itemDivider, ivMineCertificationStatus,
          ivMineItemRightArrow, rlItemInfo, tvMineItemLabel);
    }
    // For example, if the right arrow is absent, the third lookup breaks out, the message names
    // iv_mine_item_right_arrow, and the label is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
