/*
 * Binds a sign-agreement layout rooted in a LinearLayout to typed fields for a confirm button, a
 * countdown button, an agreement checkbox, a code entry field, a close icon, an inner layout and
 * two texts. The two inflate methods create the tree and optionally add it to a parent, then pass
 * the root to bind. bind resolves the eight children in a fixed order and either returns a
 * complete binding through the private constructor or throws a NullPointerException naming the
 * first missing id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomV3EditText;

/**
 * Only bind constructs it, so every public field is non-null once a binding exists.
 */
public final class SignAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton confirmButton;

  /**
   * Typed as this app's CountDownButton, so the layout must declare that exact view class under
   * btn_time_sign_agreement for bind to return it.
   */
  @NonNull
  public final CountDownButton timeButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final CustomV3EditText codeEditText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A nested LinearLayout found by id below the root; it is a different view from the root even
   * though its id shares its name with the layout resource.
   */
  @NonNull
  public final LinearLayout signAgreementLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final DecodeTextView tipsText;

  /**
   * Arguments are positional in the order bind looks them up; each type appears once except
   * LinearLayout, and the root and the inner layout cannot be swapped without mis-wiring them.
   */
  private SignAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnConfirmSignAgreement, @NonNull CountDownButton btnTimeSignAgreement,
      @NonNull CheckBox checkboxSignAgreement, @NonNull CustomV3EditText etCodeSignAgreement,
      @NonNull ImageView ivCloseSignAgreement, @NonNull LinearLayout layoutSignAgreement,
      @NonNull TextView textSignAgreement, @NonNull DecodeTextView tvTipsSignAgreement) {
    this.rootView = rootView;
    this.confirmButton = btnConfirmSignAgreement;
    this.timeButton = btnTimeSignAgreement;
    this.agreementCheckBox = checkboxSignAgreement;
    this.codeEditText = etCodeSignAgreement;
    this.closeIcon = ivCloseSignAgreement;
    this.signAgreementLayout = layoutSignAgreement;
    this.agreementText = textSignAgreement;
    this.tipsText = tvTipsSignAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not applied until the caller adds it to a
   * container.
   */
  @NonNull
  public static SignAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only while attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static SignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent, while adding it stays under the flag below.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_sign_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root whose descendants hold all eight ids; the cast happens only after
   * every lookup has passed.
   */
  @NonNull
  public static SignAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_confirm_sign_agreement;
      DecodeButton btnConfirmSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSignAgreement == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.btn_time_sign_agreement;
      CountDownButton btnTimeSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeSignAgreement == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.checkbox_sign_agreement;
      CheckBox checkboxSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignAgreement == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.et_code_sign_agreement;
      CustomV3EditText etCodeSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (etCodeSignAgreement == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.iv_close_sign_agreement;
      ImageView ivCloseSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSignAgreement == null) {
        break missingId;
      }

      // Searched among the root's descendants, so this inner layout must be a child, not the root
      // itself.
      id = com.talmevan.android.R2.IdRes2.layout_sign_agreement;
      LinearLayout layoutSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignAgreement == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.text_sign_agreement;
      TextView textSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textSignAgreement == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_tips_sign_agreement;
      DecodeTextView tvTipsSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSignAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another type is passed directly to bind.
      return new SignAgreementBinding((LinearLayout) rootView, btnConfirmSignAgreement,
          btnTimeSignAgreement, checkboxSignAgreement, etCodeSignAgreement, ivCloseSignAgreement,
          layoutSignAgreement, textSignAgreement, tvTipsSignAgreement);
    }
    // Turns the failing id into its package:type/entry name, e.g. the id of et_code_sign_agreement
    // if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
