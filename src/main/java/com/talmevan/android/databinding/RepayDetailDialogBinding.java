/*
 * View binding for the dialog_repay_detail layout: it inflates that layout, looks up seven child
 * views by id and keeps them in final fields next to the LinearLayout root. Unlike the data
 * bindings in this package it observes nothing and rebinds nothing. bind is the only caller of the
 * constructor, and it fails fast with a NullPointerException naming the first missing id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class RepayDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton copyDetailsButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView methodCodeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final DecodeTextView methodCodeText;

  @NonNull
  public final DecodeTextView repayCodeText;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null.
   */
  private RepayDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnRepayCodeCopyDetails, @NonNull ImageView ivArrowRepayCodeDetails,
      @NonNull ImageView ivMethodCodeDetails, @NonNull ProgressBar mProgressBar,
      @NonNull WebView mWebView, @NonNull DecodeTextView tvMethodCodeDetails,
      @NonNull DecodeTextView tvRepayCodeDetails) {
    this.rootView = rootView;
    this.copyDetailsButton = btnRepayCodeCopyDetails;
    this.arrowImage = ivArrowRepayCodeDetails;
    this.methodCodeImage = ivMethodCodeDetails;
    this.progressBar = mProgressBar;
    this.webView = mWebView;
    this.methodCodeText = tvMethodCodeDetails;
    this.repayCodeText = tvRepayCodeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepayDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepayDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so bind always receives the
    // inflated root rather than the parent that LayoutInflater returns when attaching. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R2.LayoutRes2.dialog_repay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepayDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's id, and the
    // remaining lookups are skipped. For example, if iv_method_code_details is absent, the first
    // two lookups succeed, id is left at that value and the exception names it.
    missingId: {
      id = R2.IdRes2.btn_repay_code_copy_details;
      DecodeButton btnRepayCodeCopyDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayCodeCopyDetails == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_arrow_repay_code_details;
      ImageView ivArrowRepayCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRepayCodeDetails == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_method_code_details;
      ImageView ivMethodCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodCodeDetails == null) {
        break missingId;
      }

      id = R2.IdRes2.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R2.IdRes2.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_method_code_details;
      DecodeTextView tvMethodCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodCodeDetails == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_repay_code_details;
      DecodeTextView tvRepayCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayCodeDetails == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new RepayDetailDialogBinding((LinearLayout) rootView, btnRepayCodeCopyDetails,
          ivArrowRepayCodeDetails, ivMethodCodeDetails, mProgressBar, mWebView,
          tvMethodCodeDetails, tvRepayCodeDetails);
    }
    // Reached only through a break, so id is the failing lookup's id; getResourceName turns it
    // into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
