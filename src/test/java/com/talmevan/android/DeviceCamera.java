package com.talmevan.android;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * The camera is a device: Robolectric's takes empty pictures, so a test that shoots through the
 * app's own camera screen sets what this lens sees ({@link #picture}, JPEG bytes).
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    public static byte[] picture = new byte[0];

    @RealObject
    private Camera camera;

    @Override
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (jpeg != null) {
            jpeg.onPictureTaken(picture.clone(), camera);
        }
    }
}
