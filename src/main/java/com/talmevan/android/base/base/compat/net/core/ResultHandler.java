/*
 * Main-looper Handler that moves results, errors and toast text from OkHttp threads to the UI
 * thread for HttpDispatcher. Each post method packs its payload into a Message, pairing the value
 * with its callback in an android.util.Pair, and handleMessage unpacks it by the what code. A null
 * callback means the result or error is dropped.
 */
package com.talmevan.android.base.base.compat.net.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.widget.Toast;

import com.talmevan.android.base.base.compat.exception.ServerException;

import device.DeviceInfo;

class ResultHandler extends Handler {

    /**
     * Three distinct what codes let the three message kinds share one handler.
     */
    protected static final int MSG_ERROR = 1010101;
    protected static final int MSG_SUCCESS = 1010102;
    protected static final int MSG_TOAST = 1010103;

    public ResultHandler() {
        super(Looper.getMainLooper());
    }

    <T> void postError(ServerException e, ResponseCallback<T> listener) {
        Message message = obtainMessage(MSG_ERROR);
        message.obj = new Pair<ServerException, ResponseCallback<T>>(e,
                listener);
        sendMessage(message);
    }

    <T> void postSuccess(T t, ResponseCallback<T> listener) {
        Message message = obtainMessage(MSG_SUCCESS);
        message.obj = new Pair<T, ResponseCallback<T>>(t, listener);
        sendMessage(message);
    }

    void postToast(String msg) {
        // what is set after obtaining the pooled Message rather than passed to obtainMessage.
        Message message = obtainMessage();
        message.what = MSG_TOAST;
        message.obj = msg;
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ERROR:
                Pair<ServerException, ResponseCallback<?>> pErr = (Pair<ServerException, ResponseCallback<?>>) msg.obj;
                ResponseCallback<?> listener1 = pErr.second;
                if (listener1 != null) {
                    listener1.onErrorResult(pErr.first);
                }
                break;
            case MSG_SUCCESS:
                // The generic types are erased at runtime, so the pair is cast with Object as the
                // value type.
                Pair<Object, ResponseCallback<Object>> pSsc = (Pair<Object, ResponseCallback<Object>>) msg.obj;
                ResponseCallback<Object> listener = pSsc.second;
                try {
                    if (listener != null) {
                        listener.onSuccess(pSsc.first);
                    }
                } catch (Exception e2) {
                    listener.onErrorResult(new ServerException( ResultCodes.PARSE_ERROR,e2));
                }
                break;
            case MSG_TOAST:
                // Uses the application context from DeviceInfo and a long duration.
                Toast.makeText(DeviceInfo.getContext(), (String) msg.obj, Toast.LENGTH_LONG).show();
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
