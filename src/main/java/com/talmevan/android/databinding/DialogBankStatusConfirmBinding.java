/*
 * Holds typed references to the seven views of the bank status confirmation dialog layout. The
 * inflate overloads inflate that layout and pass its root to bind, which looks up each view by id
 * in a fixed order and builds the instance only when all seven are present. A missing view ends
 * the lookup at that id and raises a NullPointerException that names its resource.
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

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R2;

public final class DialogBankStatusConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCancelBankStatus;

  @NonNull
  public final DecodeButton btnCommitBankStatus;

  @NonNull
  public final DecodeEditText etNoBankStatus;

  @NonNull
  public final ImageView ivCloseBankStatus;

  @NonNull
  public final TextView textCodeBankStatus;

  @NonNull
  public final TextView textEndSuffixBankStatus;

  @NonNull
  public final TextView textMessageBankStatus;

  private DialogBankStatusConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelBankStatus, @NonNull DecodeButton btnCommitBankStatus,
      @NonNull DecodeEditText etNoBankStatus, @NonNull ImageView ivCloseBankStatus,
      @NonNull TextView textCodeBankStatus, @NonNull TextView textEndSuffixBankStatus,
      @NonNull TextView textMessageBankStatus) {
    this.rootView = rootView;
    this.btnCancelBankStatus = btnCancelBankStatus;
    this.btnCommitBankStatus = btnCommitBankStatus;
    this.etNoBankStatus = etNoBankStatus;
    this.ivCloseBankStatus = ivCloseBankStatus;
    this.textCodeBankStatus = textCodeBankStatus;
    this.textEndSuffixBankStatus = textEndSuffixBankStatus;
    this.textMessageBankStatus = textMessageBankStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankStatusConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankStatusConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only supplies layout params; the view is added
    // afterwards, and only when the caller asked for it, before binding in both cases.
    View root = inflater.inflate(R2.LayoutRes2.dialog_bank_status_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankStatusConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R2.IdRes2.btn_cancel_bank_status;
      DecodeButton btnCancelBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBankStatus == null) {
        break missingId;
      }

      id = R2.IdRes2.btn_commit_bank_status;
      DecodeButton btnCommitBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitBankStatus == null) {
        break missingId;
      }

      id = R2.IdRes2.et_no_bank_status;
      DecodeEditText etNoBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (etNoBankStatus == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_close_bank_status;
      ImageView ivCloseBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBankStatus == null) {
        break missingId;
      }

      id = R2.IdRes2.text_code_bank_status;
      TextView textCodeBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCodeBankStatus == null) {
        break missingId;
      }

      id = R2.IdRes2.text_end_suffix_bank_status;
      TextView textEndSuffixBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (textEndSuffixBankStatus == null) {
        break missingId;
      }

      id = R2.IdRes2.text_message_bank_status;
      TextView textMessageBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBankStatus == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogBankStatusConfirmBinding((LinearLayout) rootView, btnCancelBankStatus,
          btnCommitBankStatus, etNoBankStatus, ivCloseBankStatus, textCodeBankStatus,
          textEndSuffixBankStatus, textMessageBankStatus);
    }
    // This is reached only through a break, and getResourceName turns the failing id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
