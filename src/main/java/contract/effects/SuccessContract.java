/*
 * Result type of callsInPlace; it adds no members to ContractElement.
 */
package contract.effects;

import kotlin.SinceKotlin;

@ExperimentalApi
@kotlin.internal.ContractsDsl
@SinceKotlin(version = "1.3")
public interface SuccessContract extends ContractElement {

}
