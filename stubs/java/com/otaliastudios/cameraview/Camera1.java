// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.Camera1 (the fork is not served). The
// project uses only its nested CameraEventCallback, which CameraView.setCameraEventCallback takes.
package com.otaliastudios.cameraview;

import android.hardware.Camera;

public final class Camera1 {
    private Camera1() {
    }

    public interface CameraEventCallback {
        /**
         * The camera with cameraId (0 back, 1 front) was opened. camera is null when there is no
         * android.hardware.Camera behind the view (as with this stand-in).
         */
        void onOpen(int cameraId, Camera camera);

        void onStop(int cameraId);
    }
}
