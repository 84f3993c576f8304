package app.alive.util;

import android.os.SystemClock;

/**
 * Lets something through at most once per interval.
 */
public class Throttler {

    private boolean marked;
    private long lastTime;

    /**
     * True on the first call and whenever intervalMs has passed since the last call that returned
     * true; a true answer restarts the interval.
     */
    public synchronized boolean isIntervalElapsed(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (!marked || now - lastTime >= intervalMs) {
            marked = true;
            lastTime = now;
            return true;
        }
        return false;
    }
}
