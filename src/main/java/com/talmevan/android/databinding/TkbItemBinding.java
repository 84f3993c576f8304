/*
 * Binds a single-text item layout, a LinearLayout root holding one DecodeTextView, to a typed
 * field. inflate creates the root, adds it to the parent only on request, and calls bind, which
 * throws a NullPointerException naming tv_tkb_item when that child is absent.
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

import com.jalmebex.dc.DecodeTextView;

public final class TkbItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView itemText;

  /**
   * Private, so bind is the only path, and the field is set only after the lookup has succeeded.
   */
  private TkbItemBinding(@NonNull LinearLayout rootView, @NonNull DecodeTextView tvTkbItem) {
    this.rootView = rootView;
    this.itemText = tvTkbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TkbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it; with
   * false it may be null.
   */
  @NonNull
  public static TkbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_tkb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TkbItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.tv_tkb_item;
      DecodeTextView tvTkbItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTkbItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the text view has been found.
      return new TkbItemBinding((LinearLayout) rootView, tvTkbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
