/*
 * Binds the view_custom_v2_edittext layout by inflating it straight into a required parent, so the
 * parent itself becomes the binding root. bind looks up the content field and the clear and
 * visibility buttons in that order. It throws a NullPointerException with the resource name on the
 * first one that is missing.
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
import com.talmevan.android.R;

public final class ViewCustomV2EdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeEditText etContent;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageButton ibVisibility;

  private ViewCustomV2EdittextBinding(@NonNull View rootView, @NonNull DecodeEditText etContent,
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
  public static ViewCustomV2EdittextBinding inflate(@NonNull LayoutInflater inflater, 
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check gives a clear
    // "parent" message instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind runs on
    // parent and getRoot later returns that parent rather than a view from the layout.
    inflater.inflate(R.layout.view_custom_v2_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomV2EdittextBinding bind(@NonNull View rootView) {
    // Each lookup throws as soon as it gets null instead of breaking out of a labeled block, so
    // nothing after a missing view is looked up.
    int id = R.id.etContent;
    DecodeEditText etContent = ViewBindings.findChildViewById(rootView, id);
    if (etContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ibClear;
    ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
    if (ibClear == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ibVisibility;
    ImageButton ibVisibility = ViewBindings.findChildViewById(rootView, id);
    if (ibVisibility == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCustomV2EdittextBinding(rootView, etContent, ibClear, ibVisibility);
  }
}
