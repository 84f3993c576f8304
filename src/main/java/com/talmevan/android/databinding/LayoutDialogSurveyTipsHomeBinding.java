/*
 * Binds a two-button tips dialog layout with a title and a content text inside a LinearLayout
 * root. inflate creates the layout, optionally adds it to a parent, and calls bind. bind resolves
 * the four children one by one and stops at the first absent id, which it reports through a
 * NullPointerException carrying that id's resource name.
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

public final class LayoutDialogSurveyTipsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCancelSurveyTips;

  @NonNull
  public final DecodeButton btnConfirmSurveyTips;

  @NonNull
  public final DecodeTextView tvContentSurveyTipsHome;

  @NonNull
  public final DecodeTextView tvTitleSurveyTipsHome;

  private LayoutDialogSurveyTipsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelSurveyTips, @NonNull DecodeButton btnConfirmSurveyTips,
      @NonNull DecodeTextView tvContentSurveyTipsHome,
      @NonNull DecodeTextView tvTitleSurveyTipsHome) {
    this.rootView = rootView;
    this.btnCancelSurveyTips = btnCancelSurveyTips;
    this.btnConfirmSurveyTips = btnConfirmSurveyTips;
    this.tvContentSurveyTipsHome = tvContentSurveyTipsHome;
    this.tvTitleSurveyTipsHome = tvTitleSurveyTipsHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSurveyTipsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSurveyTipsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R2.LayoutRes2.layout_dialog_survey_tips_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSurveyTipsHomeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The order is cancel, confirm, content, then title. For example, a layout lacking only the
    // title text passes the first three lookups, leaves id set to the title's id, and the
    // exception names that resource.
    missingId: {
      id = R2.IdRes2.btn_cancel_survey_tips;
      DecodeButton btnCancelSurveyTips = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSurveyTips == null) {
        break missingId;
      }

      id = R2.IdRes2.btn_confirm_survey_tips;
      DecodeButton btnConfirmSurveyTips = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSurveyTips == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_content_survey_tips_home;
      DecodeTextView tvContentSurveyTipsHome = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSurveyTipsHome == null) {
        break missingId;
      }

      id = R2.IdRes2.tv_title_survey_tips_home;
      DecodeTextView tvTitleSurveyTipsHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyTipsHome == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new LayoutDialogSurveyTipsHomeBinding((LinearLayout) rootView, btnCancelSurveyTips,
          btnConfirmSurveyTips, tvContentSurveyTipsHome, tvTitleSurveyTipsHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
