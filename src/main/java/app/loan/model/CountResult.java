/*
 * Holds one public count field that starts at 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public class CountResult extends NotifyEvent {

    /**
     * 数量
     */
    public int count = 0;

}
