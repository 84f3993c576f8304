// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.FrameProcessor (the fork is not served).
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface FrameProcessor {
    /**
     * Called on the camera's frame thread for each preview frame while the camera is started.
     */
    @WorkerThread
    void process(@NonNull Frame frame);
}
