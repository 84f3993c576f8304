/*
 * Entry of the rule's bginfo list, holding a color string and a time value.
 */
package io.zalvevo.alive.base.bean;

import androidx.annotation.Keep;

@Keep
public class LiveBackgroundBean {

    public String color;
    public double time;


    @Override
    public String toString() {
        return "LiveBackgroundBean{" +
                "color='" + color + '\'' +
                ", time=" + time +
                '}';
    }
}
