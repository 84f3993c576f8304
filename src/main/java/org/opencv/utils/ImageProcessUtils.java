/*
 * Gives Java access to native image routines. Most of them take the native address of an OpenCV
 * Mat as a long. A few Java wrappers add a default threshold or turn a native failure into a fixed
 * result. saveYuvDataWrap builds a Mat from raw YUV bytes and has native code rotate and convert
 * it into pixels. It then writes those pixels as a compressed image and returns a short hex key
 * sampled from them.
 */
package org.opencv.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class ImageProcessUtils {

    static {
        // Any Throwable, such as UnsatisfiedLinkError, is printed and swallowed. The class still
        // initializes, and the native methods fail only when they are called.
        try {
            System.loadLibrary("opencv_java3");
            System.loadLibrary("image_process");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    // 获取活体的模糊值，调用失败时返回 100
    public static int getAliveBlurState(long matAddr) {
        try {
            // Catching Throwable also covers the case where the libraries failed to load, so
            // callers get the fallback instead of an error.
            return getAliveBlurStateByMat(matAddr);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 100;
    }

    public static native int getAliveBlurStateByMat(long matAddr);


    /**
     * 获取模糊度状态
     */
    public static int getBlurStateByMat(long gray, int sampleSize, boolean isCenter) {
        // Passes 0 as the threshold. Unlike getAliveBlurState, this lets a native failure reach
        // the caller.
        return getBlurStateByMat(gray, sampleSize, isCenter, 0);
    }

    public static native int getBlurStateByMat(long gray, int sampleSize, boolean isCenter, float threhold);

    public static native int isGrayMatDark(long gray);

    // 本地方法返回 0 时为 true，调用失败时返回 false
    public static boolean isGrayMatDark2(long gray) {
        try {
            // Any nonzero native result maps to false, not only one particular value.
            return isGrayMatDark(gray) == 0;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static native int getImageBlurState(String filePath, int considerfov, float threhold);

    public static int getImageBlurState(String filePath, int considerfov) {
        // Uses the same default threshold of 0 as the Mat-based overload, and also does not catch
        // failures.
        return getImageBlurState(filePath, considerfov, 0);
    }

    public static native void convertyuv(byte[] yuvdata, byte[] rgbdata, int w, int h);

    public static native void loadFaceDetectorXml(String cascadePath);

    public static native int detectFaceSharp(long gray, int x, int y, int w, int h);

    public static native int[] detectFaceFaster(long gray, int x, int y, int w, int h);

    public static native float calcFaceBright(long gray, int x, int y, int w, int h);

    public static native float calcFaceBrightRate(long mYuvMat, int x, int y, int w, int h);

    public static native int calcRotation(String filepath);

    public static native void resizeMat(long yuvmat, int w, int h, int rot, float minlen);

    public static native void resizeAndRotate(long yuvmat, int w, int h, int rot, byte[] outbuffer, long jpegmembuffer);

    public static native boolean cropRectAndResize(long yuvmat, int x, int y, int w, int h, int dstw, int dsth, int rot, byte[] outbuffer);


    private static native void convertRotateYuvData(long srcmat, int rotateCode, byte[] outdata, int w, int h);

    public static String numToHex8(int b) {
        // Color.red gives 0 to 255, so for getFname the result is always two lowercase digits: 10
        // gives 0a and 255 gives ff.
        return String.format("%02x", b);//2表示需要两个16进行数
    }


    public static String getFname(Bitmap bitmap, int w, int h) {
        // Samples five points along the diagonal. With w=240 and h=320, 0.1 reads pixel (24, 32)
        // and 0.9 reads (216, 288), giving a ten-character key.
        float[] evalpoint = new float[]{0.1f, 0.3f, 0.5f, 0.7f, 0.9f};
        String fname = "";

        for (float pt : evalpoint) {
            int c = bitmap.getPixel(
                    (int) (w * pt),
                    (int) (h * pt)
            );

            fname += numToHex8(Color.red(c));
        }
        return fname;
    }


    /**
     * 对 yuv 数据做旋转、缩放后保存为图片
     *
     * @param savetgt 保存图片文件名
     * @param yuv     yuv 数据
     * @param rot     旋转参数
     * @param quality 图片压缩质量 0-100
     * @param scale   图片宽高缩放比例
     * @param isWebP  使用 webp 编码方式保存还是 jpg 编码方式保存
     * @return fname 由若干采样点红色分量拼成的 hex 字符串
     */
    public static String saveYuvDataWrap(String savetgt, int w, int h,
                                         byte[] yuv,
                                         int rot,
                                         int quality,
                                         float scale,
                                         boolean isWebP) {
        // Builds a single-channel 8-bit Mat of (int)(w*1.5) rows by h columns. For w=640 and h=480
        // that is 960 by 480, or 460800 bytes, and put copies yuv in from the top-left.
        Mat mYuvMat = new Mat((int) (w * 1.5), h, CvType.CV_8UC1);
        mYuvMat.put(0, 0, yuv);

        // Scale divides the size: w=640, h=480 and scale 2 give nw=320 and nh=240. buf then holds
        // 320*240*4 = 307200 bytes, four per ARGB_8888 pixel.
        int nw = (int) (w / scale);
        int nh = (int) (h / scale);

        byte[] buf = new byte[nw * nh * 4];
        // The native call receives nh as its w argument and nw as its h argument.
        ImageProcessUtils.convertRotateYuvData(mYuvMat.getNativeObjAddr(), rot, buf, nh, nw);


        // When rot is a multiple of 180, XOR swaps exchange nw and nh without a temporary, so 320
        // and 240 become 240 and 320 and the bitmap is 240 wide. For 90 or 270 the sizes stay as
        // they are.
        if (rot % 180 == 0) {
            nh ^= nw;
            nw ^= nh;
            nh ^= nw;
        }
        Bitmap bitmap = Bitmap.createBitmap(nw, nh, Bitmap.Config.ARGB_8888);
        // Copies the bytes directly into the ARGB_8888 pixels, which is why buf holds four bytes
        // per pixel.
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(buf));

        String fname = getFname(bitmap, nw, nh);

        try (FileOutputStream out = new FileOutputStream(savetgt)) {
            // Only I/O errors are caught; the method still returns fname without a file.
            bitmap.compress(isWebP ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Frees the Mat's native memory once the bitmap and key no longer need it.
        mYuvMat.release();
        return fname;
    }

    public static void saveYuvDataWrap(String savetgt, int w, int h,
                                       byte[] yuv,
                                       int rot,
                                       int quality,
                                       float scale) {

        // Always saves as WebP and discards the returned key.
        saveYuvDataWrap(savetgt, w, h, yuv, rot, quality, scale, true);
    }

}
