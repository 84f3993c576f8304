/*
 * Binds a dialog layout whose LinearLayout root holds a close image and a RecyclerView list.
 * inflate creates the layout, optionally adds it to a parent, and passes its root to bind. bind
 * looks up both children by id and throws, naming the first id it could not find, when either is
 * absent.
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

import com.talmevan.android.R2;

public final class DialogTkbConfigsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseTkbConfigs;

  @NonNull
  public final RecyclerView listTkbConfigs;

  private DialogTkbConfigsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseTkbConfigs, @NonNull RecyclerView listTkbConfigs) {
    this.rootView = rootView;
    this.ivCloseTkbConfigs = ivCloseTkbConfigs;
    this.listTkbConfigs = listTkbConfigs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTkbConfigsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTkbConfigsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the dialog's own root. When
    // attachToParent is true, addView attaches it afterwards and parent must not be null.
    View root = inflater.inflate(R2.LayoutRes2.dialog_tkb_configs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTkbConfigsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The close image is looked up first, so if both views are missing the error message names
      // the close image's id.
      id = R2.IdRes2.iv_close_tkb_configs;
      ImageView ivCloseTkbConfigs = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTkbConfigs == null) {
        break missingId;
      }

      id = R2.IdRes2.list_tkb_configs;
      RecyclerView listTkbConfigs = ViewBindings.findChildViewById(rootView, id);
      if (listTkbConfigs == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTkbConfigsBinding((LinearLayout) rootView, ivCloseTkbConfigs,
          listTkbConfigs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
