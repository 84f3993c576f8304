/*
 * Gives typed access to the five views of the bank confirmation dialog, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout detached and then call bind. bind looks
 * up each child id in a fixed order and builds the binding only when all five are found. A missing
 * view stops the lookup at the first absent id and raises a NullPointerException naming that
 * resource, so a layout edit that drops an id fails at bind time.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R2;

public final class DialogBankConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton confirmButton;

  @NonNull
  public final DecodeEditText nameEditText;

  @NonNull
  public final DecodeEditText noEditText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout errorTipsLayout;

  private DialogBankConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCommitBankConfirm, @NonNull DecodeEditText etNameBankConfirm,
      @NonNull DecodeEditText etNoBankConfirm, @NonNull ImageButton ibCloseBankConfirm,
      @NonNull LinearLayout layoutErrorTipsBankConfirm) {
    this.rootView = rootView;
    this.confirmButton = btnCommitBankConfirm;
    this.nameEditText = etNameBankConfirm;
    this.noEditText = etNoBankConfirm;
    this.closeButton = ibCloseBankConfirm;
    this.errorTipsLayout = layoutErrorTipsBankConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added explicitly below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R2.LayoutRes2.dialog_bank_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root, not the parent, so lookups search only the dialog's own
    // views.
    return bind(root);
  }

  @NonNull
  public static DialogBankConfirmBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R2.IdRes2.btn_commit_bank_confirm;
      DecodeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R2.IdRes2.et_name_bank_confirm;
      DecodeEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R2.IdRes2.et_no_bank_confirm;
      DecodeEditText noEditText = ViewBindings.findChildViewById(rootView, id);
      if (noEditText == null) {
        break missingId;
      }

      id = R2.IdRes2.ib_close_bank_confirm;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_error_tips_bank_confirm;
      LinearLayout errorTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogBankConfirmBinding((LinearLayout) rootView, confirmButton, nameEditText,
          noEditText, closeButton, errorTipsLayout);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // et_name_bank_confirm when nameEditText is absent, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
