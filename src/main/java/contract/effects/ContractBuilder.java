/*
 * Entry point of the contract chain. The return-effect methods yield effects that returnsIf can
 * narrow into a FailureContract, and callsInPlace yields a SuccessContract describing how a
 * function argument is invoked.
 */
package contract.effects;

import nullability.Nullable2;

import kotlin.contracts.InvocationKind;
import kotlin.SinceKotlin;
import kotlin.Function;

import org.jetbrains.annotations.NotNull;

@ExperimentalApi
@kotlin.internal.ContractsDsl
@SinceKotlin(version = "1.3")
public interface ContractBuilder {
    @kotlin.internal.ContractsDsl
    public @NotNull ReturnEffect returns();

    @kotlin.internal.ContractsDsl
    public @NotNull ReturnEffect returnsValue(@Nullable2 Object success);

    @kotlin.internal.ContractsDsl
    public @NotNull NotNullReturnEffect returnsNotNull();

    @kotlin.internal.ContractsDsl
    public @NotNull <R> SuccessContract callsInPlace(@NotNull Function<? extends R> block, @NotNull InvocationKind kind);

    /**
     * callsInPlace 的默认参数实现: mask 第 2 位置位时 kind 取 UNKNOWN
     */
    final class DefaultImpls {
        /**
         * A non-null superCall always throws before the builder is reached; otherwise the call is
         * forwarded, e.g. mask 2 with kind EXACTLY_ONCE passes UNKNOWN, while mask 0 passes kind
         * unchanged.
         */
        public static SuccessContract callsInPlace(ContractBuilder builder, Function block, InvocationKind kind, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            return builder.callsInPlace(block, (mask & 2) != 0 ? InvocationKind.UNKNOWN : kind);
        }
    }
}
