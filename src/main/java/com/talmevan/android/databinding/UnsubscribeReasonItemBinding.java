/*
 * Binds the view_unsubscribe_reason_item layout, a LinearLayout row with a check image and a name
 * text. bind finds the two children by id and takes the row itself from the root. The inflate
 * overloads create the row, optionally add it to a parent, and bind its root.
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

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * A view binding for view with {@code view_unsubscribe_reason_item.xml} layout file
 */
public final class UnsubscribeReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  /**
   * Holds the same object as rootView, which getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final DecodeTextView itemName;

  private UnsubscribeReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheck, @NonNull LinearLayout itemLayout,
      @NonNull DecodeTextView itemName) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a view with {@code R.layout.view_unsubscribe_reason_item} layout.
   */
  @NonNull
  public static UnsubscribeReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a view with {@code R.layout.view_unsubscribe_reason_item} layout.
   */
  @NonNull
  public static UnsubscribeReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unsubscribe_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsubscribeReasonItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_cb;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which searches only below
      // rootView and so could not return rootView itself. A root that is not a LinearLayout throws
      // ClassCastException here, after item_cb was found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_name;
      DecodeTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new UnsubscribeReasonItemBinding((LinearLayout) rootView, itemCheck, itemLayout,
          itemName);
    }
    // id holds R.id.item_cb or R.id.item_name, whichever lookup failed first; the cast of the root
    // never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
