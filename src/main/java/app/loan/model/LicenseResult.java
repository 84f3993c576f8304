/*
 * Result event carrying a license string together with a code and message through getters and
 * setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class LicenseResult extends NotifyEvent {
    private int code = -1000;
    /**
     * license and msg have no initializer and read as null until set; code reads -1000 until
     * setCode runs.
     */
    private String license;
    private String msg;

    public String getLicense() {
        return this.license;
    }

    public void setLicense(String license) {
        this.license = license;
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
