/*
 * Holds typed references to the two DecodeTextViews of one layout. Instances come either from
 * inflating that layout straight into a caller's parent or from looking the views up under an
 * existing root. Both paths end in bind, which throws a NullPointerException naming the first
 * missing view id. As a result, every constructed binding has both fields set.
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

public final class CommonV2LabelTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeTextView commonVLabelTextLabel;

  @NonNull
  public final DecodeTextView commonVLabelTextValue;

  private CommonV2LabelTextBinding(@NonNull View rootView,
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
  public static CommonV2LabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added straight into parent, which then serves as the binding root, so a null
    // parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_common_v2_label_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonV2LabelTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_v_label_text_label;
      DecodeTextView commonVLabelTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelTextLabel == null) {
        break missingId;
      }

      id = R.id.common_v_label_text_value;
      DecodeTextView commonVLabelTextValue = ViewBindings.findChildViewById(rootView, id);
      if (commonVLabelTextValue == null) {
        break missingId;
      }

      return new CommonV2LabelTextBinding(rootView, commonVLabelTextLabel, commonVLabelTextValue);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
