/*
 * Produces one device identifier per process and caches it in the singleton after first use.
 * getUuid refuses to run until setContext has stored a context, then picks a source id in order: a
 * cached id, a system user id, the Android ID, and finally a fixed placeholder. The chosen value
 * is hashed with MD5 into 32 lowercase hex characters. getUuid and setContext both synchronize on
 * the instance, so concurrent first calls build the id once.
 */
package device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UuidManager {

    private static UuidManager instance;
    private volatile String uuid;
    private Context context;

    private UuidManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static UuidManager getInstance() {
        if (instance == null) {
            synchronized (UuidManager.class) {
                if (instance == null) {
                    instance = new UuidManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint("WrongConstant")
    private String getSystemUserId() {
        return null;
    }

    private String md5(String value) {
        // getBytes uses the platform default charset, which on Android is UTF-8.
        return toHex(digest(value.getBytes(), "MD5"));
    }

    /**
     * Returns null for null or empty input or when the algorithm is unavailable.
     */
    private byte[] digest(byte value[], String algorithm) {
        if (value != null && value.length > 0) {
            MessageDigest md5;
            try {
                md5 = MessageDigest.getInstance(algorithm);
                md5.update(value);

                return md5.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private String toHex(byte[] value) {
        StringBuilder csb = new StringBuilder("");

        if (value == null || value.length <= 0) return null;

        for (int i = 0; i < value.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" instead of
            // "ffffffff"; a single-digit piece like "a" gets a leading 0 so each byte is two
            // characters.
            String piece = Integer.toHexString(0xFF & value[i]);
            if (piece.length() < 2) {
                csb.append(0);
            }
            csb.append(piece);
        }

        return csb.toString();
    }

    /**
     * As shown, loadCachedId returns empty and getSystemUserId returns null, so the Android ID
     * decides unless it is empty, in which case the placeholder itself is hashed and all such
     * devices share one id.
     */
    private String buildUserId() {
        String finalid = "UNKOWN_ANDROID_USER";

        String openid = loadCachedId();
        if (TextUtils.isEmpty(openid)) {
            openid = getSystemUserId();
        }
        if (TextUtils.isEmpty(openid)) {
            openid = DeviceInfo.getAndroidId();
        }
        if (!TextUtils.isEmpty(openid)) {
            finalid = openid;
        }

        return md5(finalid);
    }

    private String loadCachedId() {
        return "";
    }

    private void checkInit() {
        if (context == null)
            throw new IllegalStateException("UUIDManager is not init");
    }

    public synchronized String getUuid() {
        checkInit();
        if (TextUtils.isEmpty(uuid)) {
            uuid = buildUserId();
        }
        return uuid;
    }

    public synchronized void setContext(Context context) {
        this.context = context;
    }
}
