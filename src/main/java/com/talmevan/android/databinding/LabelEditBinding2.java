/*
 * Binds a small label-and-edit view, made of a button, an edit field, a label and an error text,
 * to typed fields. Its inflate places the layout contents straight into a required parent and then
 * binds that parent, so the parent becomes the binding's root. bind checks the four child ids in
 * order and throws a NullPointerException naming the first one not found.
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
import com.jalmebex.dc.DecodeTextView;

public final class LabelEditBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final DecodeEditText editText;

  @NonNull
  public final DecodeTextView labelText;

  @NonNull
  public final DecodeTextView errorText;

  /**
   * Private, so instances come only from bind; the two DecodeTextView arguments are positional and
   * could be swapped without a compile error.
   */
  private LabelEditBinding2(@NonNull View rootView, @NonNull ImageButton commonVLabelEditBtn,
      @NonNull DecodeEditText commonVLabelEditEditText,
      @NonNull DecodeTextView commonVLabelEditLabel,
      @NonNull DecodeTextView commonVLabelErrorText) {
    this.rootView = rootView;
    this.editButton = commonVLabelEditBtn;
    this.editText = commonVLabelEditEditText;
    this.labelText = commonVLabelEditLabel;
    this.errorText = commonVLabelErrorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: inflate with a parent attaches the layout contents to that parent, which
   * fits a layout whose contents join an existing group.
   */
  @NonNull
  public static LabelEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" before any inflation when no container is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_button_v2_label_edit, parent);
    // Binds the parent itself, so getRoot returns the caller's container rather than a newly
    // created view.
    return bind(parent);
  }

  @NonNull
  public static LabelEditBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.common_v_label_edit_btn;
      ImageButton commonVLabelEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelEditBtn == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.common_v_label_edit_edit_text;
      DecodeEditText commonVLabelEditEditText = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelEditEditText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.common_v_label_edit_label;
      DecodeTextView commonVLabelEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelEditLabel == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.common_v_label_error_text;
      DecodeTextView commonVLabelErrorText = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelErrorText == null) {
        break missingId;
      }

      // No cast is needed, since the root is stored as a plain View.
      return new LabelEditBinding2(rootView, commonVLabelEditBtn, commonVLabelEditEditText,
          commonVLabelEditLabel, commonVLabelErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
