package util;

/**
 * A function that may throw TException.
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {

    TResult apply(TInput input) throws TException;

}
