/*
 * Binds the view_dialog_footer layout, whose root is a LinearLayout, to a typed field for its
 * single child label. inflate creates the view tree and hands it to bind, which looks the label up
 * by id. bind either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

@SuppressWarnings("unused")
public final class DialogFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DecodeTextView bottomLabel;

  private DialogFooterBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView bottomLabel) {
    this.root = rootView;
    this.bottomLabel = bottomLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs, while
    // the parent still supplies layout params. Adding it afterward keeps attachment separate from
    // the lookup.
    View root = inflater.inflate(R.layout.view_dialog_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_label;
      DecodeTextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      return new DialogFooterBinding((LinearLayout) rootView, bottomLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
