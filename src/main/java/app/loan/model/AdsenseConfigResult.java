/*
 * Carries a UserAdsenseInfoList, null by default, and an int status starting at 0, as public
 * fields.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;

public class AdsenseConfigResult extends NotifyEvent {
    public UserAdsenseInfoList adsenseInfoList = null;
    public int status = 0;
}
