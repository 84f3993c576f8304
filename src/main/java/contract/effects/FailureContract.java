/*
 * Result type of returnsIf; it declares no members of its own.
 */
package contract.effects;

import kotlin.SinceKotlin;

@ExperimentalApi
@kotlin.internal.ContractsDsl
@SinceKotlin(version = "1.3")
public interface FailureContract extends ContractElement {

}
