/*
 * Rule data for action liveness, with nested blocks for background, blur, check, hot-update and
 * action settings. Each getter reads a nested value and substitutes a fixed default when that
 * block is null, so callers get a value even when a block is missing from the rule.
 */
package io.zalvevo.alive.base.bean;

import app.alive.type.AliveActionType;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 动作活体策略的基本信息
 */
@Keep
public class BrushRuleDataBean {

    public float total;
    public long timeout;
    public List<LiveBackgroundBean> bginfo;
    public LiveBlurInfoBean blurinfo;
    public AliveCheckInfo checkInfo;
    public AliveHotUpdate hotUpdate;
    public AliveActionInfo actionInfo;


    public long getTimeout() {
        // Only exactly 0 maps to 15; negative values pass through unchanged.
        return timeout == 0 ? 15 : timeout;
    }

    public float getThreshold() {
        return blurinfo != null ? blurinfo.threshold : -1;
    }

    /**
     * Falls back to 1 when checkInfo is absent, although a fresh AliveCheckInfo has a count of 5.
     */
    public int getFirstPictureMaxCount() {
        return checkInfo != null ? checkInfo.count : 1;
    }

    public float getBBoxMarginRate() {
        return checkInfo != null ? checkInfo.bboxMarginRate : 0.05f;
    }

    /**
     * @return 分数
     */
    public int getAction0() {
        return actionInfo != null ? actionInfo.action_0 : 95;
    }

    /**
     * @return 分数
     */
    public int getAction1() {
        return actionInfo != null ? actionInfo.action_1 : 80;
    }

    public String getTnnModel() {
        return hotUpdate != null ? hotUpdate.tnnModel : null;
    }

    public String getTnnProto() {
        return hotUpdate != null ? hotUpdate.tnnProto : null;
    }

    public long getActionInterval() {
        // Multiplies by 1000 and truncates to long: 1.5 without actionInfo gives 1500, and 0.0015
        // gives 1.
        return (long) ((actionInfo != null ? actionInfo.actionInterval : AliveActionInfo.DEFAULT_ACTION_INTERVAL) * 1000);
    }

    public String getActionType() {
        // When actionInfo exists, its actionType is returned as is, including null.
        return actionInfo != null ? actionInfo.actionType : "eye";
    }

    public int getSecondFaceIntervalTime() {
        return actionInfo != null ? actionInfo.delay_get_figure : 50;
    }

    public int getCollectTime() {
        return checkInfo != null ? checkInfo.collect_time : 1000;
    }

    public AliveActionType getActionMode() {
        // The match is case-sensitive: "mouth" gives MOUTH and any other string gives EYE. A null
        // actionType makes the string switch throw NullPointerException.
        switch (getActionType()) {
            case "eye":
                return AliveActionType.EYE;
            case "mouth":
                return AliveActionType.MOUTH;
            default:
                return AliveActionType.EYE;
        }
    }

    @Override
    public String toString() {
        return "BrushRuleDataBean{" +
                "total=" + total +
                ", timeout=" + timeout +
                ", bginfo=" + bginfo +
                ", blurinfo=" + blurinfo +
                ", checkInfo=" + checkInfo +
                ", actionInfo=" + actionInfo +
                ", hotUpdate=" + hotUpdate +
                '}';
    }
}
