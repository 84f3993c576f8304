/*
 * Sends a string to a server as an HTTPS POST, compressing it with gzip and then encrypting it
 * with AES before writing the body, and returns the response text. request drives the pipeline:
 * gzip(String) delegates to gzip(byte[]), and the result goes through encrypt, which takes its key
 * from getSecretKey. gzip(byte[]) and encrypt report failure by returning null rather than
 * throwing.
 */
package com.otaliastudios.cameraview.exception;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpManager {

    /**
     * 对参数进行gzip压缩
     */
    public byte[] gzip(String origin) {
        try {
            // Uses the platform default charset.
            byte[] mBytes = origin.getBytes();
            return gzip(mBytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public byte[] gzip(byte[] buf) {
        byte[] target;
        ByteArrayOutputStream byteStream = null;
        GZIPOutputStream gzipStream = null;
        try {
            byteStream = new ByteArrayOutputStream();
            gzipStream = new GZIPOutputStream(byteStream);
            gzipStream.write(buf);
            gzipStream.flush();
            // Closing writes the gzip trailer, so the buffer must be read only afterwards.
            gzipStream.close();

            target = byteStream.toByteArray();
            return target;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 对参数进行AES加密
     */
    private byte[] encrypt(byte[] input) {
        try {
            ByteArrayInputStream bain = null;
            ByteArrayOutputStream baout = null;
            Cipher cipher = null;
            baout = new ByteArrayOutputStream();
            bain = new ByteArrayInputStream(input);
            // The bare "AES" transformation leaves mode and padding to the provider defaults.
            cipher = Cipher.getInstance("AES");
            if (getSecretKey() == null) {
                return input;
            }
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
            CipherInputStream cin = new CipherInputStream(bain, cipher);
            byte[] buf = new byte[1024];
            int outCount = 0;
            // Reads the ciphertext through the cipher stream in 1024-byte chunks until the input
            // is exhausted; any failure along the way makes the method return null.
            while ((outCount = cin.read(buf)) > 0) {
                baout.write(buf, 0, outCount);
            }
            input = baout.toByteArray();
            return input;
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 获取加密秘钥
     */
    public static Key getSecretKey() {
        // Builds a new key from the bytes of a fixed string on every call; AES accepts only 16, 24
        // or 32-byte keys.
        byte[] key = "PLACEHOLDER_AES_KEY_0123456789AB".getBytes();
        Key secretKey = new SecretKeySpec(key, "AES");
        return secretKey;
    }


    /**
     * @param url 请求的连接
     */
    public String request(String url, int timeout, String param,
                   boolean sslVerify) throws IOException, KeyManagementException,
            NoSuchAlgorithmException {
        URL urlObj = new URL(url);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // default trust managers verify the server certificate chain
        sslContext.init(null, null, new SecureRandom());
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // The url must use https, since the connection is cast to HttpsURLConnection.
        HttpsURLConnection httpsConn = (HttpsURLConnection) urlObj.openConnection();
        // Only when sslVerify is set are the TLS context's factory and the default hostname
        // verifier installed; otherwise the connection keeps whatever it had at creation.
        if (sslVerify) {
            httpsConn.setSSLSocketFactory(sslSocketFactory);
            httpsConn.setHostnameVerifier(hostnameVerifier);
        }
        httpsConn.setRequestMethod("POST");
        // timeout applies in milliseconds to both connecting and reading.
        httpsConn.setConnectTimeout(timeout);
        httpsConn.setReadTimeout(timeout);
        httpsConn.setRequestProperty("Content-Type", "application/octet-stream");
        httpsConn.setRequestProperty("handled", "1");
        // Passes the environment set through ExceptionUtil.init.
        httpsConn.setRequestProperty("env", ExceptionUtil.brand);
        httpsConn.setDoOutput(true);
        byte[] data = gzip(param);
        byte[] ret = encrypt(data);
        OutputStream outputStream = httpsConn.getOutputStream();
        outputStream.write(ret);
        outputStream.flush();
        outputStream.close();
        httpsConn.connect();
        int respCode = httpsConn.getResponseCode();

        if (respCode == HttpURLConnection.HTTP_OK) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpsConn.getInputStream()));
            StringBuilder builder = new StringBuilder();
            String buf;
            // Lines are concatenated without separators, so newlines in the response are lost.
            while ((buf = reader.readLine()) != null) {
                builder.append(buf);
            }
            reader.close();
            httpsConn.disconnect();
            return builder.toString();
        } else {
            // Any status other than 200 surfaces as an unchecked exception carrying the code, e.g.
            // httperror:500.
            throw new RuntimeException("httperror:" + respCode);
        }
    }
}
