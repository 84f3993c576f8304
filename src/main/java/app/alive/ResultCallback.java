/*
 * Receives an outcome either as separate success and error calls or as one combined call.
 */
package app.alive;

/**
 * 结果回调（成功、失败、结果）
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    void onError(String errorCode, String errorMsg);

    void onResult(boolean success, String errorCode, String errorMsg, T data);

}
