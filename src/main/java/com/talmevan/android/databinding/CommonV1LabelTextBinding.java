/*
 * Binds a label and a value text view for a layout that is inflated straight into a caller's
 * container. inflate adds the layout to the parent and then calls bind on that parent, so the
 * parent becomes the binding's root. bind can also be used alone on any view that already holds
 * both ids.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class CommonV1LabelTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeTextView commonVLabelTextLabel;

  @NonNull
  public final DecodeTextView commonVLabelTextValue;

  private CommonV1LabelTextBinding(@NonNull View rootView,
      @NonNull DecodeTextView commonVLabelTextLabel,
      @NonNull DecodeTextView commonVLabelTextValue) {
    this.rootView = rootView;
    this.commonVLabelTextLabel = commonVLabelTextLabel;
    this.commonVLabelTextValue = commonVLabelTextValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonV1LabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so a null parent is rejected here before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R2.LayoutRes2.view_common_v1_label_text, parent);
    // bind gets parent, not an inflated child, so getRoot returns the container itself.
    return bind(parent);
  }

  @NonNull
  public static CommonV1LabelTextBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The label is checked before the value, so the first absent view is the one reported; if both
    // are absent, only the label's resource name appears.
    missingId: {
      id = R2.IdRes2.common_v_label_text_label;
      DecodeTextView commonVLabelTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelTextLabel == null) {
        break missingId;
      }

      id = R2.IdRes2.common_v_label_text_value;
      DecodeTextView commonVLabelTextValue = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelTextValue == null) {
        break missingId;
      }

      return new CommonV1LabelTextBinding(rootView, commonVLabelTextLabel, commonVLabelTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
