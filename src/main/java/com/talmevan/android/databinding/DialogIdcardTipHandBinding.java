/*
 * Wraps the root LinearLayout of the dialog_idcard_tip_hand layout so callers can inflate that
 * layout and reach its root. No child views are bound, so binding only null-checks and casts the
 * root.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogIdcardTipHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogIdcardTipHandBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdcardTipHandBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("AndroidApiChecker")
  public static DialogIdcardTipHandBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the parent only supplies layout params;
    // attaching happens next when attachToParent is true, and parent must then be non-null.
    View view = inflater.inflate(com.talmevan.android.R2.LayoutRes2.dialog_idcard_tip_hand, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bindView(view);
  }

  @NonNull
  public static DialogIdcardTipHandBinding bindView(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new DialogIdcardTipHandBinding((LinearLayout) rootView);
  }
}
