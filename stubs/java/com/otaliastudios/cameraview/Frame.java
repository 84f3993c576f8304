// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.Frame (the fork is not served): one
// NV21 preview frame with the fork's extra getters (getmFace, getmSensorOffset, getmDeviceOrientation).
package com.otaliastudios.cameraview;

public class Frame {
    private final byte[] mData;
    private final long mTime;
    private final int mRotation;
    private final Size mSize;
    private final int mFormat;
    private final Facing mFace;
    private final int mSensorOffset;
    private final int mDeviceOrientation;

    Frame(byte[] data, long time, int rotation, Size size, int format, Facing face,
          int sensorOffset, int deviceOrientation) {
        mData = data;
        mTime = time;
        mRotation = rotation;
        mSize = size;
        mFormat = format;
        mFace = face;
        mSensorOffset = sensorOffset;
        mDeviceOrientation = deviceOrientation;
    }

    /**
     * The preview bytes, NV21 (ImageFormat.NV21): width * height luma bytes, then interleaved V/U
     * at half resolution.
     */
    public byte[] getData() {
        return mData;
    }

    public long getTime() {
        return mTime;
    }

    /**
     * Clockwise degrees that bring the frame upright.
     */
    public int getRotation() {
        return mRotation;
    }

    /**
     * The frame size in sensor orientation (e.g. 640x480).
     */
    public Size getSize() {
        return mSize;
    }

    public int getFormat() {
        return mFormat;
    }

    public Facing getmFace() {
        return mFace;
    }

    public int getmSensorOffset() {
        return mSensorOffset;
    }

    public int getmDeviceOrientation() {
        return mDeviceOrientation;
    }
}
