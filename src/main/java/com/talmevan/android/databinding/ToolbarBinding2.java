/*
 * Binds the toolbar layout view_toolbar: a RelativeLayout root with a back icon, a centered title
 * text and a content text. inflate builds the view and calls bind, which resolves the three
 * children by id, back icon first, and only then constructs the instance. getRoot returns the root
 * passed to bind.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * 自定义toolbarbinding2
 */
public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final DecodeTextView centerText;

  /**
   * txtContent
   */
  @NonNull
  public final DecodeTextView contentText;

  /**
   * Stores the views under renamed fields: icBack as backIcon, txtCenter as centerText and
   * txtContent as contentText.
   */
  private ToolbarBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull DecodeTextView txtCenter, @NonNull DecodeTextView txtContent) {
    this.rootView = rootView;
    this.backIcon = icBack;
    this.centerText = txtCenter;
    this.contentText = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation. Attaching is a separate addView step, so
    // the inflater returns the toolbar root rather than the parent and bind receives that root.
    // That step requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.txt_center;
      DecodeTextView txtCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtCenter == null) {
        break missingId;
      }

      id = R.id.txt_content;
      DecodeTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // When ic_back and txt_content are both absent the exception names ic_back, since it is
      // checked first. The cast here throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ToolbarBinding2((RelativeLayout) rootView, icBack, txtCenter, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
