/*
 * Binds three views of the view_common_v2_label_edit layout after inflating it straight into a
 * required parent, and that parent becomes the binding root. bind looks up each child by id in a
 * fixed order. It either builds the binding or throws an exception that names the first id it
 * could not find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class CommonV2LabelEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeEditText editText;

  @NonNull
  public final DecodeTextView label;

  @NonNull
  public final DecodeTextView errorText;

  private CommonV2LabelEditBinding(@NonNull View rootView,
      @NonNull DecodeEditText commonVLabelEditEditText,
      @NonNull DecodeTextView commonVLabelEditLabel,
      @NonNull DecodeTextView commonVLabelErrorText) {
    this.rootView = rootView;
    this.editText = commonVLabelEditEditText;
    this.label = commonVLabelEditLabel;
    this.errorText = commonVLabelErrorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here. A parent is required because the layout's views are added
   * directly to it.
   */
  @NonNull
  public static CommonV2LabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
    // search the parent's descendants.
    inflater.inflate(R.layout.view_common_v2_label_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonV2LabelEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // A failed lookup breaks out of this labeled block. Falling out of it reaches the error code
    // with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.common_v_label_edit_edit_text;
      DecodeEditText commonVLabelEditEditText = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelEditEditText == null) {
        break missingId;
      }

      id = R.id.common_v_label_edit_label;
      DecodeTextView commonVLabelEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelEditLabel == null) {
        break missingId;
      }

      id = R.id.common_v_label_error_text;
      DecodeTextView commonVLabelErrorText = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelErrorText == null) {
        break missingId;
      }

      return new CommonV2LabelEditBinding(rootView, commonVLabelEditEditText, commonVLabelEditLabel,
          commonVLabelErrorText);
    }
    // For example, if the label lookup fails, id holds R.id.common_v_label_edit_label and the
    // message ends with a resource name of the form package:id/common_v_label_edit_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
