/*
 * Binds the progress dialog layout, a LinearLayout holding a loading view and a message text.
 * inflate builds the layout, optionally adds it to a parent, and hands the root to bind. bind
 * resolves both children by id or throws, naming the first one it cannot find.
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
import com.talmevan.android.view.CommonLoadingView;

public final class DialogBaseProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final DecodeTextView message;

  /**
   * Same object as rootView, kept as a public field.
   */
  @NonNull
  public final LinearLayout root;

  private DialogBaseProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLoadingView loadingView, @NonNull DecodeTextView message,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.message = message;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets parent supply layout
    // params while the returned view stays the layout's own root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R2.LayoutRes2.dialog_base_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseProgressBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The loading view is checked before the message, so when both are absent the error names
      // the loading view.
      id = R2.IdRes2.loading_view;
      CommonLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R2.IdRes2.message;
      DecodeTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, and root
      // ends up as the same object as rootView.
      LinearLayout root = (LinearLayout) rootView;

      return new DialogBaseProgressBinding((LinearLayout) rootView, loadingView, message, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
