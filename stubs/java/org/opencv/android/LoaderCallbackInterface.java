// Stand-in for OpenCV Manager's org.opencv.android.LoaderCallbackInterface (OpenCV 3 Android SDK; not in the
// served openpnp jar). Only the member the project's callers use: the SUCCESS status and onManagerConnected.
package org.opencv.android;

public interface LoaderCallbackInterface {
    /**
     * OpenCV initialization finished successfully.
     */
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
