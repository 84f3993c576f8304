package io.zalvevo.base.aliveaction.brush;

/**
 * 用于节流操作执行
 */
public class ActionThrottle {
    private long lastActionTime = 0;
    public Boolean tryAcquire(int interval){
        long currentTime = System.currentTimeMillis();
        // Strictly greater, so a call exactly interval ms after the last accepted one is refused.
        // Refused calls do not move the window.
        if((currentTime - lastActionTime) > (long)interval){
            lastActionTime = currentTime;
            return true;
        }
        return false;
    }
}
