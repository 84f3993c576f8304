package com.zaldato.auth;

import android.util.Base64;

import app.alive.util.FileUtil;
import app.alive.util.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Names and encrypts the face images before upload.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The step name of an image: the MD5 of its text (the image length before encryption).
     */
    public static String fName(String text) {
        return Md5Util.md5(text);
    }

    /**
     * Encrypts the image at path in place with a key made from the face process id: AES-CBC with
     * the MD5 of the id as key, a random IV in front of the cipher text, the whole written as
     * Base64. Fails without a process id or a readable file, leaving the file as it was.
     */
    public static void encImageBase(String path, String faceProcessId) throws IOException, GeneralSecurityException {
        if (faceProcessId == null || faceProcessId.isEmpty()) {
            throw new IllegalArgumentException("no faceProcessId");
        }
        File file = new File(path);
        byte[] plain = FileUtil.readBytes(file);
        if (plain == null) {
            throw new IOException("cannot read " + path);
        }
        byte[] key = MessageDigest.getInstance("MD5").digest(faceProcessId.getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain);
        byte[] joined = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, joined, 0, iv.length);
        System.arraycopy(encrypted, 0, joined, iv.length, encrypted.length);
        byte[] encoded = Base64.encode(joined, Base64.NO_WRAP);
        FileOutputStream out = new FileOutputStream(file, false);
        try {
            out.write(encoded);
        } finally {
            out.close();
        }
    }
}
