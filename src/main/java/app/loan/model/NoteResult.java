/*
 * Result event holding a note string with a code and message; the note starts as an empty string.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class NoteResult extends NotifyEvent {
    private int code = -1000;
    private String msg;
    private String note = "";

    public String getNote() {
        return this.note;
    }

    /**
     * setNote is final while the class and its other accessors are not, so a subclass can override
     * every accessor except this one.
     */
    public final void setNote(String note) {
        this.note = note;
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
