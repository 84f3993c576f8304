/*
 * Takes one photo with CameraX and hands its file path back to the caller. onCreate reads the
 * target path, wires the buttons and requests the camera provider. Once it is ready, bindCamera
 * binds a Preview and an ImageCapture to this activity's lifecycle and starts a timer that
 * refocuses on the centre of the mask view. A capture stops that timer, writes the image to the
 * given path and switches to a result layout. There the user can retake, which restarts the timer,
 * or save, which returns the path. Tapping the screen requests focus at the tap, and onDestroy
 * stops the timer and unbinds the camera.
 */
package com.talmevan.android.ui.loan.living;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.talmevan.android.R2;
import com.talmevan.android.util.ImageLoaderUtils;
import com.talmevan.android.util.ScreenUtils;
import com.talmevan.android.view.FocusView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class LivenessPhotoActivity extends AppCompatActivity {
    private ImageCapture imageCapture;
    private PreviewView previewView;
    private ProcessCameraProvider cameraProvider;
    private FocusView focusView;
    private ImageView pictureView;
    private RelativeLayout resultLayout;
    private RelativeLayout startLayout;
    private LinearLayout parentLayout;
    /**
     * Front lens at first; the switch button flips it and rebinds.
     */
    private boolean useFrontCamera = true;
    /**
     * Replaced on each bindCamera, so focus requests go to the camera bound last.
     */
    private CameraControl cameraControl;
    private View backgroundMask;
    /**
     * Handle of the running refocus interval; it is disposed before a new one starts, so at most
     * one runs at a time.
     */
    private Disposable timerDisposable;
    public static String EXTRA_FILE_PATH = "file_path";
    /**
     * Where ImageCapture writes and where finishWithResult looks; set from EXTRA_FILE_PATH.
     */
    private String filePath = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before setContentView, because window
        // features cannot be requested once content is set.
        supportRequestWindowFeature(1);
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setRequestedOrientation(1);
        super.onCreate(savedInstanceState);
        setContentView(R2.LayoutRes2.activity_liveness_photo);
        // Read before initCamera, since the capture writes to this path.
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        initViews();
        initCamera();
    }

    private void initViews() {
        previewView = findViewById(R2.IdRes2.camera_preview_view);
        focusView = findViewById(R2.IdRes2.camera_focus_view);
        backgroundMask = findViewById(R2.IdRes2.view_background_mask);
        pictureView = findViewById(R2.IdRes2.iv_img_picture);
        startLayout = findViewById(R2.IdRes2.layout_camera_start);
        resultLayout = findViewById(R2.IdRes2.layout_camera_result);
        parentLayout = findViewById(R2.IdRes2.layout_camera_parent);
        findViewById(R2.IdRes2.iv_img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Leaves without a photo; the caller sees RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });
        findViewById(R2.IdRes2.iv_img_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The provider arrives asynchronously, and until it does the switch does nothing.
                if (cameraProvider == null) {
                    return;
                }
                // The lens must flip before bindCamera, which chooses the lens from
                // useFrontCamera.
                toggleCamera();
                bindCamera();
            }
        });
        findViewById(R2.IdRes2.iv_camera_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retake clears the shown image, returns to the capture layout and restarts the
                // refocus timer that takePicture stopped.
                pictureView.setImageBitmap(null);
                startLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                parentLayout.setVisibility(View.GONE);
                startFocusTimer();
            }
        });
        findViewById(R2.IdRes2.iv_img_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePicture();
            }
        });
        findViewById(R2.IdRes2.iv_img_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        });
    }

    private void initCamera() {
        // getInstance returns a future. Its listener runs on the main executor, so binding happens
        // on the main thread, as CameraX's bindToLifecycle requires.
        final ListenableFuture instance = ProcessCameraProvider.getInstance(this);
        instance.addListener(() -> {
            onCameraProviderReady(instance);
        }, ContextCompat.getMainExecutor(this));
    }

    private void onCameraProviderReady(ListenableFuture future) {
        try {
            cameraProvider = (ProcessCameraProvider) future.get();
            bindCamera();
        } catch (Exception e) {
            e.printStackTrace();
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
    }

    private void bindCamera() {
        int screenAspectRatio = ScreenUtils.getAspectRatioType(this);
        // Uses rotation 0 while the preview is not yet attached to a display.
        int rotation = this.previewView.getDisplay() == null ? 0 : this.previewView.getDisplay().getRotation();
        Preview preview = new Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build();
        // Preview and capture get the same target aspect ratio and rotation; the capture mode
        // favours speed over image quality.
        imageCapture = new ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build();
        // Clears earlier use cases so a lens switch rebinds instead of adding a second binding.
        cameraProvider.unbindAll();
        Camera camera = cameraProvider.bindToLifecycle(
            this,
            new CameraSelector.Builder().requireLensFacing(useFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build(),
            preview,
            imageCapture
        );
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        cameraControl = camera.getCameraControl();
        // A freshly bound camera needs focusing again, so the timer restarts here, including after
        // each lens switch.
        startFocusTimer();
    }

    private void finishWithResult() {
        // The file check runs off the main thread. The result is set and the activity finished
        // only when the file exists; otherwise the save button does nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (new File(LivenessPhotoActivity.this.filePath).exists()) {
                    Intent intent = new Intent();
                    intent.putExtra("save_path", LivenessPhotoActivity.this.filePath);
                    LivenessPhotoActivity.this.setResult(Activity.RESULT_OK, intent);
                    LivenessPhotoActivity.this.finish();
                }
            }
        }).start();
    }

    /**
     * Launches the screen for a result. The photo is written to the file's absolute path, and on
     * save that path returns under "save_path" with the given request code.
     */
    public static void start2(Activity activity, File file, int requestCode) {
        Intent intent = new Intent(activity, LivenessPhotoActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, file.getAbsolutePath());
        activity.startActivityForResult(intent, requestCode);
    }

    private void toggleCamera() {
        if (useFrontCamera) {
            useFrontCamera = false;
        } else {
            useFrontCamera = true;
        }
    }

    /**
     * Does nothing before the first bindCamera. The refocus timer is stopped so it cannot move
     * focus during the capture.
     */
    private void takePicture() {
        if (this.imageCapture != null) {
            cancelFocusTimer();
            // The callbacks run on the main executor, so they may change views directly.
            this.imageCapture.takePicture(
                new ImageCapture.OutputFileOptions.Builder(new File(filePath)).build(),
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onError(@NonNull ImageCaptureException imageCaptureException) {
                        imageCaptureException.printStackTrace();
                        // On error the capture layout stays and the timer resumes for another try.
                        startFocusTimer();
                    }

                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // The result layouts replace the capture layout, and the timer stays
                        // stopped until a retake.
                        startLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                        parentLayout.setVisibility(View.VISIBLE);
                        File file = new File(LivenessPhotoActivity.this.filePath);
                        if (file.exists()) {
                            ImageLoaderUtils.loadFile(file, pictureView);
                        }
                    }
                }
            );
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A tap requests focus at the touch point.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw touch coordinates are passed to focusAt unchanged.
            focusAt((int) motionEvent.getX(), (int) motionEvent.getY(), false);
        }
        return super.onTouchEvent(motionEvent);
    }

    private void focusAt(int x, int y, boolean first) {
        // The factory measures x and y against the preview's width and height, so a point at half
        // the width and half the height is the preview centre.
        MeteringPoint point = new SurfaceOrientedMeteringPointFactory((float) previewView.getWidth(), (float) previewView.getHeight()).createPoint((float) x, (float) y);
        // Autofocus only. The 3-second auto-cancel matches the 3-second refocus period of
        // startFocusTimer.
        final FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(3, TimeUnit.SECONDS).build();
        // No focus is requested before a camera is bound.
        CameraControl control = this.cameraControl;
        if (control != null) {
            final ListenableFuture future = control.startFocusAndMetering(action);
            if (future != null) {
                final int pointX = x;
                final int pointY = y;
                // The result is handled on the main thread, where focusView may be changed.
                future.addListener(new Runnable() {
                    @Override
                    public void run() {
                        LivenessPhotoActivity.this.onFocusResult(future, pointX, pointY);
                    }
                }, ContextCompat.getMainExecutor(this));
            }
        }
    }

    private void onFocusResult(ListenableFuture future, int x, int y) {
        try {
            // A successful autofocus shows focusView at the requested point. A failed one hides
            // it, as does any exception from get(), such as a cancelled request.
            if (((FocusMeteringResult) future.get()).isFocusSuccessful()) {
                focusView.showAt(x, y);
            } else {
                focusView.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            focusView.hide();
        }
    }

    private void cancelFocusTimer() {
        Disposable disposable = timerDisposable;
        if (disposable != null) {
            // The field keeps the disposed handle, and disposing it again has no further effect.
            disposable.dispose();
        }
    }

    // Refocuses on the centre of the mask every three seconds.
    private void startFocusTimer() {
        // The mask's position is read once, when the timer starts, and reused on every tick.
        final int[] locationInWindow = ScreenUtils.getLocationInWindow(backgroundMask);
        cancelFocusTimer();
        // The first tick fires at once and then every three seconds; observeOn moves ticks to the
        // main thread before focusAt runs. Example: a mask at (100, 300) measuring 400 by 400 is
        // focused at (300, 500).
        timerDisposable = Observable.interval(0, 3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long tick) {
                    focusAt(
                        locationInWindow[0] + backgroundMask.getMeasuredWidth() / 2,
                        locationInWindow[1] + backgroundMask.getMeasuredHeight() / 2,
                        true
                    );
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick calls focusAt after the activity is gone, then releases the
        // camera.
        cancelFocusTimer();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }
}
