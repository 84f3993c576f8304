/*
 * Static checks on a detected face rectangle that turn geometry and pixel statistics into
 * pass/fail results or direction codes for a liveness capture. Width ratio, position and distance
 * measure the rectangle against the image's shorter side horizontally and its longer side
 * vertically. Blur and brightness defer to native helpers with thresholds supplied by the caller,
 * and motion compares two frames by intersection over union. Each method keeps no state and logs
 * its measured values. Every method except checkBlur maps null input to a fixed fallback result;
 * checkBlur passes its arguments on unchecked.
 */
package io.zalvevo.base.aliveaction.detect2;

import app.alive.util.BlurDetector;

import com.otaliastudios.cameraview.exception.ExceptionUtil;

import io.zalvevo.alive.base.bean.AliveCheckInfo;
import io.zalvevo.installment.common.utils.XLogUtil;

import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.utils.ImageProcessUtils;

/**
 * 人脸检测，本地二次计算校验
 */
public class FaceRectFilter {

    /**
     * @param rect       .width 人脸框的宽度
     * @param photoWidth 照片宽度 min
     * @return 人脸框占图片宽的比例
     */
    public static float faceWidthRate(Rect rect, int photoWidth) {
        float rate = 0f;

        // A missing rectangle or a non-positive width yields 0, which any minimum-ratio comparison
        // treats as too small.
        if (rect == null || photoWidth <= 0) {
            return rate;
        }

        // Example: a 300-pixel-wide face in a photo whose shorter side is 720 gives 300/720 ≈
        // 0.417.
        rate = (float) rect.width / (float) photoWidth;

        XLogUtil.i("FaceDetectRectFilter", "rate=" + rate + ";rectWidth=" + rect.width + ";rectHeight=" + rect.height + ";photoWidth=" + photoWidth);

        return rate;
    }

    /**
     * 页面拍摄的人脸太靠边了，重新拍摄
     *
     * @param rect        人脸框
     * @param photoWidth  图片宽 min
     * @param photoHeight 图片高 max
     * @param margin      宽高边界间距
     * @return -1需要重拍 1:太靠左 2:太靠右 3:太靠上 4:太靠下 0:正常
     */
    public static int facePosition(Rect rect, int photoWidth, int photoHeight, float margin) {
        if (rect == null || photoWidth <= 0 || photoHeight <= 0) {
            return -1;
        }

        // Horizontal bounds use the shorter side and vertical bounds the longer side, so the frame
        // is treated as portrait whichever order the arguments come in.
        int min = Math.min(photoWidth, photoHeight);
        int max = Math.max(photoWidth, photoHeight);

        // Worked example for a 720x1280 frame with margin 0.1: left 72, right 648, top 128, bottom
        // 1152. The int casts truncate toward zero.
        int leftMargin = (int) (min * margin);
        int rightMargin = (int) (min * (1f - margin));
        int topMargin = (int) (max * margin);
        int bottomMargin = (int) (max * (1f - margin));

        int faceX = rect.x;
        int faceY = rect.y;

        XLogUtil.i("FaceDetectRectFilter", "太靠右：faceX=" + faceX + ";right=" + (faceX + rect.width) +
                ";rightMargin=" + rightMargin + ";photoWidth=" + min + ";photoHeight=" + max);

        // Checks run left, right, top, bottom, and the first failing edge wins, so a face both too
        // far left and too low returns 1. Example: x=50 is below 72 and returns 1; x=100 with
        // width 600 ends at 700, past 648, and returns 2.
        if (faceX < leftMargin || faceX + rect.width < leftMargin) {
            XLogUtil.i("FaceDetectRectFilter", "太靠左：faceX=" + faceX + ";right=" + (faceX + rect.width) + ";leftMargin=" + leftMargin);
            return 1;
        }

        if (faceX > rightMargin || faceX + rect.width > rightMargin) {
            XLogUtil.i("FaceDetectRectFilter", "太靠右：faceX=" + faceX + ";right=" + (faceX + rect.width) + ";rightMargin=" + rightMargin);
            return 2;
        }

        if (faceY < topMargin || faceY + rect.height < topMargin) {
            XLogUtil.i("FaceDetectRectFilter", " 太靠上：faceY=" + faceY + ";bottom=" + (faceY + rect.height) + ";topMargin=" + topMargin);
            return 3;
        }

        if (faceY > bottomMargin || faceY + rect.height > bottomMargin) {
            XLogUtil.i("FaceDetectRectFilter", "太靠下：faceY=" + faceY + ";bottom=" + (faceY + rect.height) + ";bottomMargin=" + bottomMargin);
            return 4;
        }

        return 0;
    }

