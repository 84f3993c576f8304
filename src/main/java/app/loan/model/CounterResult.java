/*
 * Result event carrying an int counter alongside a code and a message marked Nullable2.
 */
package app.loan.model;

import annotations.Nullable2;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class CounterResult extends NotifyEvent {
    private int code = -1000;
    private int counter;
    /**
     * msg carries the Nullable2 annotation on the field, getter and setter parameter and is null
     * until set; counter defaults to 0 and code to -1000.
     */
    @Nullable2
    private String msg;

    public final int getCounter() {
        return this.counter;
    }

    public final void setCounter(int counter) {
        this.counter = counter;
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable2
    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(@Nullable2 String msg) {
        this.msg = msg;
    }
}
