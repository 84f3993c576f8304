/*
 * Binds the layout_unsubscribe_confirm_dialog layout, which must have a LinearLayout root with two
 * DecodeButton children and one text child. inflate creates the layout, adds it to a parent only
 * on request, and passes the root to bind. bind looks up the three children in order and builds
 * the binding only when every one is present. Otherwise it throws a NullPointerException that
 * names the first id it could not find. getRoot returns the root LinearLayout.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R2;

public final class LayoutUnsubscribeConfirmDialogBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCommitUnsubscribeConfirmDialog;

  @NonNull
  public final DecodeButton btnContinueUnsubscribeConfirmDialog;

  @NonNull
  public final TextView textContentUnsubscribeConfirmDialog;

  private LayoutUnsubscribeConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCommitUnsubscribeConfirmDialog,
      @NonNull DecodeButton btnContinueUnsubscribeConfirmDialog,
      @NonNull TextView textContentUnsubscribeConfirmDialog) {
    this.rootView = rootView;
    this.btnCommitUnsubscribeConfirmDialog = btnCommitUnsubscribeConfirmDialog;
    this.btnContinueUnsubscribeConfirmDialog = btnContinueUnsubscribeConfirmDialog;
    this.textContentUnsubscribeConfirmDialog = textContentUnsubscribeConfirmDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutUnsubscribeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for adding the returned
    // root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsubscribeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R2.LayoutRes2.layout_unsubscribe_confirm_dialog, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnsubscribeConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out to report its id.
    int id;
    // Any null lookup breaks out of this block, skipping the return, so control only reaches the
    // throw below with id set to the failed lookup.
    missingId: {
      id = R2.IdRes2.btn_commit_unsubscribe_confirm_dialog;
      // Only the root's children and their subtrees are searched; the root itself is never
      // matched.
      DecodeButton btnCommitUnsubscribeConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitUnsubscribeConfirmDialog == null) {
        break missingId;
      }

      id = R2.IdRes2.btn_continue_unsubscribe_confirm_dialog;
      DecodeButton btnContinueUnsubscribeConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueUnsubscribeConfirmDialog == null) {
        break missingId;
      }

      // For example, if both buttons are found but this text view is missing, the message names
      // text_content_unsubscribe_confirm_dialog.
      id = R2.IdRes2.text_content_unsubscribe_confirm_dialog;
      TextView textContentUnsubscribeConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (textContentUnsubscribeConfirmDialog == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayout, after
      // all three lookups have succeeded.
      return new LayoutUnsubscribeConfirmDialogBinding((LinearLayout) rootView,
          btnCommitUnsubscribeConfirmDialog, btnContinueUnsubscribeConfirmDialog,
          textContentUnsubscribeConfirmDialog);
    }
    // The resource name is looked up only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
