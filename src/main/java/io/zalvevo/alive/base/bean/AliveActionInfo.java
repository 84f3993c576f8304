/*
 * Action-liveness settings read through BrushRuleDataBean's getters: two scores, an action
 * interval, an action type and a frame delay.
 */
package io.zalvevo.alive.base.bean;

import androidx.annotation.Keep;

@Keep
public class AliveActionInfo {
    public int action_0 = 95;
    public int action_1 = 80;
    //每次动作时间间隔
    public float actionInterval = 1.0f;
    //动作类型
    public String actionType;

    public int delay_get_figure = 50;//两次图片获取之间的时间间隔

    /**
     * BrushRuleDataBean falls back to this 1.5 only when actionInfo is null, so a missing block
     * yields 1500 while a fresh instance's 1.0f yields 1000.
     */
    public static final float DEFAULT_ACTION_INTERVAL = 1.5f;
    public static final int EYE_OPEN_PASS_SCORE = 95;
    public static final int EYE_PASS_SCORE = 80;

    @Override
    public String toString() {
        return "AliveActionInfo{" +
                "action_0=" + action_0 +
                ", action_1=" + action_1 +
                ", actionInterval=" + actionInterval +
                ", actionType='" + actionType + '\'' +
                ", delay_get_figure=" + delay_get_figure +
                '}';
    }
}
