/*
 * Keeps static, process-wide tallies of face orientation and reduces them to one dominant rotation
 * angle. recordAngle feeds a window of up to 20 samples whose integer mean picks a bucket, and
 * recordLeft and recordRight bump their buckets directly. getDominantAngle reports the most
 * counted bucket as 270, 90, 180 or 0. reset must run before any record call, because the record
 * methods unbox a counter that must already exist.
 */
package io.welrelix.base.aliveactionai.feedback;

import app.alive.util.SpCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceDirectionTracker {

    /**
     * While this stays 270 and t1104 is 0, the counts are ignored and 270 is returned; calling
     * setDefaultAngle with another value makes the counts decide.
     */
    private static int defaultAngle = 270;//默认270

    enum Direction {
        zheng,
        dao,
        you,
        zuo
    }

    static HashMap<Direction, Long> directionCounts = new HashMap();


    /**
     * The oldest sample sits at index 0, and recordAngle caps the size at 20.
     */
    public static List<Integer> recentAngles = new ArrayList<>();

    public static void recordRight() {
        directionCounts.put(Direction.you, directionCounts.get(Direction.you) + 1);
    }

    public static void recordLeft() {
        directionCounts.put(Direction.zuo, directionCounts.get(Direction.zuo) + 1);
    }

    public static void recordAngle(int angle) {
        if (recentAngles.size() >= 20) recentAngles.remove(0);
        recentAngles.add(angle);
        // Example: {0, 0, 1} averages 1/3 = 0 and counts as zheng, {90, 90} averages 90 and counts
        // as dao, and a negative mean such as -90 counts nothing.
        if (averageAngle() == 0) {
            directionCounts.put(Direction.zheng, directionCounts.get(Direction.zheng) + 1);
        } else if(averageAngle() < 1){
            return;
        } else {
            directionCounts.put(Direction.dao, directionCounts.get(Direction.dao) + 1);
        }
    }


    public static void setDefaultAngle(int defaultAngle) {
        FaceDirectionTracker.defaultAngle = defaultAngle;
    }

    public static int averageAngle() {
        int sum = 0;
        for (int angle : recentAngles) {
            sum += angle;
        }
        // Divides by the number of samples held, so a partly filled window is not diluted.
        if (recentAngles.isEmpty()) {
            return 0;
        }
        return sum / recentAngles.size();
    }

    private static int readConfiguredThreshold() {
        return SpCache.getInt2("t1104", 0);
    }

    private static int computeDominantAngle() {
        // 如果没有配配置默认不校验角度，永远返回270
        if (defaultAngle == 270 && readConfiguredThreshold() == 0) return 270;
        Comparator<Map.Entry<Direction, Long>> valueComparator =
                new Comparator<Map.Entry<Direction, Long>>() {
                    public int compare(
                            Map.Entry<Direction, Long> e1, Map.Entry<Direction, Long> e2) {
                        // Higher counts sort first, so index 0 holds the most frequent direction.
                        return (int) (e2.getValue() - e1.getValue());
                    }
                };
        List<Map.Entry<Direction, Long>> list = new ArrayList<Map.Entry<Direction, Long>>(directionCounts.entrySet());
        Collections.sort(list, valueComparator);
        // The sort is stable, so ties keep the HashMap's iteration order.
        if (list.get(0).getKey() == Direction.zheng) {
            return 270;
        } else if(list.get(0).getKey() == Direction.dao) {
            return 90;
        } else if (list.get(0).getKey() == Direction.you) {
            return 180;
        } else if (list.get(0).getKey() == Direction.zuo) {
            return 0;
        }
        return 270;
    }

    public static int getDominantAngle() {
        int dominant = computeDominantAngle();
        StringBuilder vars = new StringBuilder();
        vars.append(dominant);
        return dominant;
    }

    /**
     * Zeroes all four counters and clears the window; defaultAngle is kept.
     */
    public static void reset() {
        recentAngles.clear();
        directionCounts.put(Direction.zheng, 0L);
        directionCounts.put(Direction.dao, 0L);
        directionCounts.put(Direction.you, 0L);
        directionCounts.put(Direction.zuo, 0L);
    }
}
