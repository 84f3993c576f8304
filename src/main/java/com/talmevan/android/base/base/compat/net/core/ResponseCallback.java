/*
 * Base for asynchronous request callbacks: OkHttp calls onFailure or onResponse on its own thread,
 * and this class parses the response through its HttpRequest and routes the outcome to onSuccess
 * or onErrorResult. When callInUiThread is true, both outcomes are posted through HttpDispatcher
 * to the main thread; otherwise they run directly on OkHttp's thread. setRequest must be called
 * before the call is enqueued, which HttpDispatcher.enqueue2 does. Extending TypeToken captures T
 * from the subclass's declaration.
 */
package com.talmevan.android.base.base.compat.net.core;

import com.google.gson.reflect.TypeToken;
import com.talmevan.android.base.base.compat.exception.ServerException;

import device.DeviceInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

public abstract class ResponseCallback<T> extends TypeToken<T>
        implements Callback, ProgressListener {
    private static final String TAG = "ResponseHandler";
    private boolean callOnMainThread;
    private HttpRequest<T> request = null;

    protected ResponseCallback(boolean callInUiThread) {
        this.callOnMainThread = callInUiThread;
    }

    public abstract void onSuccess(T t) throws Exception;

    /**
     * Invoked on the main thread through FileRequestBody's handler; subclasses override it to show
     * upload progress.
     */
    @Override
    public void onProgress(String fileName, long currSize, long totalSize) {
        String info = String.format("Progress %d from %d (%2.0f%%)", currSize,
                totalSize, (totalSize > 0) ? (currSize * 1.0 / totalSize) * 100
                        : -1);

    }

    /**
     * Default handling shows a long toast: in debug the full toString with code and URL, otherwise
     * only the message.
     */
    protected void onErrorResult(ServerException e) {
        HttpDispatcher.dispatchToast(DeviceInfo.isDebug()?e.toString():e.getMessage());
    }

    void setRequest(HttpRequest<T> request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        String msg;
        if (e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof NoRouteToHostException
                || e instanceof SocketException
                || e instanceof SocketTimeoutException) {
             msg="network error";
        }else {
            msg=e.getMessage();
        }
        // Every transport failure shares NETWORK_ERROR; only the message tells socket errors apart
        // from other IOExceptions.
        ServerException ex = new ServerException(ResultCodes.NETWORK_ERROR,msg);
        if (callOnMainThread)
            HttpDispatcher.dispatchError(ex, this);
        else
            onErrorResult(ex);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ServerException exception = null;
        if (request != null) {
            try {
                // When callOnMainThread is false, onSuccess runs here, so an exception it throws
                // is caught below and reported as an error as well.
                T result = request.parseResponse(response);
                if (callOnMainThread)
                    HttpDispatcher.dispatchSuccess(result, this);
                else
                    onSuccess(result);
            } catch (ServerException e) {
                exception = e;
            } catch (Exception e) {
                // A JSONException is wrapped as GENERIC_FAILURE and any other exception as
                // UNKNOWN_ERROR; both wrappers carry a null message.
                if (e instanceof JSONException)
                    exception = new ServerException(ResultCodes.GENERIC_FAILURE, e);
                else
                    exception = new ServerException(ResultCodes.UNKNOWN_ERROR,
                            e);
            }
        } else {
            exception = new ServerException(ResultCodes.REQUEST_NOT_DEFINED,"request not defined");
        }

        // exception stays null only after a successful parse and hand-off, so each response yields
        // at most one error report from here.
        if (exception != null) {
            if (callOnMainThread)
                HttpDispatcher.dispatchError(exception, this);
            else
                onErrorResult(exception);
        }

    }

}
