/*
 * Wraps a layout whose views are added straight into a given parent, and exposes one required
 * linear layout found beneath that parent. inflate inflates the layout into the parent and then
 * binds the parent itself as the root.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class FeeDetailContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout feeDetailContainer;

  private FeeDetailContentBinding(@NonNull View rootView,
      @NonNull LinearLayout feeDetailContainer) {
    this.rootView = rootView;
    this.feeDetailContainer = feeDetailContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to parent, so a null parent is rejected up front, with the
    // parameter name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fee_detail_content, parent);
    // The parent is the root, not a new view, because inflate added the children to it directly.
    return bind(parent);
  }

  @NonNull
  public static FeeDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feeDetailContainer;
      LinearLayout feeDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailContainer == null) {
        break missingId;
      }

      return new FeeDetailContentBinding(rootView, feeDetailContainer);
    }
    // id still holds the id that failed, so the exception names the missing feeDetailContainer
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
