/*
 * Effect returned by returnsNotNull; it inherits returnsIf from ConditionalReturn.
 */
package contract.effects;

import kotlin.SinceKotlin;

@ExperimentalApi
@kotlin.internal.ContractsDsl
@SinceKotlin(version = "1.3")
public interface NotNullReturnEffect extends ConditionalReturn {

}
