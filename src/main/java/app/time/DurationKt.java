/*
 * Adapts java.time.Duration values to the kotlinx.coroutines calls that take a millisecond long:
 * flow debounce and sample, delay, select onTimeout, withTimeout and withTimeoutOrNull. Every
 * public method passes its Duration through toDelayMillis and hands the result straight to the
 * library call, so all share one rounding rule: zero or negative becomes 0, anything up to one
 * millisecond becomes 1, and longer values truncate to whole milliseconds. The suspending entry
 * points take an explicit Continuation, following Kotlin's calling convention for suspend
 * functions as seen from Java.
 */
package app.time;

import annotations.Nullable2;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.selects.OnTimeoutKt;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.FlowPreview;

import org.jetbrains.annotations.NotNull;

public final class DurationKt {
    // Durations whose millisecond value would overflow a long saturate at Long.MAX_VALUE
    private static final long toDelayMillis(Duration duration) {
        // Zero and negative durations both map to 0; this check comes first so a negative value
        // never reaches the rounding or toMillis branches.
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0L;
        }
        // Any positive duration up to and including one millisecond becomes 1, so 500 microseconds
        // yields 1 instead of truncating to 0.
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1L;
        }
        // Long.MAX_VALUE is 9223372036854775807 ms, which is 9223372036854775 seconds plus 807 ms
        // (807000000 ns); a duration at or beyond that point returns Long.MAX_VALUE, and anything
        // shorter goes through toMillis, which truncates, so 2.9 ms gives 2.
        return duration.getSeconds() >= 9223372036854775L && (duration.getSeconds() != 9223372036854775L || duration.getNano() >= 807000000) ? Long.MAX_VALUE : duration.toMillis();
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> debounce(@NotNull Flow<? extends T> flow, @NotNull Duration timeout) {
        return FlowKt.debounce(flow, toDelayMillis(timeout));
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> sample(@NotNull Flow<? extends T> flow, @NotNull Duration period) {
        return FlowKt.sample(flow, toDelayMillis(period));
    }

    @Nullable2
    public static final Object delay(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
        // DelayKt.delay returns the COROUTINE_SUSPENDED marker when it suspends; that marker is
        // passed back unchanged so the caller suspends as well, and any other result means the
        // delay has already completed, so Unit.INSTANCE is returned.
        Object result = DelayKt.delay(toDelayMillis(duration), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final <R> void selectOnTimeout(@NotNull SelectBuilder<? super R> builder, @NotNull Duration timeout, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        OnTimeoutKt.onTimeout(builder, toDelayMillis(timeout), block);
    }

    @Nullable2
    public static final <T> Object withTimeout(@NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        // Returns whatever TimeoutKt.withTimeout returns, which may be the suspension marker
        // rather than the block's value.
        return TimeoutKt.withTimeout(toDelayMillis(timeout), block, continuation);
    }

    @Nullable2
    public static final <T> Object withTimeoutOrNull(@NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return TimeoutKt.withTimeoutOrNull(toDelayMillis(timeout), block, continuation);
    }
}
