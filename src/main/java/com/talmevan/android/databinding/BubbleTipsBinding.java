/*
 * Holds typed references to the two children of the bubble tip layout, a text view and an arrow
 * view, under a FrameLayout root. Both inflate overloads end in bind, and so does any caller
 * holding an existing root. bind looks up each child by id and throws with the resource name of
 * the first one missing.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class BubbleTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentBubble;

  @NonNull
  public final View viewArrowBubble;

  private BubbleTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContentBubble,
      @NonNull View viewArrowBubble) {
    this.rootView = rootView;
    this.tvContentBubble = tvContentBubble;
    this.viewArrowBubble = viewArrowBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so that the inflater returns the layout root, not the parent.
    // Attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_bubble_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleTipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvContentBubble;
      TextView tvContentBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBubble == null) {
        break missingId;
      }

      id = R.id.viewArrowBubble;
      View viewArrowBubble = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowBubble == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new BubbleTipsBinding((FrameLayout) rootView, tvContentBubble, viewArrowBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
