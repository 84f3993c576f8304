package io.zalvevo.base.aliveaction.brush;

import app.alive.util.SpCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks which of four orientations frames arrive in, using static state shared by all callers.
 * reset() must run before any record call, because a missing count unboxes to a
 * NullPointerException.
 */
public class BrushDirectionTracker {
    static HashMap<Direction, Long> directionCounts = new HashMap<>();
    private static int fallbackRotation = 270;
    public static List<Integer> recentSamples = new ArrayList<>();
    public static void recordYou(){
        directionCounts.put(Direction.you, directionCounts.get(Direction.you)+1);
    }
    public static  void recordSample(int sample){
        // Keeps a sliding window of at most 20 samples and drops the oldest first.
        if(recentSamples.size() >=20){
            recentSamples.remove(0);
        }
        recentSamples.add(sample);
        // The window average casts the vote: 0 counts for zheng, 1 or more for dao, and a negative
        // average records nothing.
        if(averageRecent() == 0){
            directionCounts.put(Direction.zheng,directionCounts.get(Direction.zheng)+1);
        }else if(averageRecent() < 1){
            return ;
        }else{
            directionCounts.put(Direction.dao, directionCounts.get(Direction.dao)+1);
        }
    }
    public static void recordZuo(){
        directionCounts.put(Direction.zuo,directionCounts.get(Direction.zuo)+1);
    }
    public static void setFallbackRotation(int rotation){
        fallbackRotation = rotation;
    }

    public static int averageRecent(){
        int sum = 0;
        for (int sample : recentSamples){
            sum += sample;
        }
        // Divides by the number of samples held, so a partly filled window is not diluted.
        if(recentSamples.isEmpty()){
            return 0;
        }
        return sum/recentSamples.size();
    }

    private static int readRotationConfig(){
        return SpCache.getInt2("t1104",0);
    }
    private static  int computeRotation(){
        if(fallbackRotation == 270 && readRotationConfig() ==0 ){
            //未改动回退方向且没有缓存配置时，采用默认方向
            return 270;
        }
        Comparator<Map.Entry<Direction,Long>> comparator = new Comparator<Map.Entry<Direction,Long>>() {
            @Override
            public int compare(Map.Entry<Direction,Long>  o1, Map.Entry<Direction,Long> o2) {
                return (int)(o2.getValue() - o1.getValue());
            }
        };


        List<Map.Entry<Direction,Long>> entryList = new ArrayList<>();
        // Needs the four entries put there by reset(), or get(0) below fails on an empty list.
        entryList.addAll(directionCounts.entrySet());
        // Sorted by count, highest first, so get(0) is the most-voted direction. Ties keep HashMap
        // iteration order.
        Collections.sort(entryList,comparator);

        if(entryList.get(0).getKey() == Direction.zheng){
            return 270;
        }else if(entryList.get(0).getKey() == Direction.dao){
            return 90;
        }else if(entryList.get(0).getKey() == Direction.you){
            return 180;
        }else if(entryList.get(0).getKey() == Direction.zuo){
            return 0;
        }else{
            return 270;
        }

    }
    public static int getRotation(){
        int rotation = computeRotation();
        return rotation;
    }

    public static void reset(){
        recentSamples.clear();
        directionCounts.put(Direction.zheng,(long)0);
        directionCounts.put(Direction.dao,(long)0);
        directionCounts.put(Direction.you,(long)0);
        directionCounts.put(Direction.zuo,(long)0);
    }

    // 正、倒、右、左 四个方向
    enum Direction{
        zheng,dao,you,zuo;
    }
}
