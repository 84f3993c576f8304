/*
 * Step of the contract chain that turns a return effect into a FailureContract through returnsIf
 * and a boolean condition.
 */
package contract.effects;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@ExperimentalApi
@kotlin.internal.ContractsDsl
@SinceKotlin(version = "1.3")
public interface ConditionalReturn extends ContractElement {
    @ExperimentalApi
    @kotlin.internal.ContractsDsl
    public @NotNull FailureContract returnsIf(boolean value);
}
