package io.zalvevo.base.aliveaction.brush;

import io.zalvevo.alive.base.bean.AliveCheckInfo;
import io.zalvevo.base.aliveaction.detect2.FaceRectFilter;
import io.zalvevo.installment.common.utils.XLogUtil;

import org.opencv.core.Mat;
import org.opencv.core.Rect;

public class FaceValidUtils {
    /**
     * True only when light is strictly greater than both checkStatus and checkInfo.blurMin, so
     * equal values fail. A null checkInfo returns false.
     */
    public static boolean isLightValid(AliveCheckInfo checkInfo, int checkStatus, int light) {
        if (checkInfo == null) {
            return false;
        }
        if (light > checkStatus
                && light > checkInfo.blurMin) {
            return true;
        }
        return false;
    }

    public static boolean checkFaceValid(Rect rect, Mat gray, AliveCheckInfo checkInfo,
                                         int imageWidth, int imageHeight, int rotation, boolean isFrontCamera) {
        boolean valid = false;
        String tag = "CheckFaceValidUtils";
        if (rect == null || gray == null || checkInfo == null) {
            XLogUtil.w(tag, "rect=" + rect + ";gray=" + gray + ";checkInfo=" + checkInfo);
            return valid;
        }

        // Blur is checked first, and brightness is measured only for a frame that passed it.
        // Either failure returns false and logs its own reason.
        if (FaceRectFilter.checkBlur(gray, rect, checkInfo.blurMin)) {
            if (FaceRectFilter.checkBrightness(gray, rect, checkInfo.faceBrightMin
                    , checkInfo.faceBrightRateMin, checkInfo.faceBrightRateMax)) {
                XLogUtil.i(tag, "符合质检要求");
                valid = true;
            } else {
                XLogUtil.w(tag, "不符合质检要求：人脸亮度与环境亮度 不合法要求");
            }
        } else {
            XLogUtil.w(tag, "不符合质检要求：人脸模糊 不合法要求");
        }
        return valid;
    }
}
