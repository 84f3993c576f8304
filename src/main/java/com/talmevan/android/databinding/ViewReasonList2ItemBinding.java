/*
 * Binds one row of the view_reason_list2_item layout: an ImageView and a TextView under a
 * LinearLayout root. inflate creates the row and optionally adds it to a parent. bind finds both
 * children by id, then returns a full binding or throws for the first one missing.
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

import com.talmevan.android.R2;

public final class ViewReasonList2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbReasonV2;

  @NonNull
  public final TextView tvContentReasonV2;

  private ViewReasonList2ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbReasonV2,
      @NonNull TextView tvContentReasonV2) {
    this.rootView = rootView;
    this.cbReasonV2 = cbReasonV2;
    this.tvContentReasonV2 = tvContentReasonV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReasonList2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReasonList2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row itself is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R2.LayoutRes2.view_reason_list2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReasonList2ItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Checks run cb_reason_v2 then tv_content_reason_v2. If the first is missing, the second is
    // never looked up and the error names cb_reason_v2.
    missingId: {
      id = R2.IdRes2.cb_reason_v2;
      ImageView cbReasonV2 = ViewBindings.findChildViewById(rootView, id);
      if (cbReasonV2 == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_content_reason_v2;
      TextView tvContentReasonV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReasonV2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both lookups
      // have succeeded.
      return new ViewReasonList2ItemBinding((LinearLayout) rootView, cbReasonV2, tvContentReasonV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
