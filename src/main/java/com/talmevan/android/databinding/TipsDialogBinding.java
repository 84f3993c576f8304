/*
 * Wraps the tips dialog layout, a LinearLayout root holding an OK button, a message text and a
 * title text, and exposes them as public fields. The inflate overloads create the view and
 * optionally attach it. Bind then resolves the three children by id in order and builds the
 * instance only when all of them exist. Otherwise it throws a NullPointerException that names the
 * missing id.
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

public final class TipsDialogBinding implements ViewBinding {

  /**
   * The view this {@code com.talmevan.android.databinding.TipsDialogBinding}
   * represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @NonNull
  private final LinearLayout rootView;

  /** {@code com.jalmebex.dc.DecodeButton @+id/btn_ok_tips_dialog}. */
  @NonNull
  public final DecodeButton btnOkTipsDialog;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/text_tips_dialog}. */
  @NonNull
  public final DecodeTextView textTipsDialog;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_title_privacy_policy}. */
  @NonNull
  public final DecodeTextView tvTitlePrivacyPolicy;

  private TipsDialogBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnOkTipsDialog,
      @NonNull DecodeTextView textTipsDialog, @NonNull DecodeTextView tvTitlePrivacyPolicy) {
    this.rootView = rootView;
    this.btnOkTipsDialog = btnOkTipsDialog;
    this.textTipsDialog = textTipsDialog;
    this.tvTitlePrivacyPolicy = tvTitlePrivacyPolicy;
  }

  /**
   * The view this {@code com.talmevan.android.databinding.TipsDialogBinding} represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // relies on for its cast; adding is done separately below and needs a non-null parent.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is button, message, title; for example, with the title missing, both earlier
    // lookups succeed and the message names tv_title_privacy_policy.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_ok_tips_dialog;
      DecodeButton btnOkTipsDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkTipsDialog == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.text_tips_dialog;
      DecodeTextView textTipsDialog = ViewBindings.findChildViewById(rootView, id);
      if (textTipsDialog == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_title_privacy_policy;
      DecodeTextView tvTitlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all three children were found, so no field is null.
      return new TipsDialogBinding((LinearLayout) rootView, btnOkTipsDialog, textTipsDialog,
          tvTitlePrivacyPolicy);
    }
    // Runs only after a break; id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
