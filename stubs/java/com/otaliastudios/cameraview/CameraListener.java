// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.CameraListener (the fork is not served).
// Only the callback the project's callers override.
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

public abstract class CameraListener {
    /**
     * Called on the UI thread when the camera can not be opened or fails while started.
     */
    @UiThread
    public void onCameraError(@NonNull CameraException exception) {
    }
}
