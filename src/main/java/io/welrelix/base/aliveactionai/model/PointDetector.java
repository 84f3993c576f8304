/*
 * Crops an eye or mouth region around a face rect from a single-channel frame buffer and resizes
 * it natively to a 128x96 RGBA image. It wraps that image in a Bitmap and runs
 * ImageClassify.detectFromImage, then scales two of the four returned floats by 100 into integers.
 * The crop placement depends on the dominant face angle from FaceDirectionTracker.
 */
package io.welrelix.base.aliveactionai.model;

import app.alive.type.AliveActionType;
import app.camera.report.CameraStats;
import io.welrelix.base.aliveactionai.feedback.FaceDirectionTracker;

import android.graphics.Bitmap;

import com.lormelia.ndktool.ImageClassify;

import java.nio.ByteBuffer;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.utils.ImageProcessUtils;

public class PointDetector {

    /**
     * The Mat is shared across calls and sized by the first call: rows are 1.5 times bitmapWidth
     * and columns equal bitmapHeight. Later calls reuse it whatever their sizes until
     * releaseBuffer clears it.
     */
    static Mat cachedMat;

    public static void releaseBuffer() {
        cachedMat = null;
    }

    public static int[] detectKeyPoint(byte[] buffer, int bitmapAngle, int bitmapWidth, int bitmapHeight, Rect faceRect, AliveActionType type) {
        if(cachedMat==null){
            int height = (int) (1.5*bitmapWidth);
            int width = bitmapHeight;
            cachedMat = new Mat(height, width, CvType.CV_8UC1);
        }
        cachedMat.put(0,0,buffer);
        Rect adjustedFaceRect = new Rect(faceRect.x, faceRect.y, faceRect.width, faceRect.height);
        int x = adjustedFaceRect.x;
        int y = adjustedFaceRect.y;
        int width = adjustedFaceRect.width;
        int eyeHeight = (int) (0.4f * (float) adjustedFaceRect.height);
        int cropY = adjustedFaceRect.y + (int) (0.5f * (float) adjustedFaceRect.height);

        int angle = FaceDirectionTracker.getDominantAngle();
        int pictureHeight = adjustedFaceRect.width;
        int pictureWidth = (int) (0.5f * (float) adjustedFaceRect.height);
        // 128 * 96 * 4 bytes is one ARGB_8888 image of 128x96, matching the Bitmap filled below.
        byte[] pictureBytes = new byte[128 * 96 * 4];
        boolean isEye = type == AliveActionType.EYE ;
        // The XOR flips the choice at angles 0 and 90: EYE at angle 90 becomes false, and a
        // non-EYE type at angle 0 becomes true.
        isEye = isEye ^(angle==90||angle==0);
        int cropX;
        // 按角度调整裁剪区域的位置与宽高
        if (angle != 0 && angle != 180) {
            // Example face (100,200,200,200): eyeHeight is 80 and cropY is 300. At angle 90 or
            // 270, cropX is 100 and after the swap eyeHeight is 200 and width 80.
            cropX = x;
            int swap = eyeHeight;
            eyeHeight = width;
            width = swap;
        } else {
            // At angles 0 and 180, the same face starts at x 200 and y 200, and after the swap
            // pictureWidth is 200 and pictureHeight 100.
            cropX = adjustedFaceRect.x + (int) (0.5f * (float) adjustedFaceRect.width);
            cropY = adjustedFaceRect.y;
            int swap = pictureWidth;
            pictureWidth = pictureHeight;
            pictureHeight = swap;
        }
        // 裁剪
        boolean result = ImageProcessUtils.cropRectAndResize(cachedMat.nativeObj, angle, isEye ? x : cropX, isEye ? y : cropY, isEye ? width : pictureWidth, isEye ? eyeHeight : pictureHeight,96,128, pictureBytes);

        if (result) {
            Bitmap bitmap = Bitmap.createBitmap(128,96, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pictureBytes));
            float[] points = ImageClassify.detectFromImage(bitmap,128,96);
            if(points==null){
                // A null detector result is recorded in CameraStats.enu; like any other unusable
                // result, it ends in {0,0}.
                CameraStats.enu = "y";
            }
            if (points != null && points.length == 4) {
                if (type == AliveActionType.EYE) {
                    // Floats are scaled and truncated, so 0.456 becomes 45. EYE returns points 0
                    // and 1; other types return points 3 and 2, in that order.
                    return new int[]{(int) (points[0] * 100),(int) (points[1] * 100)};
                }else{
                    return new int[]{(int) (points[3] * 100),(int) (points[2] * 100)};
                }
            }
        }
        // A failed crop or an output that is not exactly four values gives {0,0}.
        return new int[]{0,0};
    }
}
