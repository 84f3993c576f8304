/*
 * Binds the views of the view_common_title_bar layout by id: a title bar with left, middle and
 * right areas and a close button. inflate adds the layout straight into a required parent and then
 * binds that parent, so the binding's root is the parent, not a new view. bind looks up all nine
 * views in a fixed order inside a labelled block. The first lookup that returns null jumps out,
 * and its stored id becomes a resource name for the exception, so a binding is built only when
 * every view exists.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * A view binding for view with {@code view_common_title_bar.xml} layout file
 */
public final class CommonTitleBarBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final DecodeTextView leftText;

  @NonNull
  public final FrameLayout leftView;

  @NonNull
  public final DecodeTextView middleText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final DecodeTextView rightText;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final RelativeLayout titleBar;

  private CommonTitleBarBinding(@NonNull View rootView, @NonNull ImageView btnClose,
      @NonNull ImageView leftImage, @NonNull DecodeTextView leftText,
      @NonNull FrameLayout leftView, @NonNull DecodeTextView middleText,
      @NonNull ImageView rightImage, @NonNull DecodeTextView rightText,
      @NonNull FrameLayout rightView, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.leftView = leftView;
    this.middleText = middleText;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.rightView = rightView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a view for a child of view with {@code R.layout.view_common_title_bar} layout
   * added as the last child of the provided parent.
   */
  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front with the message "parent". The inflated layout is reachable only
    // through parent, since the view returned by inflate is not kept.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent; its
    // return value is ignored.
    inflater.inflate(R.layout.view_common_title_bar, parent);
    // Binding parent means the lookups search all of parent's descendants. parent should not
    // already hold views with these ids, because findViewById returns the first match it meets,
    // not necessarily the one just added.
    return bind(parent);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_title_bar_btn_close;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself. It returns null when rootView is not a ViewGroup.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.common_title_bar_left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.common_title_bar_left_text;
      DecodeTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.common_title_bar_left_view;
      FrameLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.common_title_bar_middle_text;
      DecodeTextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.common_title_bar_right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.common_title_bar_right_text;
      DecodeTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.common_title_bar_right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rl_common_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CommonTitleBarBinding(rootView, btnClose, leftImage, leftText, leftView,
          middleText, rightImage, rightText, rightView, titleBar);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
