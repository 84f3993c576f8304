/*
 * Binds the view_custom_v3_edittext layout. Its content is inflated straight into the given
 * parent, so the parent itself becomes the root. bind then finds the text field and two image
 * buttons by id beneath that root and throws, naming the first one missing.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R2;

public final class ViewCustomV3EdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeEditText etContent;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageButton ibVisibility;

  private ViewCustomV3EdittextBinding(@NonNull View rootView, @NonNull DecodeEditText etContent,
      @NonNull ImageButton ibClear, @NonNull ImageButton ibVisibility) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ibClear = ibClear;
    this.ibVisibility = ibVisibility;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomV3EdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is attached to parent at once and parent becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is not needed; bind works
    // on parent instead.
    inflater.inflate(R2.LayoutRes2.view_custom_v3_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomV3EdittextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // id is set before each lookup, so if etContent is found but ibClear is not, the throw below
    // names ibClear.
    missingId: {
      id = R2.IdRes2.etContent;
      DecodeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R2.IdRes2.ibClear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R2.IdRes2.ibVisibility;
      ImageButton ibVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ibVisibility == null) {
        break missingId;
      }

      // No cast is needed: the root is kept as whatever View was passed in, usually the parent
      // from inflate.
      return new ViewCustomV3EdittextBinding(rootView, etContent, ibClear, ibVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
