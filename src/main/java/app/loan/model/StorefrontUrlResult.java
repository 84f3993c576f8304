/*
 * Result event carrying a storefront URL string together with a code and message behind getters
 * and setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class StorefrontUrlResult extends NotifyEvent {
    private int code = -1000;
    private String msg;
    /**
     * storefrontUrl starts as an empty string rather than null, so getStorefrontUrl returns ""
     * until it is set; code starts at -1000 and msg null.
     */
    private String storefrontUrl = "";

    public String getStorefrontUrl() {
        return this.storefrontUrl;
    }

    public void setStorefrontUrl(String storefrontUrl) {
        this.storefrontUrl = storefrontUrl;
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
