/*
 * Static quality checks on a detected face rectangle against the camera photo: the face-width
 * ratio, closeness to the edges, a distance band, blur, lighting, and frame-to-frame movement
 * measured as intersection over union. The methods keep no state; each logs its inputs and returns
 * a code or a boolean. checkFaceDistance builds on getFaceWidthRate, and checkFacePosition and
 * checkFaceDistance both take the shorter photo side as the width, so portrait and landscape sizes
 * give the same result.
 */
package io.welrelix.base.aliveactionai.detector;

import app.alive.util.BlurDetector;

import com.otaliastudios.cameraview.exception.ExceptionUtil;

import io.zalvevo.alive.base.bean.AliveCheckInfo;
import io.zalvevo.installment.common.utils.XLogUtil;

import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.utils.ImageProcessUtils;

/**
 * 人脸检测框质检
 */

public class FaceRectFilter {

    /**
     * 人脸识别框大小/照片宽度
     */
    public static float getFaceWidthRate(Rect faceRect, int methodPhotoWidth){
        // A null rect or a width of zero or less gives 0, which checkFaceDistance then reads as
        // too far whenever its minimum is above zero. Example: a rect 180 wide in a photo 720 wide
        // gives 0.25.
        if(faceRect == null || methodPhotoWidth<=0){
            return 0f;
        }
        float rate = (float) faceRect.width/(float)methodPhotoWidth;
        XLogUtil.i("FaceDetectRectFilter","rate=" + rate +";rectWidth="+faceRect.width+";rectHeight="+faceRect.height+";photoWidth="+methodPhotoWidth);
        return rate;
    }





    /**
     * 靠边位置检测
     * @param rangeRate 区域比值
     * @return 0：ok  1:太靠左 2:太靠右 3:太靠上 4:太靠下
     */
    public static int checkFacePosition(Rect faceRect, int methodPhotoWidth, int methodPhotoHeight,
                                        float rangeRate){
        // Invalid input returns -1, a value outside the 0 to 4 result codes.
        if(faceRect == null || methodPhotoWidth<=0 ||methodPhotoHeight<=0){
            return -1;
        }
        // 保证竖向，保证第一个为宽，第二个为高
        int methodPhotoLength =  Math.min(methodPhotoWidth,methodPhotoHeight);
        // Example: for a 480x640 photo with rangeRate 0.1, leftMargin is 48, rightMargin 432,
        // topMargin 64 and bottomMargin 576. A face at x 40 returns 1.
        int methodPhotoHeightNew =  Math.max(methodPhotoWidth,methodPhotoHeight);

        int leftMargin = (int)((float)methodPhotoLength * rangeRate);
        int rightMargin = (int)((float)methodPhotoLength * (1f-rangeRate)) ;
        int topMargin = (int)((float)methodPhotoHeightNew * rangeRate);
        int bottomMargin = (int)((float)methodPhotoHeightNew * (1f-rangeRate)) ;
        int faceX = faceRect.x;
        int faceY = faceRect.y;
        // This line is logged on every call, whatever the result. The checks run left, right, top,
        // bottom, and the first one that fails decides the code. With a width of zero or more, the
        // left test reduces to faceX < leftMargin, and the right test to the right edge x + width
        // exceeding rightMargin; top and bottom work the same way.
        XLogUtil.i("FaceDetectRectFilter","太靠右：faceX="+faceX+";right="+(faceRect.width+faceX)+";rightMargin="+rightMargin+";photoWidth="+methodPhotoLength+";photoHeight="+methodPhotoHeightNew);
        // 靠左
        if(faceX < leftMargin || (faceX+ faceRect.width) < leftMargin){
            XLogUtil.i("FaceDetectRectFilter","太靠左：faceX="+faceX+";right="+(faceX+ faceRect.width)+";leftMargin="+leftMargin);
            return 1;
        }
        // 靠右
        if(faceX > rightMargin || (faceX + faceRect.width) > rightMargin){
            XLogUtil.i("FaceDetectRectFilter","太靠右：faceX="+faceX+";right="+(faceX + faceRect.width)+";rightMargin="+rightMargin);
            return 2;
        }
        // 靠上
        if(faceY < topMargin || (faceY +faceRect.height) < topMargin ){
            XLogUtil.i("FaceDetectRectFilter"," 太靠上：faceY="+faceY+";bottom="+(faceY+faceRect.height)+";topMargin="+topMargin);
            return 3;
        }
       // 靠下
       if(faceY > bottomMargin || (faceY+faceRect.height) > bottomMargin){
           XLogUtil.i("FaceDetectRectFilter","太靠下：faceY="+faceY+";bottom="+(faceY+faceRect.height)+";bottomMargin="+bottomMargin);
           return 4;
       }

        return 0;
    }





    /**
     * 人脸大小识别
     * @param faceRect 人脸识别框
     * @param faceWidthRateMin 人脸识别框大小/照片宽度 范围小值（太远的阈值）
     * @param faceWidthRateMax 大值（太近的阈值）
     * @return 1:太远 -1:太近 0:合适
     */
    public static int checkFaceDistance(Rect faceRect, int methodPhotoWidth,int methodPhotoHeight, float faceWidthRateMin, float faceWidthRateMax){
        // Example: for a 480x640 photo with a face 120 wide, the rate is 120/480 = 0.25; with min
        // 0.2 and max 0.5 this returns 0. The comparisons are strict, so a rate equal to min or
        // max still passes.
        int photoWidth = Math.min(methodPhotoWidth,methodPhotoHeight);
        // 人脸大小判断
        float faceWidthRate = getFaceWidthRate(faceRect, photoWidth);
        if(faceWidthRate <faceWidthRateMin){
            XLogUtil.i("FaceDetectRectFilter","人脸距离屏幕太远：faceWidthRate："+faceWidthRate+";faceWidthRateMin="+faceWidthRateMin+";faceWidthRateMax="+faceWidthRateMax);
            return 1;
        }else if(faceWidthRate >faceWidthRateMax){
            XLogUtil.i("FaceDetectRectFilter","人脸距离屏幕太近：faceWidthRate："+faceWidthRate+";faceWidthRateMin="+faceWidthRateMin+";faceWidthRateMax="+faceWidthRateMax);
            return -1;
        }
        XLogUtil.i("FaceDetectRectFilter","人脸距离屏幕距离，符合质检要求：faceWidthRate："+faceWidthRate+";faceWidthRateMin="+faceWidthRateMin+";faceWidthRateMax="+faceWidthRateMax);
        return 0;
    }



