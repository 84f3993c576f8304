/*
 * Binds the logout layout through view binding: a LinearLayout root with a commit button and a
 * text view. inflate builds the view tree and passes it to bind, which resolves both children by
 * id in order. bind builds the object only after both lookups succeed, so an instance is never
 * built with a null view.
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

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class LogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCommitLogout;

  @NonNull
  public final DecodeTextView tvLogoutCs;

  private LogoutBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnCommitLogout,
      @NonNull DecodeTextView tvLogoutCs) {
    this.rootView = rootView;
    this.btnCommitLogout = btnCommitLogout;
    this.tvLogoutCs = tvLogoutCs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching happens through
    // addView when attachToParent is true, and that step requires a non-null parent.
    View root = inflater.inflate(R2.LayoutRes2.layout_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R2.IdRes2.btn_commit_logout;
      // The result is assigned without a type check, so a view of a different class under
      // btn_commit_logout throws ClassCastException here instead of the missing-view error.
      DecodeButton btnCommitLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitLogout == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_logout_cs;
      DecodeTextView tvLogoutCs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutCs == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new LogoutBinding((LinearLayout) rootView, btnCommitLogout, tvLogoutCs);
    }
    // getResourceName turns the recorded id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
