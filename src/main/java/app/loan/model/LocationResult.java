/*
 * Carries a location zip bean with a code and message; the fields are public and also have
 * accessors, some final and some not.
 */
package app.loan.model;

import androidx.annotation.Nullable;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.LocationZipInfo;

public class LocationResult extends NotifyEvent {

    /**
     * 错误码
     */
    public int code = 0;

    /**
     * 消息
     */
    public String message;

    /**
     * 所处位置
     */
    public LocationZipInfo.LocationZipBean location;

    /**
     * Returns null until setLocation, or a direct write to the field, stores a location.
     */
    public LocationZipInfo.LocationZipBean getLocation() {
        return location;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    public void setLocation(LocationZipInfo.LocationZipBean info) {
        this.location = info;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    /**
     * Returns 0 by default, not -1000.
     */
    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

}
