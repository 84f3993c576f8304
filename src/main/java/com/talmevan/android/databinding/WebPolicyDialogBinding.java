/*
 * Binds the web policy dialog layout: a LinearLayout root holding title, tips and hint text, a
 * FrameLayout container, an agreement check box with its text, an image and a confirm control.
 * inflate creates the tree from layout_web_policy and passes it to bind, which resolves eight
 * children by id in a fixed order and builds the object only when all are present. Callers reach
 * the views through the public final fields and reach the root through getRoot.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class WebPolicyDialogBinding implements ViewBinding {
  /**
   * This root is the object returned by getRoot. bind casts it to LinearLayout only after all
   * eight lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as a DecodeTextView, so whatever view has btn_confirm_dialog_policy must be
   * that class.
   */
  @NonNull
  public final DecodeTextView btnConfirmDialogPolicy;

  /**
   * The check box is exposed as is; this class reads and sets no checked state.
   */
  @NonNull
  public final CheckBox cbAgreementDialogPolicy;

  @NonNull
  public final ImageView ivOccupiedDialogPolicy;

  @NonNull
  public final DecodeTextView tvDialogAgreement;

  @NonNull
  public final DecodeTextView tvHintDialogPolicy;

  @NonNull
  public final DecodeTextView tvTipsWebDialogPolicy;

  @NonNull
  public final DecodeTextView tvTitleWebDialogPolicy;

  /**
   * Only the FrameLayout itself is bound; views added to it later are not tracked by this binding.
   */
  @NonNull
  public final FrameLayout webviewContainerDialogPolicy;

  private WebPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView btnConfirmDialogPolicy, @NonNull CheckBox cbAgreementDialogPolicy,
      @NonNull ImageView ivOccupiedDialogPolicy, @NonNull DecodeTextView tvDialogAgreement,
      @NonNull DecodeTextView tvHintDialogPolicy, @NonNull DecodeTextView tvTipsWebDialogPolicy,
      @NonNull DecodeTextView tvTitleWebDialogPolicy,
      @NonNull FrameLayout webviewContainerDialogPolicy) {
    this.rootView = rootView;
    this.btnConfirmDialogPolicy = btnConfirmDialogPolicy;
    this.cbAgreementDialogPolicy = cbAgreementDialogPolicy;
    this.ivOccupiedDialogPolicy = ivOccupiedDialogPolicy;
    this.tvDialogAgreement = tvDialogAgreement;
    this.tvHintDialogPolicy = tvHintDialogPolicy;
    this.tvTipsWebDialogPolicy = tvTipsWebDialogPolicy;
    this.tvTitleWebDialogPolicy = tvTitleWebDialogPolicy;
    this.webviewContainerDialogPolicy = webviewContainerDialogPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView attaches the root afterwards,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R2.LayoutRes2.layout_web_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPolicyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and goes past the return to the error
    // path that builds the message from id.
    missingId: {
      // Lookups run in a fixed order. If cb_agreement_dialog_policy is missing, bind stops after
      // two lookups and names that id, and the six later ids are never checked.
      id = R2.IdRes2.btn_confirm_dialog_policy;
      DecodeTextView btnConfirmDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDialogPolicy == null) {
        break missingId;
      }

      id = R2.IdRes2.cb_agreement_dialog_policy;
      // findChildViewById searches the root's descendants but not the root, and its generic result
      // is cast on assignment, so a view of another class under this id throws ClassCastException
      // here.
      CheckBox cbAgreementDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementDialogPolicy == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_occupied_dialog_policy;
      ImageView ivOccupiedDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupiedDialogPolicy == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_dialog_agreement;
      DecodeTextView tvDialogAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreement == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_hint_dialog_policy;
      DecodeTextView tvHintDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDialogPolicy == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_tips_web_dialog_policy;
      DecodeTextView tvTipsWebDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsWebDialogPolicy == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_web_dialog_policy;
      DecodeTextView tvTitleWebDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWebDialogPolicy == null) {
        break missingId;
      }

      id = R2.IdRes2.webview_container_dialog_policy;
      FrameLayout webviewContainerDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainerDialogPolicy == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type would fail.
      return new WebPolicyDialogBinding((LinearLayout) rootView, btnConfirmDialogPolicy,
          cbAgreementDialogPolicy, ivOccupiedDialogPolicy, tvDialogAgreement, tvHintDialogPolicy,
          tvTipsWebDialogPolicy, tvTitleWebDialogPolicy, webviewContainerDialogPolicy);
    }
    // id holds the last id that was tried, which is the one that failed; getResourceName throws
    // Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
