/*
 * Wraps a list-item layout whose FrameLayout root holds a single ImageView. inflate builds the
 * view tree and bind looks up the child by id, so either path yields the same object.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class CrossListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCrossProduct;

  private CrossListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCrossProduct) {
    this.rootView = rootView;
    this.ivCrossProduct = ivCrossProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cross_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCrossProduct;
      ImageView ivCrossProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossProduct == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, which is the root type of
      // view_cross_list_item.
      return new CrossListItemBinding((FrameLayout) rootView, ivCrossProduct);
    }
    // Reached only through the break, so id holds the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
