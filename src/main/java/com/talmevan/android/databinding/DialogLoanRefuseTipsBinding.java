/*
 * Binds the dialog_loan_refuse_tips layout: a LinearLayout root with two DecodeButtons, an
 * ImageView and a TextView, all required. inflate builds the tree detached, adds it to the parent
 * on request and passes it to bind. bind looks up the four views by id in a fixed order. It either
 * builds the binding or throws, naming the first id it could not find.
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

public final class DialogLoanRefuseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton commentLoanRefuseButton;

  @NonNull
  public final DecodeButton okLoanRefuseButton;

  @NonNull
  public final ImageView closeLoanRefuseImage;

  @NonNull
  public final TextView contentLoanRefuseText;

  /**
   * Parameters arrive in the order bind looks them up. Each is stored in a field whose name drops
   * the btn, iv or tv prefix of its layout id.
   */
  private DialogLoanRefuseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCommentLoanRefuse, @NonNull DecodeButton btnOkLoanRefuse,
      @NonNull ImageView ivCloseLoanRefuse, @NonNull TextView tvContentLoanRefuse) {
    this.rootView = rootView;
    this.commentLoanRefuseButton = btnCommentLoanRefuse;
    this.okLoanRefuseButton = btnOkLoanRefuse;
    this.closeLoanRefuseImage = ivCloseLoanRefuse;
    this.contentLoanRefuseText = tvContentLoanRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanRefuseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanRefuseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the dialog root and not the parent.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.dialog_loan_refuse_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanRefuseTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the missing view.
    // For example, if btn_ok_loan_refuse is absent, the comment-button lookup has already passed
    // and id holds btn_ok_loan_refuse.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_comment_loan_refuse;
      DecodeButton commentLoanRefuseButton = ViewBindings.findChildViewById(rootView, id);
      if (commentLoanRefuseButton == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.btn_ok_loan_refuse;
      DecodeButton okLoanRefuseButton = ViewBindings.findChildViewById(rootView, id);
      if (okLoanRefuseButton == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.iv_close_loan_refuse;
      ImageView closeLoanRefuseImage = ViewBindings.findChildViewById(rootView, id);
      if (closeLoanRefuseImage == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_content_loan_refuse;
      TextView contentLoanRefuseText = ViewBindings.findChildViewById(rootView, id);
      if (contentLoanRefuseText == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned a view. The cast requires the layout
      // root to be a LinearLayout.
      return new DialogLoanRefuseTipsBinding((LinearLayout) rootView, commentLoanRefuseButton,
          okLoanRefuseButton, closeLoanRefuseImage, contentLoanRefuseText);
    }
    // Turns the failing id into its resource name. The method throws rather than returning null,
    // because callers receive a @NonNull binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
