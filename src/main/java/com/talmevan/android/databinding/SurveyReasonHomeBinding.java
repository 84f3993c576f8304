/*
 * Binds the views of layout_dialog_survey_reason_home: a LinearLayout root holding a confirm
 * button, a RecyclerView and a title text. inflate produces the root and passes it to bind. bind
 * looks up the three children by id and stops at the first one not found, reporting its resource
 * name in a NullPointerException.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class SurveyReasonHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton confirmButton;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final DecodeTextView titleText;

  private SurveyReasonHomeBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton confirmButton,
      @NonNull RecyclerView listView, @NonNull DecodeTextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.listView = listView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyReasonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyReasonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and addView below does the
    // attaching when asked; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_survey_reason_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyReasonHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order confirm button, list, title. The block exits on the first null, and
    // id keeps that view's id for the message.
    missingId: {
      id = R.id.btn_confirm_survey_home;
      DecodeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.list_view_survey_home;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_home;
      DecodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SurveyReasonHomeBinding((LinearLayout) rootView, confirmButton, listView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
