/*
 * Result event holding a list of ContactInfo and a list of RelationInfo together with a code and
 * message, all through final accessors.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.linkman.ContactInfo;
import com.talmevan.android.bean.linkman.RelationInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactRelationResult extends NotifyEvent {
    private int code = -1000;
    /**
     * Both lists start as empty ArrayLists, so the getters return a non-null list until a setter
     * replaces it; the setters store whatever list they are given, including null.
     */
    private List<ContactInfo> contacts = new ArrayList<>();
    private List<RelationInfo> relations = new ArrayList<>();
    private String msg;

    /**
     * Returns the held list itself rather than a copy, so edits by a caller are visible to every
     * other reader of this result.
     */
    public final List<ContactInfo> getContacts() {
        return this.contacts;
    }

    public final List<RelationInfo> getRelations() {
        return this.relations;
    }

    public final void setContacts(List contacts) {
        this.contacts = contacts;
    }

    public final void setRelations(List relations) {
        this.relations = relations;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
