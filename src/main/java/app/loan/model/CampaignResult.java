package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * campaignProductId and msg start null, code -1000 until setCode.
 */
public final class CampaignResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 活动产品Id
     **/
    private String campaignProductId;

    /**
     * Returns null until setCampaignProductId has stored a value.
     */
    public String getCampaignProductId() {
        return campaignProductId;
    }

    public void setCampaignProductId(String campaignProductId) {
        this.campaignProductId = campaignProductId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
