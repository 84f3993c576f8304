/*
 * Binds the layout_unsubscribe_repeat_dialog layout: two DecodeButtons and a DecodeTextView under
 * a LinearLayout root. inflate creates the view, optionally adds it to a parent and passes it to
 * bind. bind finds the three children by id and throws as soon as one is absent.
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
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class LayoutUnsubscribeRepeatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCancelUnsubscribeRepeatDialog;

  @NonNull
  public final DecodeButton btnCommitUnsubscribeRepeatDialog;

  @NonNull
  public final DecodeTextView tvDateUnsubscribeRepeatDialog;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private LayoutUnsubscribeRepeatDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelUnsubscribeRepeatDialog,
      @NonNull DecodeButton btnCommitUnsubscribeRepeatDialog,
      @NonNull DecodeTextView tvDateUnsubscribeRepeatDialog) {
    this.rootView = rootView;
    this.btnCancelUnsubscribeRepeatDialog = btnCancelUnsubscribeRepeatDialog;
    this.btnCommitUnsubscribeRepeatDialog = btnCommitUnsubscribeRepeatDialog;
    this.tvDateUnsubscribeRepeatDialog = tvDateUnsubscribeRepeatDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnsubscribeRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsubscribeRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the dialog's own root, and parent, if given, only
    // supplies layout params. parent must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R2.LayoutRes2.layout_unsubscribe_repeat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnsubscribeRepeatDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Lookups run cancel button, commit button, then date text. The first null breaks out with id
    // still set to that view, so a layout missing both buttons reports only the cancel button.
    missingId: {
      id = R2.IdRes2.btn_cancel_unsubscribe_repeat_dialog;
      DecodeButton btnCancelUnsubscribeRepeatDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUnsubscribeRepeatDialog == null) {
        break missingId;
      }

      id = R2.IdRes2.btn_commit_unsubscribe_repeat_dialog;
      DecodeButton btnCommitUnsubscribeRepeatDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitUnsubscribeRepeatDialog == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_date_unsubscribe_repeat_dialog;
      DecodeTextView tvDateUnsubscribeRepeatDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUnsubscribeRepeatDialog == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked before this point, so a root of another type fails
      // only after all three lookups have succeeded.
      return new LayoutUnsubscribeRepeatDialogBinding((LinearLayout) rootView,
          btnCancelUnsubscribeRepeatDialog, btnCommitUnsubscribeRepeatDialog,
          tvDateUnsubscribeRepeatDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
