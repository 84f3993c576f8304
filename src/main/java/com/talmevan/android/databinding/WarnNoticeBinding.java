/*
 * Holds the warning notice layout's root linear layout, its DecodeButton, and its tips and title
 * text views. inflate creates the layout without attaching it, adds it to parent on request and
 * passes the root to bind. bind finds each child by id in order and throws with the first id it
 * does not find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public final class WarnNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * confirmButton, tipsView and titleView come from ids btnConfirmWarnNotice, tvTipsWarnNotice and
   * tvTitleWarnNotice.
   */
  @NonNull
  public final DecodeButton confirmButton;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  private WarnNoticeBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnConfirmWarnNotice,
      @NonNull TextView tvTipsWarnNotice, @NonNull TextView tvTitleWarnNotice) {
    this.rootView = rootView;
    this.confirmButton = btnConfirmWarnNotice;
    this.tipsView = tvTipsWarnNotice;
    this.titleView = tvTitleWarnNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the view take that parent's layout params. A null
    // parent works unless attachToParent is true, in which case addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_warn_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnNoticeBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the button and tips view are present but tvTitleWarnNotice is absent, id
    // ends as tvTitleWarnNotice and the exception message carries its resource name.
    missingId: {
      id = R.id.btnConfirmWarnNotice;
      DecodeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvTipsWarnNotice;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tvTitleWarnNotice;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WarnNoticeBinding((LinearLayout) rootView, confirmButton, tipsView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
