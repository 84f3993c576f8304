package contract.effects;

import kotlin.w0_2;

/**
 * Marker interface with no members of its own; using it requires opting in through
 * ExperimentalApi.
 */
@ExperimentalApi
@kotlin.internal.b_2
@w0_2(version = "1.3")
public interface SuccessContract extends ContractElement {

}
