/*
 * Binds the views of R.layout.view_camera_action_portrait with plain view binding: a root relative
 * layout holding close, take photo, toggle and retry controls, a preview frame and image, and a
 * mask image. inflate always inflates without attaching, adds the root to the parent only on
 * request, and then hands off to bind. bind finds each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class CameraActionPortraitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as cameraActionPortrait.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same reference as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout cameraActionPortrait;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final FrameLayout previewAction;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final DecodeTextView retry;

  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final ImageButton takePhoto;

  @NonNull
  public final LinearLayout takePhotoView;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final LinearLayout toggleView;

  private CameraActionPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraActionPortrait, @NonNull ImageButton closeButton,
      @NonNull ImageView maskView, @NonNull FrameLayout previewAction,
      @NonNull ImageView previewImage, @NonNull DecodeTextView retry,
      @NonNull LinearLayout retryView, @NonNull ImageButton takePhoto,
      @NonNull LinearLayout takePhotoView, @NonNull ImageView toggle,
      @NonNull LinearLayout toggleView) {
    this.rootView = rootView;
    this.cameraActionPortrait = cameraActionPortrait;
    this.closeButton = closeButton;
    this.maskView = maskView;
    this.previewAction = previewAction;
    this.previewImage = previewImage;
    this.retry = retry;
    this.retryView = retryView;
    this.takePhoto = takePhoto;
    this.takePhotoView = takePhotoView;
    this.toggle = toggle;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActionPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActionPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false so that the returned view is the layout root even when
    // attaching; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.view_camera_action_portrait, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActionPortraitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found;
    // for example, if preview_image and toggle are both absent, the checks stop at preview_image
    // and that id is reported.
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout cameraActionPortrait = (RelativeLayout) rootView;
      id = R.id.close_button;
      // findChildViewById searches only below rootView, so an id that matches the root itself does
      // not count as found.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.preview_action;
      FrameLayout previewAction = ViewBindings.findChildViewById(rootView, id);
      if (previewAction == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.retry;
      DecodeTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_view;
      LinearLayout retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageButton takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_view;
      LinearLayout takePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoView == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      LinearLayout toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      return new CameraActionPortraitBinding((RelativeLayout) rootView, cameraActionPortrait,
          closeButton, maskView, previewAction, previewImage, retry, retryView, takePhoto,
          takePhotoView, toggle, toggleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
