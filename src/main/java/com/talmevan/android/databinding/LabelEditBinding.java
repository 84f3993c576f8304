/*
 * Binds a layout that is merged into a parent the caller supplies, exposing an image button, an
 * edit text, a label and an error text. The layout has no root of its own, so the parent acts as
 * the root. inflate adds the children into the parent and then binds against it, and getRoot hands
 * back that same parent. bind walks the four ids in order and throws on the first one that is
 * absent.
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
import com.talmevan.android.R;

public final class LabelEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton commonVLabelEditBtn;

  @NonNull
  public final DecodeEditText commonVLabelEditEditText;

  @NonNull
  public final DecodeTextView commonVLabelEditLabel;

  @NonNull
  public final DecodeTextView commonVLabelErrorText;

  private LabelEditBinding(@NonNull View rootView, @NonNull ImageButton commonVLabelEditBtn,
      @NonNull DecodeEditText commonVLabelEditEditText,
      @NonNull DecodeTextView commonVLabelEditLabel,
      @NonNull DecodeTextView commonVLabelErrorText) {
    this.rootView = rootView;
    this.commonVLabelEditBtn = commonVLabelEditBtn;
    this.commonVLabelEditEditText = commonVLabelEditEditText;
    this.commonVLabelEditLabel = commonVLabelEditLabel;
    this.commonVLabelErrorText = commonVLabelErrorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, rather than a view created
    // by the layout.
    return rootView;
  }

  @NonNull
  public static LabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs at run time as well as being annotated, because merged content needs a
    // real parent to hold its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, so the parent serves as root.
    inflater.inflate(R.layout.view_button_v1_label_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_v_label_edit_btn;
      ImageButton commonVLabelEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelEditBtn == null) {
        break missingId;
      }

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

      // No cast is needed, since the root is stored as a plain View, so a parent of any type is
      // accepted.
      return new LabelEditBinding(rootView, commonVLabelEditBtn, commonVLabelEditEditText,
          commonVLabelEditLabel, commonVLabelErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
