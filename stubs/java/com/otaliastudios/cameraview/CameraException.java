// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.CameraException (the fork is not served).
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public CameraException(Throwable cause) {
        super(cause);
    }

    public CameraException(String message) {
        super(message);
    }
}
