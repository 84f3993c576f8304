/*
 * Binds the camera screen: a FrameLayout root and the SurfaceView inside it that shows the
 * preview. inflate builds activity_camera and hands it to bind, which finds only the preview child
 * by id. The containerLayout field is the root itself, so getRoot and containerLayout return the
 * same FrameLayout.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

/**
 * 相机页面
 */
public final class CameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final SurfaceView previewView;

  private CameraBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull SurfaceView preview) {
    this.rootView = rootView;
    this.containerLayout = container;
    this.previewView = preview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container needs no lookup because it is the passed view. This cast throws
      // ClassCastException when the root is not a FrameLayout, before the preview is searched.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.preview;
      SurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new CameraBinding((FrameLayout) rootView, container, preview);
    }
    // Reached only when the preview lookup returned null, so the message always names the preview
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
