/*
 * Carries an area list together with a message and an integer code; each field is public and is
 * also wrapped by final accessors, so callers may read or write either way and both see the same
 * value.
 */
package app.loan.model;

import androidx.annotation.Nullable;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.AreaList;

public class AreaListResult extends NotifyEvent {

    public AreaList areaList;

    public String message;

    /**
     * Starts at 0, unlike most results in this package, which start at -1000.
     */
    public int code = 0;

    @Nullable
    public final AreaList getAreaList() {
        return areaList;
    }

    public final void setAreaList(@Nullable AreaList areaList) {
        this.areaList = areaList;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

}
