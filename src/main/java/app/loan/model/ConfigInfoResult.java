/*
 * Public-field result with a ConfigInfo that starts null and a status that starts at 0.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.cfg.ConfigInfo;

public class ConfigInfoResult extends NotifyEvent {
    public ConfigInfo configInfo = null;
    public int status = 0;
}
