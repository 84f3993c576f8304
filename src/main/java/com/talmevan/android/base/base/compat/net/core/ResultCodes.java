/*
 * Integer result codes: SUCCESS is compared with the code field of the server's response, and the
 * negative values name failures detected on the client, such as network, parse, empty-response and
 * unknown errors.
 */
package com.talmevan.android.base.base.compat.net.core;

/**
 * Holds only constants and has no methods.
 */
public class ResultCodes {

    /**
     * 操作成功
     */
    public static final int SUCCESS = 0;

    /**
     * 需要登录
     */
    public static final int LOGIN_REQUIRED = 16000;

    /**
     * 登录已过期
     */
    public static final int LOGIN_EXPIRED = 16002;

    /**
     * 需要手机验证
     */
    public static final int VERIFY_REQUIRED = 25006;

    /**
     * 操作失败——一般的业务错误
     */
    public static final int GENERIC_FAILURE = -1;

    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = -2;

    /**
     * 未定义的请求
     */
    public static final int REQUEST_NOT_DEFINED = -3;

    public static final int CODE_12028 = 12028;

    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = -4;

    /**
     * 返回的结果为空
     */
    public static final int NULL_RESPONSE = -5;

    /**
     * 本地错误
     */
    public static final int CODE_MINUS_6 = -6;

    /**
     * 连接超时,暂定
     */
    public static final int TIMEOUT = 10000;

    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = -1000;

}
