/*
 * Binds layout_unsubscribe_tips_dialog, holding the root LinearLayout and two required buttons.
 * Both inflate methods end in bindView, which looks up the cancel button and then the commit
 * button, and throws NullPointerException naming the first id it cannot find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;

public final class LayoutUnsubscribeTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCancel;

  @NonNull
  public final Button btnCommit;

  private LayoutUnsubscribeTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancel, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnsubscribeTipsDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("AndroidApiChecker")
  public static LayoutUnsubscribeTipsDialogBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_unsubscribe_tips_dialog, parent, false);
    // Inflated unattached, so the view is added here only on request; parent must be non-null in
    // that case.
    if (attachToParent) {
      parent.addView(view);
    }
    return bindView(view);
  }

  @NonNull
  public static LayoutUnsubscribeTipsDialogBinding bindView(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_cancel_unsubscribe_tips_dialog;
      // The cancel button must be a DecodeButton; any other view type under this id throws
      // ClassCastException on assignment.
      DecodeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.btn_commit_unsubscribe_tips_dialog;
      // The commit button is typed as a plain Button, so any Button subclass is accepted here.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Reached only when both buttons are found; the root cast requires a LinearLayout.
      return new LayoutUnsubscribeTipsDialogBinding((LinearLayout) rootView, btnCancel, btnCommit);
    }
    // If the cancel lookup failed, id still names the cancel button's id, because the commit id is
    // set only after that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
