/*
 * Holds typed references to the four text views of the time-out dialog layout. inflate produces
 * the root and bind resolves the views by id, constructing the binding only after all four are
 * found. An absent view raises a NullPointerException naming its id.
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

public final class DialogTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView tvContentCommDialog;

  @NonNull
  public final DecodeTextView tvExit;

  @NonNull
  public final DecodeTextView tvReStart;

  @NonNull
  public final DecodeTextView tvTitleCommDialog;

  private DialogTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView tvContentCommDialog, @NonNull DecodeTextView tvExit,
      @NonNull DecodeTextView tvReStart, @NonNull DecodeTextView tvTitleCommDialog) {
    this.rootView = rootView;
    this.tvContentCommDialog = tvContentCommDialog;
    this.tvExit = tvExit;
    this.tvReStart = tvReStart;
    this.tvTitleCommDialog = tvTitleCommDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the root is added to parent separately when
    // attachToParent is true, then bound the same way in both cases.
    View root = inflater.inflate(R2.LayoutRes2.dialog_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R2.IdRes2.tv_content_comm_dialog;
      DecodeTextView tvContentCommDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommDialog == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_exit;
      DecodeTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_re_start;
      DecodeTextView tvReStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReStart == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_comm_dialog;
      DecodeTextView tvTitleCommDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommDialog == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogTimeOutBinding((LinearLayout) rootView, tvContentCommDialog, tvExit, tvReStart,
          tvTitleCommDialog);
    }
    // Only reachable by break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
