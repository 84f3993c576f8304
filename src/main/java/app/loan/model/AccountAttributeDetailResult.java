/*
 * Result event with public fields: an AccountAttribute starting null, an int flag starting 0 and
 * text starting empty.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.AccountAttribute;

public class AccountAttributeDetailResult extends NotifyEvent {
    public AccountAttribute accountAttribute = null;
    public int flag = 0;
    public String text = "";
}
