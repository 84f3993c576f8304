/*
 * Binds the layout_lender_wait_dialog layout to its LinearLayout root and one DecodeButton.
 * inflate builds the view tree and passes it to bind, which finds the button by id. bind returns a
 * binding, or throws a NullPointerException carrying the resource name of the id that was not
 * found.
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

@SuppressWarnings("unused")
public final class LenderWaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DecodeButton btnContinueSignboard;

  private LenderWaitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnContinueSignboard) {
    this.root = rootView;
    this.btnContinueSignboard = btnContinueSignboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LenderWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenderWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lender_wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenderWaitDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that failed,
    // so the error below can name it.
    missingId: {
      id = R.id.btn_continue_signboard;
      DecodeButton btnContinueSignboard = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSignboard == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; another root type
      // raises ClassCastException.
      return new LenderWaitDialogBinding((LinearLayout) rootView, btnContinueSignboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