    /**
     * 清晰度检测
     *
     * @param blurMin 阈值
     * @return false:不符合系统要求  true:符合要求
     */
    public static boolean checkNotBlur(Mat methodPhotoGray, Rect faceRect, int blurMin) {
        // 清晰度判断
        int faceDetectRectBlur = BlurDetector.detectBlur(methodPhotoGray, faceRect);
        // The test is strict: a blur score equal to blurMin fails. The score's scale comes from
        // BlurDetector.detectBlur.
        boolean isNotBlur = faceDetectRectBlur > blurMin;
        XLogUtil.i("FaceDetectRectFilter","isNotBlur="+isNotBlur + ";faceBlur=" + faceDetectRectBlur +"；blurMin="+blurMin);
        return isNotBlur;
    }





    /**
     * 光线明暗检测
     * @param methodPhotoGray 灰度图
     * @param faceDetectRect 人脸在照片中位置
     * @param brightMin 亮度阈值
     * @param faceBrightRateMin 人脸亮度占比阈值
     * @param faceBrightRateMax 人脸亮度占比阈值
     * @return true:符合质检要求  false:不符合质检要求
     */
    public static boolean checkLighting(Mat methodPhotoGray, Rect faceDetectRect, int brightMin , float faceBrightRateMin, float faceBrightRateMax) {
        // The guard runs before the native calls, which need the Mat's native address and the rect
        // coordinates.
        if (methodPhotoGray == null || faceDetectRect == null){
            XLogUtil.w("FaceDetectRectFilter","gray or rect is null");
            return false;
        }

        // Both values are computed natively over the rect area of the gray image. The check passes
        // only if the rate lies strictly between min and max and the brightness is strictly above
        // brightMin.
        float faceBrightRate = ImageProcessUtils.calcFaceBrightRate(methodPhotoGray.getNativeObjAddr(), faceDetectRect.x, faceDetectRect.y, faceDetectRect.width, faceDetectRect.height);
        float faceBright = ImageProcessUtils.calcFaceBright(methodPhotoGray.getNativeObjAddr(), faceDetectRect.x, faceDetectRect.y, faceDetectRect.width, faceDetectRect.height);
        if (faceBrightRate > faceBrightRateMin && faceBrightRate < faceBrightRateMax && faceBright > brightMin) {
            XLogUtil.i("FaceDetectRectFilter","人脸与环境亮度，符合质检要求：faceBrightRate："+faceBrightRate+" faceBright："+faceBright);
            return true;
        }

        XLogUtil.i("FaceDetectRectFilter","人脸与环境亮度，不符合质检要求：faceBrightRate："+faceBrightRate+" faceBright："+faceBright);
        return false;
    }






    /**
     * @return true 人脸晃动  false 无人脸晃动
     */
    public static boolean checkFaceMoved(Rect lastDetectRect, Rect currentDetectRect, AliveCheckInfo aliveCheckInfo){
        // With no previous rect, the frame never counts as moved.
        if(lastDetectRect == null || aliveCheckInfo == null || currentDetectRect == null){
            return false;
        }
        try{
            // Intersection over union. Example: last (0,0,100,100) and current (50,0,100,100) give
            // an intersection of 50x100 = 5000 and a union of 10000 + 10000 - 5000 = 15000, so the
            // rate is 0.333; with iou_value 0.5 this counts as moved. Disjoint rects are clamped
            // to an intersection of 0, giving a rate of 0.
            int leftX = Math.max(lastDetectRect.x, currentDetectRect.x);
            int leftY = Math.max(lastDetectRect.y, currentDetectRect.y);
            int rightX = Math.min(lastDetectRect.x+lastDetectRect.width, currentDetectRect.x+currentDetectRect.width);
            int bottomY = Math.min(lastDetectRect.y+lastDetectRect.height, currentDetectRect.y+currentDetectRect.height);
            Rect intersectionRect = new Rect(leftX, leftY, Math.max(0, rightX-leftX), Math.max(0, bottomY-leftY));
            int areaIntersection = intersectionRect.width * intersectionRect.height;
            // This is float division, so two zero-area rects give NaN rather than an exception;
            // NaN < iou_value is false, so the method returns false.
            float rate = 1.0f * areaIntersection / (lastDetectRect.width * lastDetectRect.height + currentDetectRect.width * currentDetectRect.height - areaIntersection);
            if (rate < aliveCheckInfo.iou_value){
                XLogUtil.i("FaceDetectRectFilter", "人脸晃动：rate="+rate+"；uniteRate="+aliveCheckInfo.iou_value);
                return true;
            }
        }catch (Exception e){
            // Any exception is logged under tag fd01, and the frame is treated as not moved.
            ExceptionUtil.addMyException("fd01",e);
            e.printStackTrace();
        }
        return false;
    }

}
