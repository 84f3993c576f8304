package com.talmevan.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.talmevan.android.data.UserStore;

import loanserver.LoanServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/** The tests' side of the loan server stand-in: starts it, trusts its certificate, reads its test API. */
public final class TestServer {
    private TestServer() {
    }

    /** Starts the server once per JVM and has this JVM trust its certificate (before the app's client is made). */
    public static void start() {
        try {
            File trustStore = LoanServer.start();
            System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "loanserver");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the server's test API, e.g. {@code ask("smscode?mobile=81234567890")}. */
    public static String ask(String query) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(System.getProperty("loanserver.url") + "/test/" + query).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    public static String askQuietly(String query) {
        try {
            return ask(query);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the account on the server and logs the app in as it, as a login would. */
    public static void login(String mobile) throws Exception {
        JSONObject account = new JSONObject(ask("account?mobile=" + mobile + "&password=secret88"));
        UserStore.getInstance().saveUserInfo(mobile, account.getLong("uid"), account.getString("ticket"), "", "");
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
