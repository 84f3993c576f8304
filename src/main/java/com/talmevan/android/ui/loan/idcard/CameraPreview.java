package com.talmevan.android.ui.loan.idcard;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Camera preview on a SurfaceView with the back camera of android.hardware.Camera. The camera is
 * opened when the surface is created and released when it is destroyed. Where no camera can be
 * opened (no device, no permission, or busy) the preview stays empty and takePhoto hands the
 * callback a null picture, which the caller treats as a failed capture.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private boolean previewing = false;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
        getHolder().setKeepScreenOn(true);
    }

    /**
     * Opens the back camera, or null when none can be opened.
     */
    private static Camera openCamera() {
        try {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return Camera.open(i);
                }
            }
            return count > 0 ? Camera.open(0) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = openCamera();
        if (camera == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(0);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        stopPreview();
        try {
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    public void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        previewing = false;
    }

    /**
     * Starts an auto focus; ignored without a running preview.
     */
    public void focus() {
        if (camera == null || !previewing) {
            return;
        }
        try {
            camera.cancelAutoFocus();
            camera.autoFocus(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a JPEG picture. Without a camera, or when the capture can't start, the callback runs
     * at once with a null picture.
     */
    public void takePhoto(Camera.PictureCallback pictureCallback) {
        if (camera == null || !previewing) {
            pictureCallback.onPictureTaken(null, camera);
            return;
        }
        try {
            previewing = false;
            camera.takePicture(null, null, pictureCallback);
        } catch (Exception e) {
            e.printStackTrace();
            pictureCallback.onPictureTaken(null, camera);
        }
    }

    public void release() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
        previewing = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
