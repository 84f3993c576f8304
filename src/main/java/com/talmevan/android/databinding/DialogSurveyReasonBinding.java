/*
 * Gives typed access to the confirm button, content field, close image and reason list of the
 * survey reason dialog, rooted in a LinearLayout. inflate creates the layout detached, optionally
 * adds it to a parent, and passes the new root to bind. bind finds the four children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a binding is only
 * ever built with every view present.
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
import com.talmevan.android.R2;

public final class DialogSurveyReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton confirmButton;

  @NonNull
  public final DecodeEditText contentEditText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Only the RecyclerView reference is stored; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView reasonList;

  private DialogSurveyReasonBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnConfirmSurveyReason, @NonNull DecodeEditText etContentSurveyReason,
      @NonNull ImageView ivCloseSurveyReason, @NonNull RecyclerView listViewSurveyReason) {
    this.rootView = rootView;
    this.confirmButton = btnConfirmSurveyReason;
    this.contentEditText = etContentSurveyReason;
    this.closeImage = ivCloseSurveyReason;
    this.reasonList = listViewSurveyReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding to the parent happens below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R2.LayoutRes2.layout_dialog_survey_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyReasonBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R2.IdRes2.btn_confirm_survey_reason;
      DecodeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R2.IdRes2.et_content_survey_reason;
      DecodeEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_close_survey_reason;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R2.IdRes2.list_view_survey_reason;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the root must be a LinearLayout for the
      // cast to succeed.
      return new DialogSurveyReasonBinding((LinearLayout) rootView, confirmButton, contentEditText,
          closeImage, reasonList);
    }
    // id holds the last id tried, for example iv_close_survey_reason when the close image is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
