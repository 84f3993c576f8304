package app.alive.util;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;

/**
 * Sharpness of the face: the variance of the Laplacian of the grey image inside the face rect.
 * A sharp face gives hundreds, a blurred one a few tens.
 */
public final class BlurDetector {

    private BlurDetector() {
    }

    public static int detectBlur(Mat gray, Rect faceRect) {
        if (gray == null || gray.empty()) {
            return 0;
        }
        Rect roi = clip(faceRect, gray.cols(), gray.rows());
        Mat region = roi != null ? gray.submat(roi) : gray;
        Mat grey = region;
        if (region.channels() == 3) {
            grey = new Mat();
            Imgproc.cvtColor(region, grey, Imgproc.COLOR_BGR2GRAY);
        } else if (region.channels() == 4) {
            grey = new Mat();
            Imgproc.cvtColor(region, grey, Imgproc.COLOR_RGBA2GRAY);
        }
        Mat laplacian = new Mat();
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble stdDev = new MatOfDouble();
        try {
            Imgproc.Laplacian(grey, laplacian, CvType.CV_64F);
            Core.meanStdDev(laplacian, mean, stdDev);
            double sd = stdDev.toArray()[0];
            return (int) Math.round(sd * sd);
        } finally {
            laplacian.release();
            mean.release();
            stdDev.release();
            if (grey != region) {
                grey.release();
            }
            if (region != gray) {
                region.release();
            }
        }
    }

    /**
     * The part of rect inside the image, or null (the whole image) when nothing of it is left.
     */
    private static Rect clip(Rect rect, int cols, int rows) {
        if (rect == null) {
            return null;
        }
        int x = Math.max(0, rect.x);
        int y = Math.max(0, rect.y);
        int right = Math.min(cols, rect.x + rect.width);
        int bottom = Math.min(rows, rect.y + rect.height);
        if (right - x < 3 || bottom - y < 3) {
            return null;
        }
        return new Rect(x, y, right - x, bottom - y);
    }
}
