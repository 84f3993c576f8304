/*
 * Binds the view_lock_product_list_item layout, whose root is a FrameLayout holding an apply
 * control, two linear layouts and two text views. The inflate overloads build the layout
 * unattached, add it to a parent on request, and pass its root to bind. bind finds the five
 * children in a fixed order and throws with the resource name of the first one absent. The field
 * names differ from the view ids, so the id lookups in bind are what tie each field to the layout.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * A view binding for view with {@code view_lock_product_list_item.xml} layout file
 */
public final class LockProductListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.btn_apply_lock_product_view and typed as DecodeTextView.
   */
  @NonNull
  public final DecodeTextView applyButton;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView hintText;

  private LockProductListItemBinding(@NonNull FrameLayout rootView,
      @NonNull DecodeTextView applyButton, @NonNull LinearLayout hintLayout,
      @NonNull LinearLayout lockLayout, @NonNull TextView amountText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.hintLayout = hintLayout;
    this.lockLayout = lockLayout;
    this.amountText = amountText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a view with {@code R.layout.view_lock_product_list_item} layout.
   */
  @NonNull
  public static LockProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a view with {@code R.layout.view_lock_product_list_item} layout.
   */
  @NonNull
  public static LockProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent-type layout
    // parameters without adding it yet.
    View root = inflater.inflate(R.layout.view_lock_product_list_item, parent, false);
    // When true, a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockProductListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_apply_lock_product_view;
      DecodeTextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.layout_hint_lock_product_view;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.layout_lock_product_view;
      LinearLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.text_amount_lock_product_view;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_hint_lock_product_view;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast and the constructor run only after every lookup has returned a view, so no field
      // of a built binding is ever null.
      return new LockProductListItemBinding((FrameLayout) rootView, applyButton, hintLayout,
          lockLayout, amountText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
