/*
 * Binds the views of the activity_id_camera layout to final fields without using data binding.
 * inflate builds the layout, optionally adds it to a parent, and then calls bind. bind looks up
 * nine required children by id in a fixed order and, only if every one is found, builds the
 * binding around the root cast to RelativeLayout. If a lookup fails, it throws a
 * NullPointerException that names the first id it could not find. getRoot returns the layout's
 * root view.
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

import com.talmevan.android.R2;
import com.talmevan.android.ui.loan.idcard.CameraPreview;

public final class ActivityIdCameraBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelCamera;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivCommitCamera;

  @NonNull
  public final ImageView ivCropCamera;

  /**
   * The view found under this id must really be a CameraPreview, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CameraPreview ivSurfaceCamera;

  @NonNull
  public final ImageView ivTakeCamera;

  @NonNull
  public final LinearLayout layContainerCamera;

  @NonNull
  public final LinearLayout layOptionCamera;

  @NonNull
  public final LinearLayout layResultCamera;

  private ActivityIdCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancelCamera, @NonNull ImageView ivCloseCamera,
      @NonNull ImageView ivCommitCamera, @NonNull ImageView ivCropCamera,
      @NonNull CameraPreview ivSurfaceCamera, @NonNull ImageView ivTakeCamera,
      @NonNull LinearLayout layContainerCamera, @NonNull LinearLayout layOptionCamera,
      @NonNull LinearLayout layResultCamera) {
    this.rootView = rootView;
    this.ivCancelCamera = ivCancelCamera;
    this.ivCloseCamera = ivCloseCamera;
    this.ivCommitCamera = ivCommitCamera;
    this.ivCropCamera = ivCropCamera;
    this.ivSurfaceCamera = ivSurfaceCamera;
    this.ivTakeCamera = ivTakeCamera;
    this.layContainerCamera = layContainerCamera;
    this.layOptionCamera = layOptionCamera;
    this.layResultCamera = layResultCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityIdCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent is used only to build layout params.
    View root = inflater.inflate(R2.LayoutRes2.activity_id_camera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out to report its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R2.IdRes2.ivCancelCamera;
      // findChildViewById searches only the root's children and their subtrees, so the root itself
      // never matches an id.
      ImageView ivCancelCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.ivCloseCamera;
      ImageView ivCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.ivCommitCamera;
      ImageView ivCommitCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCommitCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.ivCropCamera;
      ImageView ivCropCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCropCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.ivSurfaceCamera;
      CameraPreview ivSurfaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSurfaceCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.ivTakeCamera;
      ImageView ivTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.layContainerCamera;
      LinearLayout layContainerCamera = ViewBindings.findChildViewById(rootView, id);
      if (layContainerCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.layOptionCamera;
      LinearLayout layOptionCamera = ViewBindings.findChildViewById(rootView, id);
      if (layOptionCamera == null) {
        break missingId;
      }

      id = R2.IdRes2.layResultCamera;
      LinearLayout layResultCamera = ViewBindings.findChildViewById(rootView, id);
      if (layResultCamera == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout; this
      // can only happen after all nine lookups have succeeded.
      return new ActivityIdCameraBinding((RelativeLayout) rootView, ivCancelCamera, ivCloseCamera,
          ivCommitCamera, ivCropCamera, ivSurfaceCamera, ivTakeCamera, layContainerCamera,
          layOptionCamera, layResultCamera);
    }
    // For example, if ivCancelCamera is found and ivCloseCamera is not, id still equals
    // ivCloseCamera here, and the message carries its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
