/*
 * Effect returned by returns and returnsValue; returnsIf comes from ConditionalReturn.
 */
package contract.effects;

import kotlin.SinceKotlin;

@ExperimentalApi
@kotlin.internal.ContractsDsl
@SinceKotlin(version = "1.3")
public interface ReturnEffect extends ConditionalReturn {

}
