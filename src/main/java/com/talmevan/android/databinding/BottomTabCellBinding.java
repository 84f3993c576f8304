/*
 * Binds a bottom tab cell made of a flag view, an icon image and a text view. Unlike the other
 * bindings, the layout is inflated straight into a parent, and that parent becomes the binding's
 * root. bind looks the three views up by id under that root and throws if any of them is absent.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class BottomTabCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View flagView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DecodeTextView textView;

  private BottomTabCellBinding(@NonNull View rootView, @NonNull View bottomTabCellFlag,
      @NonNull ImageView bottomTabCellImg, @NonNull DecodeTextView bottomTabCellText) {
    this.rootView = rootView;
    this.flagView = bottomTabCellFlag;
    this.imageView = bottomTabCellImg;
    this.textView = bottomTabCellText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it becomes the binding root. A null parent is rejected up
    // front, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent. That is why
    // the next line binds parent rather than the returned view.
    inflater.inflate(R2.LayoutRes2.view_bottom_tab_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomTabCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id names exactly the view that was
    // not found. For example, if the image is absent, id holds bottom_tab_cell_img and the flag
    // check has already passed.
    missingId: {
      id = R2.IdRes2.bottom_tab_cell_flag;
      View bottomTabCellFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabCellFlag == null) {
        break missingId;
      }

      id = R2.IdRes2.bottom_tab_cell_img;
      ImageView bottomTabCellImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabCellImg == null) {
        break missingId;
      }

      id = R2.IdRes2.bottom_tab_cell_text;
      DecodeTextView bottomTabCellText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabCellText == null) {
        break missingId;
      }

      return new BottomTabCellBinding(rootView, bottomTabCellFlag, bottomTabCellImg, bottomTabCellText);
    }
    // getResourceName turns the integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
