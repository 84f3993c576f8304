/*
 * Static quality gates for a detected face: a score comparison, and a blur-then-lighting check on
 * a grayscale frame that takes its thresholds from AliveCheckInfo and hands them to
 * FaceRectFilter.
 */
package io.welrelix.base.aliveactionai.feedback;

import io.zalvevo.alive.base.bean.AliveCheckInfo;
import io.zalvevo.installment.common.utils.XLogUtil;
import io.welrelix.base.aliveactionai.detector.FaceRectFilter;

import org.opencv.core.Mat;
import org.opencv.core.Rect;

public class FaceValidityChecker {


    public static boolean isWithinRange(final AliveCheckInfo checkInfo,
                                                final int assessScore, final int decision) {
        // A missing config never passes. Otherwise decision must strictly exceed both limits: with
        // assessScore 50 and blurMin 70, a decision of 60 fails and 71 passes.
        if(checkInfo == null) return false;
        return decision > assessScore && decision > checkInfo.blurMin;
    }

    // 质检要求：
    // 1、人脸灰度结构得分 高于 人脸灰度得分阈值
    // 2、人脸亮度，大于所配置要求
    public static boolean checkFaceQuality(final Rect faceRegion, final Mat graySrc,
                                                   final AliveCheckInfo checkInfo, int faceXY, int blurMin,
                                                   int faceBrightMin, boolean aliveCheckState) {
        // Logs which input is missing and rejects it, so neither filter is reached with null.
        if (faceRegion == null || graySrc == null || checkInfo == null) {
            String errInfo = "rect="+faceRegion+";gray="+graySrc+";checkInfo="+checkInfo;
            XLogUtil.w("CheckFaceValidUtils", errInfo);
            return false;
        }

        // 1、人脸模糊
        if (!FaceRectFilter.checkNotBlur(graySrc, faceRegion, checkInfo.blurMin)) {
            // Blur is tested before lighting and the first failure returns, so a blurred frame is
            // never reported for its brightness.
            XLogUtil.w("CheckFaceValidUtils", "不符合质检要求：人脸模糊 不合法要求");
            return false;
        }

        // 2、人脸亮度与环境亮度
        if (!FaceRectFilter.checkLighting(graySrc, faceRegion, checkInfo.faceBrightMin,
                checkInfo.faceBrightRateMin, checkInfo.faceBrightRateMax)) {
            XLogUtil.w("CheckFaceValidUtils", "不符合质检要求：人脸亮度与环境亮度 不合法要求");
            return false;
        }

        XLogUtil.i("CheckFaceValidUtils", "符合质检要求");

        return true;
    }

}
