/*
 * Binds the sync order dialog layout, a LinearLayout root with one close ImageView. inflate
 * creates the layout detached, optionally adds it to a parent, then calls bind, which throws a
 * NullPointerException naming the id if the close image is absent.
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

import com.talmevan.android.R2;

public final class DialogSyncOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  private DialogSyncOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseSyncOrder) {
    this.rootView = rootView;
    this.closeImage = ivCloseSyncOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R2.LayoutRes2.dialog_sync_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncOrderBinding bind(@NonNull View rootView) {
    // A child view not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R2.IdRes2.iv_close_sync_order;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new DialogSyncOrderBinding((LinearLayout) rootView, closeImage);
    }
    // id can only be iv_close_sync_order here, the sole lookup in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
