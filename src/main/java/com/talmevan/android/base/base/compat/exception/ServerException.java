/*
 * Exception carrying a numeric result code, an optional request URL and a message; the net layer
 * throws it for failed requests, and toString puts all three in one line for debug toasts.
 */
package com.talmevan.android.base.base.compat.exception;

public class ServerException extends Exception {

    private String mMessage;
    private int code;
    private String mUrl;

    public ServerException(int code, String message) {
        super(message);
        this.mMessage = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }


    @Override
    public String getMessage() {
        return mMessage;
    }

    public String toString() {
        return String.format("[code:%d] [url:%s] [message:%s]",code,mUrl,getMessage());
    }

    /**
     * Wraps a cause without setting mMessage, so the overridden getMessage returns null and
     * toString prints null for both url and message.
     */
    public ServerException(int code, Exception e) {
        super(e);
        this.code = code;
    }

    public ServerException(String mUrl, int code, String message) {
        super(message);
        this.mMessage = message;
        this.code = code;
        this.mUrl = mUrl;
    }
}
