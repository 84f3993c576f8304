/*
 * Holds typed references to the views of the BPR notice layout, whose root is a LinearLayout: a
 * confirm button, a checkbox, a close icon, an agreement container, a loading view and three text
 * views. Callers get an instance from inflate, which inflates layout_bpr_notice and then calls
 * bind, or by calling bind directly on a view that already holds that layout. bind finds each
 * child by id in a fixed order and throws on the first one that is absent, so a returned binding
 * has every field set.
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
import com.talmevan.android.R2;
import com.talmevan.android.view.CommonLoadingView;

public final class BprNoticeBinding implements ViewBinding {
  /**
   * This is the inflated root. It is exposed only through getRoot, which narrows the return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton confirmButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final TextView contractView;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  /**
   * The constructor is private, so instances exist only after bind has found all eight child
   * views.
   */
  private BprNoticeBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnConfirmBprNotice,
      @NonNull CheckBox checkboxViewBprNotice, @NonNull ImageView ivCloseBprNotice,
      @NonNull LinearLayout layoutAgreementBprNotice, @NonNull CommonLoadingView loadingViewBprNotice,
      @NonNull TextView tvContractViewBprNotice, @NonNull TextView tvText1BprNotice,
      @NonNull TextView tvText2BprNotice) {
    this.rootView = rootView;
    this.confirmButton = btnConfirmBprNotice;
    this.checkBox = checkboxViewBprNotice;
    this.closeIcon = ivCloseBprNotice;
    this.agreementLayout = layoutAgreementBprNotice;
    this.loadingView = loadingViewBprNotice;
    this.contractView = tvContractViewBprNotice;
    this.text1View = tvText1BprNotice;
    this.text2View = tvText2BprNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BprNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BprNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the returned view is
    // the layout's own root. Attaching is done by addView instead. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R2.LayoutRes2.layout_bpr_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BprNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, starting with btnConfirmBprNotice. When several views are absent,
    // the message names the earliest one in this sequence.
    missingId: {
      id = R2.IdRes2.btnConfirmBprNotice;
      DecodeButton btnConfirmBprNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBprNotice == null) {
        break missingId;
      }

      id = R2.IdRes2.checkboxViewBprNotice;
      CheckBox checkboxViewBprNotice = ViewBindings.findChildViewById(rootView, id);
      if (checkboxViewBprNotice == null) {
        break missingId;
      }

      id = R2.IdRes2.ivCloseBprNotice;
      ImageView ivCloseBprNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBprNotice == null) {
        break missingId;
      }

      id = R2.IdRes2.layoutAgreementBprNotice;
      LinearLayout layoutAgreementBprNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreementBprNotice == null) {
        break missingId;
      }

      id = R2.IdRes2.loadingViewBprNotice;
      CommonLoadingView loadingViewBprNotice = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewBprNotice == null) {
        break missingId;
      }

      id = R2.IdRes2.tvContractViewBprNotice;
      TextView tvContractViewBprNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvContractViewBprNotice == null) {
        break missingId;
      }

      id = R2.IdRes2.tvText1BprNotice;
      TextView tvText1BprNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvText1BprNotice == null) {
        break missingId;
      }

      id = R2.IdRes2.tvText2BprNotice;
      TextView tvText2BprNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvText2BprNotice == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root. Any other view type
      // throws ClassCastException here, even when every child was found.
      return new BprNoticeBinding((LinearLayout) rootView, btnConfirmBprNotice, checkboxViewBprNotice,
          ivCloseBprNotice, layoutAgreementBprNotice, loadingViewBprNotice, tvContractViewBprNotice,
          tvText1BprNotice, tvText2BprNotice);
    }
    // This point is reached only through a break. The exception type is NullPointerException,
    // although the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
