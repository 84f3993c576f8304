/*
 * Binds the view_reason_list_item layout, rooted at a LinearLayout, to an ImageView, an inner
 * LinearLayout and a TextView. inflate builds the tree, and bind resolves each child by id in
 * turn. bind returns the binding once all three are present, or throws a NullPointerException that
 * names the first absent id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

@SuppressWarnings("unused")
public final class ReasonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView cbReason;

  @NonNull
  public final LinearLayout layoutContentReason;

  @NonNull
  public final TextView tvContentReason;

  private ReasonListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbReason,
      @NonNull LinearLayout layoutContentReason, @NonNull TextView tvContentReason) {
    this.root = rootView;
    this.cbReason = cbReason;
    this.layoutContentReason = layoutContentReason;
    this.tvContentReason = tvContentReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no layout params from a container; the three-argument overload
    // with a parent is the one that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding keeps the returned view as the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.view_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_reason;
      // findChildViewById searches the children of rootView, so an id present only on rootView
      // itself would not be found here.
      ImageView cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      id = R.id.layout_content_reason;
      LinearLayout layoutContentReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentReason == null) {
        break missingId;
      }

      id = R.id.tv_content_reason;
      TextView tvContentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReason == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null.
      return new ReasonListItemBinding((LinearLayout) rootView, cbReason, layoutContentReason,
          tvContentReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
