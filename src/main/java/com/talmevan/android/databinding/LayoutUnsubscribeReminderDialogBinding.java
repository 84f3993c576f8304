/*
 * Gives typed access to the two buttons of the layout_unsubscribe_reminder_dialog layout, which
 * sit under a LinearLayout root. inflate builds the tree without attaching it, adds it to the
 * parent only when asked and then calls bind. bind resolves both buttons in order and throws a
 * NullPointerException naming the first id that cannot be found.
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

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public final class LayoutUnsubscribeReminderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCommitUnsubscribeReminderDialog;

  @NonNull
  public final DecodeButton btnContinueUnsubscribeReminderDialog;

  private LayoutUnsubscribeReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCommitUnsubscribeReminderDialog,
      @NonNull DecodeButton btnContinueUnsubscribeReminderDialog) {
    this.rootView = rootView;
    this.btnCommitUnsubscribeReminderDialog = btnCommitUnsubscribeReminderDialog;
    this.btnContinueUnsubscribeReminderDialog = btnContinueUnsubscribeReminderDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnsubscribeReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsubscribeReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent has to be non-null because addView is then called on it;
    // with false, parent may be null and only affects layout params.
    View root = inflater.inflate(R.layout.layout_unsubscribe_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnsubscribeReminderDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The commit button is looked up first, so when both buttons are absent the message names
    // btn_commit_unsubscribe_reminder_dialog; a break skips the constructor and falls through to
    // the throw.
    missingId: {
      id = R.id.btn_commit_unsubscribe_reminder_dialog;
      DecodeButton btnCommitUnsubscribeReminderDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitUnsubscribeReminderDialog == null) {
        break missingId;
      }

      id = R.id.btn_continue_unsubscribe_reminder_dialog;
      DecodeButton btnContinueUnsubscribeReminderDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueUnsubscribeReminderDialog == null) {
        break missingId;
      }

      return new LayoutUnsubscribeReminderDialogBinding((LinearLayout) rootView,
          btnCommitUnsubscribeReminderDialog, btnContinueUnsubscribeReminderDialog);
    }
    // id here always holds one of the two constants assigned above, so the name lookup resolves to
    // the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
