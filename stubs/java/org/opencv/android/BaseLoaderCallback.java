// Stand-in for OpenCV Manager's org.opencv.android.BaseLoaderCallback (OpenCV 3 Android SDK; not in the served
// openpnp jar). Only what the project's callers use: the constructor and onManagerConnected.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    private static final String TAG = "OpenCVLoader/BaseLoaderCallback";

    protected Context mAppContext;

    /**
     * context may be null: callers create the callback in a field initializer before their own
     * context is set.
     */
    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    /**
     * Subclasses handle SUCCESS. Any other status means the library could not be initialised; the
     * real class shows a dialog there, this stand-in only logs it.
     */
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e(TAG, "OpenCV loading failed, status=" + status);
        }
    }
}
