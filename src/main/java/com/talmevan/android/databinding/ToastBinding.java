/*
 * Binds the view_toast layout, whose top view is a LinearLayout holding an image and a text view.
 * bind looks up the image and text by id. toastRoot is the root view itself rather than a
 * looked-up child, so rootView and toastRoot refer to the same object.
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
 * 通用toast
 */
public final class ToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImage;

  /**
   * The same instance as rootView, exposed publicly under its own name while rootView stays
   * private.
   */
  @NonNull
  public final LinearLayout toastRoot;

  @NonNull
  public final DecodeTextView toastText;

  private ToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImage,
      @NonNull LinearLayout toastRoot, @NonNull DecodeTextView toastText) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // Taken from rootView itself, so no lookup is done and id is not updated. A failure here is
      // a ClassCastException rather than a missing-id report.
      LinearLayout toastRoot = (LinearLayout) rootView;

      id = R.id.toast_text;
      DecodeTextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as toastRoot, which keeps the two
      // fields identical.
      return new ToastBinding((LinearLayout) rootView, toastImage, toastRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
