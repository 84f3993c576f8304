/*
 * Binds the dialog_method_otp layout, whose LinearLayout root holds a DecodeButton, two CardViews
 * and a DecodeTextView, each found by id. inflate always inflates detached and then optionally
 * adds the root to the parent. Both inflate paths end in bind, which looks up the four children in
 * a fixed order and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class DialogMethodOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnSelectMethodOtp;

  @NonNull
  public final CardView layoutSmsMethodOtp;

  @NonNull
  public final CardView layoutWhatsappMethodOtp;

  @NonNull
  public final DecodeTextView tvMethodCodeDetails;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * view for null.
   */
  private DialogMethodOtpBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnSelectMethodOtp, @NonNull CardView layoutSmsMethodOtp,
      @NonNull CardView layoutWhatsappMethodOtp, @NonNull DecodeTextView tvMethodCodeDetails) {
    this.rootView = rootView;
    this.btnSelectMethodOtp = btnSelectMethodOtp;
    this.layoutSmsMethodOtp = layoutSmsMethodOtp;
    this.layoutWhatsappMethodOtp = layoutWhatsappMethodOtp;
    this.tvMethodCodeDetails = tvMethodCodeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMethodOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMethodOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent still lends its layout
    // params, and the view is added afterwards, which throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_method_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMethodOtpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btn_select_method_otp, layout_sms_method_otp,
    // layout_whatsapp_method_otp, tv_method_code_details. The first null breaks out, so if both
    // CardViews were missing, the error names only layout_sms_method_otp.
    missingId: {
      id = R.id.btn_select_method_otp;
      DecodeButton btnSelectMethodOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMethodOtp == null) {
        break missingId;
      }

      id = R.id.layout_sms_method_otp;
      CardView layoutSmsMethodOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsMethodOtp == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp_method_otp;
      CardView layoutWhatsappMethodOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsappMethodOtp == null) {
        break missingId;
      }

      id = R.id.tv_method_code_details;
      DecodeTextView tvMethodCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodCodeDetails == null) {
        break missingId;
      }

      return new DialogMethodOtpBinding((LinearLayout) rootView, btnSelectMethodOtp,
          layoutSmsMethodOtp, layoutWhatsappMethodOtp, tvMethodCodeDetails);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
