/*
 * Binds the dialog_sync_info_tips layout, a LinearLayout holding a button, a check box and a text
 * view. The inflate methods create the layout unattached, optionally add it to a parent, and then
 * bind its root. bind resolves the three views by id and throws, naming the first one missing.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

/**
 * Every field is final and set only by the private constructor, which bind calls after all lookups
 * succeed.
 */
public final class DialogSyncInfoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnSyncInfo;

  @NonNull
  public final CheckBox checkboxSyncInfo;

  @NonNull
  public final TextView textSyncInfo;

  private DialogSyncInfoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnSyncInfo, @NonNull CheckBox checkboxSyncInfo,
      @NonNull TextView textSyncInfo) {
    this.rootView = rootView;
    this.btnSyncInfo = btnSyncInfo;
    this.checkboxSyncInfo = checkboxSyncInfo;
    this.textSyncInfo = textSyncInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the root is always the
    // inflated view; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_sync_info_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncInfoTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSyncInfo;
      DecodeButton btnSyncInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncInfo == null) {
        break missingId;
      }

      id = R.id.checkboxSyncInfo;
      CheckBox checkboxSyncInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSyncInfo == null) {
        break missingId;
      }

      id = R.id.textSyncInfo;
      TextView textSyncInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSyncInfo == null) {
        break missingId;
      }

      return new DialogSyncInfoTipsBinding((LinearLayout) rootView, btnSyncInfo, checkboxSyncInfo,
          textSyncInfo);
    }
    // id is the last one tried. For example, it is R.id.checkboxSyncInfo when btnSyncInfo was
    // found but the check box was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
