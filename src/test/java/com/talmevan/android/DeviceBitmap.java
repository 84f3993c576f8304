package com.talmevan.android;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLegacyBitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Robolectric's Bitmap reads the bytes of copyPixelsFromBuffer as big-endian ARGB ints (and its native
 * graphics mode as B, G, R, A: robolectric issue 8372), while a device's ARGB_8888 bitmap holds each
 * pixel as R, G, B, A. The liveness SDK hands OpenCV's RGBA frames to a bitmap that way, so tests of the
 * face check read them as a device does, or the photos it uploads come out with other colours.
 */
@Implements(value = Bitmap.class, isInAndroidSdk = false)
public class DeviceBitmap extends ShadowLegacyBitmap {
    @RealObject
    private Bitmap bitmap;

    @Override
    @Implementation
    protected void copyPixelsFromBuffer(Buffer src) {
        if (!(src instanceof ByteBuffer) || bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            super.copyPixelsFromBuffer(src);
            return;
        }
        ByteBuffer bytes = (ByteBuffer) src;
        int[] colors = new int[bitmap.getWidth() * bitmap.getHeight()];
        for (int i = 0; i < colors.length; i++) {
            int r = bytes.get() & 0xff;
            int g = bytes.get() & 0xff;
            int b = bytes.get() & 0xff;
            colors[i] = (bytes.get() & 0xff) << 24 | r << 16 | g << 8 | b;
        }
        bitmap.setPixels(colors, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
