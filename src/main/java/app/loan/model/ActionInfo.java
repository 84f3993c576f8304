package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

/**
 * Public fields only; selected starts false, level 0 and the text fields null until the poster
 * assigns them. LocationController uses it as the location carrier: content holds the latitude,
 * tips the longitude, title the province, iconUrl the city, linkUrl the street and subtitle the
 * full address line.
 */
public class ActionInfo extends NotifyEvent {
    public boolean selected = false;
    public int level = 0;
    public String title = null;
    public String subtitle = null;
    public String content = null;
    public String tips = null;
    public String iconUrl = null;
    public String linkUrl = null;
}
