/*
 * Finds the views of dialog_normal_item with plain view binding: a LinearLayout root holding one
 * DecodeTextView. bind casts the root and then finds the text child by id, throwing if it is
 * absent. inflate wraps layout inflation around bind.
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
import com.talmevan.android.R2;

public final class DialogNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This is the root view itself; bind stores the same object in both rootLayout and popupLayout.
   */
  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final DecodeTextView popupText;

  private DialogNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupLayout, @NonNull DecodeTextView popupText) {
    this.rootLayout = rootView;
    this.popupLayout = popupLayout;
    this.popupText = popupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the item root rather than the parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R2.LayoutRes2.dialog_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails this cast before the text lookup runs.
    LinearLayout popupLayout = (LinearLayout) rootView;

    int id = R2.IdRes2.popup_text;
    DecodeTextView popupText = ViewBindings.findChildViewById(rootView, id);
    // The lookup searches only below the root, so the root itself carrying popup_text would not
    // count.
    if (popupText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogNormalItemBinding((LinearLayout) rootView, popupLayout, popupText);
  }
}
