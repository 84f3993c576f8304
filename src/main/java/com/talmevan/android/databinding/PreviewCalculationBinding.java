/*
 * Binds the preview calculation dialog layout: a LinearLayout root with two image views and a
 * FrameLayout container. Both inflate overloads inflate the layout detached and pass its root to
 * bind. bind resolves the three children by id in declared order and throws with the resource name
 * of the first one missing. Otherwise it returns a binding whose fields point at those views.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class PreviewCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePreviewCalculation;

  @NonNull
  public final ImageView ivOccupiedPreviewCalculation;

  /**
   * Exposed only as a container, since bind places nothing inside it.
   */
  @NonNull
  public final FrameLayout webviewContainerPreviewCalculation;

  private PreviewCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePreviewCalculation,
      @NonNull ImageView ivOccupiedPreviewCalculation,
      @NonNull FrameLayout webviewContainerPreviewCalculation) {
    this.rootView = rootView;
    this.ivClosePreviewCalculation = ivClosePreviewCalculation;
    this.ivOccupiedPreviewCalculation = ivOccupiedPreviewCalculation;
    this.webviewContainerPreviewCalculation = webviewContainerPreviewCalculation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_calculation, parent, false);
    if (attachToParent) {
      // The root is added after inflating rather than by the inflater, so it stays the dialog's
      // own root. The parent must be non-null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCalculationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close_preview_calculation;
      ImageView ivClosePreviewCalculation = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePreviewCalculation == null) {
        break missingId;
      }

      id = R.id.iv_occupied_preview_calculation;
      ImageView ivOccupiedPreviewCalculation = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupiedPreviewCalculation == null) {
        break missingId;
      }

      id = R.id.webview_container_preview_calculation;
      FrameLayout webviewContainerPreviewCalculation = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainerPreviewCalculation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PreviewCalculationBinding((LinearLayout) rootView, ivClosePreviewCalculation,
          ivOccupiedPreviewCalculation, webviewContainerPreviewCalculation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
