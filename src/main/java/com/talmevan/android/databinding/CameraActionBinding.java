/*
 * Binds the camera action overlay: a RelativeLayout root holding close, take-photo and retry
 * controls, a CameraMaskView, and a preview image with its frame. inflate builds
 * view_camera_action_idc and passes the root to bind, which looks up the eight children by id and
 * only then builds the instance, so no field can be null. The root is exposed twice, through
 * getRoot and as cameraActionLayout, and both refer to the same RelativeLayout object.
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
import com.talmevan.android.view.CameraMaskView;

/**
 * 相机按钮布局
 */
public final class CameraActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout cameraActionLayout;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * 蒙层
   */
  @NonNull
  public final CameraMaskView maskView;

  /**
   * 预览按钮布局
   */
  @NonNull
  public final FrameLayout previewActionLayout;

  /**
   * 预览图片
   */
  @NonNull
  public final ImageView previewImage;

  /**
   * retry text
   */
  @NonNull
  public final DecodeTextView retryText;

  /**
   * retry 布局
   */
  @NonNull
  public final LinearLayout retryLayout;

  /**
   * take photo 按钮
   */
  @NonNull
  public final ImageButton takePhotoButton;

  /**
   * take photo按钮布局
   */
  @NonNull
  public final LinearLayout takePhotoLayout;

  private CameraActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraActionIdc, @NonNull ImageButton closeButton,
      @NonNull CameraMaskView maskView, @NonNull FrameLayout previewAction,
      @NonNull ImageView previewImage, @NonNull DecodeTextView retry, @NonNull LinearLayout retryView,
      @NonNull ImageButton takePhoto, @NonNull LinearLayout takePhotoView) {
    this.rootView = rootView;
    this.cameraActionLayout = cameraActionIdc;
    this.closeButton = closeButton;
    this.maskView = maskView;
    this.previewActionLayout = previewAction;
    this.previewImage = previewImage;
    this.retryText = retry;
    this.retryLayout = retryView;
    this.takePhotoButton = takePhoto;
    this.takePhotoLayout = takePhotoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with parent null and attachToParent false and yields
    // a detached view. With attachToParent true the parent receives the view through addView after
    // inflation, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_camera_action_idc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if all children exist. It needs no id check because it is the
      // given view itself.
      RelativeLayout cameraActionIdc = (RelativeLayout) rootView;

      // Checks run in this order: close, mask, preview frame, preview image, retry text, retry
      // layout, take photo, take-photo layout. If both mask_view and take_photo are absent, the
      // message names only mask_view because it is checked first.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mask_view;
      CameraMaskView maskView = ViewBindings.findChildViewById(rootView, id);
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

      return new CameraActionBinding((RelativeLayout) rootView, cameraActionIdc, closeButton,
          maskView, previewAction, previewImage, retry, retryView, takePhoto, takePhotoView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message,
    // using the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
