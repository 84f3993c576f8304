/*
 * Wraps one transfer method list item and exposes its parts as public fields: a RelativeLayout
 * root with a check image, a logo image, a logo container, an inner item layout and two text
 * views. The inflate overloads create the view and optionally attach it. Bind then looks up the
 * six children by id in field order and builds the instance only when every one is found. The
 * first child not found ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;

public final class TransferMethodItemBinding implements ViewBinding {

  /**
   * The view this {@code com.talmevan.android.databinding.TransferMethodItemBinding}
   * represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @NonNull
  private final RelativeLayout rootView;

  /** {@code android.widget.ImageView @+id/cb_check}. */
  @NonNull
  public final ImageView cbCheck;

  /** {@code android.widget.ImageView @+id/iv_logo}. */
  @NonNull
  public final ImageView ivLogo;

  /** {@code android.widget.LinearLayout @+id/layout_logo}. */
  @NonNull
  public final LinearLayout layoutLogo;

  /** {@code android.widget.LinearLayout @+id/rl_item}. */
  @NonNull
  public final LinearLayout rlItem;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_main_method}. */
  @NonNull
  public final DecodeTextView tvMainMethod;

  /** {@code com.jalmebex.dc.DecodeTextView @+id/tv_name_method}. */
  @NonNull
  public final DecodeTextView tvNameMethod;

  /**
   * Private, so instances only come from bind with every view present.
   */
  private TransferMethodItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbCheck,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutLogo, @NonNull LinearLayout rlItem,
      @NonNull DecodeTextView tvMainMethod, @NonNull DecodeTextView tvNameMethod) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivLogo = ivLogo;
    this.layoutLogo = layoutLogo;
    this.rlItem = rlItem;
    this.tvMainMethod = tvMainMethod;
    this.tvNameMethod = tvNameMethod;
  }

  /**
   * The view this {@code com.talmevan.android.databinding.TransferMethodItemBinding} represents.
   *
   * <p>Views are instantiated and can not be null.</p>
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own RelativeLayout; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_transfer_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferMethodItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing child after a break.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.cb_check;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Example: if layout_logo is absent, cb_check and iv_logo were already found, the block
      // exits here, and rl_item, tv_main_method and tv_name_method are not looked up.
      id = com.talmevan.android.R2.IdRes2.layout_logo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_main_method;
      DecodeTextView tvMainMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMethod == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_name_method;
      DecodeTextView tvNameMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMethod == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here.
      return new TransferMethodItemBinding((RelativeLayout) rootView, cbCheck, ivLogo, layoutLogo,
          rlItem, tvMainMethod, tvNameMethod);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
