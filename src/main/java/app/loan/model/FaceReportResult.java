/*
 * Public-field result pairing a File and a UserFaceReport, both null by default, with a status of
 * 0 and empty text.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.cfg.UserFaceReport;

import java.io.File;

public class FaceReportResult extends NotifyEvent {
    public File file = null;
    public int status = 0;
    public String text = "";
    public UserFaceReport userFaceReport = null;
}
