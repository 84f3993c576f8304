/*
 * View binding for the layout_dialog_bank_reason layout, holding its cancel and confirm buttons
 * and the reason list under a LinearLayout root. The inflate overloads delegate to bind, which
 * looks up the three children in order and throws on the first one that is absent.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public final class LayoutDialogBankReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCancelReason;

  @NonNull
  public final DecodeButton btnConfirmReason;

  @NonNull
  public final RecyclerView listViewReason;

  private LayoutDialogBankReasonBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelReason, @NonNull DecodeButton btnConfirmReason,
      @NonNull RecyclerView listViewReason) {
    this.rootView = rootView;
    this.btnCancelReason = btnCancelReason;
    this.btnConfirmReason = btnConfirmReason;
    this.listViewReason = listViewReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBankReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBankReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout root; when attachToParent is true,
    // parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.layout_dialog_bank_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBankReasonBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor call and falls through to the error path, with
    // id still set to the missing view's id.
    missingId: {
      id = R.id.btn_cancel_reason;
      DecodeButton btnCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReason == null) {
        break missingId;
      }

      id = R.id.btn_confirm_reason;
      DecodeButton btnConfirmReason = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReason == null) {
        break missingId;
      }

      id = R.id.list_view_reason;
      RecyclerView listViewReason = ViewBindings.findChildViewById(rootView, id);
      if (listViewReason == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout would
      // fail on the cast here.
      return new LayoutDialogBankReasonBinding((LinearLayout) rootView, btnCancelReason,
          btnConfirmReason, listViewReason);
    }
    // getResourceName turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