    /**
     * 距离校验，找到合适的距离拍摄，过远或者过近都给出对应提示
     *
     * @param rect        人脸框
     * @param photoWidth  照片宽 min
     * @param photoHeight 照片高 max
     * @param min         人脸框占图片宽的比例 最小值
     * @param max         人脸框占图片宽的比例 最大值
     * @return -1：过近；0：符合；1：过远；
     */
    public static int checkDistance(Rect rect, int photoWidth, int photoHeight, float min, float max) {
        int flag;
        // The shorter image side is the reference width, as in facePosition. A null rectangle
        // gives rate 0, so it reports too far whenever min is positive.
        float rate = faceWidthRate(rect, Math.min(photoWidth, photoHeight));
        // Both bounds are inclusive: a rate equal to min or max passes. Example: 0.417 with min
        // 0.3 and max 0.6 returns 0.
        if (rate < min) {
            XLogUtil.i("FaceDetectRectFilter", "人脸距离屏幕太远：faceWidthRate：" + rate + ";faceWidthRateMin=" + min + ";faceWidthRateMax=" + max);
            flag = 1;
        } else if (rate > max) {
            XLogUtil.i("FaceDetectRectFilter", "人脸距离屏幕太近：faceWidthRate：" + rate + ";faceWidthRateMin=" + min + ";faceWidthRateMax=" + max);
            flag = -1;
        } else {
            XLogUtil.i("FaceDetectRectFilter", "人脸距离屏幕距离，符合质检要求：faceWidthRate：" + rate + ";faceWidthRateMin=" + min + ";faceWidthRateMax=" + max);
            flag = 0;
        }

        return flag;
    }

    /**
     * 图片模糊判断
     *
     * @param image   待检测的照片
     * @param faceRet 人脸框
     * @param min     是否符合要求的阈值
     * @return 是否符合要求
     */
    public static boolean checkBlur(Mat image, Rect faceRet, int min) {
        int faceBlur = BlurDetector.detectBlur(image, faceRet);
        // The comparison is strict, so a blur score equal to min counts as blurry.
        boolean isNotBlur = faceBlur > min;

        XLogUtil.i("FaceDetectRectFilter", "isNotBlur=" + isNotBlur + ";faceBlur=" + faceBlur + "；blurMin=" + min);

        return isNotBlur;
    }

    /**
     * 光照，亮度判断
     *
     * @param gray     灰度化的照片
     * @param faceRect 人脸框
     * @param min      人脸框占图片整体的亮度
     * @return 是否符合要求
     */
    public static boolean checkBrightness(Mat gray, Rect faceRect, int min, float rateMin, float rateMax) {
        if (gray == null || faceRect == null) {
            XLogUtil.w("FaceDetectRectFilter", "gray or rect is null");
            return false;
        }

        // The native helpers get the Mat's native address plus the rectangle's coordinates, so
        // gray must stay allocated while these calls run.
        float rate = ImageProcessUtils.calcFaceBrightRate(gray.getNativeObjAddr(), faceRect.x, faceRect.y,
                faceRect.width, faceRect.height);
        float brightness = ImageProcessUtils.calcFaceBright(gray.getNativeObjAddr(), faceRect.x, faceRect.y,
                faceRect.width, faceRect.height);

        // All three bounds are exclusive. The face-to-scene brightness ratio must lie strictly
        // between rateMin and rateMax, and the face brightness must be strictly above min.
        boolean check = rate > rateMin && rate < rateMax && brightness > min;
        if (check) {
            XLogUtil.i("FaceDetectRectFilter", "人脸与环境亮度，符合质检要求：faceBrightRate：" + rate + " faceBright：" + brightness);
        } else {
            XLogUtil.i("FaceDetectRectFilter", "人脸与环境亮度，不符合质检要求：faceBrightRate：" + rate + " faceBright：" + brightness);
        }


        return check;
    }

    /**
     * 人脸是否在动
     *
     * @param curRect  当前帧的人脸框
     * @param pastRect 上一帧的人脸框
     * @param result   活体检测阈值
     * @return 是否在动
     */
    public static boolean isFaceMoving(Rect curRect, Rect pastRect, AliveCheckInfo result) {
        boolean isMove = false;

        if (curRect == null || result == null || pastRect == null) {
            return false;
        }

        try {
            // 计算相交部分
            int inter_x1 = Math.max(curRect.x, pastRect.x);
            int inter_y1 = Math.max(curRect.y, pastRect.y);
            int inter_x2 = Math.min(curRect.x + curRect.width, pastRect.x + pastRect.width);
            int inter_y2 = Math.min(curRect.y + curRect.height, pastRect.y + pastRect.height);
            Rect inter_rect = new Rect(inter_x1, inter_y1, Math.max(0, inter_x2 - inter_x1), Math.max(0, inter_y2 - inter_y1));

            //关于人脸框的位置关系，以上一帧为准，看这一帧位置有没有变化
            // 交并比
            float rate = (inter_rect.width * inter_rect.height * 1.0f) /
                    (curRect.width * curRect.height + pastRect.width * pastRect.height - inter_rect.width * inter_rect.height);

            // Movement means overlap fell below the configured threshold. With iou_value 0.8 the
            // example above counts as moving, and disjoint boxes (rate 0) do for any positive
            // threshold.
            if (rate < result.iou_value) {
                isMove = true;
                XLogUtil.i("FaceDetectRectFilter", "人脸晃动：rate=" + rate + "；uniteRate=" + result.iou_value);
            }
        } catch (Exception e) {
            ExceptionUtil.addMyException("fd01", e);
            e.printStackTrace();
        }

        return isMove;
    }
}
