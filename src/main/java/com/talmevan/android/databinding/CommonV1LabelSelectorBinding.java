/*
 * Wraps the label and value text views of view_common_v1_label_selector, which inflate adds
 * straight into a parent the caller supplies. bind looks each view up by id and throws if either
 * is absent, so a returned binding always holds both.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class CommonV1LabelSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeTextView labelText;

  @NonNull
  public final DecodeTextView valueText;

  private CommonV1LabelSelectorBinding(@NonNull View rootView, @NonNull DecodeTextView labelText,
      @NonNull DecodeTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind was given; after inflate this is the caller's parent, not a view
    // taken from the layout.
    return rootView;
  }

  @NonNull
  public static CommonV1LabelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because @NonNull does not stop a null from arriving at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind then searches parent for
    // them; if parent already holds a view with either id, the first match found is bound.
    inflater.inflate(R.layout.view_common_v1_label_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonV1LabelSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.common_v_label_text_label;
      DecodeTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.common_v_label_text_value;
      DecodeTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new CommonV1LabelSelectorBinding(rootView, labelText, valueText);
    }
    // id still holds the id whose lookup failed, so getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
