/*
 * Provides static helpers that each take a LiveBridge. The album path is built from AliveSdk's
 * application storage, and the SDK version comes from AliveSdk.
 */
package app.alive;

import android.os.Environment;
import android.widget.TextView;

import app.alive.util.AliveSdk;

import io.zalvevo.alive.base.bean.LiveInitParams;

import java.io.File;

public final class LiveHelper {

    public static void sendClick(LiveBridge bridge, int actionId, int categoryId, String label) {

    }

    public static void sendClickWithParams(LiveBridge bridge, int actionId, int categoryId, String label, LiveInitParams liveInitParams) {
    }

    public static void sendEnterLeave(LiveBridge bridge, String url, int page_id, String spm, boolean enter) {
    }

    public static void sendEnterLeaveWithParams(LiveBridge bridge, String url, int page_id, String spm, boolean enter, LiveInitParams liveInitParams) {
    }

    public static String getAlbumPath(LiveBridge bridge, String uuid) {
        // getExternalFilesDir returns null when external storage is unavailable, and File with a
        // null parent then yields just uuid as a relative path. Otherwise the result is the app's
        // DCIM files directory joined with uuid.
        File cacheDir = AliveSdk.application.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        return new File(cacheDir, uuid).getAbsolutePath();
    }

    public static String getAliveSdkVersion(LiveBridge bridge) {
        return AliveSdk.getVersion();
    }

    public static void setRobotMedium(LiveBridge bridge, TextView text_amount) {

    }

}
