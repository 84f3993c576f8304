/*
 * Runs a processor at least once and re-runs it while a checker asks for another attempt, for at
 * most retryCount runs; a retryCount below 1 means one run with no check. Exceptions from the
 * processor propagate at once, with no retry.
 */
package util;

public final class Retry {
    private Retry() {
    }

    public static <TInput, TResult, TException extends Throwable> TResult retry(int retryCount,
                                                                                TInput requestArgs,
                                                                                ThrowingFunction<TInput, TResult, TException> processor,
                                                                                RetryChecker<TInput, TResult> valid) throws TException {
        if (retryCount < 1) return processor.apply(requestArgs);

        do {
            TResult result = processor.apply(requestArgs);
            // The checker returns arguments for the next attempt, or null to accept result.
            // Example: retryCount 3 with a checker that never returns null runs three times and
            // returns the third result.
            requestArgs = valid.check(requestArgs, result);
            if (requestArgs == null) return result;
            else {
                retryCount--;
                if (retryCount < 1) return result;
            }
        } while (true);
    }
}
