/*
 * Holds typed references to a settings row layout rooted in a RelativeLayout: the root itself, a
 * line view and a name text view. inflate inflates view_setting_item detached, optionally adds it
 * to parent, and then calls bind. bind takes the root as the item layout and checks only the two
 * children by id, throwing an exception that names the first one absent.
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

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind stores the root under this public name as well, so
   * callers reach the root container through itemLayout.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final DecodeTextView itemName;

  private SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
      @NonNull View itemLine, @NonNull DecodeTextView itemName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent, because attachToRoot is false. When
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R2.LayoutRes2.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is the item layout itself, so it needs no lookup and cannot be missing. A root
      // that is not a RelativeLayout throws ClassCastException here, before any id check.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // Only the two children are checked. If item_line is absent, id holds item_line and
      // item_name is never searched.
      id = R2.IdRes2.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R2.IdRes2.item_name;
      DecodeTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemLayout.
      return new SettingItemBinding((RelativeLayout) rootView, itemLayout, itemLine, itemName);
    }
    // This point is reached only through a break, with id naming the child view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
