package contract.effects;

import kotlin.w0_2;

import org.jetbrains.annotations.NotNull;

@ExperimentalApi
@kotlin.internal.b_2
@w0_2(version = "1.3")
public interface ConditionalReturn extends ContractElement {
    /**
     * Yields a FailureContract, which declares no members, so chaining ends here.
     */
    @ExperimentalApi
    @kotlin.internal.b_2
    public @NotNull FailureContract returnsIf(boolean value);
}
