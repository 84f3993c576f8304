package com.talmevan.android.ui.loan.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talmevan.android.databinding.CameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Full-screen camera for the hand-held ID photo: a tap on the preview takes a JPEG, writes it to
 * the file given in createIntent and returns RESULT_OK. When no camera can be opened, or the
 * picture can't be taken or written, the screen returns RESULT_CANCELED, which the caller ignores.
 * Like its sibling IDCameraActivity it is a plain AppCompatActivity, since its binding is a view
 * binding.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final String EXTRA_FRONT = "is_front";
    private static final String EXTRA_FILE = "file_path";

    private CameraBinding binding;
    private Camera camera;
    private boolean frontCamera = false;
    private boolean previewing = false;
    private boolean capturing = false;
    private String filePath;

    public static Intent createIntent(Context context, boolean isFront, File file) {
        return new Intent(context, CameraActivity.class)
                .putExtra(EXTRA_FRONT, isFront)
                .putExtra(EXTRA_FILE, file == null ? null : file.getAbsolutePath());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        frontCamera = getIntent().getBooleanExtra(EXTRA_FRONT, false);
        filePath = getIntent().getStringExtra(EXTRA_FILE);
        if (filePath == null) {
            finishWith(Activity.RESULT_CANCELED);
            return;
        }
        binding.previewView.getHolder().addCallback(this);
        binding.previewView.setOnClickListener(this::onPreviewClicked);
    }

    private void onPreviewClicked(View view) {
        takePicture();
    }

    /**
     * Opens the camera facing the requested way, falling back to the first one; null when none.
     */
    private Camera openCamera() {
        try {
            int wanted = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == wanted) {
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
            // No camera here: nothing can be taken.
            finishWith(Activity.RESULT_CANCELED);
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
            finishWith(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void takePicture() {
        if (camera == null || !previewing || capturing) {
            return;
        }
        capturing = true;
        try {
            camera.takePicture(null, null, (data, cam) -> onPictureTaken(data));
        } catch (Exception e) {
            e.printStackTrace();
            capturing = false;
            finishWith(Activity.RESULT_CANCELED);
        }
    }

    private void onPictureTaken(byte[] data) {
        previewing = false;
        if (data == null || !writePicture(data)) {
            finishWith(Activity.RESULT_CANCELED);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", filePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private boolean writePicture(byte[] data) {
        try (FileOutputStream os = new FileOutputStream(new File(filePath))) {
            os.write(data);
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void finishWith(int resultCode) {
        setResult(resultCode);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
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
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
