/*
 * Delivers one user adsense info entry to a listener.
 */
package app.bridge;

import com.talmevan.android.bean.cfg.UserAdsenseInfoList;

public interface AdsenseInfoCallback {

    void onAdsenseInfo(UserAdsenseInfoList.UserAdsenseInfo adsenseInfo);

}
