/*
 * Gives typed access to the views of the dialog_idcard_info_confirm layout, whose root is a
 * LinearLayout. Inflation always goes through the three-argument inflate, which builds the view
 * tree unattached, adds it to the parent only on request and then calls bind. bind looks up the
 * five required children in a fixed order. It either builds the binding from them or throws a
 * NullPointerException naming the first one that is absent.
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
import com.talmevan.android.R;

public final class DialogIdcardInfoConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCommitIdcardConfirm;

  @NonNull
  public final DecodeEditText etNameIdcardConfirm;

  @NonNull
  public final DecodeEditText etNoIdcardConfirm;

  @NonNull
  public final ImageButton ibCloseIdcardConfirm;

  @NonNull
  public final LinearLayout layoutErrorTipsIdcardConfirm;

  private DialogIdcardInfoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCommitIdcardConfirm, @NonNull DecodeEditText etNameIdcardConfirm,
      @NonNull DecodeEditText etNoIdcardConfirm, @NonNull ImageButton ibCloseIdcardConfirm,
      @NonNull LinearLayout layoutErrorTipsIdcardConfirm) {
    this.rootView = rootView;
    this.btnCommitIdcardConfirm = btnCommitIdcardConfirm;
    this.etNameIdcardConfirm = etNameIdcardConfirm;
    this.etNoIdcardConfirm = etNoIdcardConfirm;
    this.ibCloseIdcardConfirm = ibCloseIdcardConfirm;
    this.layoutErrorTipsIdcardConfirm = layoutErrorTipsIdcardConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdcardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdcardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while
    // attaching is left to the check below; when attachToParent is true the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_idcard_info_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdcardInfoConfirmBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw with id still set to
    // the lookup that failed; for example, if the button is found but et_name_idcard_confirm is
    // not, the later lookups never run and the message names et_name_idcard_confirm.
    missingId: {
      id = R.id.btn_commit_idcard_confirm;
      DecodeButton btnCommitIdcardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitIdcardConfirm == null) {
        break missingId;
      }

      id = R.id.et_name_idcard_confirm;
      DecodeEditText etNameIdcardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNameIdcardConfirm == null) {
        break missingId;
      }

      id = R.id.et_no_idcard_confirm;
      DecodeEditText etNoIdcardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNoIdcardConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close_idcard_confirm;
      ImageButton ibCloseIdcardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseIdcardConfirm == null) {
        break missingId;
      }

      id = R.id.layout_error_tips_idcard_confirm;
      LinearLayout layoutErrorTipsIdcardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorTipsIdcardConfirm == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type makes bind fail
      // with a ClassCastException even when every child was found.
      return new DialogIdcardInfoConfirmBinding((LinearLayout) rootView, btnCommitIdcardConfirm,
          etNameIdcardConfirm, etNoIdcardConfirm, ibCloseIdcardConfirm, layoutErrorTipsIdcardConfirm);
    }
    // The resource name reads like "com.talmevan.android:id/et_no_idcard_confirm", which names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
