/*
 * View binding for the dialog_repay_mobile layout: it looks up four required child views under a
 * LinearLayout root and keeps them as final fields. Both inflate overloads end in bind, which
 * either returns a complete binding or throws an exception naming the first missing id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class DialogRepayMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnContinueRepayMobile;

  @NonNull
  public final EditText etRepayMobile;

  @NonNull
  public final ImageView ivCloseRepayMobile;

  @NonNull
  public final DecodeTextView tvMethodCodeDetails;

  private DialogRepayMobileBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnContinueRepayMobile, @NonNull EditText etRepayMobile,
      @NonNull ImageView ivCloseRepayMobile, @NonNull DecodeTextView tvMethodCodeDetails) {
    this.rootView = rootView;
    this.btnContinueRepayMobile = btnContinueRepayMobile;
    this.etRepayMobile = etRepayMobile;
    this.ivCloseRepayMobile = ivCloseRepayMobile;
    this.tvMethodCodeDetails = tvMethodCodeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepayMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepayMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself; attaching afterwards needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_repay_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepayMobileBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The return is reached
    // only when all four views were found, in the order button, edit text, close icon, text view.
    missingId: {
      id = R.id.btn_continue_repay_mobile;
      DecodeButton btnContinueRepayMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueRepayMobile == null) {
        break missingId;
      }

      id = R.id.et_repay_mobile;
      EditText etRepayMobile = ViewBindings.findChildViewById(rootView, id);
      if (etRepayMobile == null) {
        break missingId;
      }

      id = R.id.iv_close_repay_mobile;
      ImageView ivCloseRepayMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRepayMobile == null) {
        break missingId;
      }

      id = R.id.tv_method_code_details;
      DecodeTextView tvMethodCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodCodeDetails == null) {
        break missingId;
      }

      return new DialogRepayMobileBinding((LinearLayout) rootView, btnContinueRepayMobile,
          etRepayMobile, ivCloseRepayMobile, tvMethodCodeDetails);
    }
    // Turns the missing id into its resource name, so a missing et_repay_mobile is reported by
    // that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
