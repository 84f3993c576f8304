/*
 * Builds short app hashes from the package name and each signing certificate. For each signature
 * it takes the SHA-256 of "package signature", keeps the first 9 bytes and Base64-encodes them
 * without padding or wrapping. It then keeps the first 11 characters. Each result is also written
 * through AppPreferences, so the stored hash is the last one computed, and TALMEVAN calls
 * getSignatureHashes only while no hash is stored.
 */
package com.talmevan.android;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.talmevan.android.util.AppPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class AppSignatureHash extends ContextWrapper {
    public static final String TAG = "a";
    private static Context appContext = null;
    private static final String HASH_ALGORITHM = "SHA-256";
    /**
     * 9 bytes are 72 bits, which encode to exactly 12 Base64 characters with no padding;
     * HASH_CHAR_COUNT then keeps the first 11 of them.
     */
    public static final int HASH_BYTE_COUNT = 9;
    public static final int HASH_CHAR_COUNT = 11;

    public AppSignatureHash(Context context) {
        super(context);
        appContext = context;
    }

    /**
     * Returns one hash per signing certificate, in the order the package manager lists them. If
     * the package lookup fails, the NameNotFoundException is swallowed and the list comes back
     * empty.
     */
    public ArrayList<String> getSignatureHashes() {
        ArrayList<String> signatureHashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures;

            for (Signature signature : signatures) {
                String hash = computeHash(packageName, signature.toCharsString());
                if (hash != null) {
                    signatureHashes.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return signatureHashes;
    }

    private static String computeHash(String packageName, String signature) {
        // The digest input is the package name, a single space, then the signature's char string,
        // all taken as UTF-8 bytes.
        String appInfo = packageName + " " + signature;
        try {
            // 计算appInfo的SHA-256哈希
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_ALGORITHM);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashBytes = messageDigest.digest();
            byte[] truncatedHash = Arrays.copyOfRange(hashBytes, 0, HASH_BYTE_COUNT);

            // Base64编码
            String base64Hash = Base64.encodeToString(truncatedHash, Base64.NO_PADDING | Base64.NO_WRAP);

            // 截取前HASH_CHAR_COUNT个字符
            String appHash = base64Hash.substring(0, HASH_CHAR_COUNT);
            // Every call overwrites the stored hash, so with several signers the last signature's
            // hash is the one kept.
            AppPreferences.getInstance().saveAppHash(appHash);
            String.format("pkg: %s -- hash: %s", packageName, appHash);
            return appHash;

        } catch (NoSuchAlgorithmException e) {
            // The placeholder is stored when SHA-256 is unavailable. This makes the stored hash
            // non-empty, so TALMEVAN will not try again, and the caller's list gets no entry for
            // this signature.
            AppPreferences.getInstance().saveAppHash("empty_hash");
            return null;

        }

    }
}
