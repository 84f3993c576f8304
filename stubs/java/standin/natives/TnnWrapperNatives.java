// Stand-in for the vendor native library tnn_wrapper (not served): Java versions of the native methods of
// com.lormelia.ndktool.ImageClassify (init, deinit, detectFromImage), with the same parameter types. There is
// no TNN model here: detectFromImage measures the crop it is given instead of running the eye/mouth model.
package standin.natives;

import android.graphics.Bitmap;
import android.util.Log;

public final class TnnWrapperNatives {
    private static final String TAG = "TnnWrapperNatives";

    private static volatile boolean sInitialised;

    private TnnWrapperNatives() {
    }

    /**
     * Marks the classifier ready (0). The proto and model bytes are only checked: the stand-in has no
     * network to build from them.
     */
    public static int init(String dir, byte[] proto, byte[] model, int width, int height, int useNPU) {
        if (proto == null || proto.length == 0 || model == null || model.length == 0) {
            Log.w(TAG, "init without model files at " + dir + "; measuring the images instead");
        }
        sInitialised = true;
        return 0;
    }

    public static int deinit() {
        sInitialised = false;
        return 0;
    }

    /**
     * For a w x h crop around the eyes or the mouth, returns {eyeClosed, eyeOpen, mouthClosed,
     * mouthOpen}, each 0 to 1 and pairs adding up to 1: open eyes show dark pupils over the whole crop,
     * an open mouth a dark opening in the middle of it. Null before init or for an empty crop.
     */
    public static float[] detectFromImage(Bitmap bitmap, int w, int h) {
        if (!sInitialised || bitmap == null) {
            return null;
        }
        int width = Math.min(w, bitmap.getWidth());
        int height = Math.min(h, bitmap.getHeight());
        if (width <= 0 || height <= 0) {
            return null;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        double sum = 0;
        for (int p : pixels) {
            sum += (p >> 8) & 0xff;
        }
        double mean = sum / pixels.length;
        if (mean <= 0) {
            return null;
        }
        double darkLimit = 0.6 * mean;
        int dark = 0;
        int centreDark = 0;
        int centreCount = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean isDark = ((pixels[y * width + x] >> 8) & 0xff) < darkLimit;
                if (isDark) {
                    dark++;
                }
                if (x >= width / 4 && x < width * 3 / 4 && y >= height / 4 && y < height * 3 / 4) {
                    centreCount++;
                    if (isDark) {
                        centreDark++;
                    }
                }
            }
        }
        float eyeOpen = clamp01((dark / (float) pixels.length) / 0.08f);
        float mouthOpen = centreCount == 0 ? 0f : clamp01((centreDark / (float) centreCount) / 0.15f);
        return new float[]{1f - eyeOpen, eyeOpen, 1f - mouthOpen, mouthOpen};
    }

    private static float clamp01(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
