/*
 * Per-instance throttle: tryPass succeeds and restarts the clock only when more than maxGap ms
 * have passed since the last success, so the first call passes.
 */
package io.welrelix.base.aliveactionai.feedback;

/**
 * 节流过滤 判断时间差
 */
public class ThrottleGate {

    private long lastPassMillis = 0;

    public Boolean tryPass(int maxGap) {
        long currentMillis = System.currentTimeMillis();
        if (currentMillis - lastPassMillis > maxGap) {
            lastPassMillis = currentMillis;
            return true;
        }
        return false;
    }

}
