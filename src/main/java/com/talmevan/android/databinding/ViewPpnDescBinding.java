/*
 * Binds the view_ppn_desc layout, which must have a RelativeLayout root containing a close image
 * and a description text. inflate creates the layout, adds it to a parent only when asked, and
 * then calls bind. bind looks up the two children in order and returns the binding only when both
 * are present. Otherwise it throws a NullPointerException that names the missing id. getRoot
 * returns the RelativeLayout root.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R2;

public final class ViewPpnDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClosePpnDesc;

  @NonNull
  public final TextView tvDescPpn;

  private ViewPpnDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClosePpnDesc,
      @NonNull TextView tvDescPpn) {
    this.rootView = rootView;
    this.ivClosePpnDesc = ivClosePpnDesc;
    this.tvDescPpn = tvDescPpn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPpnDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPpnDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R2.LayoutRes2.view_ppn_desc, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPpnDescBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R2.IdRes2.iv_close_ppn_desc;
      // Only the root's children are searched; the lookup does not test the root view itself.
      ImageView ivClosePpnDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePpnDesc == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_desc_ppn;
      TextView tvDescPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPpn == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, after both
      // lookups have succeeded.
      return new ViewPpnDescBinding((RelativeLayout) rootView, ivClosePpnDesc, tvDescPpn);
    }
    // If iv_close_ppn_desc is found but tv_desc_ppn is not, id equals tv_desc_ppn here, and that
    // is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
