/*
 * Collects labelled timestamps in order; end pairs each point with the one before it to get
 * elapsed milliseconds, then empties the list.
 */
package com.lormelia.ndktool;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间纪录工具，记录各时间点
 */
public class MakeTime {

    private List<TimeObj> timeObjs = new ArrayList<>();

    public void maketime() {
        // Default label is the next 1-based position, so a mark made after two others is labelled
        // 3.
        maketime("" + (timeObjs.size() + 1));
    }

    public void maketime(String line) {
        timeObjs.add(new TimeObj(line, System.currentTimeMillis()));
    }


    public void end(String title) {
        String result = "";
        // Points 1 at 100 ms and 2 at 115 ms yield 2_1=15; fewer than two points produce no pairs.
        for (int i = 0; i < timeObjs.size() - 1; i++) {
            long time = timeObjs.get(i + 1).time - timeObjs.get(i).time;
            result += timeObjs.get(i + 1).line + "_" + timeObjs.get(i).line + "=" + time + "  ";
        }
        // Clearing restarts default labels at 1 for the next run.
        timeObjs.clear();
    }

    public static class TimeObj {
        private String line;
        private long time;

        public TimeObj(String line, long time) {
            this.line = line;
            this.time = time;
        }
    }

}
