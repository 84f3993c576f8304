/*
 * Central entry for running HttpRequest objects over one lazily built, shared OkHttpClient with
 * 30-second connect, write and read timeouts. execute2 runs a call synchronously on the caller's
 * thread and turns any failure other than ServerException into a NETWORK_ERROR ServerException;
 * enqueue2 runs it asynchronously and leaves parsing to the ResponseCallback. The dispatch methods
 * hand results, errors and toast text to a static ResultHandler so they reach the main thread. In
 * debug builds both paths add a fixed Cookie header before the request is built.
 */
package com.talmevan.android.base.base.compat.net.core;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.http.EmptyHelper;

import device.DeviceInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpDispatcher {

    private static final ResultHandler handler = new ResultHandler();
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * Used when enqueue2 gets no callback: failures are ignored and responses are only closed so
     * the connection is released.
     */
    private static Callback emptyCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            response.close();
        }
    };

    static void logError(ServerException e) {
    }

    public static <T> T execute2(HttpRequest request) throws ServerException {

        if (DeviceInfo.isDebug()) {
            request.addHeader("Cookie", "pub_env=1");
        }

        ServerException ex;
        try {
            OkHttpClient client = createClient();
            Call call = client.newCall(request.build());
            // execute blocks the calling thread until the response arrives or a timeout fires.
            Response response = call.execute();
            return (T) request.parseResponse(response);
        } catch (ServerException e) {
            // A ServerException from parseResponse is rethrown unchanged so the server's code,
            // message and URL survive.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            String msg;
            // These socket-level types get the generic text "network error"; any other exception
            // keeps its own message, which may be null.
            if (e instanceof UnknownHostException
                    || e instanceof ConnectException
                    || e instanceof NoRouteToHostException
                    || e instanceof SocketException
                    || e instanceof SocketTimeoutException) {
                msg = "network error";
            } else {
                msg = e.getMessage();
            }
            ex = new ServerException(ResultCodes.NETWORK_ERROR, msg);
            logError(ex);
            String message = e.getMessage();
            if (message != null && (message.contains("CertPathValidatorException") || message.contains("SSL handshake time out") || message.contains("Failed to connect to"))) {
                EmptyHelper.doNothing();
            }
            throw ex;
        }

    }

    public static <T> void enqueue2(final HttpRequest<T> request,
                                    final ResponseCallback<T> callback) {

        // Set before build so the file parts created in buildBody pick up the callback as their
        // progress listener.
        request.setCallback(callback);

        if (DeviceInfo.isDebug()) {
            request.addHeader("Cookie", "pub_env=1");
        }

        // setRequest must precede enqueue so onResponse can call request.parseResponse; a callback
        // without a request reports REQUEST_NOT_DEFINED instead.
        if (callback != null) {
            callback.setRequest(request);
            createClient().newCall(request.build()).enqueue(callback);
        } else {
            createClient().newCall(request.build()).enqueue(emptyCallback);
        }

    }

    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        return createClient();
    }

    /**
     * The first call builds and caches the client; later calls return that same instance, so every
     * request shares its connection pool and 30-second timeouts.
     */
    public static OkHttpClient createClient() {
        if (client != null) {
            return client;
        }
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            return client = builder.connectTimeout(TIMEOUT_SECONDS,
                    TimeUnit.SECONDS).writeTimeout(TIMEOUT_SECONDS,
                    TimeUnit.SECONDS).readTimeout(TIMEOUT_SECONDS,
                    TimeUnit.SECONDS).build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Logs, then posts to the main thread, where the callback's onErrorResult runs.
     */
    public static <T> void dispatchError(ServerException e, ResponseCallback<T> callback) {

        logError(e);

        handler.postError(e, callback);

    }

    static <T> void dispatchSuccess(T t, ResponseCallback<T> callback) {
        handler.postSuccess(t, callback);
    }

    static void dispatchToast(String msg) {
        handler.postToast(msg);
    }

}
