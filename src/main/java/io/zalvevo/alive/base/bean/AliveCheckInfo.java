/*
 * Face-check thresholds and counts; BrushRuleDataBean's getters read count, bboxMarginRate and
 * collect_time, each with a fallback when the whole object is null.
 */
package io.zalvevo.alive.base.bean;

import androidx.annotation.Keep;

@Keep
public class AliveCheckInfo {

    public int faceDis = 10000;
    public float faceRag = 1.0f;
    public int faceWit = 0;
    /**
     * getFirstPictureMaxCount returns this value when checkInfo is set, but returns 1, not 5, when
     * checkInfo is null.
     */
    public int count = 5;
    public int blurMin = 15;
    public int faceBrightMin = 50;
    public float faceBrightRateMin = 0.01f;
    public float faceBrightRateMax = 4.0f;
    public float bboxWidthRateMin = 0.45f;
    public float bboxWidthRateMax = 0.8f;
    public float bboxMarginRate = 0.05f;
    public float iou_value = 0.8f;
    public int collect_time = 1000;


    @Override
    public String toString() {
        // faceDis, faceRag and faceWit are not part of this text.
        return "AliveCheckInfo{" +
                "count=" + count +
                ", blurMin=" + blurMin +
                ", faceBrightMin=" + faceBrightMin +
                ", faceBrightRateMin=" + faceBrightRateMin +
                ", faceBrightRateMax=" + faceBrightRateMax +
                ", bboxWidthRateMin=" + bboxWidthRateMin +
                ", bboxWidthRateMax=" + bboxWidthRateMax +
                ", bboxMarginRate=" + bboxMarginRate +
                ", iou_value=" + iou_value +
                ", collect_time=" + collect_time +
                '}';
    }
}
