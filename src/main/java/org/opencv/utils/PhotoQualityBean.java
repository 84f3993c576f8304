/*
 * Holds one image's Mat and its quality readings. Only judgeUsable derives anything, and it sets
 * usable from brightness alone.
 */
package org.opencv.utils;

import org.opencv.core.Mat;

public class PhotoQualityBean {
    public Mat rgb;
    public double sharpRate;
    public double brightness;
    public int    reflectness;
    /**
     * Stays false until judgeUsable is called.
     */
    public boolean      usable;

    /**
     * usable is true only when brightness is between 40 and 300; sharpRate and reflectness are not
     * consulted.
     */
    public void judgeUsable(){
        // Both bounds are strict, so a brightness of exactly 40 or 300 is usable, while 300.5 is
        // not.
        if(brightness>300){
            usable = false;
            return;
        }

        if(brightness<40){
            usable = false;
            return;
        }

        usable = true;
    }

    @Override
    public String toString() {
        return "PhotoQualityBean{" +
                "rgb=" + rgb +
                ", sharpRate=" + sharpRate +
                ", brightness=" + brightness +
                ", reflectness=" + reflectness +
                ", usable=" + usable +
                '}';
    }
}
