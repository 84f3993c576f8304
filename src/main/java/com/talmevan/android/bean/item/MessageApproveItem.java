package com.talmevan.android.bean.item;

/**
 * One step of the approval list. status and edit are 1 for done and editable; previousItemStatus
 * is the status of the step before, so the list must be built in order.
 */
public class MessageApproveItem {
    private final int resId;
    private final int nameId;
    private final int status;
    private final int previousItemStatus;
    private final int edit;

    /**
     * @param resId              icon drawable
     * @param nameId             title string, also what the list uses to pick the step's screen
     * @param status             1 when the step is done
     * @param previousItemStatus status of the step before
     * @param edit               1 when a done step may still be edited
     */
    public MessageApproveItem(int resId, int nameId, int status, int previousItemStatus, int edit) {
        this.resId = resId;
        this.nameId = nameId;
        this.status = status;
        this.previousItemStatus = previousItemStatus;
        this.edit = edit;
    }

    public int getResId() {
        return resId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getStatus() {
        return status;
    }

    public int getPreviousItemStatus() {
        return previousItemStatus;
    }

    public int getEdit() {
        return edit;
    }
}
