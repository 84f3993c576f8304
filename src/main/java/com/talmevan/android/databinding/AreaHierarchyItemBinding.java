/*
 * Wraps the view_area_hierarchy_item layout: a FrameLayout root with one required DecodeTextView.
 * inflate builds the tree and passes it to bind. bind looks up the text view by id and either
 * returns the binding or throws, naming the missing id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;

public final class AreaHierarchyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecodeTextView hierarchyNameText;

  private AreaHierarchyItemBinding(@NonNull FrameLayout rootView,
      @NonNull DecodeTextView areaHierarchyName) {
    this.rootView = rootView;
    this.hierarchyNameText = areaHierarchyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaHierarchyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaHierarchyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards, so bind gets the item root
    // rather than the parent.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_area_hierarchy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaHierarchyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.area_hierarchy_name;
      // The search runs over the descendants of rootView. If the id is absent, the lookup returns
      // null and control leaves the labelled block.
      DecodeTextView areaHierarchyName = ViewBindings.findChildViewById(rootView, id);
      if (areaHierarchyName == null) {
        break missingId;
      }

      return new AreaHierarchyItemBinding((FrameLayout) rootView, areaHierarchyName);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
