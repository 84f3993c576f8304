// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.CameraView (the fork is not served), with
// only the members the project's callers use. A camera is a device: instead of opening one, this view reads
// the pictures a run gives it (CameraView.setFrameFiles, or the system property "cameraview.frames": files or
// folders separated by File.pathSeparator) and, while started, delivers them over and over as NV21 preview
// frames to its frame processors on a background thread, as the real view does with the camera's preview.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.exception.ExcBean;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";

    /** Files or folders of pictures (upright, as a person sees them), separated by File.pathSeparator. */
    public static final String FRAMES_PROPERTY = "cameraview.frames";
    /** Preview frames per second; 15 when unset. */
    public static final String FPS_PROPERTY = "cameraview.fps";

    /** The preview sizes the stand-in camera offers, in sensor orientation, as a typical phone camera does. */
    private static final List<Size> PREVIEW_SIZES = Collections.unmodifiableList(Arrays.asList(
            new Size(1280, 720), new Size(960, 720), new Size(800, 600), new Size(640, 480),
            new Size(352, 288), new Size(320, 240)));

    private static volatile List<String> sFrameFiles;
    private static volatile Camera1.CameraEventCallback sCameraEventCallback;

    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final List<FrameProcessor> mFrameProcessors = new CopyOnWriteArrayList<>();
    private final List<CameraListener> mListeners = new CopyOnWriteArrayList<>();
    private Facing mFacing = Facing.BACK;
    private SizeSelector mPreviewSizeSelector;
    private boolean mUseDeviceOrientation = true;
    private ExcBean mExcBean;
    private Lifecycle mLifecycle;
    private FrameThread mFrameThread;

    private final LifecycleEventObserver mLifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                start();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                stop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        }
    };

    public CameraView(@NonNull Context context) {
        super(context);
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The library's layout attribute cameraFacing (back 0, front 1) picks the camera.
        int facingAttr = context.getResources().getIdentifier("cameraFacing", "attr", context.getPackageName());
        if (attrs != null && facingAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{facingAttr});
            mFacing = a.getInt(0, 0) == 1 ? Facing.FRONT : Facing.BACK;
            a.recycle();
        }
    }

    /**
     * Names the pictures the stand-in camera shows (files or folders of pictures); null goes back to
     * the system property FRAMES_PROPERTY.
     */
    public static void setFrameFiles(@Nullable List<String> paths) {
        sFrameFiles = paths == null ? null : new ArrayList<>(paths);
    }

    public static void setFrameFiles(String... paths) {
        setFrameFiles(paths == null ? null : Arrays.asList(paths));
    }

    public static void setCameraEventCallback(@Nullable Camera1.CameraEventCallback callback) {
        sCameraEventCallback = callback;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
        }
        if (owner != null) {
            mLifecycle = owner.getLifecycle();
            mLifecycle.addObserver(mLifecycleObserver);
        } else {
            mLifecycle = null;
        }
    }

    public void setUseDeviceOrientation(boolean useDeviceOrientation) {
        mUseDeviceOrientation = useDeviceOrientation;
    }

    public void setExcBean(ExcBean excBean) {
        mExcBean = excBean;
    }

    /**
     * Changing the facing of a started camera restarts it with the other camera.
     */
    public synchronized void setFacing(@NonNull Facing facing) {
        if (facing == mFacing) {
            return;
        }
        mFacing = facing;
        if (mFrameThread != null) {
            stop();
            start();
        }
    }

    public Facing getFacing() {
        return mFacing;
    }

    public void setPreviewSize(@NonNull SizeSelector selector) {
        mPreviewSizeSelector = selector;
    }

    public void addFrameProcessor(@Nullable FrameProcessor processor) {
        if (processor != null) {
            mFrameProcessors.add(processor);
        }
    }

    public void clearFrameProcessors() {
        mFrameProcessors.clear();
    }

    public void addCameraListener(@Nullable CameraListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public synchronized boolean isStarted() {
        return mFrameThread != null;
    }

    /**
     * Opens the camera and starts the preview frames; a second call while started does nothing.
     */
    public synchronized void start() {
        if (mFrameThread != null) {
            return;
        }
        Facing facing = mFacing;
        // Front cameras are mounted at 270 degrees and back ones at 90, so the frames come sideways
        // and getRotation() says how far to turn them clockwise.
        int sensorOffset = facing == Facing.FRONT ? 270 : 90;
        mFrameThread = new FrameThread(facing, selectPreviewSize(), sensorOffset);
        mFrameThread.start();
    }

    /**
     * Stops the preview frames and closes the camera.
     */
    public synchronized void stop() {
        FrameThread thread = mFrameThread;
        mFrameThread = null;
        if (thread != null) {
            thread.finish();
        }
    }

    public void destroy() {
        stop();
        clearFrameProcessors();
        mListeners.clear();
    }

    private Size selectPreviewSize() {
        List<Size> candidates = new ArrayList<>(PREVIEW_SIZES);
        if (mPreviewSizeSelector != null) {
            List<Size> selected = mPreviewSizeSelector.select(candidates);
            if (selected != null && !selected.isEmpty()) {
                return selected.get(0);
            }
        }
        return candidates.get(0);
    }

    private void dispatchError(final CameraException exception) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : mListeners) {
                    listener.onCameraError(exception);
                }
            }
        });
    }

    private static List<File> frameFiles() {
        List<String> paths = sFrameFiles;
        if (paths == null) {
            String property = System.getProperty(FRAMES_PROPERTY);
            if (property == null || property.trim().isEmpty()) {
                return Collections.emptyList();
            }
            paths = Arrays.asList(property.split(File.pathSeparator));
        }
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            if (path == null || path.trim().isEmpty()) {
                continue;
            }
            File file = new File(path.trim());
            File[] children = file.listFiles();
            if (children != null) {
                Arrays.sort(children);
                for (File child : children) {
                    String name = child.getName().toLowerCase(Locale.ROOT);
                    if (child.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                            || name.endsWith(".png") || name.endsWith(".bmp") || name.endsWith(".gif"))) {
                        files.add(child);
                    }
                }
            } else {
                files.add(file);
            }
        }
        return files;
    }

    private static int framesPerSecond() {
        try {
            int fps = Integer.parseInt(System.getProperty(FPS_PROPERTY, "15").trim());
            return Math.max(1, Math.min(fps, 60));
        } catch (NumberFormatException e) {
            return 15;
        }
    }

    /**
     * Decodes a picture, fills the upright view of a size x rotated camera with it (scaled to cover,
     * centred) and turns it the way the sensor sees it: rotation is the clockwise turn that brings the
     * frame upright again. Returns NV21 bytes as Android's preview callbacks give them.
     */
    static byte[] toNv21(File file, Size size, int rotation) throws Exception {
        BufferedImage source = ImageIO.read(file);
        if (source == null) {
            throw new IllegalArgumentException("not a picture: " + file);
        }
        int w = size.getWidth();
        int h = size.getHeight();
        boolean sideways = rotation == 90 || rotation == 270;
        int uprightW = sideways ? h : w;
        int uprightH = sideways ? w : h;
        BufferedImage upright = new BufferedImage(uprightW, uprightH, BufferedImage.TYPE_INT_RGB);
        float scale = Math.max(uprightW / (float) source.getWidth(), uprightH / (float) source.getHeight());
        int srcW = Math.max(1, Math.round(uprightW / scale));
        int srcH = Math.max(1, Math.round(uprightH / scale));
        int srcX = (source.getWidth() - srcW) / 2;
        int srcY = (source.getHeight() - srcH) / 2;
        Graphics2D g = upright.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, uprightW, uprightH, srcX, srcY, srcX + srcW, srcY + srcH, null);
        g.dispose();

        int[] rgb = new int[w * h];
        for (int fy = 0; fy < h; fy++) {
            for (int fx = 0; fx < w; fx++) {
                int ux;
                int uy;
                switch (rotation) {
                    case 90:
                        ux = h - 1 - fy;
                        uy = fx;
                        break;
                    case 180:
                        ux = w - 1 - fx;
                        uy = h - 1 - fy;
                        break;
                    case 270:
                        ux = fy;
                        uy = w - 1 - fx;
                        break;
                    default:
                        ux = fx;
                        uy = fy;
                        break;
                }
                rgb[fy * w + fx] = upright.getRGB(ux, uy);
            }
        }

        // BT.601 video range, the coding camera previews use.
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int i = 0; i < w * h; i++) {
            int p = rgb[i];
            int r = (p >> 16) & 0xff;
            int gr = (p >> 8) & 0xff;
            int b = p & 0xff;
            nv21[i] = (byte) clamp(((66 * r + 129 * gr + 25 * b + 128) >> 8) + 16);
        }
        int uvIndex = w * h;
        for (int y = 0; y + 1 < h; y += 2) {
            for (int x = 0; x + 1 < w; x += 2) {
                int r = 0;
                int gr = 0;
                int b = 0;
                for (int dy = 0; dy < 2; dy++) {
                    for (int dx = 0; dx < 2; dx++) {
                        int p = rgb[(y + dy) * w + x + dx];
                        r += (p >> 16) & 0xff;
                        gr += (p >> 8) & 0xff;
                        b += p & 0xff;
                    }
                }
                r /= 4;
                gr /= 4;
                b /= 4;
                nv21[uvIndex++] = (byte) clamp(((112 * r - 94 * gr - 18 * b + 128) >> 8) + 128);
                nv21[uvIndex++] = (byte) clamp(((-38 * r - 74 * gr + 112 * b + 128) >> 8) + 128);
            }
        }
        return nv21;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    private class FrameThread extends Thread {
        private final Facing mThreadFacing;
        private final Size mSize;
        private final int mSensorOffset;
        private final int mCameraId;
        private volatile boolean mRunning = true;

        FrameThread(Facing facing, Size size, int sensorOffset) {
            super("CameraViewFrames");
            setDaemon(true);
            mThreadFacing = facing;
            mSize = size;
            mSensorOffset = sensorOffset;
            mCameraId = facing == Facing.FRONT ? 1 : 0;
        }

        void finish() {
            mRunning = false;
            interrupt();
        }

        @Override
        public void run() {
            List<File> files = frameFiles();
            if (files.isEmpty()) {
                Log.w(TAG, "no camera: no pictures named by " + FRAMES_PROPERTY);
                stopAfterError(new CameraException("no camera available"));
                return;
            }
            List<byte[]> frames = new ArrayList<>();
            try {
                for (File file : files) {
                    frames.add(toNv21(file, mSize, mSensorOffset));
                }
            } catch (Exception e) {
                stopAfterError(new CameraException(e));
                return;
            }
            Camera1.CameraEventCallback callback = sCameraEventCallback;
            if (callback != null) {
                callback.onOpen(mCameraId, null);
            }
            long interval = 1000L / framesPerSecond();
            int index = 0;
            try {
                while (mRunning) {
                    byte[] data = frames.get(index % frames.size()).clone();
                    index++;
                    Frame frame = new Frame(data, System.currentTimeMillis(), mSensorOffset, mSize,
                            ImageFormat.NV21, mThreadFacing, mSensorOffset, 0);
                    for (FrameProcessor processor : mFrameProcessors) {
                        if (!mRunning) {
                            break;
                        }
                        processor.process(frame);
                    }
                    Thread.sleep(interval);
                }
            } catch (InterruptedException ignored) {
                // stop() ends the preview.
            } finally {
                callback = sCameraEventCallback;
                if (callback != null) {
                    callback.onStop(mCameraId);
                }
            }
        }

        private void stopAfterError(CameraException exception) {
            synchronized (CameraView.this) {
                if (mFrameThread == this) {
                    mFrameThread = null;
                }
            }
            dispatchError(exception);
        }
    }
}
