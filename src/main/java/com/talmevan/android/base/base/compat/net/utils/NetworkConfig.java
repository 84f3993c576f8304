package com.talmevan.android.base.base.compat.net.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding of the request and response data ({@code sec_level}) and the request signature
 * ({@code token}), which the app and the loan server share.
 * Level 1 ({@code true}) is Base64 of the UTF-8 text; level 2 ({@code false}) is AES/CBC with a
 * random IV put before the cipher text, in Base64. The signature is the HMAC-SHA256 of the sorted
 * parameters, in lower-case hex.
 */
public final class NetworkConfig {
    private static final String SECRET = "talmevan.app.v2";
    private static final SecureRandom RANDOM = new SecureRandom();

    private NetworkConfig() {
    }

    /** The encoding needs no set-up: its key is fixed, the same in debug and release builds. */
    public static void init(Context appContext, boolean isDebug) {
    }

    /** Encodes request data: level 1 when {@code levelOne}, else level 2. */
    public static String encrypt(String text, boolean levelOne) {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        if (levelOne) {
            return Base64.getEncoder().encodeToString(plain);
        }
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Encodes data that a page hands on, the same way as request data. */
    public static String encode(String text, boolean levelOne) {
        return encrypt(text, levelOne);
    }

    /** Decodes data encoded by {@link #encrypt}. */
    public static String decode(String data, boolean levelOne) {
        byte[] bytes = Base64.getDecoder().decode(data.trim());
        if (levelOne) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The signature of the sorted "key=value" text. */
    public static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec key() throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(SECRET.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
