/*
 * Crops a face-relative region from an NV21 camera frame, resizes it to 128x96 and runs a native
 * classifier on it to get two scores scaled to integers. One cached Mat holds the frame across
 * calls. The crop box and orientation depend on the rotation reported by BrushDirectionTracker and
 * on whether the action is EYE. A failed crop or an unexpected classifier result yields {0, 0}.
 */
package io.zalvevo.base.aliveaction.detect;

import app.alive.type.AliveActionType;

import android.graphics.Bitmap;

import com.lormelia.ndktool.ImageClassify;

import io.zalvevo.base.aliveaction.brush.BrushDirectionTracker;

import app.camera.report.CameraStats;

import java.nio.ByteBuffer;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.utils.ImageProcessUtils;

/**
 * 本地分类
 */
public class ImageDetector {

    /**
     * Sized from the first frame's dimensions, so reset is needed before frames of another size
     * arrive.
     */
    static Mat matImg;

    /**
     * 清除缓存的图片矩阵
     */
    public static void reset() {
        matImg = null;
    }

    public static int[] detectKeypoints(byte[] nv21Img, int path, int height, int width, Rect faceRect, AliveActionType type) {
        if (matImg == null) {
            // NV21 holds a full-height luma plane plus a half-height interleaved chroma plane, so
            // the single-channel Mat needs height * 1.5 rows.
            matImg = new Mat((int) (height * 1.5), width, CvType.CV_8UC1);
        }
        matImg.put(0, 0, nv21Img);

        Rect rect = new Rect(faceRect.x,faceRect.y,faceRect.width,faceRect.height);
        int faceX = rect.x;
        int faceY = rect.y;
        int faceWidth = rect.width;
        float faceHeight = rect.height;
        int cropHeight = (int) (0.4f * faceHeight);
        int altTop = (int) (faceHeight * 0.5f) + faceY;

        int rotation  = BrushDirectionTracker.getRotation();
        String msg = "";
        msg += rotation;
        msg += " ";
        int altWidth = rect.width;
        int altHeight = (int) (rect.height * 0.5f);
        //128x96 的 ARGB 像素缓冲
        byte[] buffer = new byte[49152];

        // trans 0 selects the alternative box and 1 selects the face-based box. For example, EYE
        // at rotation 90 sets 1, the XOR turns it to 0, and the alternative box is used.
        int trans = 0;
        if (type == AliveActionType.EYE) {
            trans = 1;
        }
        if (rotation == 90 || rotation == 0) {
            trans ^= 1;
        }
        int altLeft;
        // At 90 or 270 the face width and crop height swap. At 0 or 180 the alternative box starts
        // at the face's horizontal centre and the face top, and its width and height swap.
        if (rotation != 0 && rotation != 180) {
            altLeft = faceX;
            int temp = cropHeight;
            cropHeight = faceWidth;
            faceWidth = temp;
        } else {
            altLeft = rect.x + (int) (altWidth * 0.5f);
            altTop = rect.y;
            int temp = altHeight;
            altHeight = altWidth;
            altWidth = temp;
        }

        boolean ret = ImageProcessUtils.cropRectAndResize(matImg.nativeObj, rotation, trans == 0 ? altLeft : faceX, trans == 0 ? altTop : faceY,
                trans == 0 ? altWidth : faceWidth, trans == 0 ? altHeight : cropHeight, 96, 128, buffer);

        if (!ret) {
            int[] keyPoints = new int[2];
            keyPoints[0] = 0;
            keyPoints[1] = 0;
            return keyPoints;
        }
        Bitmap bitmap1 = Bitmap.createBitmap(128, 96, Bitmap.Config.ARGB_8888);
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        bitmap1.copyPixelsFromBuffer(byteBuffer);

        float[] floatBuffer = ImageClassify.detectFromImage(bitmap1, 128, 96);
        //分类结果为空时打标记
        if (floatBuffer == null) {
            CameraStats.enu = "y";
        }

        {
            // EYE reads outputs 0 and 1, while other actions read outputs 3 and 2. Each score is
            // multiplied by 100 and truncated, so 0.873 becomes 87.
            if (floatBuffer != null && floatBuffer.length == 4) {
                if(type == AliveActionType.EYE){
                    return new int[]{(int) (floatBuffer[0] * 100), (int) (floatBuffer[1] * 100)};
                }else{
                    return new int[]{(int) (floatBuffer[3] * 100), (int) (floatBuffer[2] * 100)};
                }
            } else {
                int[] keyPoints = new int[2];
                keyPoints[0] = 0;
                keyPoints[1] = 0;
                return keyPoints;
            }
        }
    }

}
