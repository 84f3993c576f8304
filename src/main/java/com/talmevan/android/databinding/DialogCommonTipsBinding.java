/*
 * Holds typed references to the common tips dialog layout: the root RelativeLayout and its
 * buttons, containers, dividers and title image. inflate builds the view tree from
 * R.layout.dialog_common_tips without attaching it, adds it to the parent when asked, then hands
 * the root to bind. bind looks up each required child by id in a fixed order and constructs the
 * holder only if every lookup succeeds; otherwise it reports the first missing id. Apart from the
 * final view references, the object keeps no state.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public final class DialogCommonTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view object is also exposed publicly as rootContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecodeButton btnNegative;

  @NonNull
  public final DecodeButton btnNeutral;

  @NonNull
  public final DecodeButton btnPositive;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutTopCommonTips;

  @NonNull
  public final View line;

  @NonNull
  public final View neutralDivider;

  @NonNull
  public final View positiveDivider;

  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final ImageView titleImage;

  private DialogCommonTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull DecodeButton btnNegative, @NonNull DecodeButton btnNeutral,
      @NonNull DecodeButton btnPositive, @NonNull LinearLayout buttons,
      @NonNull LinearLayout content, @NonNull LinearLayout layoutTopCommonTips, @NonNull View line,
      @NonNull View neutralDivider, @NonNull View positiveDivider,
      @NonNull RelativeLayout rootContent, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.buttons = buttons;
    this.content = content;
    this.layoutTopCommonTips = layoutTopCommonTips;
    this.line = line;
    this.neutralDivider = neutralDivider;
    this.positiveDivider = positiveDivider;
    this.rootContent = rootContent;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it; a complete
    // pass never reaches that path because the block ends in a return.
    missingId: {
      id = R.id.btn_negative;
      DecodeButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      DecodeButton btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      DecodeButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_top_common_tips;
      LinearLayout layoutTopCommonTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopCommonTips == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.neutral_divider;
      View neutralDivider = ViewBindings.findChildViewById(rootView, id);
      if (neutralDivider == null) {
        break missingId;
      }

      id = R.id.positive_divider;
      View positiveDivider = ViewBindings.findChildViewById(rootView, id);
      if (positiveDivider == null) {
        break missingId;
      }

      // rootContent has no lookup because it is the root view itself, cast to RelativeLayout, so
      // it cannot be missing.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new DialogCommonTipsBinding((RelativeLayout) rootView, btnNegative, btnNeutral,
          btnPositive, buttons, content, layoutTopCommonTips, line, neutralDivider, positiveDivider,
          rootContent, titleImage);
    }
    // Example: if btn_positive is absent, id still holds R.id.btn_positive, and the message ends
    // with its full resource name in package:id/btn_positive form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
