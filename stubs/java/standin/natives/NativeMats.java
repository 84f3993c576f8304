// Part of the stand-ins for the vendor natives image_process and tnn_wrapper (not served): gives Java code the
// org.opencv.core.Mat behind a native address that the project's callers pass (Mat.nativeObj).
package standin.natives;

import org.opencv.core.Core;
import org.opencv.core.Mat;

import java.util.concurrent.ConcurrentHashMap;

final class NativeMats {
    /**
     * A Mat made with new Mat(addr) frees its native header when it is finalized, though the caller's
     * Mat owns it; so each wrapper is kept here for good and never finalized.
     */
    private static final ConcurrentHashMap<Long, Mat> WRAPPERS = new ConcurrentHashMap<>();

    private NativeMats() {
    }

    static Mat at(long addr) {
        if (addr == 0) {
            throw new IllegalArgumentException("Mat address is 0");
        }
        return WRAPPERS.computeIfAbsent(addr, Mat::new);
    }

    /**
     * Turns src clockwise by rot degrees (rounded to a quarter turn); returns src itself for 0.
     */
    static Mat rotate(Mat src, int rot) {
        int quarter = Math.round((((rot % 360) + 360) % 360) / 90f) % 4;
        if (quarter == 0) {
            return src;
        }
        Mat dst = new Mat();
        Core.rotate(src, dst, quarter == 1 ? Core.ROTATE_90_CLOCKWISE
                : quarter == 2 ? Core.ROTATE_180 : Core.ROTATE_90_COUNTERCLOCKWISE);
        return dst;
    }

    static boolean isQuarterSideways(int rot) {
        int quarter = Math.round((((rot % 360) + 360) % 360) / 90f) % 4;
        return quarter == 1 || quarter == 3;
    }

    /**
     * Copies a continuous 8-bit Mat's bytes into out, as far as both reach.
     */
    static void copyOut(Mat mat, byte[] out) {
        Mat continuous = mat.isContinuous() ? mat : mat.clone();
        byte[] bytes = new byte[(int) (continuous.total() * continuous.channels())];
        continuous.get(0, 0, bytes);
        System.arraycopy(bytes, 0, out, 0, Math.min(bytes.length, out.length));
    }
}
