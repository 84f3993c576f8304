package app.alive.util;

import java.util.Map;

/**
 * The liveness SDK version sent as faceSdkVersion.
 */
public final class SdkVersion {

    public static final String KEY = "faceSdkVersion";

    private static final int DEFAULT_SDK_VERSION = 1;

    private static int sdkVersion = DEFAULT_SDK_VERSION;

    private SdkVersion() {
    }

    /**
     * A faceSdkVersion that the app puts into the face body (a number or its text) replaces the
     * SDK's own; the version in use is returned.
     */
    public static int updateSdkVersion(Map<String, Object> faceJsonBody) {
        if (faceJsonBody != null) {
            Object value = faceJsonBody.get(KEY);
            int version = 0;
            if (value instanceof Number) {
                version = ((Number) value).intValue();
            } else if (value != null) {
                version = ScreenUtil.toIntOrDefault(value.toString(), 0);
            }
            if (version > 0) {
                sdkVersion = version;
            }
        }
        return sdkVersion;
    }

    public static int getSdkVersion() {
        return sdkVersion;
    }
}
