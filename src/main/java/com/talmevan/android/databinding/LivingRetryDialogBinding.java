/*
 * Binds the dialog_living_retry layout to its LinearLayout root, two DecodeButton fields and an
 * ImageButton. inflate creates the tree and passes it to bind. bind looks up the three children
 * one after another and returns a binding only when all are found. The binding holds the views as
 * found and keeps no other state.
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
import com.talmevan.android.R;

@SuppressWarnings("unused")
public final class LivingRetryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DecodeButton btnCancelRetryLiveness;

  @NonNull
  public final DecodeButton btnCommitRetryLiveness;

  @NonNull
  public final ImageButton ibCloseIdcardUpload;

  private LivingRetryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelRetryLiveness, @NonNull DecodeButton btnCommitRetryLiveness,
      @NonNull ImageButton ibCloseIdcardUpload) {
    this.root = rootView;
    this.btnCancelRetryLiveness = btnCancelRetryLiveness;
    this.btnCommitRetryLiveness = btnCommitRetryLiveness;
    this.ibCloseIdcardUpload = ibCloseIdcardUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LivingRetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own root view, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_living_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRetryDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel_retry_liveness;
      DecodeButton btnCancelRetryLiveness = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRetryLiveness == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first missing view. If both buttons were
      // missing, the error would name btn_cancel_retry_liveness.
      id = R.id.btn_commit_retry_liveness;
      DecodeButton btnCommitRetryLiveness = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitRetryLiveness == null) {
        break missingId;
      }

      id = R.id.ib_close_idcard_upload;
      ImageButton ibCloseIdcardUpload = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseIdcardUpload == null) {
        break missingId;
      }

      return new LivingRetryDialogBinding((LinearLayout) rootView, btnCancelRetryLiveness,
          btnCommitRetryLiveness, ibCloseIdcardUpload);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
