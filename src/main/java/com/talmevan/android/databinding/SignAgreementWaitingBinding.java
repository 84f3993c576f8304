/*
 * Binds layout_sign_agreement_waiting, exposing an ImageView and a DecodeTextView under a
 * LinearLayout root. inflate creates and optionally attaches the tree, then bind looks up both ids
 * in order and builds the object only if both are present.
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

public final class SignAgreementWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseSignAgreementWaiting;

  @NonNull
  public final DecodeTextView tvTipsSignAgreementWaiting;

  private SignAgreementWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseSignAgreementWaiting,
      @NonNull DecodeTextView tvTipsSignAgreementWaiting) {
    this.rootView = rootView;
    this.ivCloseSignAgreementWaiting = ivCloseSignAgreementWaiting;
    this.tvTipsSignAgreementWaiting = tvTipsSignAgreementWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignAgreementWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignAgreementWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view for bind.
    // Attaching, when requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.layout_sign_agreement_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignAgreementWaitingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If the close ImageView is missing, the break leaves id at its value and the text view is
    // never looked up. Only the first absent id is reported.
    missingId: {
      id = R.id.iv_close_sign_agreement_waiting;
      ImageView ivCloseSignAgreementWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSignAgreementWaiting == null) {
        break missingId;
      }

      id = R.id.tv_tips_sign_agreement_waiting;
      DecodeTextView tvTipsSignAgreementWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSignAgreementWaiting == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast here throws ClassCastException otherwise, even
      // though both lookups passed.
      return new SignAgreementWaitingBinding((LinearLayout) rootView, ivCloseSignAgreementWaiting,
          tvTipsSignAgreementWaiting);
    }
    // Reached only through a break, with id set to the lookup that returned null. Its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
