/*
 * Public fields: userInfo and text start null, while status and userFlag both start at 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.UserInfo;

public class UserInfoResult extends NotifyEvent {
    public String text = null;
    public UserInfo userInfo = null;
    public int status = 0;
    public int userFlag = 0;
}
