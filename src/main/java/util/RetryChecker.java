package util;

/**
 * Returns null to accept result, or the arguments for the next attempt.
 */
public interface RetryChecker<TInput, TResult> {

    TInput check(TInput input, TResult result);

}
