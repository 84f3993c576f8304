/*
 * Common supertype shared by the conditional return, failure and success contract types.
 */
package contract.effects;

import kotlin.SinceKotlin;

@ExperimentalApi
@kotlin.internal.ContractsDsl
@SinceKotlin(version = "1.3")
public interface ContractElement {
}
