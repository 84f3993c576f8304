// Stand-in for the vendor native library image_process (not served): Java versions of the native methods of
// org.opencv.utils.ImageProcessUtils that the project calls, with the same parameter types, computed with the
// OpenCV Java API from the Mats and bytes they are given. Mats come as native addresses (Mat.nativeObj). Where
// ImageProcessUtils' parameter names differ from what its callers pass, the callers' order is followed: the
// second argument of resizeAndRotate, resizeMat, cropRectAndResize and convertRotateYuvData is the rotation.
package standin.natives;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Rect;
import org.opencv.core.CvType;
import org.opencv.imgproc.Imgproc;

public final class ImageProcessNatives {
    private ImageProcessNatives() {
    }

    /**
     * Scales the gray Mat to w x h, turns it by rot, writes it as RGBA (gray in each colour) into
     * outbuffer and keeps the turned gray image in the Mat at dstAddr.
     */
    public static void resizeAndRotate(long grayAddr, int rot, int w, int h, byte[] outbuffer, long dstAddr) {
        Mat gray = NativeMats.at(grayAddr);
        Mat resized = new Mat();
        Imgproc.resize(gray, resized, new org.opencv.core.Size(w, h), 0, 0, Imgproc.INTER_AREA);
        Mat turned = NativeMats.rotate(resized, rot);
        turned.copyTo(NativeMats.at(dstAddr));
        Mat rgba = new Mat();
        Imgproc.cvtColor(turned, rgba, Imgproc.COLOR_GRAY2RGBA);
        NativeMats.copyOut(rgba, outbuffer);
    }

    /**
     * Sharpness of the face window: the variance of the Laplacian of the gray pixels in it (0 when the
     * window is empty).
     */
    public static int detectFaceSharp(long grayAddr, int x, int y, int w, int h) {
        Mat roi = window(NativeMats.at(grayAddr), x, y, w, h);
        if (roi == null) {
            return 0;
        }
        Mat laplacian = new Mat();
        Imgproc.Laplacian(roi, laplacian, CvType.CV_64F);
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble std = new MatOfDouble();
        Core.meanStdDev(laplacian, mean, std);
        double sd = std.toArray()[0];
        return (int) Math.round(sd * sd);
    }

    /**
     * Mean gray level of the face window (0 to 255; 0 when the window is empty).
     */
    public static float calcFaceBright(long grayAddr, int x, int y, int w, int h) {
        Mat roi = window(NativeMats.at(grayAddr), x, y, w, h);
        if (roi == null) {
            return 0f;
        }
        return (float) Core.mean(roi).val[0];
    }

    /**
     * Mean gray level of the face window divided by that of the whole image (0 when either is 0).
     */
    public static float calcFaceBrightRate(long grayAddr, int x, int y, int w, int h) {
        Mat gray = NativeMats.at(grayAddr);
        Mat roi = window(gray, x, y, w, h);
        if (roi == null) {
            return 0f;
        }
        double whole = Core.mean(gray).val[0];
        if (whole <= 0) {
            return 0f;
        }
        return (float) (Core.mean(roi).val[0] / whole);
    }

    /**
     * Scales the gray Mat in place by 1/scale (w x h becomes w/scale x h/scale) and turns it by rot.
     */
    public static void resizeMat(long grayAddr, int rot, int w, int h, float scale) {
        Mat gray = NativeMats.at(grayAddr);
        float s = scale > 0 ? scale : 1f;
        int nw = Math.max(1, (int) (gray.cols() / s));
        int nh = Math.max(1, (int) (gray.rows() / s));
        Mat resized = new Mat();
        Imgproc.resize(gray, resized, new org.opencv.core.Size(nw, nh), 0, 0, Imgproc.INTER_AREA);
        NativeMats.rotate(resized, rot).copyTo(gray);
    }

    /**
     * Turns the luma of the NV21 Mat by rot, crops the window (x, y, w, h) of the turned picture and
     * scales it to dsth wide and dstw high, written as RGBA into outbuffer. False when the window lies
     * outside the picture.
     */
    public static boolean cropRectAndResize(long yuvAddr, int rot, int x, int y, int w, int h,
                                            int dstw, int dsth, byte[] outbuffer) {
        Mat yuv = NativeMats.at(yuvAddr);
        Mat luma = yuv.submat(0, yuv.rows() * 2 / 3, 0, yuv.cols());
        Mat roi = window(NativeMats.rotate(luma, rot), x, y, w, h);
        if (roi == null || dstw <= 0 || dsth <= 0) {
            return false;
        }
        Mat resized = new Mat();
        Imgproc.resize(roi, resized, new org.opencv.core.Size(dsth, dstw), 0, 0, Imgproc.INTER_AREA);
        Mat rgba = new Mat();
        Imgproc.cvtColor(resized, rgba, Imgproc.COLOR_GRAY2RGBA);
        NativeMats.copyOut(rgba, outbuffer);
        return true;
    }

    /**
     * Converts the NV21 Mat (rows = 1.5 x height) to RGBA, scales it to w x h, turns it by rot and
     * writes it into outdata.
     */
    public static void convertRotateYuvData(long yuvAddr, int rot, byte[] outdata, int w, int h) {
        Mat yuv = NativeMats.at(yuvAddr);
        Mat rgba = new Mat();
        Imgproc.cvtColor(yuv, rgba, Imgproc.COLOR_YUV2RGBA_NV21);
        Mat resized = new Mat();
        Imgproc.resize(rgba, resized, new org.opencv.core.Size(w, h), 0, 0, Imgproc.INTER_AREA);
        NativeMats.copyOut(NativeMats.rotate(resized, rot), outdata);
    }

    /**
     * The part of the window (x, y, w, h) that lies in mat, or null when none does.
     */
    private static Mat window(Mat mat, int x, int y, int w, int h) {
        int x0 = Math.max(0, x);
        int y0 = Math.max(0, y);
        int x1 = Math.min(mat.cols(), x + w);
        int y1 = Math.min(mat.rows(), y + h);
        if (x1 <= x0 || y1 <= y0) {
            return null;
        }
        return mat.submat(new Rect(x0, y0, x1 - x0, y1 - y0));
    }
}
