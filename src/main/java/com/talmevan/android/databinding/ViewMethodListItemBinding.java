/*
 * Binds a list-item layout with a RelativeLayout root and a single method-name text view. inflate
 * creates the item, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * the text view by id and throws with its resource name if the view is absent.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class ViewMethodListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecodeTextView tvMethodName;

  private ViewMethodListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DecodeTextView tvMethodName) {
    this.rootView = rootView;
    this.tvMethodName = tvMethodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root gets no layout params from a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the item is inflated for a list, the parent gives it layout params, while attachToRoot
    // false keeps the item itself as the returned root. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R2.LayoutRes2.view_method_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMethodListItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R2.IdRes2.tv_method_name;
      // There is only one lookup, so any failure names tv_method_name.
      DecodeTextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewMethodListItemBinding((RelativeLayout) rootView, tvMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
