/*
 * Lets a host expose and change its currently selected main tab.
 */
package app.bridge;

import com.talmevan.android.util.MainTab;

public interface TabHost {

    MainTab getTab();

    void setTab(MainTab mainTab);

}
