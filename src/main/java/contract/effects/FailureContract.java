package contract.effects;

import kotlin.w0_2;

/**
 * Marker interface with no members, returned by ConditionalReturn.returnsIf; using it requires
 * opt-in.
 */
@ExperimentalApi
@kotlin.internal.b_2
@w0_2(version = "1.3")
public interface FailureContract extends ContractElement {

}
