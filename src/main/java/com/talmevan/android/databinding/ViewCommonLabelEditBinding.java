/*
 * Binds a label, an edit text and an error text inside a parent that this layout is inflated into,
 * with the parent itself used as the root. inflate adds the layout's content to the given parent
 * and then binds the parent, so getRoot returns that parent rather than a new view. bind checks
 * the three ids in order and throws a NullPointerException naming the first one missing.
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
import com.talmevan.android.R2;

public final class ViewCommonLabelEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeEditText editText;

  @NonNull
  public final DecodeTextView labelText;

  @NonNull
  public final DecodeTextView errorText;

  private ViewCommonLabelEditBinding(@NonNull View rootView,
      @NonNull DecodeEditText commonVLabelEditEditText,
      @NonNull DecodeTextView commonVLabelEditLabel, @NonNull DecodeTextView commonVLabelErrorText) {
    this.rootView = rootView;
    this.editText = commonVLabelEditEditText;
    this.labelText = commonVLabelEditLabel;
    this.errorText = commonVLabelErrorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is caught here and reported by argument
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent.
    inflater.inflate(R2.LayoutRes2.view_common_v1_label_edit, parent);
    // Binding the parent means the lookups search everything under it, not only the newly inflated
    // views.
    return bind(parent);
  }

  @NonNull
  public static ViewCommonLabelEditBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R2.IdRes2.common_v_label_edit_edit_text;
      DecodeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R2.IdRes2.common_v_label_edit_label;
      DecodeTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R2.IdRes2.common_v_label_error_text;
      DecodeTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type can serve as root.
      return new ViewCommonLabelEditBinding(rootView, editText, labelText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
