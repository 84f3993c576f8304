package contract.effects;

import kotlin.w0_2;

/**
 * Returned by returns() and returnsValue(); it adds nothing beyond the inherited returnsIf.
 */
@ExperimentalApi
@kotlin.internal.b_2
@w0_2(version = "1.3")
public interface ReturnEffect extends ConditionalReturn {

}
