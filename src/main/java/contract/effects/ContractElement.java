package contract.effects;

import kotlin.w0_2;

/**
 * Common root of the contract element interfaces; it declares no members.
 */
@ExperimentalApi
@kotlin.internal.b_2
@w0_2(version = "1.3")
public interface ContractElement {
}
