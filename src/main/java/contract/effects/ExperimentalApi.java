package contract.effects;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import marker.annotations.ContractMarker;
import marker.annotations.RetentionValue;

/**
 * @see RequiresOptIn
 */
@ContractMarker
@RetentionValue(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
@SinceKotlin(
        version = "1.3"
)
public @interface ExperimentalApi {
}
