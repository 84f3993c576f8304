/*
 * Starts suspend blocks on the dispatcher of their continuation's context. Each public start
 * method wraps or takes a continuation, intercepts it, and resumes it with Unit through
 * resumeCancellableWith. If starting throws, resumeWithException first completes the given
 * continuation with a failure, then rethrows the same throwable through rethrow.
 */
package app.coroutine;

import annotation.Nullable2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final class CoroutineStartKt {
    private static final void invokeAndResumeOnError(Continuation<?> continuation, Function0<Unit> block) {
        try {
            block.invoke();
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    // Resumes the continuation with the failure, then rethrows it without declaring it
    private static final void resumeWithException(Continuation<?> continuation, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(exception));
            // The completion has already received the failure, so the caller of a start method
            // sees the same throwable only after the continuation was resumed with it.
            throw exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void startCoroutineCatching(@NotNull Continuation<? super Unit> startCoroutineCatching, @NotNull Continuation<?> continuation) {
        try {
            // The first continuation is the one started; the second receives a failure only if
            // starting throws.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(startCoroutineCatching), Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    @InternalCoroutinesApi
    public static final <T> void startCoroutineCancellable(@NotNull Function1<? super Continuation<? super T>, ? extends Object> startCoroutineCancellable, @NotNull Continuation<? super T> continuation) {
        try {
            // createCoroutineUnintercepted wraps the block with the completion continuation,
            // intercepted binds it to the context's dispatcher, and resuming with Unit runs the
            // block. The null argument means there is no onCancellation handler.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(startCoroutineCancellable, continuation)), Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    public static final <R, T> void startCoroutineWithReceiver(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> startCoroutineWithReceiver, R receiver, @NotNull Continuation<? super T> continuation, @Nullable2 Function1<? super Throwable, Unit> onCancellation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(startCoroutineWithReceiver, receiver, continuation)), Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    public static void startCoroutineWithReceiver$default(Function2 block, Object receiver, Continuation continuation, Function1 onCancellation, int mask, Object ignored) {
        // Bit 4 of mask marks onCancellation as omitted: mask 4 gives null, while mask 0 keeps the
        // passed value. The last parameter is never read.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineWithReceiver(block, receiver, continuation, onCancellation);
    }

    /**
     * The unchecked cast to an erased T lets any Throwable, checked or not, be thrown without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
