// Stand-in for the vendor's com.lormelia.ndktool.blazeface.BlazeFaceDetector (a BlazeFace model run by the
// native library tnn_wrapper; neither is served). There is no model here: detectFromImage finds the face as
// the region that stands out from the picture's border (the background) and places the six BlazeFace
// keypoints (eyes 0 and 1, nose 2, mouth 3, ears 4 and 5) from the dark spots inside it.
package com.lormelia.ndktool.blazeface;

import android.graphics.Bitmap;
import android.util.Log;

public class BlazeFaceDetector {
    private static final String TAG = "BlazeFaceDetector";

    private boolean initialised;

    public BlazeFaceDetector() {
    }

    /**
     * Marks the detector ready (0). The stand-in reads no model from modelDir.
     */
    public int init(String modelDir, int gpuMask) {
        Log.i(TAG, "init modelDir=" + modelDir + " gpuMask=" + gpuMask);
        initialised = true;
        return 0;
    }

    /**
     * Faces in the w x h top-left part of bitmap, in its pixels; null before init or when no face is
     * found (a plain picture, or nothing standing out from the border).
     */
    public FaceInfo[] detectFromImage(Bitmap bitmap, int w, int h) {
        if (!initialised || bitmap == null) {
            return null;
        }
        int width = Math.min(w, bitmap.getWidth());
        int height = Math.min(h, bitmap.getHeight());
        if (width < 8 || height < 8) {
            return null;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] gray = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            gray[i] = (pixels[i] >> 8) & 0xff;
        }

        // The background: mean and spread of the outer tenth of the picture.
        int bx = Math.max(1, width / 10);
        int by = Math.max(1, height / 10);
        double sum = 0;
        double sumSq = 0;
        int count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (x < bx || x >= width - bx || y < by || y >= height - by) {
                    int g = gray[y * width + x];
                    sum += g;
                    sumSq += g * g;
                    count++;
                }
            }
        }
        double bgMean = sum / count;
        double bgStd = Math.sqrt(Math.max(0, sumSq / count - bgMean * bgMean));
        double limit = Math.max(12, 1.5 * bgStd);

        int[] rowHits = new int[height];
        int[] colHits = new int[width];
        boolean[] fg = new boolean[gray.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Math.abs(gray[y * width + x] - bgMean) > limit) {
                    fg[y * width + x] = true;
                    rowHits[y]++;
                    colHits[x]++;
                }
            }
        }
        int[] cols = span(colHits, 0.3f);
        int[] rows = span(rowHits, 0.3f);
        if (cols == null || rows == null) {
            return null;
        }
        int x1 = cols[0];
        int x2 = cols[1] + 1;
        int y1 = rows[0];
        int y2 = rows[1] + 1;
        int boxW = x2 - x1;
        int boxH = y2 - y1;
        if (boxW < width * 0.15f || boxH < height * 0.15f) {
            return null;
        }
        int inside = 0;
        for (int y = y1; y < y2; y++) {
            for (int x = x1; x < x2; x++) {
                if (fg[y * width + x]) {
                    inside++;
                }
            }
        }
        float score = inside / (float) (boxW * boxH);
        if (score < 0.5f) {
            return null;
        }

        FaceInfo face = new FaceInfo();
        face.x1 = x1;
        face.y1 = y1;
        face.x2 = x2;
        face.y2 = y2;
        face.score = score;
        float[] rightEye = darkest(gray, width, x1, x1 + boxW / 2, y1 + boxH / 5, y1 + boxH / 2);
        float[] leftEye = darkest(gray, width, x1 + boxW / 2, x2, y1 + boxH / 5, y1 + boxH / 2);
        float eyeY = (rightEye[1] + leftEye[1]) / 2f;
        float[] mouth = darkest(gray, width, x1 + boxW / 4, x1 + boxW * 3 / 4, y1 + boxH * 2 / 3, y1 + boxH * 9 / 10);
        float[] nose = {(rightEye[0] + leftEye[0]) / 2f, (eyeY + mouth[1]) / 2f};
        face.keypoints = new float[][]{
                rightEye, leftEye, nose, mouth, {x1, eyeY}, {x2 - 1, eyeY}};
        face.landmarks = new float[face.keypoints.length * 2];
        for (int i = 0; i < face.keypoints.length; i++) {
            face.landmarks[2 * i] = face.keypoints[i][0];
            face.landmarks[2 * i + 1] = face.keypoints[i][1];
        }
        return new FaceInfo[]{face};
    }

    /**
     * First and last index whose count reaches share of the largest, or null when all are 0.
     */
    private static int[] span(int[] hits, float share) {
        int max = 0;
        for (int hit : hits) {
            max = Math.max(max, hit);
        }
        if (max == 0) {
            return null;
        }
        int first = -1;
        int last = -1;
        for (int i = 0; i < hits.length; i++) {
            if (hits[i] >= max * share) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        return new int[]{first, last};
    }

    /**
     * Centre of the darkest 3 x 3 spot in [x0, x1) x [y0, y1).
     */
    private static float[] darkest(int[] gray, int width, int x0, int x1, int y0, int y1) {
        int height = gray.length / width;
        int bestX = (x0 + x1) / 2;
        int bestY = (y0 + y1) / 2;
        int best = Integer.MAX_VALUE;
        for (int y = Math.max(1, y0); y < Math.min(height - 1, y1); y++) {
            for (int x = Math.max(1, x0); x < Math.min(width - 1, x1); x++) {
                int s = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        s += gray[(y + dy) * width + x + dx];
                    }
                }
                if (s < best) {
                    best = s;
                    bestX = x;
                    bestY = y;
                }
            }
        }
        return new float[]{bestX, bestY};
    }
}
