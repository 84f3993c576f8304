/*
 * Wraps the views of one layout under a LinearLayout root: two DecodeButtons, an ImageButton and a
 * PainterView. The inflate overloads produce that root, optionally add it to a parent, and hand it
 * to bind. bind resolves each child by id in a fixed order and throws on the first one it cannot
 * find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;
import com.talmevan.android.view.PainterView;

public final class EsignBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCancelSignboard;

  @NonNull
  public final DecodeButton btnContinueSignboard;

  @NonNull
  public final ImageButton ibCloseSignboard;

  @NonNull
  public final PainterView viewSignboard;

  private EsignBoardBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelSignboard, @NonNull DecodeButton btnContinueSignboard,
      @NonNull ImageButton ibCloseSignboard, @NonNull PainterView viewSignboard) {
    this.rootView = rootView;
    this.btnCancelSignboard = btnCancelSignboard;
    this.btnContinueSignboard = btnContinueSignboard;
    this.ibCloseSignboard = ibCloseSignboard;
    this.viewSignboard = viewSignboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to be resolved
   * against and the root is left unattached.
   */
  @NonNull
  public static EsignBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while leaving the add to the step below. parent must not be null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_esign_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel_signboard;
      // findChildViewById searches the children of rootView, so rootView's own id is never
      // matched.
      DecodeButton btnCancelSignboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSignboard == null) {
        break missingId;
      }

      id = R.id.btn_continue_signboard;
      DecodeButton btnContinueSignboard = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSignboard == null) {
        break missingId;
      }

      id = R.id.ib_close_signboard;
      ImageButton ibCloseSignboard = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseSignboard == null) {
        break missingId;
      }

      id = R.id.view_signboard;
      PainterView viewSignboard = ViewBindings.findChildViewById(rootView, id);
      if (viewSignboard == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails with a ClassCastException here,
      // after all four lookups have succeeded.
      return new EsignBoardBinding((LinearLayout) rootView, btnCancelSignboard, btnContinueSignboard,
          ibCloseSignboard, viewSignboard);
    }
    // If btn_cancel_signboard and view_signboard are both absent, only the first is reported,
    // since the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
