/*
 * Result event carrying an UploadIDCard payload and a front URL string alongside a code and
 * message, each field behind a getter and setter.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.idcard.UploadIDCard;

public class UploadIdCardResult extends NotifyEvent {
    private int code = -1000;
    /**
     * frontUrl starts as an empty string, so getFrontUrl returns "" until set, while uploadIdCard
     * and msg start null and code starts at -1000.
     */
    private String frontUrl = "";
    private String msg;
    private UploadIDCard uploadIdCard;

    public String getFrontUrl() {
        return this.frontUrl;
    }

    public UploadIDCard getUploadIdCard() {
        return this.uploadIdCard;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setUploadIdCard(UploadIDCard uploadIdCard) {
        this.uploadIdCard = uploadIdCard;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
