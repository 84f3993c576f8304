/*
 * Binds the view_fq_list_item layout, which has a LinearLayout root, an ImageView with id cb_fq
 * exposed as fqCheckbox and a TextView with id tv_content_fq exposed as fqContentText. inflate
 * adds the detached root to the parent only on request and hands it to bind, which throws if
 * either child is missing.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class FqListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fqCheckbox;

  @NonNull
  public final TextView fqContentText;

  private FqListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbFq,
      @NonNull TextView tvContentFq) {
    this.rootView = rootView;
    this.fqCheckbox = cbFq;
    this.fqContentText = tvContentFq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind always
    // receives the root LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.view_fq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FqListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_fq;
      ImageView cbFq = ViewBindings.findChildViewById(rootView, id);
      if (cbFq == null) {
        break missingId;
      }

      id = R.id.tv_content_fq;
      TextView tvContentFq = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFq == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FqListItemBinding((LinearLayout) rootView, cbFq, tvContentFq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
