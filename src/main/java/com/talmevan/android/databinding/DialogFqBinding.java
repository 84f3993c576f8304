/*
 * Binds the views of the layout_dialog_fq layout: a confirm button, an edit text, a close image
 * and a RecyclerView under a LinearLayout root. inflate creates the layout, optionally adds it to
 * a parent, and passes the new root to bind. bind finds the four children by id and fails with the
 * resource name of the first one missing.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;

/**
 * A view binding for view with {@code layout_dialog_fq.xml} layout file
 */
public final class DialogFqBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind requires the root of the given view tree to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnConfirmFq;

  @NonNull
  public final DecodeEditText etContentFq;

  @NonNull
  public final ImageView ivCloseFq;

  @NonNull
  public final RecyclerView listViewFq;

  private DialogFqBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnConfirmFq,
      @NonNull DecodeEditText etContentFq, @NonNull ImageView ivCloseFq,
      @NonNull RecyclerView listViewFq) {
    this.rootView = rootView;
    this.btnConfirmFq = btnConfirmFq;
    this.etContentFq = etContentFq;
    this.ivCloseFq = ivCloseFq;
    this.listViewFq = listViewFq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a view with {@code R.layout.layout_dialog_fq} layout.
   */
  @NonNull
  public static DialogFqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a view with {@code R.layout.layout_dialog_fq} layout.
   */
  @NonNull
  public static DialogFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // happens separately with addView below.
    View root = inflater.inflate(R.layout.layout_dialog_fq, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root rather than parent, so the lookups stay inside this layout even when
    // parent holds other views.
    return bind(root);
  }

  @NonNull
  public static DialogFqBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm_fq;
      DecodeButton btnConfirmFq = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFq == null) {
        break missingId;
      }

      id = R.id.et_content_fq;
      DecodeEditText etContentFq = ViewBindings.findChildViewById(rootView, id);
      if (etContentFq == null) {
        break missingId;
      }

      id = R.id.iv_close_fq;
      ImageView ivCloseFq = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFq == null) {
        break missingId;
      }

      id = R.id.list_view_fq;
      RecyclerView listViewFq = ViewBindings.findChildViewById(rootView, id);
      if (listViewFq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. It runs only after
      // all four lookups have succeeded.
      return new DialogFqBinding((LinearLayout) rootView, btnConfirmFq, etContentFq, ivCloseFq,
          listViewFq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
