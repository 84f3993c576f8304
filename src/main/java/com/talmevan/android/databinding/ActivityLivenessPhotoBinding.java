/*
 * Finds the camera screen's views in activity_liveness_photo with plain view binding. The layout
 * holds a preview, a focus overlay, a background mask, three container layouts and six image views
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind, which
 * looks up each required child by id and throws if any is missing. Only after every lookup
 * succeeds does bind call the private constructor. Nothing is observed or rebound, so the fields
 * keep the same views for the binding's whole life.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R2;
import com.talmevan.android.view.FocusView;

/**
 * Implements only ViewBinding, so there are no variables, flags or pending bindings to manage.
 */
public final class ActivityLivenessPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundMaskView;

  @NonNull
  public final ImageView cameraCancelImage;

  @NonNull
  public final FocusView cameraFocusView;

  @NonNull
  public final LinearLayout cameraParentLayout;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final RelativeLayout cameraResultLayout;

  @NonNull
  public final RelativeLayout cameraStartLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final ImageView takeImage;

  /**
   * Parameter names differ from field names (ivImgTake fills takeImage, viewBackgroundMask fills
   * backgroundMaskView), so the argument order in bind must match this list exactly.
   */
  private ActivityLivenessPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusView cameraFocusView, @NonNull PreviewView cameraPreviewView,
      @NonNull ImageView ivCameraCancel, @NonNull ImageView ivImgClose,
      @NonNull ImageView ivImgPicture, @NonNull ImageView ivImgSave,
      @NonNull ImageView ivImgSwitch, @NonNull ImageView ivImgTake,
      @NonNull LinearLayout layoutCameraParent, @NonNull RelativeLayout layoutCameraResult,
      @NonNull RelativeLayout layoutCameraStart, @NonNull View viewBackgroundMask) {
    this.rootView = rootView;
    this.cameraFocusView = cameraFocusView;
    this.cameraPreviewView = cameraPreviewView;
    this.cameraCancelImage = ivCameraCancel;
    this.closeImage = ivImgClose;
    this.pictureImage = ivImgPicture;
    this.saveImage = ivImgSave;
    this.switchImage = ivImgSwitch;
    this.takeImage = ivImgTake;
    this.cameraParentLayout = layoutCameraParent;
    this.cameraResultLayout = layoutCameraResult;
    this.cameraStartLayout = layoutCameraStart;
    this.backgroundMaskView = viewBackgroundMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivenessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and with no parent, the same as passing a null parent and false to the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivenessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root instead of the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R2.LayoutRes2.activity_liveness_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the twelve required children fails here, even when the caller
    // attached it first.
    return bind(root);
  }

  @NonNull
  public static ActivityLivenessPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order. If both the preview and the mask are missing, only the
    // preview's id reaches the message.
    missingId: {
      id = R2.IdRes2.camera_focus_view;
      // findChildViewById searches the children of rootView and below, not rootView itself, and
      // returns null when rootView is not a ViewGroup.
      FocusView cameraFocusView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusView == null) {
        break missingId;
      }

      id = R2.IdRes2.camera_preview_view;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_camera_cancel;
      ImageView cameraCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraCancelImage == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_img_picture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_img_save;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_img_switch;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R2.IdRes2.iv_img_take;
      ImageView takeImage = ViewBindings.findChildViewById(rootView, id);
      if (takeImage == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_camera_parent;
      LinearLayout cameraParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraParentLayout == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_camera_result;
      RelativeLayout cameraResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraResultLayout == null) {
        break missingId;
      }

      id = R2.IdRes2.layout_camera_start;
      RelativeLayout cameraStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraStartLayout == null) {
        break missingId;
      }

      id = R2.IdRes2.view_background_mask;
      View backgroundMaskView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMaskView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout still throws ClassCastException here.
      return new ActivityLivenessPhotoBinding((ConstraintLayout) rootView, cameraFocusView,
          cameraPreviewView, cameraCancelImage, closeImage, pictureImage, saveImage, switchImage,
          takeImage, cameraParentLayout, cameraResultLayout, cameraStartLayout, backgroundMaskView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/name, so the message
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
