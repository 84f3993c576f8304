package contract.effects;

import kotlin.w0_2;

/**
 * Returned by returnsNotNull(); its only operation is the inherited returnsIf.
 */
@ExperimentalApi
@kotlin.internal.b_2
@w0_2(version = "1.3")
public interface NotNullReturnEffect extends ConditionalReturn {

}
