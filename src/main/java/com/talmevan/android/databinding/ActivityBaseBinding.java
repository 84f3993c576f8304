/*
 * Holds typed references to the views of the activity_base layout, whose root LinearLayout also
 * serves as the common content container. Both inflate overloads build the view tree and hand it
 * to bind. bind casts the root and wraps it, so getRoot and commonContent return the same view.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonContent;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonRootContent) {
    this.rootView = rootView;
    this.commonContent = commonRootContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root. Attaching here would
    // return the parent instead.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself fills commonContent, so no child lookup is needed. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout commonRootContent = (LinearLayout) rootView;

    return new ActivityBaseBinding((LinearLayout) rootView, commonRootContent);
  }
}
