package app.alive.util;

import android.app.Application;

import app.alive.LiveBridge;
import app.camera.report.CameraStats;

import java.util.LinkedHashMap;

/**
 * Shared state of the liveness SDK: the host's bridge for requests and uploads, the application,
 * the base url of the SDK's own log endpoints, the uid listener and the headers kept for the
 * exception reports.
 */
public final class AliveSdk {

    /**
     * The host's bridge. Without it no request is made and the version check fails.
     */
    public static LiveBridge config;

    /**
     * Base of the SDK's own endpoints, such as the device exception log.
     */
    public static String baseUrl = "";

    public static Application application;

    /**
     * Never null: the default answers the bridge's uid and records the finger report among the
     * liveness events.
     */
    public static UidListener uidListener = new DefaultUidListener();

    /**
     * Headers of the current run, sent with the exception reports.
     */
    public static LinkedHashMap<String, String> exceptionParams;

    private AliveSdk() {
    }

    public interface UidListener {

        String getUid();

        void reportFinger(int code);
    }

    static final class DefaultUidListener implements UidListener {

        @Override
        public String getUid() {
            LiveBridge bridge = config;
            return bridge != null ? bridge.getUid() : "";
        }

        @Override
        public void reportFinger(int code) {
            CameraStats.recordEvent("finger" + code);
        }
    }

    public static String getVersion() {
        return String.valueOf(SdkVersion.getSdkVersion());
    }

    /**
     * Drops what a previous run left behind, before a new detection starts.
     */
    public static void release() {
        exceptionParams = null;
    }
}
