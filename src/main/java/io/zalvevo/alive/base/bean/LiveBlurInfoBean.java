/*
 * Blur settings; BrushRuleDataBean.getThreshold reads threshold and returns -1 when this block is
 * null.
 */
package io.zalvevo.alive.base.bean;

import androidx.annotation.Keep;

@Keep
public class LiveBlurInfoBean {

    public float threshold;
    public int count;


    @Override
    public String toString() {
        return "LiveBlurInfoBean{" +
                "threshold=" + threshold +
                ", count=" + count +
                '}';
    }
}
