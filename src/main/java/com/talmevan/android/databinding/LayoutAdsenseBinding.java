/*
 * Binds the layout_adsense layout, which must contain five child views that are held with the root
 * LinearLayout in final fields. Both inflate methods end in bindView, which looks up each id in a
 * fixed order and throws NullPointerException naming the first id it cannot find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;

public final class LayoutAdsenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnCommit;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final DecodeTextView contentText;

  @NonNull
  public final DecodeTextView titleText;

  private LayoutAdsenseBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnCommit,
      @NonNull ImageView bgImage, @NonNull ImageView closeImage,
      @NonNull DecodeTextView contentText, @NonNull DecodeTextView titleText) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsenseBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("AndroidApiChecker")
  public static LayoutAdsenseBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent below, and
    // parent must then be non-null.
    View view = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_adsense, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bindView(view);
  }

  @NonNull
  public static LayoutAdsenseBinding bindView(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found. For example, if iv_bg_adsense is absent, btnCommit was found and id holds
    // iv_bg_adsense.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.btn_commit_adsense;
      // The generic lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException rather than reading as missing.
      DecodeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.iv_bg_adsense;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.iv_close_adsense;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_content_adsense;
      DecodeTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.tv_title_adsense;
      DecodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutAdsenseBinding((LinearLayout) rootView, btnCommit, bgImage, closeImage,
          contentText, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
