/*
 * Reads the global "always_finish_activities" setting and reports true only when it equals 1; a
 * missing setting or any exception gives false.
 */
package app.alive.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 判断开发者选项“不保留活动”是否开启
 */
public class ActivityFinishSetting {
    public static boolean isAlwaysFinishEnabled(Context context) {
        int isFinishEnabled = 0;
        try {
            isFinishEnabled = Settings.Global.getInt(context.getContentResolver(), "always_finish_activities", 0);
            if (isFinishEnabled == 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
