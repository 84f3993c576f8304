/*
 * Wraps the bottom supplemental dialog layout, a LinearLayout root, and exposes its agree text,
 * close button, image and web view container as fields. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then pass the root to bind. Bind
 * looks up each required child by id and builds the instance only if all four are found. A missing
 * child makes bind throw a NullPointerException that names that id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;

public final class BottomSupplementalBinding implements ViewBinding {

  /**
   * The view this {@code com.talmevan.android.databinding.BottomSupplementalBinding}
   * represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @NonNull
  private final LinearLayout rootView;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/btn_bottom_first_agree}. */
  @NonNull
  public final DecodeTextView btnBottomFirstAgree;

  /** {@code android.widget.ImageButton @+id/ib_close_bottom_privacy}. */
  @NonNull
  public final ImageButton ibCloseBottomPrivacy;

  /** {@code android.widget.ImageView @+id/iv_occupied}. */
  @NonNull
  public final ImageView ivOccupied;

  /** {@code android.widget.FrameLayout @+id/webview_container_bottom_privacy}. */
  @NonNull
  public final FrameLayout webviewContainerBottomPrivacy;

  private BottomSupplementalBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView btnBottomFirstAgree, @NonNull ImageButton ibCloseBottomPrivacy,
      @NonNull ImageView ivOccupied, @NonNull FrameLayout webviewContainerBottomPrivacy) {
    this.rootView = rootView;
    this.btnBottomFirstAgree = btnBottomFirstAgree;
    this.ibCloseBottomPrivacy = ibCloseBottomPrivacy;
    this.ivOccupied = ivOccupied;
    this.webviewContainerBottomPrivacy = webviewContainerBottomPrivacy;
  }

  /**
   * The view this {@code com.talmevan.android.databinding.BottomSupplementalBinding} represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSupplementalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot be turned into container layout params,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSupplementalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the view; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_dialog_bottom_supplemental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSupplementalBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first absent view; for example, if
    // ib_close_bottom_privacy is missing, the message names that id and the remaining two are
    // never searched.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_bottom_first_agree;
      DecodeTextView btnBottomFirstAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomFirstAgree == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.ib_close_bottom_privacy;
      ImageButton ibCloseBottomPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseBottomPrivacy == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.iv_occupied;
      ImageView ivOccupied = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupied == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.webview_container_bottom_privacy;
      FrameLayout webviewContainerBottomPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainerBottomPrivacy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new BottomSupplementalBinding((LinearLayout) rootView, btnBottomFirstAgree,
          ibCloseBottomPrivacy, ivOccupied, webviewContainerBottomPrivacy);
    }
    // getResourceName returns the package:type/entry form, which gives a readable id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
