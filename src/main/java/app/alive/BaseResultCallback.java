/*
 * Routes the combined onResult call to onSuccess with the data, or to onError with the code and
 * message.
 */
package app.alive;

public abstract class BaseResultCallback<T> implements ResultCallback<T> {

    @Override
    @Deprecated
    public void onResult(boolean success, String error_code, String error_msg, T obj) {
        if (success) {
            onSuccess(obj);
        } else {
            onError(error_code, error_msg);
        }
    }

}
